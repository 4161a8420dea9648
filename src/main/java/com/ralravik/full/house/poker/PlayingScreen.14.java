package com.ralravik.full.house.poker;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.utils.Card;
import com.utils.Logger;
import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

/**
 * Game screen that works out which of the player's cards can answer the last played combination
 * and shows the matching tip buttons.
 */
public class PlayingScreen extends BaseGameScreen implements View.OnClickListener {
	public static Handler handler;

    LinearLayout leftLayout;
	TextView infoText;
	LinearLayout actionLayout;
	Button pairButton;
	Button tripleButton;
	Button actionButton2;
	Button actionButton;
	Button straightButton;
	Button actionButton5;
	Button straightFlushButton;
	public final int playerCount;
	public final int deckSize;
	public int currentIndex;
	boolean hasPlayed;
	ArrayList<ArrayList<Card>> fullHouseGroups;
	ArrayList<ArrayList<Card>> pairCardsForTips;
	ArrayList<ArrayList<Card>> tripleGroups;
	ArrayList<ArrayList<Card>> highCardGroups;
	ArrayList<ArrayList<Card>> forAKindGroups;
	ArrayList<Card> handCards2;
	ArrayList<Card> foundCards;
	int firstCardIndex;
	ArrayList<ArrayList<Card>> straightGroups;
	ArrayList<ArrayList<Card>> groupLists2;
	ArrayList<ArrayList<Card>> straightFlushGroups;
	ArrayList<ArrayList<Card>> flushGroups;
	ImageView[] cardViews2;
	ArrayList<Card> myCards;
	private ArrayList<Card> hand;
	private ArrayList<Card> lastPlayedCards;
	boolean myTurn;
	int highlightColor;

    /**
     * Orders cards by value, highest first, because the arguments are swapped (d2 compared with
     * d1).
     */
    public final class ValueDescComparator implements Comparator {
		@Override
		public final int compare(Object o1, Object o2) {
            Card d1 = (Card) o1;
            Card d2 = (Card) o2;
			int a1 = d1.value;
			return Integer.valueOf(d2.value).compareTo(Integer.valueOf(a1));
		}
	}

    /**
     * Orders cards by getSortValue, lowest first.
     */
    public final class CardRankComparator implements Comparator {
		@Override
		public final int compare(Object o1, Object o2) {
            Card d1 = (Card) o1;
            Card d2 = (Card) o2;
			int d3 = d1.getSortValue();
			int d4 = d2.getSortValue();
			return Integer.valueOf(d3).compareTo(Integer.valueOf(d4));
		}
	}

