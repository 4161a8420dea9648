package com.ralravik.full.house.poker;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.utils.Card;
import com.utils.GameConfig;
import com.utils.Logger;
import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Timer;

public class PlayingScreen extends BaseGameScreen implements View.OnClickListener {
    public static Handler gameHandler;
    TextView statusText;
    Button playButton;
    Button passButton;
    Button resetButton;
    Button helpButton;
    AnimationDrawable turnAnimation;
    TextView leftPassText;
    TextView rightPassText;
    TextView topPassText;
    TextView bottomPassText;
    Button menuButton;
    ImageView leftPlayerFrame;
    ImageView rightPlayerFrame;
    ImageView topPlayerFrame;
    ImageView bottomPlayerFrame;
    ArrayList<ArrayList<Card>> flushCards;
    ImageView backCardTwo;
    ImageView backCardThree;
    ImageView backCardFour;
    ImageView leftTurnImage;
    ImageView topTurnImage;
    ImageView rightTurnImage;
    ImageView bottomTurnImage;
    ImageView leftCardCountImage;
    ImageView rightCardCountImage;
    ImageView topCardCountImage;
    ImageView leftThrowCard;
    ImageView rightThrowCard;
    ImageView frontCardOne;
    ImageView frontCardTwo;
    ImageView frontCardThree;
    ImageView frontCardFour;
    ImageView cardSlotOne;
    ImageView cardSlotTwo;
    ImageView cardSlotThree;
    ImageView cardSlotFour;
    ImageView cardSlotFive;
    ImageView cardSlotSix;
    ImageView cardSlotSeven;
    ImageView cardSlotEight;
    ImageView leftBoxImage;
    ImageView rightBoxImage;
    ImageView topBoxImage;
    ImageView bottomBoxImage;
    RelativeLayout leftUserFrame;
    RelativeLayout rightUserFrame;
    RelativeLayout topUserFrame;
    RelativeLayout bottomUserFrame;
    ImageView backCardOne;
    private float cardHeight;
    private float cardWidth;
    LinearLayout messagePanel;
    TextView messageText;
    Timer timer;
    Timer countdownTimer;
    Button settingsButton;
    Dialog exitDialog;
    LinearLayout leftLayout;
    LinearLayout actionLayout;
    Button pairButton;
    Button tripleButton;
    Button straightButton;
    Button flushButton;
    Button fullHouseButton;
    Button fourKindButton;
    Button straightFlushButton;
    public final int playerCount;
    public final int deckSize;
    final String[] cardNames;
    final int[] cardImageIds;
    public int currentIndex;
    long[] playerTimers;
    int animDuration;
    int dealCount2;
    ArrayList<ArrayList<Card>> triplesCards2;
    ArrayList<ArrayList<Card>> singleCards;
    ArrayList<Card> tempCardList;
    ArrayList<Card> sameRankCards;
    boolean[] selectedCardsSet;
    ArrayList<Card> selectedCards2;
    ImageView[] cardViews2;
    private ImageView[] topHandViews;
    private ImageView[] rightCardViews;
    private int[] cardLeftMargins;
    ArrayList<Card> myCards;
    ArrayList<Card> topHand;
    ArrayList<Card> rightCards2;
    boolean isReady;
    GameConfig screenInfo;
    View.OnTouchListener cardSelectionListener;
    View.OnClickListener cardClickListener;

    // Orders cards by value, highest first.
    public final class ValueDescComparator implements Comparator {
        @Override
        public final int compare(Object o1, Object o2) {
            Card s1 = (Card) o1;
            Card s2 = (Card) o2;
            // Integer.compareTo is used rather than subtraction. The argument order is reversed,
            // so a 14 sorts ahead of a 3.
            return Integer.valueOf(s2.value).compareTo(Integer.valueOf(s1.value));
        }
    }

