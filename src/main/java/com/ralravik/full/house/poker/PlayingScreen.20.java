package com.ralravik.full.house.poker;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.utils.Card;
import com.utils.Logger;
import com.utils.SquareProgressView;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Timer;

/**
 * Game table screen that resets the board between deals and splits each seat's hand into
 * combination groups.
 */
public class PlayingScreen extends BaseGameScreen implements View.OnClickListener {

    public final int playerCount;
    public final int deckSize;
    private SquareProgressView bottomUserProgress, progressBottom, progressLeft, leftUserProgress;
    private TextView countLabelBottom, countLabelRight;
    private TextView countLabelLeft;
    private TextView countLabelTop;
    ImageView crownIconBottom, cardSlot18, cardSlot21, cardSlot20, badgeThree, bottomBackImage;
    private ImageView resultImage;
    LinearLayout actionLayout;
    ImageView badgeOne, badgeTwo;
    ImageView cardSlot14, cardSlot15, cardSlot16, bottomCardHide;
    private TextView leftScoreText, bottomScoreText, scoreTop, bottomUserBids;
    public static Handler handler;
    Timer timer;
    boolean animStopped;

    ArrayList<ArrayList<Card>> straightFlushGroups, flushGroups, straightGroups, fullHouseGroups, forAKindGroups;
    ArrayList<ArrayList<Card>> bottomCards, groupLists4, groupLists5, groupLists6;
    private ArrayList<Card> deck;
    private boolean hasPassed;
    boolean myTurn;
    private String currentColor;
    ArrayList<Card> myCards, handCards, topHand, rightCards2;
    Timer countdownTimer;
    private ImageView[] bottomThrowCards, cardViews3, leftThrowCards;

    /**
     * Returns the table to an empty, pre-deal state: clears hands, stops timers, cancels
     * animations and hides every per-seat widget.
     */
    private void resetTable() {
        // Clears the deck in place rather than replacing it, so any other holder of this list sees
        // it empty too.
        if (deck.size() > 0)
            deck.clear();

        myTurn = false;
        hasPassed = false;

        // Hands may not exist yet before the first deal, so each is null-checked before clearing.
        if (myCards != null) {
            myCards.clear();
        }
        if (handCards != null) {
            handCards.clear();
        }
        if (topHand != null) {
            topHand.clear();
        }
        if (rightCards2 != null) {
            rightCards2.clear();
        }

        badgeTwo.setVisibility(View.INVISIBLE);
        badgeOne.setVisibility(View.INVISIBLE);
        crownIconBottom.setVisibility(View.INVISIBLE);
        badgeThree.setVisibility(View.INVISIBLE);

        // Cancelling and nulling the countdown keeps its scheduled tasks from firing into the new
        // round; the null lets later code recreate it.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        // Animation teardown failures are ignored so that the rest of the reset still runs.
        if (resultImage.getAnimation() != null) {
            try {
                Logger.info("_WINNER_SCREEN : clearing star animation");
                resultImage.getAnimation().cancel();
                resultImage.getAnimation().reset();
                resultImage.clearAnimation();
                Logger.info("_STAR_ANIM clearAnimation() 1369");
            } catch (Exception e) {
            }
        }
        resultImage.setVisibility(View.INVISIBLE);
        // Animations are cleared before hiding, because a running view animation can keep drawing
        // a view after setVisibility.
        if (cardSlot18.getAnimation() != null) {
            cardSlot18.clearAnimation();
        }
        if (cardSlot21.getAnimation() != null) {
            cardSlot21.clearAnimation();
        }
        if (cardSlot20.getAnimation() != null) {
            cardSlot20.clearAnimation();
        }
        if (bottomBackImage.getAnimation() != null) {
            bottomBackImage.clearAnimation();
        }

        resultImage.setVisibility(View.INVISIBLE);
        progressLeft.setVisibility(View.GONE);
        progressBottom.setVisibility(View.GONE);
        bottomUserProgress.setVisibility(View.GONE);
        leftUserProgress.setVisibility(View.GONE);
        cardSlot21.setVisibility(View.INVISIBLE);
        cardSlot18.setVisibility(View.INVISIBLE);
        cardSlot20.setVisibility(View.INVISIBLE);
        bottomBackImage.setVisibility(View.INVISIBLE);

        // Score and bid texts are blanked rather than hidden, so their layout space stays in
        // place.
        bottomUserBids.setText("");
        leftScoreText.setText("");
        bottomScoreText.setText("");
        scoreTop.setText("");
        countLabelBottom.setVisibility(View.INVISIBLE);
        countLabelLeft.setVisibility(View.INVISIBLE);
        countLabelTop.setVisibility(View.INVISIBLE);
        countLabelRight.setVisibility(View.INVISIBLE);

        if (bottomCardHide.getAnimation() != null) {
            bottomCardHide.clearAnimation();
        }

        if (cardSlot15.getAnimation() != null) {
            cardSlot15.clearAnimation();
        }

        if (cardSlot14.getAnimation() != null) {
            cardSlot14.clearAnimation();
        }

        if (cardSlot16.getAnimation() != null) {
            cardSlot16.clearAnimation();
        }

        bottomCardHide.setVisibility(View.GONE);
        cardSlot15.setVisibility(View.GONE);
        cardSlot14.setVisibility(View.GONE);
        cardSlot16.setVisibility(View.GONE);

        // Resets the current colour to "N" for the new round.
        currentColor = "N";

        // The general timer is cancelled and nulled like the countdown, so no callback from the
        // finished round runs later.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The loop bound comes from leftThrowCards, so bottomThrowCards and cardViews3 must be at
        // least as long or indexing throws.
        for (int i = 0; i < leftThrowCards.length; i++) {
            leftThrowCards[i].setVisibility(View.GONE);
            bottomThrowCards[i].setVisibility(View.GONE);
            cardViews3[i].setVisibility(View.GONE);
        }

    }

