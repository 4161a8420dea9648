package com.ralravik.full.house.poker;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.utils.Card;
import com.utils.Logger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Timer;

/**
 * Screen for a card game that works out suggested plays from the player's cards and highlights
 * them. It also sequences the end of each round on the shared static handler.
 */
public class PlayingScreen extends BaseGameScreen implements View.OnClickListener {

    public static Handler handler;
    TextView statusText;
    TextView cardCountText;
    TextView bottomNameLabel;
    TextView bottomCountLabel;
    ArrayList<ArrayList<Card>> combinations;
    private float cardHeight;
    private float cardWidth;
    Timer timer;
    LinearLayout leftLayout;
    LinearLayout actionLayout;
    Button actionButton;
    public final int deckSize;
    public final int playerCount;
    final String[] cardNames;
    final int[] cardImageIds;
    final int[] cardImageIds2;
    public int currentIndex;
    int baseBet;
    int handLimit3;
    int handLimit4;
    int handLimit5;
    ArrayList<ArrayList<Card>> fullHouseGroups;
    ArrayList<ArrayList<Card>> pairCardsForTips;
    ArrayList<ArrayList<Card>> tripleGroups;
    ArrayList<ArrayList<Card>> forAKindGroups;
    boolean[] cardSelected;
    ArrayList<Card> selectedCards;
    ArrayList<Card> selectedCards2;
    int lastTotal;
    ArrayList<ArrayList<Card>> straightFlushGroups;
    int pairHintIndex;
    int leftCounter;
    int comboCounter;
    boolean hasDoubleBonus;
    ArrayList<Card> discardPile;
    int extraCounterOne;
    int extraCounterTwo;
    int extraCounterThree;
    int clubFlushStart;
    ArrayList<ArrayList<Card>> flushGroups;
    ImageView[] cardViews2;
    private int[] cardLeftMargins;
    ArrayList<Card> myCards;
    private ArrayList<Card> hand;
    long animationDelay;
    private int lastPassCount;
    private int lastTurnCount;
    private ArrayList<Card> kCards;
    private ArrayList<Card> lCards;
    private ArrayList<Card> pendingCards3;
    private ArrayList<Card> fCards;