    // Stops timers, handlers and animations and frees the view backgrounds when the screen closes.
    static void releaseResources(PlayingScreen screen) {
        // The closed flag is set before anything is torn down, so code that checks it can tell
        // that the screen is going away.
        screen.screenInfo.isScreenClosed = true;
        if (screen.timer != null) {
            screen.timer.cancel();
            screen.timer = null;
        }
        if (gameHandler != null) {
            // Passing null removes every pending callback and message, so nothing queued runs
            // against views that are being released.
            gameHandler.removeCallbacksAndMessages(null);
            // The handler is static and shared across instances, so it is dropped here as well as
            // emptied.
            gameHandler = null;
        }
        if (screen.bottomTurnImage.getAnimation() != null) {
            screen.bottomTurnImage.clearAnimation();
        }
        if (screen.topTurnImage.getAnimation() != null) {
            screen.topTurnImage.clearAnimation();
        }
        if (screen.leftTurnImage.getAnimation() != null) {
            screen.leftTurnImage.clearAnimation();
        }
        if (screen.rightTurnImage.getAnimation() != null) {
            screen.rightTurnImage.clearAnimation();
        }
        try {
            if (screen.exitDialog != null && screen.exitDialog.isShowing()) {
                PreferenceManager.dismissDialog(screen.exitDialog);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // Seat data and the countdown timer are reset only when isReady is false; a ready screen
        // keeps both.
        if (!screen.isReady) {
            Logger.info("WWWWWWWWWWWWWWW onDestroy IFFFFFFFFFFFFF ");
            screen.screenInfo.seatOneData = "";
            screen.screenInfo.seatTwoData = "";
            screen.screenInfo.seatThreeData = "";
            screen.screenInfo.seatFourData = "";
            gameHandler = null;
            // isReady is already false in this branch, so this assignment leaves the state
            // unchanged.
            screen.isReady = false;
            if (screen.countdownTimer != null) {
                screen.countdownTimer.cancel();
                screen.countdownTimer = null;
            }
        } else {
            Logger.info("WWWWWWWWWWWWWWW onDestroy ELSEEEEEEEEEEEEEEE ");
        }
        // Setting resource 0 removes each drawable, so the views no longer keep their bitmaps
        // alive. One failing view stops the rest of the block, and the exception is only logged.
        try {
            screen.settingsButton.setBackgroundResource(0);
            screen.menuButton.setBackgroundResource(0);
            screen.passButton.setBackgroundResource(0);
            screen.resetButton.setBackgroundResource(0);
            screen.playButton.setBackgroundResource(0);
            screen.helpButton.setBackgroundResource(0);
            screen.leftCardCountImage.setBackgroundResource(0);
            screen.rightCardCountImage.setBackgroundResource(0);
            screen.topCardCountImage.setBackgroundResource(0);
            screen.bottomPlayerFrame.setBackgroundResource(0);
            screen.topBoxImage.setBackgroundResource(0);
            screen.bottomBoxImage.setBackgroundResource(0);
            screen.leftBoxImage.setBackgroundResource(0);
            screen.rightBoxImage.setBackgroundResource(0);
            screen.topUserFrame.setBackgroundResource(0);
            screen.leftUserFrame.setBackgroundResource(0);
            screen.bottomUserFrame.setBackgroundResource(0);
            screen.rightUserFrame.setBackgroundResource(0);
            screen.backCardTwo.setImageResource(0);
            screen.backCardThree.setImageResource(0);
            screen.backCardFour.setImageResource(0);
            screen.backCardOne.setImageResource(0);
            screen.straightButton.setBackgroundResource(0);
            screen.fourKindButton.setBackgroundResource(0);
            screen.straightFlushButton.setBackgroundResource(0);
            screen.fullHouseButton.setBackgroundResource(0);
            screen.flushButton.setBackgroundResource(0);
            screen.pairButton.setBackgroundResource(0);
            screen.tripleButton.setBackgroundResource(0);
            screen.bottomPassText.setBackgroundResource(0);
            screen.topPassText.setBackgroundResource(0);
            screen.leftPassText.setBackgroundResource(0);
            screen.rightPassText.setBackgroundResource(0);
            screen.leftPlayerFrame.setBackgroundResource(0);
            screen.rightPlayerFrame.setBackgroundResource(0);
            screen.topPlayerFrame.setBackgroundResource(0);
            screen.bottomPlayerFrame.setBackgroundResource(0);
            screen.leftThrowCard.setBackgroundResource(0);
            screen.rightThrowCard.setBackgroundResource(0);
            screen.frontCardOne.setImageResource(0);
            screen.frontCardTwo.setImageResource(0);
            screen.frontCardThree.setImageResource(0);
            screen.frontCardFour.setImageResource(0);
            screen.cardSlotOne.setBackgroundResource(0);
            screen.cardSlotTwo.setBackgroundResource(0);
            screen.cardSlotThree.setBackgroundResource(0);
            screen.cardSlotFour.setBackgroundResource(0);
            screen.cardSlotFive.setBackgroundResource(0);
            screen.cardSlotSix.setBackgroundResource(0);
            screen.cardSlotSeven.setBackgroundResource(0);
            screen.cardSlotEight.setBackgroundResource(0);
            screen.messagePanel.setBackgroundResource(0);
            screen.messageText.setBackgroundResource(0);
            Logger.info("WWWWWW : ended");
            // The card listeners are cleared only if every view reset above succeeded.
            screen.cardClickListener = null;
            screen.cardSelectionListener = null;
        } catch (Exception e1) {
            try {
                e1.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    // Wraps every card in its own single-card group.
    private void buildSingleGroups(ArrayList<Card> currentCards2) {
        tempCardList.clear();
        singleCards.clear();
        for (int a = 0; a < currentCards2.size(); a++) {
            Card card = currentCards2.get(a);
            tempCardList.add(card);
            singleCards.add(new ArrayList<>(tempCardList));
            tempCardList.clear();
        }
    }

    // Collects every rank held three or more times and offers the triple tip.
    private ArrayList<Card> findSameRankCards(ArrayList<Card> cardsInHand) {
        sameRankCards.clear();
        tempCardList.clear();
        triplesCards2.clear();
        // Each rank gets its own new list, because a list that holds exactly three cards is stored
        // in triplesCards2 by reference.
        ArrayList<Card> CardA, Card3, Card4, Card5, Card6, Card7, Card8, Card9, Card10, Card12, CardJ, CardQ, CardK;
        CardA = new ArrayList<>();
        Card3 = new ArrayList<>();
        Card4 = new ArrayList<>();
        Card5 = new ArrayList<>();
        Card6 = new ArrayList<>();
        Card7 = new ArrayList<>();
        Card8 = new ArrayList<>();
        Card9 = new ArrayList<>();
        Card10 = new ArrayList<>();
        CardJ = new ArrayList<>();
        CardQ = new ArrayList<>();
        CardK = new ArrayList<>();
        Card12 = new ArrayList<>();
        for (int a = 0; a < cardsInHand.size(); a++) {
            if (cardsInHand.get(a).value == 3) {
                Card3.add(cardsInHand.get(a));
            }

        }
        if (Card3.size() >= 3) {
            tempCardList.clear();
            sameRankCards.addAll(Card3);
            // Exactly three of a rank form the only possible triple, so the list itself is the
            // tip.
            if (Card3.size() == 3) {
                triplesCards2.add(Card3);
            } else {
                // With four or more cards, collectSameRankCards runs once for each card, and
                // whatever flushCards holds after each call is appended to triplesCards2.
                for (int b = 0; b < Card3.size(); b++) {
                    collectSameRankCards(Card3, Card3.get(b));
                    triplesCards2.addAll(flushCards);
                }
            }

            // Any qualifying rank brings the action bar to the front and shows the triple button.
            // Nothing in this method hides them again when no rank qualifies.
            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }
        Logger.debug(">>> Three >>> " + Card3);


        for (int a = 0; a < cardsInHand.size(); a++) {
            if (cardsInHand.get(a).value == 4) {
                Card4.add(cardsInHand.get(a));
            }
        }
        if (Card4.size() >= 3) {
            tempCardList.clear();
            sameRankCards.addAll(Card4);
            if (Card4.size() == 3) {
                triplesCards2.add(Card4);
            } else {
                for (int b = 0; b < Card4.size(); b++) {
                    collectSameRankCards(Card4, Card4.get(b));
                    triplesCards2.addAll(flushCards);
                }
            }

            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }
        Logger.debug(">>> Four >>> " + Card4);
        for (int a = 0; a < cardsInHand.size(); a++) {
            if (cardsInHand.get(a).value == 5) {
                Card5.add(cardsInHand.get(a));
            }
        }
        if (Card5.size() >= 3) {
            tempCardList.clear();
            sameRankCards.addAll(Card5);
            if (Card5.size() == 3) {
                triplesCards2.add(Card5);
            } else {
                for (int b = 0; b < Card5.size(); b++) {
                    collectSameRankCards(Card5, Card5.get(b));
                    triplesCards2.addAll(flushCards);
                }
            }

            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }
        Logger.debug(">>> Five >>> " + Card5);
        for (int a = 0; a < cardsInHand.size(); a++) {
            if (cardsInHand.get(a).value == 6) {
                Card6.add(cardsInHand.get(a));
            }

        }
        if (Card6.size() >= 3) {
            tempCardList.clear();
            sameRankCards.addAll(Card6);
            if (Card6.size() == 3) {
                triplesCards2.add(Card6);
            } else {
                for (int b = 0; b < Card6.size(); b++) {
                    collectSameRankCards(Card6, Card6.get(b));
                    triplesCards2.addAll(flushCards);
                }
            }

            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }
        Logger.debug(">>> Six >>> " + Card6);
        for (int a = 0; a < cardsInHand.size(); a++) {
            if (cardsInHand.get(a).value == 7) {
                Card7.add(cardsInHand.get(a));
            }
        }
        if (Card7.size() >= 3) {
            tempCardList.clear();
            sameRankCards.addAll(Card7);
            if (Card7.size() == 3) {
                triplesCards2.add(Card7);
            } else {
                for (int b = 0; b < Card7.size(); b++) {
                    collectSameRankCards(Card7, Card7.get(b));
                    triplesCards2.addAll(flushCards);
                }
            }

            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }
        Logger.debug(">>> Seven >>> " + Card7);
        for (int a = 0; a < cardsInHand.size(); a++) {
            if (cardsInHand.get(a).value == 8) {
                Card8.add(cardsInHand.get(a));
            }
        }
        if (Card8.size() >= 3) {
            tempCardList.clear();
            sameRankCards.addAll(Card8);
            if (Card8.size() == 3) {
                triplesCards2.add(Card8);
            } else {
                for (int b = 0; b < Card8.size(); b++) {
                    collectSameRankCards(Card8, Card8.get(b));
                    triplesCards2.addAll(flushCards);
                }
            }

            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }
        Logger.debug(">>> Eight >>> " + Card8);
        for (int a = 0; a < cardsInHand.size(); a++) {
            if (cardsInHand.get(a).value == 9) {
                Card9.add(cardsInHand.get(a));
            }
        }
        if (Card9.size() >= 3) {
            tempCardList.clear();
            sameRankCards.addAll(Card9);
            if (Card9.size() == 3) {
                triplesCards2.add(Card9);
            } else {
                for (int b = 0; b < Card9.size(); b++) {
                    collectSameRankCards(Card9, Card9.get(b));
                    triplesCards2.addAll(flushCards);
                }
            }

            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }
        Logger.debug(">>> Nine >>> " + Card9);

        for (int a = 0; a < cardsInHand.size(); a++) {
            if (cardsInHand.get(a).value == 10) {
                Card10.add(cardsInHand.get(a));
            }
        }
        if (Card10.size() >= 3) {
            tempCardList.clear();
            sameRankCards.addAll(Card10);
            if (Card10.size() == 3) {
                triplesCards2.add(Card10);
            } else {
                for (int b = 0; b < Card10.size(); b++) {
                    collectSameRankCards(Card10, Card10.get(b));
                    triplesCards2.addAll(flushCards);
                }
            }

            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }
        Logger.debug(">>> Ten >>> " + Card10);

        for (int a = 0; a < cardsInHand.size(); a++) {
            if (cardsInHand.get(a).value == 11) {
                CardJ.add(cardsInHand.get(a));
            }
        }
        if (CardJ.size() >= 3) {
            tempCardList.clear();
            sameRankCards.addAll(CardJ);
            if (CardJ.size() == 3) {
                triplesCards2.add(CardJ);
            } else {
                for (int b = 0; b < CardJ.size(); b++) {
                    collectSameRankCards(CardJ, CardJ.get(b));
                    triplesCards2.addAll(flushCards);
                }
            }

            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }
        Logger.debug(">>> Jack >>> " + CardJ);
        for (int a = 0; a < cardsInHand.size(); a++) {
            if (cardsInHand.get(a).value == 12) {
                CardQ.add(cardsInHand.get(a));
            }
        }
        Logger.debug(">>> Queeen Size >>> " + CardQ.size() + "Queen " + CardQ.toString());
        if (CardQ.size() >= 3) {
            tempCardList.clear();
            sameRankCards.addAll(CardQ);
            if (CardQ.size() == 3) {
                triplesCards2.add(CardQ);
            } else {
                for (int b = 0; b < CardQ.size(); b++) {
                    collectSameRankCards(CardQ, CardQ.get(b));
                    triplesCards2.addAll(flushCards);
                }
            }

            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }
        Logger.debug(">>> Queeen >>> " + CardQ);

        for (int a = 0; a < cardsInHand.size(); a++) {
            if (cardsInHand.get(a).value == 13) {
                CardK.add(cardsInHand.get(a));
            }
        }
        if (CardK.size() >= 3) {
            tempCardList.clear();
            sameRankCards.addAll(CardK);
            if (CardK.size() == 3) {
                triplesCards2.add(CardK);
            } else {
                for (int b = 0; b < CardK.size(); b++) {
                    collectSameRankCards(CardK, CardK.get(b));
                    triplesCards2.addAll(flushCards);
                }
            }

            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }
        Logger.debug(">>> King >>> " + CardK);

        for (int a = 0; a < cardsInHand.size(); a++) {
            if (cardsInHand.get(a).value == 14) {
                CardA.add(cardsInHand.get(a));
            }
        }
        if (CardA.size() >= 3) {
            tempCardList.clear();
            sameRankCards.addAll(CardA);
            if (CardA.size() == 3) {
                triplesCards2.add(CardA);
            } else {
                for (int b = 0; b < CardA.size(); b++) {
                    collectSameRankCards(CardA, CardA.get(b));
                    triplesCards2.addAll(flushCards);
                }
            }
            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }
        Logger.debug(">>> Ace >>> " + CardA);
        for (int a = 0; a < cardsInHand.size(); a++) {
            if (cardsInHand.get(a).value == 2) {
                Card12.add(cardsInHand.get(a));
            }
        }
        if (Card12.size() >= 3) {
            tempCardList.clear();
            sameRankCards.addAll(Card12);
            if (Card12.size() == 3) {
                triplesCards2.add(Card12);
            } else {
                for (int b = 0; b < Card12.size(); b++) {
                    collectSameRankCards(Card12, Card12.get(b));
                    triplesCards2.addAll(flushCards);
                }
            }
            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }
        Logger.debug(">>> Two 333 >>> " + Card12);
        Logger.debug(">>> ReturnData Ttriple>>> " + sameRankCards);
        Logger.debug(">>> TripleCardsForTips >>> " + triplesCards2);
        return sameRankCards;
    }

    // Clears the selection and lays the player's cards out along the bottom edge.
    private void layoutHandCards() {
        selectedCards2.clear();
        // The flags are reset together with selectedCards2, so the two stay consistent after a
        // relayout.
        for (int a = 0; a < selectedCardsSet.length; a++) {
            selectedCardsSet[a] = false;
        }
        for (int i = 0; i < myCards.size(); i++) {
            // Every card uses the same size and is placed by its own left margin at the bottom of
            // the frame.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) cardWidth, (int) cardHeight);
            params.leftMargin = cardLeftMargins[i];
            params.gravity = Gravity.BOTTOM;
            cardViews2[i].setLayoutParams(params);
            cardViews2[i].setVisibility(View.VISIBLE);
            // The search does not stop at the first match, so the last matching name wins. If no
            // name matches, the view keeps whatever image it had before.
            for (int a = 0; a < cardNames.length; a++) {
                if (myCards.get(i).getName().equals(cardNames[a])) {
                    cardViews2[i].setImageResource(cardImageIds[a]);
                }
            }
        }
    }

    /**
     * Shows the right player's cards face up, in hand order.
     */
    static void showRightCards(PlayingScreen screen) {
        // All views are hidden first, so views beyond the current hand size stay hidden after the
        // hand shrinks.
        for (int i = 0; i < screen.rightCardViews.length; i++) {
            screen.rightCardViews[i].setVisibility(View.GONE);
        }
        for (int i = 0; i < screen.rightCards2.size(); i++) {
            // Every card name must appear in cardNames. Otherwise indexOf returns -1 and the array
            // access throws. The hand may hold at most rightCardViews.length cards.
            int indexOf = Arrays.asList(screen.cardNames).indexOf(screen.rightCards2.get(i).getName());
            screen.rightCardViews[i].setBackgroundResource(screen.cardImageIds[indexOf]);
            screen.rightCardViews[i].setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counts the true entries in selectedCardsSet, which run over the whole array rather than only
     * the cards in the hand.
     */
    private int countSelectedCards() {
        int count = 0;
        for (int index = 0; index < selectedCardsSet.length; index++) {
            Logger.debug(" <<< Upcard Count >>> " + selectedCardsSet[index]);
            if (selectedCardsSet[index]) {
                count++;
            }
        }
        Logger.debug(">>>> mycard Count >>>> " + count);
        return count;
    }

    /**
     * Shows the top player's cards face up. It follows the same rules as showRightCards: hide all
     * views first, every name must be in cardNames, and the hand may not be larger than
     * topHandViews.
     */
    static void showTopHand(PlayingScreen screen) {
        for (int i = 0; i < screen.topHandViews.length; i++) {
            screen.topHandViews[i].setVisibility(View.GONE);
        }
        for (int i = 0; i < screen.topHand.size(); i++) {
            int indexOf = Arrays.asList(screen.cardNames).indexOf(screen.topHand.get(i).getName());
            screen.topHandViews[i].setBackgroundResource(screen.cardImageIds[indexOf]);
            screen.topHandViews[i].setVisibility(View.VISIBLE);
        }
    }
}