    // Orders cards by value, highest first
    public final class ValueDescComparator implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            Card firstCard = (Card) first;
            Card secondCard = (Card) second;
            // Comparing second to first reverses natural order. For values 3 and 9, compare
            // returns positive and 9 sorts ahead of 3.
            int firstValue = firstCard.value;
            return Integer.valueOf(secondCard.value).compareTo(Integer.valueOf(firstValue));
        }

    }

    /**
     * Left empty on purpose, so the back button does nothing on this screen and no base-class back
     * handling runs.
     */
    @Override
    public void onBackPressed() {

    }

    // Splits each hand of five or more cards into groups, strongest combination kind first
public final void  splitHands() {
    // All four result lists are cleared first, so calling this again does not append duplicate
    // groups.
    groupLists6.clear();
    groupLists5.clear();
    groupLists4.clear();
    bottomCards.clear();

        // Hides the action buttons while hands are shown split.
        actionLayout.setVisibility(View.GONE);
        //split Bottom here
        ArrayList<Card> myCards2 = new ArrayList<>();
        // A hand of fewer than five cards is not split at all, and its result list stays empty.
        if (myCards.size() >= 5) {
            // Works on a copy, so removing grouped cards never changes the real hand.
            myCards2.addAll(myCards);
            Logger.debug(">>> CCCC MyCrads >>> " + myCards2);

            // Kinds are searched strongest first: straight flush, four of a kind, full house,
            // flush, straight. Each later search sees only cards not already taken, so a card
            // lands in at most one group.
            findSameColorFives(myCards2, false);
            // Each finder refills its shared field, such as straightFlushGroups, and only the last
            // entry of that field is taken.
            if (straightFlushGroups.size() > 0) {
                // The chosen group is copied, so a later finder call that rebuilds the field does
                // not change what was stored.
                bottomCards.add(new ArrayList<>(straightFlushGroups.get(straightFlushGroups.size() - 1)));
                for (int i = 0; i < straightFlushGroups.get(straightFlushGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < myCards2.size(); j++) {
                        // Cards are matched by getId rather than by reference, so removal works
                        // even when the group holds different Card objects.
                        if (straightFlushGroups.get(straightFlushGroups.size() - 1).get(i).getId().equals(myCards2.get(j).getId())) {
                            myCards2.remove(j);
                        }
                        Logger.debug(">>> CCCC MyCrads 111 >>> " + myCards2);
                    }
                }
            }
            Logger.debug(">>> CCCC MyCrads 222 >>> " + myCards2);
            // Four of a kind is searched only among cards left after the straight flush was taken.
            collectFourCardSets(myCards2, false);
            if (forAKindGroups.size() > 0) {
                bottomCards.add(new ArrayList<>(forAKindGroups.get(forAKindGroups.size() - 1)));
                for (int i = 0; i < forAKindGroups.get(forAKindGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < myCards2.size(); j++) {
                        if (forAKindGroups.get(forAKindGroups.size() - 1).get(i).getId().equals(myCards2.get(j).getId())) {
                            myCards2.remove(j);
                        }
                        Logger.debug(">>> CCCC MyCrads 333 >>> " + myCards2);
                    }
                }
            }
            Logger.debug(">>> CCCC MyCrads 444 >>> " + myCards2);
            // The full house search runs on what is left after the first two kinds were removed.
            findFullHouses(myCards2, false);
            if (fullHouseGroups.size() > 0) {
                bottomCards.add(new ArrayList<>(fullHouseGroups.get(fullHouseGroups.size() - 1)));
                for (int i = 0; i < fullHouseGroups.get(fullHouseGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < myCards2.size(); j++) {
                        if (fullHouseGroups.get(fullHouseGroups.size() - 1).get(i).getId().equals(myCards2.get(j).getId())) {
                            myCards2.remove(j);
                        }
                        Logger.debug(">>> CCCC MyCrads 555 >>> " + myCards2);
                    }
                }
            }
            Logger.debug(">>> CCCC MyCrads 666 >>> " + myCards2);
            // The flush search runs on the remaining cards.
            findFlushes(myCards2, false);
            if (flushGroups.size() > 0) {
                bottomCards.add(new ArrayList<>(flushGroups.get(flushGroups.size() - 1)));
                for (int i = 0; i < flushGroups.get(flushGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < myCards2.size(); j++) {
                        if (flushGroups.get(flushGroups.size() - 1).get(i).getId().equals(myCards2.get(j).getId())) {
                            myCards2.remove(j);
                        }
                        Logger.debug(">>> CCCC MyCrads 777 >>> " + myCards2);
                    }
                }
            }
            Logger.debug(">>> CCCC MyCrads 888 >>> " + myCards2);
            // The straight search is the last combination search, on whatever the stronger kinds
            // left behind.
            findStraights(myCards2, false);
            if (straightGroups.size() > 0) {
                bottomCards.add(new ArrayList<>(straightGroups.get(straightGroups.size() - 1)));
                for (int i = 0; i < straightGroups.get(straightGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < myCards2.size(); j++) {
                        if (straightGroups.get(straightGroups.size() - 1).get(i).getId().equals(myCards2.get(j).getId())) {
                            myCards2.remove(j);
                        }
                        Logger.debug(">>> CCCC MyCrads 999 >>> " + myCards2);
                    }
                }
            }
            Logger.debug(">>> CCCC MyCrads 0000 >>> " + myCards2);
            // Cards that fit no combination become one final group, so the groups together cover
            // the whole copied hand. This group is the working list itself, not a copy.
            if (myCards2.size() > 0) {
                bottomCards.add(myCards2);

            }
            Logger.debug(">>>> arrryForBottom >>> " + bottomCards);
        }
        //split Right here
        ArrayList<Card> rightCrads2 = new ArrayList<>();
        // The right seat follows the same order and rules, and its results go into groupLists4.
        if (rightCards2.size() >= 5) {
            rightCrads2.addAll(rightCards2);
            Logger.debug(">>> RRRR RightCrads >>> " + rightCrads2);
            // The finder fields are shared across seats and are refilled by each call, so any
            // group read here belongs to this seat's cards.
            findSameColorFives(rightCrads2, false);
            if (straightFlushGroups.size() > 0) {
                groupLists4.add(new ArrayList<>(straightFlushGroups.get(straightFlushGroups.size() - 1)));
                for (int i = 0; i < straightFlushGroups.get(straightFlushGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < rightCrads2.size(); j++) {
                        if (straightFlushGroups.get(straightFlushGroups.size() - 1).get(i).getId().equals(rightCrads2.get(j).getId())) {
                            rightCrads2.remove(j);
                        }
                        Logger.debug(">>> RRRR RightCrads 111 >>> " + rightCrads2);
                    }
                }
            }

            Logger.debug(">>> RRRR RightCrads 222 >>> " + rightCrads2);
            collectFourCardSets(rightCrads2, false);
            if (forAKindGroups.size() > 0) {
                groupLists4.add(new ArrayList<>(forAKindGroups.get(forAKindGroups.size() - 1)));
                for (int i = 0; i < forAKindGroups.get(forAKindGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < rightCrads2.size(); j++) {
                        if (forAKindGroups.get(forAKindGroups.size() - 1).get(i).getId().equals(rightCrads2.get(j).getId())) {
                            rightCrads2.remove(j);
                        }
                        Logger.debug(">>> RRRR RightCrads 333 >>> " + rightCrads2);
                    }
                }
            }
            Logger.debug(">>> RRRR RightCrads 444 >>> " + rightCrads2);
            findFullHouses(rightCrads2, false);
            if (fullHouseGroups.size() > 0) {
                groupLists4.add(new ArrayList<>(fullHouseGroups.get(fullHouseGroups.size() - 1)));
                for (int i = 0; i < fullHouseGroups.get(fullHouseGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < rightCrads2.size(); j++) {
                        if (fullHouseGroups.get(fullHouseGroups.size() - 1).get(i).getId().equals(rightCrads2.get(j).getId())) {
                            rightCrads2.remove(j);
                        }
                        Logger.debug(">>> RRRR RightCrads 555 >>> " + rightCrads2);
                    }
                }
            }
            Logger.debug(">>> RRRR RightCrads 666 >>> " + rightCrads2);
            findFlushes(rightCrads2, false);
            if (flushGroups.size() > 0) {
                groupLists4.add(new ArrayList<>(flushGroups.get(flushGroups.size() - 1)));
                for (int i = 0; i < flushGroups.get(flushGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < rightCrads2.size(); j++) {
                        if (flushGroups.get(flushGroups.size() - 1).get(i).getId().equals(rightCrads2.get(j).getId())) {
                            rightCrads2.remove(j);
                        }
                        Logger.debug(">>> RRRR RightCrads 777 >>> " + rightCrads2);
                    }
                }
            }
            Logger.debug(">>> RRRR RightCrads 888 >>> " + rightCrads2);
            findStraights(rightCrads2, false);
            if (straightGroups.size() > 0) {
                groupLists4.add(new ArrayList<>(straightGroups.get(straightGroups.size() - 1)));
                for (int i = 0; i < straightGroups.get(straightGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < rightCrads2.size(); j++) {
                        if (straightGroups.get(straightGroups.size() - 1).get(i).getId().equals(rightCrads2.get(j).getId())) {
                            rightCrads2.remove(j);
                        }
                        Logger.debug(">>> RRRR RightCrads 999 >>> " + rightCrads2);
                    }
                }
            }
            Logger.debug(">>> RRRR RightCrads 0000 >>> " + rightCrads2);
            // The right seat's leftover cards become its final group.
            if (rightCrads2.size() > 0) {
                groupLists4.add(rightCrads2);
            }
            Logger.debug(">>>> arrryForRight >>> " + groupLists4);
        }
        //split Left here
        ArrayList<Card> myCardsleft = new ArrayList<>();
        // The left seat splits handCards into groupLists5 with the same rules.
        if (handCards.size() >= 5) {
            myCardsleft.addAll(handCards);
            Logger.debug(">>> LLLL LeftCrads >>> " + myCardsleft);
            findSameColorFives(myCardsleft, false);
            if (straightFlushGroups.size() > 0) {
                groupLists5.add(new ArrayList<>(straightFlushGroups.get(straightFlushGroups.size() - 1)));
                for (int i = 0; i < straightFlushGroups.get(straightFlushGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < myCardsleft.size(); j++) {
                        if (straightFlushGroups.get(straightFlushGroups.size() - 1).get(i).getId().equals(myCardsleft.get(j).getId())) {
                            myCardsleft.remove(j);
                        }
                        Logger.debug(">>> LLLL LeftCrads 111 >>> " + myCardsleft);
                    }
                }
            }
            Logger.debug(">>> LLLL LeftCrads 222 >>> " + myCardsleft);
            collectFourCardSets(myCardsleft, false);
            if (forAKindGroups.size() > 0) {
                groupLists5.add(new ArrayList<>(forAKindGroups.get(forAKindGroups.size() - 1)));
                for (int i = 0; i < forAKindGroups.get(forAKindGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < myCardsleft.size(); j++) {
                        if (forAKindGroups.get(forAKindGroups.size() - 1).get(i).getId().equals(myCardsleft.get(j).getId())) {
                            myCardsleft.remove(j);
                        }
                        Logger.debug(">>> LLLL LeftCrads 333 >>> " + myCardsleft);
                    }
                }
            }
            Logger.debug(">>> LLLL LeftCrads 444 >>> " + myCardsleft);
            findFullHouses(myCardsleft, false);
            if (fullHouseGroups.size() > 0) {
                groupLists5.add(new ArrayList<>(fullHouseGroups.get(fullHouseGroups.size() - 1)));
                for (int i = 0; i < fullHouseGroups.get(fullHouseGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < myCardsleft.size(); j++) {
                        if (fullHouseGroups.get(fullHouseGroups.size() - 1).get(i).getId().equals(myCardsleft.get(j).getId())) {
                            myCardsleft.remove(j);
                        }
                        Logger.debug(">>> LLLL LeftCrads 555 >>> " + myCardsleft);
                    }
                }
            }
            Logger.debug(">>> LLLL LeftCrads 666 >>> " + myCardsleft);
            findFlushes(myCardsleft, false);
            if (flushGroups.size() > 0) {
                groupLists5.add(new ArrayList<>(flushGroups.get(flushGroups.size() - 1)));
                for (int i = 0; i < flushGroups.get(flushGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < myCardsleft.size(); j++) {
                        if (flushGroups.get(flushGroups.size() - 1).get(i).getId().equals(myCardsleft.get(j).getId())) {
                            myCardsleft.remove(j);
                        }
                        Logger.debug(">>> LLLL LeftCrads 777 >>> " + myCardsleft);
                    }
                }
            }
            Logger.debug(">>> LLLL LeftCrads 888 >>> " + myCardsleft);
            findStraights(myCardsleft, false);
            if (straightGroups.size() > 0) {
                groupLists5.add(new ArrayList<>(straightGroups.get(straightGroups.size() - 1)));
                for (int i = 0; i < straightGroups.get(straightGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < myCardsleft.size(); j++) {
                        if (straightGroups.get(straightGroups.size() - 1).get(i).getId().equals(myCardsleft.get(j).getId())) {
                            myCardsleft.remove(j);
                        }
                        Logger.debug(">>> LLLL LeftCrads 999 >>> " + myCardsleft);
                    }
                }
            }
            Logger.debug(">>> LLLL LeftCrads 0000 >>> " + myCardsleft);
            // The left seat's leftover cards become its final group.
            if (myCardsleft.size() > 0) {
                groupLists5.add(myCardsleft);
            }
            Logger.debug(">>>> arrryForLeft >>> " + groupLists5);
        }
        //split Top here
        ArrayList<Card> myCrads3 = new ArrayList<>();
        // The top seat splits topHand into groupLists6 with the same rules.
        if (topHand.size() >= 5) {
            myCrads3.addAll(topHand);
            Logger.debug(">>> TTTT MyCrads >>> " + myCrads3);
            findSameColorFives(myCrads3, false);
            if (straightFlushGroups.size() > 0) {
                groupLists6.add(new ArrayList<>(straightFlushGroups.get(straightFlushGroups.size() - 1)));
                for (int i = 0; i < straightFlushGroups.get(straightFlushGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < myCrads3.size(); j++) {
                        if (straightFlushGroups.get(straightFlushGroups.size() - 1).get(i).getId().equals(myCrads3.get(j).getId())) {
                            myCrads3.remove(j);
                        }
                        Logger.debug(">>> TTTT TopCrads 111 >>> " + myCrads3);
                    }
                }
            }
            Logger.debug(">>> TTTT TopCrads 222 >>> " + myCrads3);
            collectFourCardSets(myCrads3, false);
            if (forAKindGroups.size() > 0) {
                groupLists6.add(new ArrayList<>(forAKindGroups.get(forAKindGroups.size() - 1)));
                for (int i = 0; i < forAKindGroups.get(forAKindGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < myCrads3.size(); j++) {
                        if (forAKindGroups.get(forAKindGroups.size() - 1).get(i).getId().equals(myCrads3.get(j).getId())) {
                            myCrads3.remove(j);
                        }
                        Logger.debug(">>> TTTT TopCrads 333 >>> " + myCrads3);
                    }
                }
            }
            Logger.debug(">>> TTTT TopCrads 444 >>> " + myCrads3);
            findFullHouses(myCrads3, false);
            if (fullHouseGroups.size() > 0) {
                groupLists6.add(new ArrayList<>(fullHouseGroups.get(fullHouseGroups.size() - 1)));
                for (int i = 0; i < fullHouseGroups.get(fullHouseGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < myCrads3.size(); j++) {
                        if (fullHouseGroups.get(fullHouseGroups.size() - 1).get(i).getId().equals(myCrads3.get(j).getId())) {
                            myCrads3.remove(j);
                        }
                        Logger.debug(">>> TTTT TopCrads 555 >>> " + myCrads3);
                    }
                }
            }
            Logger.debug(">>> TTTT TopCrads 666 >>> " + myCrads3);
            findFlushes(myCrads3, false);
            if (flushGroups.size() > 0) {
                groupLists6.add(new ArrayList<>(flushGroups.get(flushGroups.size() - 1)));
                for (int i = 0; i < flushGroups.get(flushGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < myCrads3.size(); j++) {
                        if (flushGroups.get(flushGroups.size() - 1).get(i).getId().equals(myCrads3.get(j).getId())) {
                            myCrads3.remove(j);
                        }
                        Logger.debug(">>> TTTT TopCrads 777 >>> " + myCrads3);
                    }
                }
            }
            Logger.debug(">>> TTTT TopCrads 888 >>> " + myCrads3);
            findStraights(myCrads3, false);
            if (straightGroups.size() > 0) {
                groupLists6.add(new ArrayList<>(straightGroups.get(straightGroups.size() - 1)));
                for (int i = 0; i < straightGroups.get(straightGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < myCrads3.size(); j++) {
                        if (straightGroups.get(straightGroups.size() - 1).get(i).getId().equals(myCrads3.get(j).getId())) {
                            myCrads3.remove(j);
                        }
                        Logger.debug(">>> TTTT TopCrads 999 >>> " + myCrads3);
                    }
                }
            }
            Logger.debug(">>> CCCC TopCrads 0000 >>> " + myCrads3);
            // The top seat's leftover cards become its final group.
            if (myCrads3.size() > 0) {
                groupLists6.add(myCrads3); // Add remaining singles or uncategorized cards
            }
            Logger.debug(">>>> arrryForTop >>> " + groupLists6);
        }
    }
}