    /**
     * Colours and enables the hand's card views for the current turn, and fills the tip groups
     * that answer the cards last played. The branch follows the size of hand: 1, 2, 3 and 5 answer
     * a played single, pair, triple or five-card hand, and 0 means a free lead. Any other size
     * only logs.
     */
    final void applyTint() {
		String ValueApplyTint;
        Logger.info(">>>> UttarCrads Size >>> " + hand.size());
        Logger.debug(">>> mycard  isStraight >>>> " + PreferenceManager.isStraight());
        Logger.debug(">>> mycard  isFlush >>>> "  + PreferenceManager.isFlush());
        Logger.debug(">>> mycard  isFullHouse >>>> "  + PreferenceManager.isFullHouse());
        Logger.debug(">>> mycard  isForAkind >>>> "  + PreferenceManager.isFourOfAKind());
        Logger.debug(">>> mycard  isStraightFlush >>>> "  + PreferenceManager.isStraightFlush());
		// When it is not my turn, every card view is tinted with highlightColor and made
		// unclickable.
		if (!this.myTurn) {
			ValueApplyTint = ">>>> Appluytint Perform >>>> ";
			Logger.info(ValueApplyTint);
			for (int j = 0; j < this.myCards.size(); j++) {
				this.cardViews2[j].setColorFilter(this.highlightColor);
				this.cardViews2[j].setEnabled(false);
				this.cardViews2[j].setClickable(false);
			}
		}else {
            ValueApplyTint = ">>>> Appluytint Perform >>>> ";
            Logger.info(ValueApplyTint);

            // Single card: a card of mine can answer when it outranks the played card, or has the
            // same rank and a suit not below it. Every card view is enabled whatever the outcome,
            // and a failed check only leaves the card out of lastPlayedCards.
            if (this.hand.size() == 1) {

                this.groupLists2.clear();
                this.actionLayout.setVisibility(View.GONE);
                Logger.info(">>>> applyTint Size 1 Perform >>> ");

                for (int k = 0; k < this.myCards.size(); k++) {
                    for (int j = 0; j < this.hand.size(); j++) {
                        // The played card outranks this card, so it cannot answer and is not
                        // collected.
                        if (((Card) this.hand.get(j)).getRank() > ((Card) this.myCards.get(k)).getRank()) {
                            Logger.info(">>>> CardValue ApplyTint 111 >>>> " + myCards.get(k).value);
                            enableCardView(k);
                            this.actionLayout.setEnabled(false);
                        } else {
                            if (((Card) this.hand.get(j)).getRank() == ((Card) this.myCards.get(k)).getRank()) {
                                // Same rank with a lower suit on my side loses, so the card is
                                // enabled but not collected.
                                if (((Card) this.hand.get(j)).getSuit() > ((Card) this.myCards.get(k)).getSuit()) {
                                    Logger.info(">>>> CardValue ApplyTint 222 >>>> ");
                                    enableCardView(k);
                                } else {
                                    Logger.info(">>>> CardValue ApplyTint 333 >>>> ");
                                    this.lastPlayedCards.add(this.myCards.get(k));
                                    enableCardView(k);
                                    Logger.debug(">>> OneCard 111 >>> " + this.lastPlayedCards);
                                }
                            } else {
                                Logger.info(">>>> CardValue ApplyTint 444 >>>> ");
                                this.lastPlayedCards.add(this.myCards.get(k));
                                enableCardView(k);
                                Logger.debug(">>> OneCard 222 >>> " + this.lastPlayedCards);
                            }
                        }
                    }
                }

                // An empty lastPlayedCards means nothing can beat the single. Every view is then
                // disabled and infoText is shown on top.
                if (this.lastPlayedCards.size() > 0) {
                    enablePlayButton2();
                    this.infoText.setVisibility(View.GONE);
                } else {
                    disablePlayButton();
                    for (int r = 0; r < this.cardViews2.length; r++) {
                        disableCardView(r);
                    }
                    this.infoText.setVisibility(View.VISIBLE);
                    this.infoText.bringToFront();
                }

                Logger.debug(">>> OneCard >>> " + this.lastPlayedCards);

            } else if (this.hand.size() == 2) {

                this.groupLists2.clear();

                this.tripleButton.setVisibility(View.GONE);
                this.actionButton2.setVisibility(View.GONE);
                this.actionButton.setVisibility(View.GONE);
                this.actionButton5.setVisibility(View.GONE);
                this.straightButton.setVisibility(View.GONE);
                this.straightFlushButton.setVisibility(View.GONE);

                for (int out = 0; out < this.myCards.size(); out++) {
                    enableCardView(out);
                }

                Logger.info(">>>> applyTint Size 2 Perform >>> ");

                ArrayList<Card> TempArray = new ArrayList();
                ArrayList<Card> Iequal = new ArrayList();
                ArrayList<Card> Iless = new ArrayList();


                TempArray.addAll(this.myCards);

                Logger.debug((new StringBuilder(">>>>11 iiii TempArray Start>>>>  ")).append(TempArray).toString());

                // The second played card, hand.get(1), is the reference. Cards of lower rank are
                // dropped, and cards of equal rank are kept aside so the suit rule below can
                // decide about them.
                if (TempArray.size() > 0) {
                    for (int out = 0; out < TempArray.size(); out++) {
                        if (TempArray.get(out).getRank() < this.hand.get(1).getRank()) {
                            Iless.add(TempArray.get(out));
                            Logger.debug((new StringBuilder(">>>>11 iiii TempArray less>>>>  ")).append(Iless).toString());
                        } else if (TempArray.get(out).getRank() == this.hand.get(1).getRank()) {
                            Iequal.add(TempArray.get(out));
                            Logger.debug((new StringBuilder(">>>>11 iiii TempArray equal>>>>  ")).append(Iequal).toString());
                        }
                    }
                }

                if (Iless.size() > 0) {
                    Logger.debug((new StringBuilder(">>>>11 iiii TempArray perorm>>>>  ")).toString());
                    for (int j = 0; j < TempArray.size(); j++) {
                        for (int k = 0; k < Iless.size(); k++) {
                            // Matching uses ==, so it relies on TempArray holding the same Card
                            // objects as myCards and Iless, which holds because both were filled
                            // from myCards.
                            if (Iless.get(k) == TempArray.get(j)) {
                                TempArray.remove(j);
                                Logger.debug((new StringBuilder(">>>>11 iiii TempArray remove>>>>  ")).append(TempArray).toString());

                            }
                        }
                    }
                }

                // A pair of the same rank only beats the played pair when its higher card outranks it
                if (Iequal.size() == 2) {
                    // Only the second equal card's suit is checked against the played card. If the
                    // played suit is higher, both equal-rank cards are removed by name.
                    if (this.hand.get(1).getSuit() > Iequal.get(1).getSuit()) {
                        for (int j = 0; j < Iequal.size(); j++) {
                            for (int k = 0; k < TempArray.size(); k++) {
                                if (Iequal.get(j).getName().equals(TempArray.get(k).getName())) {
                                    TempArray.remove(k);
                                }
                            }
                            Logger.debug((new StringBuilder(">>>>11 iiii TempArray cgg>>>>  ")).append(TempArray).toString());

                        }
                    }
                }

                Logger.debug((new StringBuilder(">>>>11 iiii TempArray last>>>>  ")).append(TempArray).toString());

                // collectTipGroups fills handCards2 from what is left. An empty handCards2, or
                // nothing left at all, leads to the same no-play state: button disabled, all views
                // disabled, infoText shown.
                if (TempArray.size() > 0) {
                    collectTipGroups(TempArray, true);
                    if (this.handCards2.size() > 0) {

                        enablePlayButton2();
                        this.infoText.setVisibility(View.GONE);
                    } else {
                        Logger.debug((new StringBuilder(">>>> No playable Perform 11>>> ")).toString());

                        disablePlayButton();
                        for (int r = 0; r < this.cardViews2.length; r++) {
                            disableCardView(r);
                        }

                        this.infoText.setVisibility(View.VISIBLE);
                        this.infoText.bringToFront();
                    }

                } else {
                    disablePlayButton();
                    for (int r = 0; r < this.cardViews2.length; r++) {
                        disableCardView(r);
                    }

                    this.infoText.setVisibility(View.VISIBLE);
                    this.infoText.bringToFront();
                }

                // firstCardIndex becomes the position in myCards of the first remaining candidate,
                // matched by object identity. If no candidates remain it keeps its earlier value.
                for (int k = 0; k < this.myCards.size(); k++) {

                    if (TempArray.size() > 0) {
                        if (this.myCards.get(k) == TempArray.get(0)) {
                            this.firstCardIndex = k;
                            break;
                        }
                    }

                }


            } else if (this.hand.size() == 3) {
                this.groupLists2.clear();
                this.actionButton2.setVisibility(View.GONE);
                this.pairButton.setVisibility(View.GONE);
                this.actionButton.setVisibility(View.GONE);
                this.actionButton5.setVisibility(View.GONE);
                this.straightButton.setVisibility(View.GONE);
                this.straightFlushButton.setVisibility(View.GONE);

                for (int out = 0; out < this.myCards.size(); out++) {
                    enableCardView(out);
                }

                Logger.info(">>>> applyTint Size 3 Perform >>> ");

                ArrayList<Card> TempArray = new ArrayList();
                ArrayList<Card> Iless = new ArrayList();

                TempArray.addAll(this.myCards);

                Logger.debug((new StringBuilder(">>>>11 iiii TempArray Start 333>>>>  ")).append(TempArray).toString());

                if (TempArray.size() > 0) {
                    for (int out = 0; out < TempArray.size(); out++) {
                        if (TempArray.get(out).getRank() < this.hand.get(2).getRank()) {
                            Iless.add(TempArray.get(out));
                            Logger.debug((new StringBuilder(">>>>11 iiii TempArray less 3333>>>>  ")).append(Iless).toString());
                        }
                    }
                }

                if (Iless.size() > 0) {
                    Logger.debug((new StringBuilder(">>>>11 iiii TempArray perorm 3333>>>>  ")).toString());
                    for (int j = 0; j < TempArray.size(); j++) {
                        for (int k = 0; k < Iless.size(); k++) {
                            if (Iless.get(k) == TempArray.get(j)) {
                                TempArray.remove(j);
                                Logger.debug((new StringBuilder(">>>>11 iiii TempArray remove 3333>>>>  ")).append(TempArray).toString());

                            }
                        }
                    }
                }

                if (TempArray.size() > 0) {
                    // findSameRankCards fills foundCards. An empty result disables play just as an
                    // empty candidate list does.
                    findSameRankCards(TempArray);
                    if (this.foundCards.size() > 0) {

                        enablePlayButton2();
                        this.infoText.setVisibility(View.GONE);
                    } else {
                        disablePlayButton();
                        for (int r = 0; r < this.cardViews2.length; r++) {
                            disableCardView(r);
                        }

                        Logger.debug((new StringBuilder(">>>> No playable Perform >>> ")).toString());
                        this.infoText.setVisibility(View.VISIBLE);
                        this.infoText.bringToFront();
                    }
                } else {
                    disablePlayButton();
                    for (int r = 0; r < this.cardViews2.length; r++) {
                        disableCardView(r);
                    }
                    this.infoText.setVisibility(View.VISIBLE);
                    this.infoText.bringToFront();
                }

                for (int k = 0; k < this.myCards.size(); k++) {
                    if (TempArray.size() > 0) {
                        if (this.myCards.get(k) == TempArray.get(0)) {
                            this.firstCardIndex = k;
                            break;
                        }
                    }
                }
            } else if (this.hand.size() == 5) {
                this.groupLists2.clear();
                Logger.info(">>>> applyTint Size 5 Perform >>> ");
                this.tripleButton.setVisibility(View.GONE);
                this.pairButton.setVisibility(View.GONE);
                for (int out = 0; out < this.myCards.size(); out++) {
                    enableCardView(out);
                }

                if (PreferenceManager.isStraight()) { //isStraight

                    Logger.debug((new StringBuilder(">>>> UUU Istraight Perform >>>> ")).toString());
                    // For a played straight, collectPairResponses works on the played hand and is
                    // expected to fill straightGroups. The other finders scan my whole hand for
                    // stronger combinations.
                    collectPairResponses(this.hand);
                    findFullHouses(this.myCards, true);
                    collectFourCardSets(this.myCards, true);
                    findSameColorFives(this.myCards, true);
                    findFlushes(this.myCards, true);


                    if (this.straightGroups.size() > 0) {
                        for (int r = 0; r < this.straightGroups.size(); r++) {
                            // Each group is copied so later changes to groupLists2 do not alter
                            // the source lists.
                            this.groupLists2.add(new ArrayList(this.straightGroups.get(r)));
                        }
                    }

                    if (this.flushGroups.size() > 0) {
                        for (int r = 0; r < this.flushGroups.size(); r++) {
                            this.groupLists2.add(new ArrayList(this.flushGroups.get(r)));
                        }
                    }

                    if (this.forAKindGroups.size() > 0) {
                        for (int r = 0; r < this.forAKindGroups.size(); r++) {
                            this.groupLists2.add(new ArrayList(this.forAKindGroups.get(r)));
                        }
                    }

                    if (this.fullHouseGroups.size() > 0) {
                        for (int r = 0; r < this.fullHouseGroups.size(); r++) {
                            this.groupLists2.add(new ArrayList(this.fullHouseGroups.get(r)));
                        }
                    }

                    if (this.straightFlushGroups.size() > 0) {
                        for (int r = 0; r < this.straightFlushGroups.size(); r++) {
                            this.groupLists2.add(new ArrayList(this.straightFlushGroups.get(r)));
                        }
                    }
                } else if (PreferenceManager.isFlush()) { //isFlush
                    Logger.debug((new StringBuilder(">>>> UUU IsFlush Perform >>>> ")).toString());
                    findSameColorFives(this.myCards, true);
                    // updateFlushGroups replaces flushGroups with only the flushes that beat the
                    // played one. It therefore runs after findSameColorFives and before the flush
                    // lists are read.
                    updateFlushGroups(this.hand);
                    findFullHouses(this.myCards, true);
                    collectFourCardSets(this.myCards, true);

                    if (this.flushGroups.size() > 0) {
                        for (int r = 0; r < this.flushGroups.size(); r++) {
                            this.groupLists2.add(new ArrayList(this.flushGroups.get(r)));
                        }
                    }


                    if (this.forAKindGroups.size() > 0) {
                        for (int r = 0; r < this.forAKindGroups.size(); r++) {
                            this.groupLists2.add(new ArrayList(this.forAKindGroups.get(r)));
                        }
                    }

                    if (this.fullHouseGroups.size() > 0) {
                        for (int r = 0; r < this.fullHouseGroups.size(); r++) {
                            this.groupLists2.add(new ArrayList(this.fullHouseGroups.get(r)));
                        }
                    }

                    if (this.straightFlushGroups.size() > 0) {
                        for (int r = 0; r < this.straightFlushGroups.size(); r++) {
                            this.groupLists2.add(new ArrayList(this.straightFlushGroups.get(r)));
                        }
                    }
                } else if (PreferenceManager.isFullHouse()) { //isFullHouse
                    Logger.debug((new StringBuilder(">>>> UUU IsFullHouse Perform >>>> ")).toString());

                    // updateFullHouseOptions compares my hand with the played full house, so only
                    // full houses that beat it reach fullHouseGroups.
                    updateFullHouseOptions(this.myCards, this.hand);

                    collectFourCardSets(this.myCards, true);
                    findSameColorFives(this.myCards, true);

                    if (this.fullHouseGroups.size() > 0) {
                        for (int r = 0; r < this.fullHouseGroups.size(); r++) {
                            this.groupLists2.add(new ArrayList(this.fullHouseGroups.get(r)));
                        }
                    }


                    if (this.forAKindGroups.size() > 0) {
                        for (int r = 0; r < this.forAKindGroups.size(); r++) {
                            this.groupLists2.add(new ArrayList(this.forAKindGroups.get(r)));
                        }
                    }

                    if (this.straightFlushGroups.size() > 0) {
                        for (int r = 0; r < this.straightFlushGroups.size(); r++) {
                            this.groupLists2.add(new ArrayList(this.straightFlushGroups.get(r)));
                        }
                    }

                } else if (PreferenceManager.isFourOfAKind()) { //isFourOfAKind
                    Logger.debug((new StringBuilder(">>>> UUU IsForAKind Perform >>>> ")).toString());
                    // A played four-of-a-kind is answered only by a stronger four-of-a-kind or by
                    // straight flushes.
                    updateFourCardsOptions(this.hand);
                    findSameColorFives(this.myCards, true);

                    if (this.forAKindGroups.size() > 0) {
                        for (int r = 0; r < this.forAKindGroups.size(); r++) {
                            this.groupLists2.add(new ArrayList(this.forAKindGroups.get(r)));
                        }
                    }


                    if (this.straightFlushGroups.size() > 0) {
                        for (int r = 0; r < this.straightFlushGroups.size(); r++) {
                            this.groupLists2.add(new ArrayList(this.straightFlushGroups.get(r)));
                        }
                    }
                } else if (PreferenceManager.isStraightFlush()) { //isStraightFlush
                    Logger.debug((new StringBuilder(">>>> UUU IstraightFlush Perform >>>> ")).toString());
                    // A straight flush can only be beaten by another straight flush, so no other
                    // kind is gathered.
                    resolveStraightFlush(this.hand);

                    if (this.straightFlushGroups.size() > 0) {
                        for (int r = 0; r < this.straightFlushGroups.size(); r++) {
                            this.groupLists2.add(new ArrayList(this.straightFlushGroups.get(r)));
                        }
                    }
                }


                // Whether play is possible is read from actionLayout's visibility, which the
                // helper methods set when they find a group. Calling them in a different order, or
                // skipping them, changes this result.
                if (this.actionLayout.getVisibility() == View.VISIBLE) {
                    enablePlayButton2();
                    Logger.debug((new StringBuilder(">>> pair button visible perform >>> ")).toString());

                    this.infoText.setVisibility(View.GONE);
                } else {
                    Logger.debug((new StringBuilder(">>> pair button Gone perform >>> ")).toString());

                    disablePlayButton();
                    for (int r = 0; r < this.cardViews2.length; r++) {
                        disableCardView(r);
                    }

                    this.infoText.setVisibility(View.VISIBLE);
                    this.infoText.bringToFront();
                }
            } else if (this.hand.size() <= 0) {
                this.groupLists2.clear();
                buildSingleGroups(this.myCards);
                collectTipGroups(this.myCards, true);
                findSameRankCards(this.myCards);
                findStraights(this.myCards, true);
                findFlushes(this.myCards, true);
                findSameColorFives(this.myCards, true);
                findFullHouses(this.myCards, true);
                collectFourCardSets(this.myCards, true);

                if (this.straightFlushGroups.size() > 0) {
                    for (int r = 0; r < this.straightFlushGroups.size(); r++) {
                        this.groupLists2.add(new ArrayList(this.straightFlushGroups.get(r)));
                    }
                }

                if (this.fullHouseGroups.size() > 0) {
                    for (int r = 0; r < this.fullHouseGroups.size(); r++) {
                        this.groupLists2.add(new ArrayList(this.fullHouseGroups.get(r)));
                    }
                }

                if (this.forAKindGroups.size() > 0) {
                    for (int r = 0; r < this.forAKindGroups.size(); r++) {
                        this.groupLists2.add(new ArrayList(this.forAKindGroups.get(r)));
                    }
                }

                if (this.flushGroups.size() > 0) {
                    for (int r = 0; r < this.flushGroups.size(); r++) {
                        this.groupLists2.add(new ArrayList(this.flushGroups.get(r)));
                    }
                }

                if (this.straightGroups.size() > 0) {
                    for (int r = 0; r < this.straightGroups.size(); r++) {
                        this.groupLists2.add(new ArrayList(this.straightGroups.get(r)));
                    }
                }

                if (this.tripleGroups.size() > 0) {
                    for (int r = 0; r < this.tripleGroups.size(); r++) {
                        this.groupLists2.add(new ArrayList(this.tripleGroups.get(r)));
                    }
                }

                if (this.pairCardsForTips.size() > 0) {
                    for (int r = 0; r < this.pairCardsForTips.size(); r++) {
                        this.groupLists2.add(new ArrayList(this.pairCardsForTips.get(r)));
                    }
                }

                if (this.highCardGroups.size() > 0) {
                    for (int r = 0; r < this.highCardGroups.size(); r++) {
                        this.groupLists2.add(new ArrayList(this.highCardGroups.get(r)));
                    }
                }

                // On a free lead every card is selectable, with no tint.
                for (int out = 0; out < this.myCards.size(); out++) {
                    enableCardView(out);
                }

                Logger.info(">>>> applyTint Size 0 Perform >>> ");
            }
        }
	}

