package com.ralravik.full.house.poker;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c.a.i;
import com.c.a.k;
import com.utils.Card;
import com.utils.Logger;
import com.utils.SoundPlayer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Timer;
import java.util.TimerTask;

public class PlayingScreen extends BaseGameScreen implements View.OnClickListener {
    public static Handler handler;
    TextView infoText;
    int roundCount;
    ImageView backTopImage;
    ImageView backRalravikTopImage;
    LinearLayout cardRowLayout;
    LinearLayout handRow;
    LinearLayout logoContainer;
    LinearLayout bottomLayout;
    private FrameLayout cardFrame;
    ImageView turnIndicator;
    ArrayList<ArrayList<Card>> flushCards;
    ImageView avatarView1;
    ImageView avatarView3;
    ImageView bottomPlayerBox;
    ImageView avatarView2;
    private i beatAnimLarge;
    Timer timer;
    SoundPlayer cardDealer;
    private i beatAnimSmall;
    LinearLayout leftLayout;
    TextView bottomNameLabel;
    LinearLayout actionContainer;
    Button pairButton;
    Button tripleButton;
    Button actionButton2;
    public final int playerCount;
    public final int deckSize;
    final String[] cardNames;
    final int[] cardImageIds;
    public int currentIndex;
    boolean isStraight;
    boolean isStraightFlush;
    boolean isFourOfAKind;
    boolean isFlush;
    boolean isFullHouse;
    ArrayList<ArrayList<Card>> fullHouseGroups;
    ArrayList<ArrayList<Card>> pairCardsForTips;
    ArrayList<ArrayList<Card>> tripleGroups;
    ArrayList<ArrayList<Card>> forAKindGroups;
    ArrayList<Card> selectedCards;
    ArrayList<Card> selectedCards2;
    ArrayList<Card> topHand;
    ImageView[] cardViews2;
    private ImageView[] leftThrowCards;
    ArrayList<Card> myCards;
    ArrayList<Card> topPlayerCards;
    private ArrayList<Card> playedCards;
    private ArrayList<Card> topThrownCards;
    int countdownSeconds;
    int highlightColor;

    public final class ValueDescComparator implements Comparator {
        @Override
        public final int compare(Object obj1, Object obj2) {
            Card first = (Card) obj1;
            Card second = (Card) obj2;
            int firstValue = first.value;
            // Arguments are swapped so cards sort by value from highest to lowest; equal values
            // compare as 0.
            return Integer.valueOf(second.value).compareTo(Integer.valueOf(firstValue));
        }
    }

    public final class CardRankComparator implements Comparator {
        @Override
        public final int compare(Object obj1, Object obj2) {
            Card first = (Card) obj1;
            Card second = (Card) obj2;
            int firstRank = first.getRank();
            int secondRank = second.getRank();
            // Sorts by rank from lowest to highest, unlike ValueDescComparator, which sorts by
            // value from highest to lowest.
            return Integer.valueOf(firstRank).compareTo(Integer.valueOf(secondRank));
        }
    }