    /**
     * Orders cards from highest to lowest getRank(). The arguments are compared in swapped order,
     * which reverses the natural ascending order.
     */
    public final class ByRankDescending implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            return Integer.valueOf(((Card) obj2).getRank()).compareTo(((Card) obj).getRank());
        }
    }

    // Sorts cards by suit and collects the five-card flushes of each suit into flushGroups
    private void findFlushes(ArrayList<Card> pendingCards, boolean isHintOn) {
        // All per-suit buckets and the result list are rebuilt on each call. The window start
        // counters (extraCounterOne, extraCounterTwo, clubFlushStart, extraCounterThree) are not
        // reset here, so they carry over between calls.
        kCards.clear();
        fCards.clear();
        lCards.clear();
        pendingCards3.clear();
        flushGroups.clear();
        for (int i = 0; i < pendingCards.size(); i++) {
            if (pendingCards.get(i).suit.equalsIgnoreCase("K")) {
                kCards.add(pendingCards.get(i));
            } else if (pendingCards.get(i).suit.equalsIgnoreCase("F")) {
                fCards.add(pendingCards.get(i));
            } else if (pendingCards.get(i).suit.equalsIgnoreCase("S")) {
                pendingCards3.add(pendingCards.get(i));
            } else if (pendingCards.get(i).suit.equalsIgnoreCase("L")) {
                lCards.add(pendingCards.get(i));
            }
        }

        Logger.debug(">>>> VVV TempFlush K " + kCards);
        Logger.debug(">>>> VVV TempFlush F " + fCards);
        Logger.debug(">>>> VVV TempFlush L " + lCards);
        Logger.debug(">>>> VVV TempFlush S " + pendingCards3);

        // Fewer than five cards of a suit gives no flush for that suit.
        if (pendingCards3.size() >= 5) {
            // Exactly five cards form one flush, and no window search is needed.
            if (pendingCards3.size() == 5) {
                Collections.sort(pendingCards3, new ByRankDescending());
                flushGroups.add(new ArrayList<>(pendingCards3));
                Logger.debug(">>>> VVV TempFlush S11 " + flushGroups);
            } else {
                // A suit with more than five cards is scanned with five-card windows. Each window
                // starts at the suit's start counter and wraps past the end of the list. If the
                // start counter is already at or beyond the suit size, the loop body never runs
                // and this suit adds nothing.
                discardPile.clear();
                for (int i1 = extraCounterOne; i1 < pendingCards3.size(); i1++) {
                    discardPile.add(pendingCards3.get(i1));
                    Logger.debug(">>>> VVV TempFlush S 222 " + discardPile + ">>> Flush " + extraCounterOne + ">>> iiii " + i1);
                    // wrap around to the first card until five cards are gathered
                    if (discardPile.size() < 5 && i1 == pendingCards3.size() - 1) {
                        // Setting i1 to -1 lets the loop increment bring it back to 0. With seven
                        // cards and a start of 4, the window takes indices 4, 5, 6, 0 and 1.
                        i1 = -1;
                        Logger.debug(">>>> VVV TempFlush S iii -1");
                    }
                    if (discardPile.size() == 5) {
                        // A new list is created for each window, so combinations only ever holds
                        // this window's results.
                        combinations = new ArrayList<>();
                        Collections.sort(discardPile, new ByRankDescending());
                        combinations.add(new ArrayList<>(discardPile));
                        addFlushCombinations(discardPile, pendingCards3);
                        // Groups already present in flushGroups are filtered out before the new
                        // ones are appended. This keeps the same five cards from being suggested
                        // twice.
                        removeOverlappingCombos(combinations, flushGroups);

                        for (int j = 0; j < combinations.size(); j++) {
                            Collections.sort(combinations.get(j), new ByRankDescending());
                            flushGroups.add(combinations.get(j));
                        }

                        // Setting i1 back to the old start means the loop increment moves it to
                        // the new start, so the next window begins one card further on. With seven
                        // cards, windows start at 0 through 6. The window starting at 6 leaves i1
                        // at 7, which ends the loop.
                        i1 = extraCounterOne;
                        extraCounterOne++;
                        Logger.debug(">>>> VVV TempFlush S 333 " + combinations + ">>>> Flushhhh " + extraCounterOne + " >>>> FinalFlushReturnArry >> " + flushGroups);

                        // The window list is replaced with a fresh one rather than cleared, so the
                        // next window starts empty.
                        discardPile = new ArrayList<>();
                    }
                }
            }
        }

        if (fCards.size() >= 5) {

            if (fCards.size() == 5) {
                Collections.sort(fCards, new ByRankDescending());
                flushGroups.add(new ArrayList<>(fCards));
                Logger.debug(">>>> VVV TempFlush F11 " + flushGroups);
            } else {
                discardPile.clear();
                for (int i1 = extraCounterTwo; i1 < fCards.size(); i1++) {
                    discardPile.add(fCards.get(i1));
                    Logger.debug(">>>> VVV TempFlush F 222 " + discardPile + ">>> Flush " + extraCounterTwo + ">>> iii " + i1);
                    if (discardPile.size() < 5 && i1 == fCards.size() - 1) {
                        i1 = -1;
                        Logger.debug(">>>> VVV TempFlush F iii -1");
                    }

                    if (discardPile.size() == 5) {
                        combinations = new ArrayList<>();
                        Collections.sort(discardPile, new ByRankDescending());
                        combinations.add(new ArrayList<>(discardPile));
                        addFlushCombinations(discardPile, fCards);
                        removeOverlappingCombos(combinations, flushGroups);

                        for (int j = 0; j < combinations.size(); j++) {
                            Collections.sort(combinations.get(j), new ByRankDescending());
                            flushGroups.add(combinations.get(j));
                        }
                        i1 = extraCounterTwo;
                        extraCounterTwo++;
                        Logger.debug(">>>> VVV TempFlush F 333 " + combinations + ">>>> Flushhhh " + extraCounterTwo + " >>> FinalFlusf >> " + flushGroups);

                        discardPile = new ArrayList<>();
                    }
                }
            }
        }

        if (lCards.size() >= 5) {
            if (lCards.size() == 5) {
                Collections.sort(lCards, new ByRankDescending());
                flushGroups.add(new ArrayList<>(lCards));
                Logger.debug(">>>> VVV TempFlush L11 " + flushGroups);
            } else {
                discardPile.clear();
                for (int i1 = clubFlushStart; i1 < lCards.size(); i1++) {
                    discardPile.add(lCards.get(i1));
                    Logger.debug(">>>> VVV TempFlush L 222 " + discardPile + ">>> Flush " + clubFlushStart + ">>>> iiii " + i1);
                    if (discardPile.size() < 5 && i1 == lCards.size() - 1) {
                        i1 = -1;
                        Logger.debug(">>>> VVV TempFlush L iii -1");
                    }
                    if (discardPile.size() == 5) {
                        combinations = new ArrayList<>();
                        Collections.sort(discardPile, new ByRankDescending());
                        combinations.add(new ArrayList<>(discardPile));
                        addFlushCombinations(discardPile, lCards);
                        removeOverlappingCombos(combinations, flushGroups);

                        for (int j = 0; j < combinations.size(); j++) {
                            Collections.sort(combinations.get(j), new ByRankDescending());
                            flushGroups.add(combinations.get(j));
                        }

                        i1 = clubFlushStart;
                        clubFlushStart++;
                        Logger.debug(">>>> VVV TempFlush L 333 " + combinations + ">>>> Flushhhh " + clubFlushStart + " >>> FinalFlushReturnArry >> " + flushGroups);

                        discardPile = new ArrayList<>();
                    }
                }
            }
        }


        if (kCards.size() >= 5) {

            if (kCards.size() == 5) {
                Collections.sort(kCards, new ByRankDescending());
                flushGroups.add(new ArrayList<>(kCards));
                Logger.debug(">>>> VVV TempFlush K11 " + flushGroups);
            } else {
                discardPile.clear();
                for (int i1 = extraCounterThree; i1 < kCards.size(); i1++) {
                    discardPile.add(kCards.get(i1));
                    Logger.debug(">>>> VVV TempFlush K 222 " + discardPile + ">>> Flush " + extraCounterThree + ">>> iii " + i1);
                    if (discardPile.size() < 5 && i1 == kCards.size() - 1) {
                        i1 = -1;
                        Logger.debug(">>>> VVV TempFlush K iii -1");
                    }
                    if (discardPile.size() == 5) {
                        combinations = new ArrayList<>();
                        Collections.sort(discardPile, new ByRankDescending());
                        combinations.add(new ArrayList<>(discardPile));
                        addFlushCombinations(discardPile, kCards);
                        removeOverlappingCombos(combinations, flushGroups);


                        for (int j = 0; j < combinations.size(); j++) {
                            Collections.sort(combinations.get(j), new ByRankDescending());
                            flushGroups.add(combinations.get(j));
                        }

                        i1 = extraCounterThree;
                        extraCounterThree++;
                        Logger.debug(">>>> VVV TempFlush K 333 " + combinations + ">>>> Flushhhh " + extraCounterThree + ">>> FinalFlushReturnArry >>> " + flushGroups);

                        discardPile = new ArrayList<>();
                    }
                }
            }
        }
        Logger.debug(">>>> VVV TempFlush FinalFlushReturnArry 111 " + flushGroups);
        // Flushes that overlap the straight-flush suggestions are taken out, so a straight flush
        // is not offered again as a plain flush.
        removeOverlappingCombos(flushGroups, straightFlushGroups);
        Logger.debug(">>>> VVV TempFlush FinalFlushReturnArry Final " + flushGroups);
        // The action row is shown only when hints are requested and at least one flush remains
        // after filtering.
        if (isHintOn && flushGroups.size() > 0) {
            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Ends the round in two delayed steps on the shared handler. The first step runs after half of
     * animationDelay. The next turn then starts animationDelay + 300 ms after that. For example,
     * with animationDelay at 1000, the round closes after 500 ms and the next turn starts 1300 ms
     * later, 1800 ms in all.
     */
    final void scheduleRoundEnd() {
        try {
            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    Logger.info(">>>>>>-------------" + " total uttarcards  = " + hand);
                    splitHands();
                    // The bonus flag is set only when exactly one card remains in hand and its
                    // code is "K-2". It must be checked before hand.clear() below empties the
                    // list.
                    if (hand.size() == 1) {
                        for (int i = 0; i < hand.size(); i++) {
                            if (hand.get(i).getCode().equals("K-2")) {
                                hasDoubleBonus = true;
                            }
                        }
                    }

                    statusText.setVisibility(View.GONE);
                    bottomCountLabel.setVisibility(View.GONE);
                    cardCountText.setVisibility(View.GONE);

                    bottomNameLabel.setVisibility(View.GONE);

                    hand.clear();

                    // finishRound runs after the hand is cleared and the labels are hidden. The
                    // next turn is scheduled only after finishRound returns.
                    PlayingScreen.finishRound(PlayingScreen.this);

                    Logger.info(">>>>>>---------" + "leftCards" + " = " + handLimit5);
                    Logger.info(">>>>>>---------" + "rightCards" + " = " + handLimit4);
                    Logger.info(">>>>>>---------" + "topCards" + " = " + handLimit3);
                    Logger.info(">>>>>>---------" + "bottomCards" + " = " + baseBet);
                    try {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                // Posted from inside the first runnable, so its delay counts from
                                // the end of the round, not from when scheduleRoundEnd was called.
                                PlayingScreen.startNextTurn(PlayingScreen.this);
                            }
                        }, (animationDelay + 300L));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, animationDelay / 2);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Highlights one card per call, taking them in order from pendingCards. lastTotal goes back to
     * 0 after the last card, and a value at or past the list size does nothing. selectedCards is
     * not cleared here, so repeated calls add to the selection.
     */
    private void showSingleHint(ArrayList<Card> pendingCards) {
        layoutHandCards();
        Logger.debug(">>>> lastValueForOne >>>>  " + lastTotal);
        Logger.debug(">>>>MyCardsArray " + pendingCards);

        if (lastTotal < pendingCards.size()) {
            for (int j = 0; j < myCards.size(); j++) {
                if (pendingCards.get(lastTotal).getCode().equals(myCards.get(j).getCode())) {
                    selectedCards.add(myCards.get(j));
                    selectedCards2.add(myCards.get(j));
                    cardSelected[j] = true;
                    countSelectedCards();
                    // A highlighted card is drawn 20 px larger in both width and height, pinned to
                    // the bottom, at the card's usual left margin. cardNames and cardImageIds2 are
                    // parallel arrays: the matching index picks the highlighted image.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) cardWidth + 20, (int) cardHeight + 20);
                    params.leftMargin = cardLeftMargins[j];
                    params.gravity = Gravity.BOTTOM;
                    cardViews2[j].setLayoutParams(params);
                    cardViews2[j].setVisibility(View.VISIBLE);
                    for (int k = 0; k < cardNames.length; k++) {
                        if (myCards.get(j).getCode().equals(cardNames[k])) {
                            cardViews2[j].setImageResource(cardImageIds2[k]);
                        }
                    }
                }
            }
            if (lastTotal == pendingCards.size() - 1)
                lastTotal = 0;
            else
                lastTotal++;
        }
    }

    /**
     * Cycles through fullHouseGroups one group per call, wrapping to the first group after the
     * last one. The selection is cleared first, so only the current group stays selected.
     */
    private void showTipHint() {
        selectedCards.clear();
        layoutHandCards();
        if (comboCounter < fullHouseGroups.size()) {

            for (int j = 0; j < fullHouseGroups.get(comboCounter).size(); j++) {
                for (int k = 0; k < myCards.size(); k++) {
                    if (fullHouseGroups.get(comboCounter).get(j).getCode().equals(myCards.get(k).getCode())) {
                        selectedCards.add(myCards.get(k));
                        selectedCards2.add(myCards.get(k));
                        cardSelected[k] = true;
                        countSelectedCards();
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) cardWidth + 20, (int) cardHeight + 20);
                        params.leftMargin = cardLeftMargins[k];
                        params.gravity = Gravity.BOTTOM;
                        cardViews2[k].setLayoutParams(params);
                        cardViews2[k].setVisibility(View.VISIBLE);
                        for (int l = 0; l < cardNames.length; l++) {
                            if (myCards.get(k).getCode().equals(cardNames[l])) {
                                cardViews2[k].setImageResource(cardImageIds2[l]);
                            }
                        }
                    }
                }
            }
            if (comboCounter == fullHouseGroups.size() - 1)
                comboCounter = 0;
            else
                comboCounter++;
        }
    }


    /**
     * Cycles through tripleGroups one group per call, wrapping after the last one. Indices k refer
     * to positions in pendingCards and are used directly against cardSelected, cardViews2 and
     * cardLeftMargins, so pendingCards must line up with the displayed hand.
     */
    private void showPairHint(ArrayList<Card> pendingCards) {
        layoutHandCards();

        if (leftCounter < tripleGroups.size()) {

            for (int j = 0; j < tripleGroups.get(leftCounter).size(); j++) {
                for (int k = 0; k < pendingCards.size(); k++) {
                    if (tripleGroups.get(leftCounter).get(j).getCode().equals(pendingCards.get(k).getCode())) {
                        selectedCards.add(pendingCards.get(k));
                        selectedCards2.add(myCards.get(k));
                        cardSelected[k] = true;
                        countSelectedCards();
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) cardWidth + 20, (int) cardHeight + 20);
                        params.leftMargin = cardLeftMargins[k];
                        params.gravity = Gravity.BOTTOM;
                        cardViews2[k].setLayoutParams(params);
                        cardViews2[k].setVisibility(View.VISIBLE);
                        for (int l = 0; l < cardNames.length; l++) {
                            if (pendingCards.get(k).getCode().equals(cardNames[l])) {
                                cardViews2[k].setImageResource(cardImageIds2[l]);
                            }
                        }
                    }
                }
            }
            Logger.debug(">>> PairCrads Tips >>>> " + selectedCards);
            if (leftCounter == tripleGroups.size() - 1)
                leftCounter = 0;
            else
                leftCounter++;
        }
    }

    /**
     * Drops the screen's timer reference. It always returns null so a caller can use the result in
     * an assignment.
     */
    static Timer clearTimer(PlayingScreen screen) {
        screen.timer = null;
        return null;
    }

    /**
     * Cycles through flushGroups one group per call, wrapping after the last one. The selection is
     * cleared first. An empty flushGroups, or an index past its end, changes nothing beyond the
     * relayout.
     */
    private void showFlushHint() {
        layoutHandCards();
        selectedCards.clear();
        Logger.debug(">>> Stratight Counter Start >>>> " + lastPassCount);

        if (lastPassCount < flushGroups.size()) {
            for (int j = 0; j < flushGroups.get(lastPassCount).size(); j++) {
                for (int k = 0; k < myCards.size(); k++) {
                    if (flushGroups.get(lastPassCount).get(j).getCode().equals(myCards.get(k).getCode())) {
                        selectedCards.add(myCards.get(k));
                        selectedCards2.add(myCards.get(k));
                        cardSelected[k] = true;
                        countSelectedCards();
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) cardWidth + 20, (int) cardHeight + 20);
                        params.leftMargin = cardLeftMargins[k];
                        params.gravity = Gravity.BOTTOM;
                        cardViews2[k].setLayoutParams(params);
                        cardViews2[k].setVisibility(View.VISIBLE);
                        for (int l = 0; l < cardNames.length; l++) {
                            if (myCards.get(k).getCode().equals(cardNames[l])) {
                                cardViews2[k].setImageResource(cardImageIds2[l]);
                            }
                        }
                    }
                }
            }
            if (lastPassCount == flushGroups.size() - 1)
                lastPassCount = 0;
            else
                lastPassCount++;
        }
    }

    /**
     * Cycles through pairCardsForTips one group per call, wrapping after the last one. This method
     * does not clear selectedCards before adding.
     */
    private void showTripleHint(ArrayList<Card> pendingCards) {
        layoutHandCards();

        if (pairHintIndex < pairCardsForTips.size()) {

            for (int j = 0; j < pairCardsForTips.get(pairHintIndex).size(); j++) {
                for (int k = 0; k < pendingCards.size(); k++) {
                    if (pairCardsForTips.get(pairHintIndex).get(j).getCode().equals(pendingCards.get(k).getCode())) {
                        selectedCards.add(pendingCards.get(k));
                        selectedCards2.add(pendingCards.get(k));
                        cardSelected[k] = true;
                        countSelectedCards();
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) cardWidth + 20, (int) cardHeight + 20);
                        params.leftMargin = cardLeftMargins[k];
                        params.gravity = Gravity.BOTTOM;
                        cardViews2[k].setLayoutParams(params);
                        cardViews2[k].setVisibility(View.VISIBLE);
                        for (int l = 0; l < cardNames.length; l++) {
                            if (pendingCards.get(k).getCode().equals(cardNames[l])) {
                                cardViews2[k].setImageResource(cardImageIds2[l]);
                            }
                        }
                    }
                }
            }
            Logger.debug(">>> PairCrads Tips >>>> " + selectedCards);
            Logger.debug(">>> mycard PairCrads Tips >>>> " + selectedCards2);
            if (pairHintIndex == pairCardsForTips.size() - 1)
                pairHintIndex = 0;
            else
                pairHintIndex++;
        }
    }

    /**
     * Cycles through forAKindGroups one group per call, wrapping after the last one. The selection
     * is cleared first, so only the current group is selected.
     */
    private void showStraightHint2() {
        layoutHandCards();
        selectedCards.clear();
        Logger.debug(">>> Stratight Counter Start >>>> " + lastTurnCount);

        if (lastTurnCount < forAKindGroups.size()) {

            for (int j = 0; j < forAKindGroups.get(lastTurnCount).size(); j++) {
                for (int k = 0; k < myCards.size(); k++) {
                    if (forAKindGroups.get(lastTurnCount).get(j).getCode().equals(myCards.get(k).getCode())) {
                        selectedCards.add(myCards.get(k));
                        selectedCards2.add(myCards.get(k));
                        cardSelected[k] = true;
                        countSelectedCards();
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) cardWidth + 20, (int) cardHeight + 20);
                        params.leftMargin = cardLeftMargins[k];
                        params.gravity = Gravity.BOTTOM;
                        cardViews2[k].setLayoutParams(params);
                        cardViews2[k].setVisibility(View.VISIBLE);
                        for (int l = 0; l < cardNames.length; l++) {
                            if (myCards.get(k).getCode().equals(cardNames[l])) {
                                cardViews2[k].setImageResource(cardImageIds2[l]);
                            }
                        }
                    }
                }
            }
            if (lastTurnCount == forAKindGroups.size() - 1)
                lastTurnCount = 0;
            else
                lastTurnCount++;
        }
    }

    /**
     * Orders cards from highest to lowest by the number field, using the same swapped-argument
     * approach as ByRankDescending.
     */
    public final class ValueDescComparator implements Comparator {

        @Override
        public final int compare(Object a, Object b) {
            return Integer.valueOf(((Card) b).number).compareTo(((Card) a).number);
        }
    }

    /**
     * Orders cards from lowest to highest getStrength(). Unlike the other two comparators, this
     * one is ascending.
     */
    public final class CardRankComparator implements Comparator {

        @Override
        public final int compare(Object a, Object b) {
            int i = ((Card) a).getStrength(), j = ((Card) b).getStrength();
            return Integer.valueOf(i).compareTo(j);
        }
    }

}