    /**
     * Maps flag to the seat that moves first: 1 and 5 give 2, 2 gives 3, 3 gives 4 and 4 gives 1.
     * Any other value leaves 0 and passes it to playTurn.
     */
    private void decideFirstTurn(int flag) {
		Logger.debug(">>>> DecideFirstTurn >>>>> ");
		int i = 0;
		switch (flag) {
		case 1:
		case 5:
			i = 2;
			break;

		case 2:
			i = 3;
			break;
		case 3:
			i = 4;
			break;

		case 4:
			i = 1;
			break;

		}
        playTurn(i);
	}

    // Keeps only the flushes that beat the given flush
    private void updateFlushGroups(ArrayList<Card> selectedCards) {
        // Rebuilds flushGroups from my whole hand, then hides the layout and button. They stay
        // hidden unless some flush passes the filter.
        findFlushes(myCards, true);
        actionLayout.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);

        // Takes a copy before clearing, because flushGroups is refilled from that copy.
        ArrayList<ArrayList<Card>> tempFlushGroups = new ArrayList<ArrayList<Card>>();
        tempFlushGroups.addAll(flushGroups);
        flushGroups.clear();

        for (int i = 0; i < tempFlushGroups.size(); i++) {
            // Flushes are compared by their first card only. An equal rank needs a strictly higher
            // suit than the played flush's first card, and a higher rank always passes. This
            // assumes selectedCards and each group hold at least one card.
            if (selectedCards.get(0).getRank() == tempFlushGroups.get(i).get(0).getRank()) {
                if (selectedCards.get(0).getSuit() < tempFlushGroups.get(i).get(0).getSuit()) {
                    flushGroups.add(new ArrayList<>((Collection<Card>) tempFlushGroups.get(i)));
                    Logger.debug(">>> Flush Second FinalFlushArrayNew 111 >>> " + flushGroups);
                }
            } else if (selectedCards.get(0).getRank() < tempFlushGroups.get(i).get(0).getRank()) {
                flushGroups.add(new ArrayList<>((Collection<Card>) tempFlushGroups.get(i)));
                Logger.debug(">>> Flush Second FinalFlushArrayNew 222 >>> " + flushGroups);
            }
        }

        // The layout is brought to the front only when at least one stronger flush exists.
        // applyTint's five-card branch reads that visibility to enable play.
        if (flushGroups.size() > 0) {
            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.VISIBLE);
        }
        Logger.debug(">>> Flush Second FinalFlushArrayNew 333 >>> " + flushGroups);
    }
}