    @SuppressLint("SetTextI18n")
    private void startTurnTimer(boolean useCountdown) {
        avatarView2.setVisibility(View.VISIBLE);
        avatarView1.setVisibility(View.VISIBLE);
        avatarView3.setVisibility(View.VISIBLE);
        bottomPlayerBox.setVisibility(View.VISIBLE);
        // Cancel any running countdown first so only one timer ever decrements countdownSeconds.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (playedCards != null) {
            playedCards.clear();
        }
        cardFrame.invalidate();
        // With no countdown the deal starts at once; otherwise it starts only when the countdown
        // reaches zero.
        if (useCountdown) {
            timer = new Timer();
            // The zero delay makes the first tick run immediately, so countdownSeconds drops by
            // one at once. For example, a value of 3 reaches zero after about two seconds, not
            // three.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public final void run() {
                    // The decrement runs on the timer thread and the zero check runs later on the
                    // UI thread, so the check can see a value that is already below zero. That is
                    // why it tests <= 0 rather than == 0.
                    countdownSeconds--;
                    runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            if (countdownSeconds <= 0) {
                                if (timer != null) {
                                    timer.cancel();
                                    getTimer(PlayingScreen.this);
                                }
                                startDealAnimation();
                            }
                        }
                    });
                }
            }, 0L, 1000L);
        } else {
            startDealAnimation();
        }
    }

    private void showHints() {
        // Only selections of 1, 2, 3 or 5 cards can form a hand. Any other count, including 0 and
        // 4, disables the play button.
        if (countSelectedCards() == 1) {
            resetHandFlags();
            selectedCards.addAll(selectedCards2);
            Logger.log(">>> mycard paircards >>> " + selectedCards);
            enablePlayButton();
        } else if (countSelectedCards() == 2) {
            resetHandFlags();
            Logger.log(">>> mycard PaircardForTips >>> " + pairCardsForTips);
            // An empty pair list means no pair can be offered, so the button is disabled instead
            // of searching.
            if (pairCardsForTips.size() > 0) {
                findMatchingPairs();
            } else {
                disablePlayButton2();
            }
        } else if (countSelectedCards() == 3) {
            resetHandFlags();
            Logger.log(">>> mycard TripleCardsForTips >>> " + tripleGroups);
            if (tripleGroups.size() > 0) {
                checkTripleGroups();
            } else {
                disablePlayButton2();
            }
        } else if (countSelectedCards() == 5) {
            resetHandFlags();
            detectAllHands();
        } else {
            disablePlayButton2();
        }
    }

    private void enableCardView(int index) {
        // Highlighting and enabling go together so a card that looks selectable can also be
        // tapped.
        cardViews2[index].setColorFilter(highlightColor);
        cardViews2[index].setEnabled(true);
        cardViews2[index].setClickable(true);
    }

    static void animateHeartBeat(PlayingScreen screen, LinearLayout layout) {
        screen.bottomLayout.setVisibility(View.VISIBLE);
        Logger.log(">>> HeartBeat Perform >>> ");
        screen.beatAnimSmall = i.a(layout, new k[]{k.a("scaleX", new float[]{1.0F}), k.a("scaleY", new float[]{1.0F})});
        screen.beatAnimSmall.b(100L);
        screen.beatAnimSmall.g = 300L;
        screen.beatAnimSmall.h = 1;
        screen.beatAnimSmall.i = 2;
        screen.beatAnimLarge = i.a(layout, new k[]{k.a("scaleX", new float[]{1.5F}), k.a("scaleY", new float[]{1.5F})});
        screen.beatAnimLarge.b(500L);
        screen.beatAnimLarge.g = 10L;
        screen.beatAnimLarge.h = 1;
        screen.beatAnimLarge.i = 2;
        com.c.a.c animSet = new com.c.a.c();
        animSet.a(screen.beatAnimSmall).a(screen.beatAnimLarge);
        animSet.a();
        screen.beatAnimLarge.a(new PlayingScreen$22(screen));
    }

    static void animateHeartBeatWithCards(PlayingScreen screen, LinearLayout layout, ArrayList list) {
        screen.handRow.setVisibility(View.VISIBLE);
        screen.cardRowLayout.setVisibility(View.VISIBLE);
        Logger.log(">>> HeartBeat Perform >>> ");
        screen.beatAnimSmall = i.a(layout, new k[]{k.a("scaleX", new float[]{1.0F}), k.a("scaleY", new float[]{1.0F})});
        screen.beatAnimSmall.b(100L);
        screen.beatAnimSmall.g = 300L;
        screen.beatAnimSmall.h = 1;
        screen.beatAnimSmall.i = 2;
        screen.beatAnimLarge = i.a(layout, new k[]{k.a("scaleX", new float[]{1.5F}), k.a("scaleY", new float[]{1.5F})});
        screen.beatAnimLarge.b(500L);
        screen.beatAnimLarge.g = 10L;
        screen.beatAnimLarge.h = 1;
        screen.beatAnimLarge.i = 2;
        com.c.a.c animSet = new com.c.a.c();
        animSet.a(screen.beatAnimSmall).a(screen.beatAnimLarge);
        animSet.a();
        screen.beatAnimLarge.a(new PlayingScreen$7(screen, list));
    }

    // Moves the given cards from the top player's hand to the table and shows the matching combo logo.
    static void throwTopCards(PlayingScreen screen, ArrayList list) {
        screen.cardDealer.play();
        screen.currentIndex = 3;
        if (screen.turnIndicator.getAnimation() != null) {
            screen.turnIndicator.clearAnimation();
        }
        screen.turnIndicator.setVisibility(View.GONE);
        screen.topHand.clear();
        ArrayList positions = new ArrayList<>();
        for (int cardIndex = 0; cardIndex < list.size(); cardIndex++) {
            for (int handIndex = 0; handIndex < screen.topPlayerCards.size(); handIndex++) {
                // Cards are matched by object identity, not by name. A different Card object with
                // the same name is not treated as the thrown card.
                if (list.get(cardIndex) == screen.topPlayerCards.get(handIndex)) {
                    Logger.log("<<<<<< TopSpread 44:: " + positions.size());
                    positions.add(Integer.valueOf(handIndex));
                    screen.topThrownCards.add(screen.topPlayerCards.get(handIndex));
                    screen.topHand.add(screen.topPlayerCards.get(handIndex));
                    screen.playedCards.add(screen.topPlayerCards.get(handIndex));
                    Logger.log("<<<<<< TopSpread 55:: ".concat(String.valueOf(positions)));
                }
            }
        }
        // At this point the cards are still in topPlayerCards; they are removed in the next loop.
        // The copies into topThrownCards, topHand and playedCards must happen before that removal.
        Logger.log("<<<<<< uttarCards in throw top:: " + screen.topThrownCards);
        for (int cardIndex = 0; cardIndex < list.size(); cardIndex++) {
            for (int handIndex = 0; handIndex < screen.topPlayerCards.size(); handIndex++) {
                if (screen.topPlayerCards.get(handIndex) == list.get(cardIndex)) {
                    screen.topPlayerCards.remove(handIndex);
                }
            }
        }
        // leftThrowCards is indexed by position in list, so it needs at least list.size() slots. A
        // card whose name is not in cardNames keeps its old background.
        for (int cardIndex = 0; cardIndex < list.size(); cardIndex++) {
            for (int nameIndex = 0; nameIndex < screen.cardNames.length; nameIndex++) {
                if (((Card) list.get(cardIndex)).getName().equals(screen.cardNames[nameIndex])) {
                    screen.leftThrowCards[cardIndex].setBackgroundResource(screen.cardImageIds[nameIndex]);
                }
            }
        }
        ImageView hiddenLogo;
        // A single card named "K-2" gets its own logo in backRalravikTopImage, and the other logo
        // view is hidden.
        if (list.size() == 1 && ((Card) list.get(0)).getName().equals("K-2")) {
            screen.backRalravikTopImage.setBackgroundResource(com.ralravik.full.house.poker.R.drawable.bigtwologo);
            screen.backRalravikTopImage.setVisibility(View.VISIBLE);
            screen.backRalravikTopImage.bringToFront();
            screen.logoContainer.bringToFront();
            hiddenLogo = screen.backTopImage;
            hiddenLogo.setVisibility(View.GONE);
        } else if (list.size() != 3) {
            if (list.size() == 5) {
                ImageView logoView;
                int logoRes;
                // The flags are checked in a fixed order: straight, four of a kind, flush,
                // straight flush, full house. The first one set decides the logo. If none is set,
                // the cards are spread without changing a logo.
                if (screen.isStraight) {
                    logoView = screen.backTopImage;
                    logoRes = com.ralravik.full.house.poker.R.drawable.straightlogo;
                } else {
                    if (screen.isFourOfAKind) {
                        // Four of a kind is shown in backRalravikTopImage rather than backTopImage,
                        // so it hides backTopImage and returns early after spreading the cards.
                        screen.backRalravikTopImage.setBackgroundResource(com.ralravik.full.house.poker.R.drawable.fourakindlogo);
                        screen.backRalravikTopImage.setVisibility(View.VISIBLE);
                        screen.backTopImage.setVisibility(View.GONE);
                        screen.backRalravikTopImage.bringToFront();
                        screen.logoContainer.bringToFront();
                        screen.spreadTopCards(list);
                        return;
                    }
                    if (screen.isFlush) {
                        logoView = screen.backTopImage;
                        logoRes = com.ralravik.full.house.poker.R.drawable.flushlogo;
                    } else if (screen.isStraightFlush) {
                        logoView = screen.backTopImage;
                        logoRes = com.ralravik.full.house.poker.R.drawable.straightflushlogo;
                    } else {
                        if (!screen.isFullHouse) {
                            screen.spreadTopCards(list);
                            return;
                        }
                        logoView = screen.backTopImage;
                        logoRes = com.ralravik.full.house.poker.R.drawable.fullhouselogo;
                    }
                }
                logoView.setBackgroundResource(logoRes);
                screen.backTopImage.setVisibility(View.VISIBLE);
                screen.backRalravikTopImage.setVisibility(View.GONE);
                screen.logoContainer.bringToFront();
                screen.backTopImage.bringToFront();
            }
        } else {
            screen.backTopImage.setBackgroundResource(com.ralravik.full.house.poker.R.drawable.threeakindlogo);
            screen.backTopImage.setVisibility(View.VISIBLE);
            screen.logoContainer.bringToFront();
            screen.backTopImage.bringToFront();
            hiddenLogo = screen.backRalravikTopImage;
            hiddenLogo.setVisibility(View.GONE);
        }
        screen.spreadTopCards(list);
    }

    private void updateFourCardsOptions(ArrayList<Card> arrayList) {
        // This call refills forAKindGroups; the copy below keeps that result before it is
        // filtered.
        collectFourCardSets(myCards, true);
        actionContainer.setVisibility(View.GONE);
        actionButton2.setVisibility(View.GONE);
        ArrayList arrayList2 = new ArrayList();
        arrayList2.addAll(forAKindGroups);
        forAKindGroups.clear();
        for (int i = 0; i < arrayList2.size(); i++) {
            // Only groups whose card at index 1 has a higher value than the played hand's card at
            // index 1 are kept. Both lists must hold at least two cards.
            if (arrayList.get(1).value < ((Card) ((ArrayList) arrayList2.get(i)).get(1)).value) {
                forAKindGroups.add(new ArrayList((Collection) arrayList2.get(i)));
                Logger.log(">>> FourCards Second newCards 111 >>> " + forAKindGroups);
            }
        }
        // The action buttons stay hidden unless at least one higher four-card group remains.
        if (forAKindGroups.size() > 0) {
            actionContainer.bringToFront();
            actionContainer.setVisibility(View.VISIBLE);
            actionButton2.setVisibility(View.VISIBLE);
        }
        Logger.log(">>> FullHouse Second cradsForFullHouse 222 >>> " + fullHouseGroups);
    }

    private void collectSameRankCards(ArrayList<Card> arrayList, Card card) {
        ArrayList<Card> newCards = new ArrayList<>();
        // flushCards is replaced on every call, so it always holds exactly one list. That list is
        // empty when no other card shares the value.
        flushCards = new ArrayList<>();
        for (Card next : arrayList) {
            // The reference card itself is excluded by identity, but other card objects with the
            // same value are kept.
            if (next.value == card.value && next != card) {
                newCards.add(next);
            }
        }
        flushCards.add(newCards);
        Logger.log(">>> Counter3 jjj3>>> " + flushCards);
    }

    // Drops every combo of the first list whose five cards all appear in one combo of the second list.
    private static void removeOverlappingCombos(ArrayList<ArrayList<Card>> list, ArrayList<ArrayList<Card>> list2) {
        // With either list empty, nothing can overlap and list is left unchanged.
        if (list.size() > 0 && list2.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                for (int i2 = 0; i2 < list2.size(); i2++) {
                    int i3 = 0;
                    for (int i4 = 0; i4 < list.get(i).size(); i4++) {
                        for (int i5 = 0; i5 < list2.get(i2).size(); i5++) {
                            // Cards are compared by name, so equal names in different Card objects
                            // count as the same card.
                            if (list.get(i).get(i4).getName().equals(list2.get(i2).get(i5).getName())) {
                                i3++;
                            }
                        }
                    }
                    // A count of 5 means every card of a five-card combo appears in the other
                    // combo.
                    if (i3 == 5) {
                        list.remove(i);
                        // Stepping the index back after the removal keeps the element that shifted
                        // into slot i from being skipped. The break stops checking a combo that
                        // has already been removed.
                        i--;
                        break;
                    }
                }
            }
        }
    }
}
