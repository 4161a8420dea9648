package com.ralravik.full.house.poker;

import android.content.res.Configuration;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.utils.Card;
import com.utils.GameConfig;
import com.utils.Logger;
import com.utils.PreferenceManager;
import com.utils.SoundPlayer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

public class PlayingScreen extends BaseGameScreen implements View.OnClickListener {
    public static Handler uiHandler;
    TextView bottomCountLabel;
    TextView leftCountLabel;
    TextView topCountLabel;
    TextView rightCountLabel;
    LinearLayout bottomThrownArea;
    LinearLayout cardRowLayout;
    LinearLayout rightPanel;
    LinearLayout bottomPanel;
    LinearLayout leftArea;
    LinearLayout topArea;
    LinearLayout actionLayout;
    private ImageView backButton;
    ImageView avatarView2;
    ImageView avatarView1;
    ImageView avatarView3;
    ImageView bottomPlayerBox;
    ImageView bottomAnimCard;
    ImageView backCardOne;
    ImageView backCardTwo;
    ImageView backCardThree;
    ImageView backCardFour;
    SoundPlayer cardDealer;
    public final int baseValue;
    public final int extraValue;
    final String[] cardNames;
    final int[] cardImageIds2;
    final int[] cardImageIds;
    boolean animStopped;
    int dealCount;
    int bottomPoints;
    int leftPoints;
    int topPoints;
    int rightPoints;
    boolean autoMode;
    int animDuration;
    ImageView cardSlot5;
    ImageView cardSlot6;
    ImageView cardSlot7;
    ImageView cardSlot8;
    private int layoutValue4;
    private int layoutValue6;
    private int layoutValue5;
    private int layoutValue7;
    private int layoutValue8;
    private int centerTopY;
    private int centerX2;
    private int centerX;
    private float cardHeight;
    private float cardWidth;
    boolean[] cardSelected;
    ArrayList<Card> selectedCards;
    ArrayList<Card> selectedCards2;
    ArrayList<Card> checkHint;
    ArrayList<ArrayList<Card>> straightGroups;
    ArrayList<ArrayList<Card>> groupLists2;
    ArrayList<ArrayList<Card>> straightFlushGroups;
    int bottomCounter;
    int rightCounter;
    int roundScore6;
    ImageView[] cardViews2;
    private int[] cardLeftMargins;
    private ArrayList<Card> deck;
    ArrayList<Card> myCards;
    ArrayList<Card> handCards;
    ArrayList<Card> topHand;
    ArrayList<Card> rightCards2;
    private ArrayList<Card> pendingCards;
    boolean inGame;
    FrameLayout tableFrame;


    private void clearCardAnimations() {
        if (backCardFour.getAnimation() != null) {
            backCardFour.clearAnimation();
        }
        if (backCardTwo.getAnimation() != null) {
            backCardTwo.clearAnimation();
        }
        if (backCardOne.getAnimation() != null) {
            backCardOne.clearAnimation();
        }
        if (backCardThree.getAnimation() != null) {
            backCardThree.clearAnimation();
        }

        backCardFour.setVisibility(View.GONE);
        backCardTwo.setVisibility(View.GONE);
        backCardOne.setVisibility(View.GONE);
        backCardThree.setVisibility(View.GONE);
    }

    static void requestTableUpdate(PlayingScreen screen) {
        screen.updateTable(true);
    }

    private void enableActionButtons() {
        backButton.setEnabled(true);
        bottomPlayerBox.setEnabled(true);
        avatarView1.setEnabled(true);
        avatarView2.setEnabled(true);
        avatarView3.setEnabled(true);
    }

    private void prepareDeck() {

        for (int i = 0; i < cardNames.length; i++) {
            deck.add(parseCard(cardNames[i]));
        }

        Logger.info(">>>>>>   full deck array = " + deck);
        Collections.shuffle(deck);
        Logger.info(">>>>>>   full deck array,,,,,,,shuffled= " + deck);

        dealPlayerHands();
        handCards = sortCardsAscending(handCards);
        topHand = sortCardsAscending(topHand);
        rightCards2 = sortCardsAscending(rightCards2);
        myCards = sortCardsAscending(myCards);
        Logger.info(">>>> MyCardsArray >>>> " + myCards);
    }

    /**
     * Deals four hands of 13 into pendingCards, handCards, rightCards2 and topHand. Expects deck
     * freshly filled and shuffled and all four lists empty. On the third recorded loss, or while
     * five or fewer games have been played, the player's hand is stacked instead of dealt in
     * order.
     */
    private void dealPlayerHands() {
        long losCount = PreferenceManager.getGameLosCount();
        if (losCount == 3 || PreferenceManager.getGamePlayCount() <= 5) {
            // Stacked hand: a five-card straight in one suit, plus picked and random extra cards
            String[] strResultCards = new String[5];
            Random r = new Random();
            // num1 is 3..12, so the run is built upward from a low start and downward only when it
            // starts at 10 or above. Only num1 is used; num2 to num5 feed nothing.
            int num1 = r.nextInt(10) + 3;
            int num2 = r.nextInt(10);
            int num3 = r.nextInt(10);
            int num4 = r.nextInt(10);
            int num5 = r.nextInt(10);

            int tmp1 = num1;
            int tmp2 = 0;
            int tmp3 = 0;
            int tmp4 = 0;
            int tmp5 = 0;
            // 13 can never occur here, since num1 tops out at 12. Starting at 10 gives 10,9,8,7,6
            // and starting at 9 gives 9,10,11,12,13, so every face value stays within 3..13.
            if (tmp1 == 13 || tmp1 == 12 || tmp1 == 11 || tmp1 == 10) {
                tmp2 = tmp1 - 1;
                tmp3 = tmp1 - 2;
                tmp4 = tmp1 - 3;
                tmp5 = tmp1 - 4;
            } else {
                tmp2 = tmp1 + 1;
                tmp3 = tmp1 + 2;
                tmp4 = tmp1 + 3;
                tmp5 = tmp1 + 4;
            }

            // Order does not matter for the hand, since myCards is sorted later. It only sets
            // which suit-prefixed code each value is joined with.
            int[] sampleArray1 = {
                    tmp2, tmp1, tmp3, tmp4, tmp5
            };

            for (int j = 0; j < 5; j++) {
                Logger.debug(">>>MM VVV " + j + " >>> " + sampleArray1[j]);
            }

            // One of four prefixes is chosen, and all five codes share it. That makes the five
            // values a single-suit run.
            int aPosition = new Random().nextInt(4);
            if (aPosition == 0) {
                strResultCards[4] = "S-";
                strResultCards[3] = "S-";
                strResultCards[2] = "S-";
                strResultCards[1] = "S-";
                strResultCards[0] = "S-";

            } else if (aPosition == 1) {
                strResultCards[4] = "F-";
                strResultCards[3] = "F-";
                strResultCards[2] = "F-";
                strResultCards[1] = "F-";
                strResultCards[0] = "F-";


            } else if (aPosition == 2) {
                strResultCards[4] = "K-";
                strResultCards[3] = "K-";
                strResultCards[2] = "K-";
                strResultCards[1] = "K-";
                strResultCards[0] = "K-";


            } else if (aPosition == 3) {
                strResultCards[4] = "L-";
                strResultCards[3] = "L-";
                strResultCards[2] = "L-";
                strResultCards[1] = "L-";
                strResultCards[0] = "L-";

            }
            // Codes take the form prefix plus number, for example "K-" with 9 gives "K-9".
            // parseCard must accept this same format, as used for cardNames.
            strResultCards[0] = strResultCards[0] + sampleArray1[0];
            strResultCards[1] = strResultCards[1] + sampleArray1[1];
            strResultCards[2] = strResultCards[2] + sampleArray1[2];
            strResultCards[3] = strResultCards[3] + sampleArray1[3];
            strResultCards[4] = strResultCards[4] + sampleArray1[4];

            for (int n = 0; n < 5; n++) {
                pendingCards.add(parseCard(strResultCards[n]));
                // Removing by a freshly parsed Card depends on Card equality matching the deck
                // entry. If it does not, the card stays in the deck and can also be dealt to an
                // opponent.
                deck.remove(parseCard(strResultCards[n]));
            }
            int tmpCard = 14;
            // Two cards built from value 14 and two from value 2 are added. With the run, that
            // makes 9 stacked cards, and 4 more from the deck bring the hand to 13.
            String[] tmpRestCards = buildSequenceCodes(tmpCard);
            for (int u = 0; u < 2; u++) {
                pendingCards.add(parseCard(tmpRestCards[u]));
                deck.remove(parseCard(tmpRestCards[u]));
            }

            // 02 is an int literal, which equals 2.
            int tmpCard2 = 02;
            String[] tmpRestCards2 = buildSequenceCodes(tmpCard2);
            for (int u = 0; u < 2; u++) {
                pendingCards.add(parseCard(tmpRestCards2[u]));
                deck.remove(parseCard(tmpRestCards2[u]));
            }

            // Removing deck.get(u) inside an index loop shifts the list each time, so the picked
            // cards are at original indices 0, 2, 4 and 6, not 0 to 3. After this the deck holds
            // 39 cards, exactly three hands of 13.
            for (int u = 0; u < 4; u++) {
                pendingCards.add(deck.get(u));
                deck.remove(deck.get(u));
            }

            Logger.debug(">>> VVV Card user ::: " + pendingCards);
            // The deck is reshuffled so opponents do not receive cards in the order left after the
            // removals.
            Collections.shuffle(deck);
            // Needs at least 39 cards left in the deck, or get(26 + i) throws.
            for (int i = 0; i < 13; i++) {
                handCards.add(deck.get(i));
                rightCards2.add(deck.get(13 + i));
                topHand.add(deck.get(26 + i));
            }

            Logger.debug("Card user Left::: " + handCards);
            Logger.debug("Card user Right::: " + rightCards2);
            Logger.debug("Card user Top::: " + topHand);
        } else {
            // This is a normal deal of consecutive blocks of 13: the player first, then left,
            // right and top. Any cards past 52 are ignored.
            for (int i = 0; i < deck.size(); i++) {
                if (pendingCards.size() < 13) {
                    pendingCards.add(deck.get(i));
                } else if (handCards.size() < 13) {
                    Logger.debug("Card user Left::: " + deck.get(i));
                    handCards.add(deck.get(i));
                } else if (rightCards2.size() < 13) {
                    Logger.debug("Card user Right::: " + deck.get(i));
                    rightCards2.add(deck.get(i));
                } else if (topHand.size() < 13) {
                    Logger.debug("Card user Top::: " + deck.get(i));
                    topHand.add(deck.get(i));
                }
            }
        }
    }

    /**
     * Returns two distinct indices in 0..3. On a clash, the second index is lowered when it is 3,
     * otherwise the first is raised. For example, 3,3 becomes 3,2 and 1,1 becomes 2,1.
     */
    private static int[] randomPairIndices() {
        Random r = new Random();
        int cardIndex1 = r.nextInt(4);
        int cardIndex2 = r.nextInt(4);

        if (cardIndex1 == cardIndex2) {
            if (cardIndex2 == 3) {
                cardIndex2 = cardIndex2 - 1;
            } else {
                cardIndex1 = cardIndex1 + 1;
            }
        }
        return new int[]{cardIndex1, cardIndex2};
    }

    /**
     * Each call highlights the next suggestion in groupLists2 and wraps to the first after the
     * last one. Cards are matched to myCards by name, so a suggestion card missing from the hand
     * is silently skipped.
     */
    private void showTipsHint() {
        selectedCards.clear();
        checkHint.clear();
        // The hand is re-laid before the suggestion cards are raised, so the previous hint does
        // not stay visible.
        layoutHandCards();
        Logger.debug(">>> Tipss Counter Start >>>> " + rightCounter);
        Logger.debug(">>> TipsArray >>>> " + groupLists2);
        int i = rightCounter;
        // When rightCounter is past the list, for example because the list shrank, nothing is
        // shown and the counter is not reset.
        if (i < groupLists2.size()) {

            for (int j = 0; j < groupLists2.get(i).size(); j++) {
                for (int k = 0; k < myCards.size(); k++) {
                    if (groupLists2.get(i).get(j).getName().equals(myCards.get(k).getName())) {
                        selectedCards.add(myCards.get(k));
                        checkHint.add(myCards.get(k));
                        // selectedCards2 is never cleared here, so it builds up across repeated
                        // hint presses.
                        selectedCards2.add(myCards.get(k));
                        cardSelected[k] = true;
                        int cardCount = countSelectedCards();
                        // 80 is Gravity.BOTTOM, so the raised card view sits at the bottom of the
                        // frame and is 20px larger than a normal card.
                        int cardBottom = 80;
                        FrameLayout.LayoutParams lay = new FrameLayout.LayoutParams((int) cardWidth + 20, (int) cardHeight + 20);
                        lay.leftMargin = cardLeftMargins[k];
                        lay.gravity = cardBottom;

                        cardViews2[k].setLayoutParams(lay);

                        cardViews2[k].setVisibility(View.VISIBLE);

                        for (int l = 0; l < cardNames.length; l++) {
                            if (myCards.get(k).getName().equals(cardNames[l])) {
                                cardViews2[k].setImageResource(cardImageIds2[l]);
                            }
                        }
                    }
                }
            }
            Logger.debug(">>> PairCrads Tips >>>> " + selectedCards);
            Logger.debug(">>> CheckCrads Tips >>>> " + checkHint);

            if (rightCounter == groupLists2.size() - 1) {
                rightCounter = 0;
            } else {
                rightCounter++;
            }
        }
    }


    /**
     * This follows the same cycle as showTipsHint, over straightFlushGroups with roundScore6 as
     * the cursor. Unlike that method, it lays out the hand before clearing selectedCards and does
     * not touch checkHint.
     */
    private void showStraightFlushHint() {
        layoutHandCards();
        selectedCards.clear();
        Logger.debug(">>> StratightFlush Counter Start >>>> " + roundScore6);

        int i = roundScore6;
        if (i < straightFlushGroups.size()) {

            for (int j = 0; j < straightFlushGroups.get(i).size(); j++) {
                for (int k = 0; k < myCards.size(); k++) {
                    if (straightFlushGroups.get(i).get(j).getName().equals(myCards.get(k).getName())) {
                        selectedCards.add(myCards.get(k));
                        selectedCards2.add(myCards.get(k));
                        cardSelected[k] = true;
                        int cardCount = countSelectedCards();
                        int cardBottom = 80;
                        FrameLayout.LayoutParams lay = new FrameLayout.LayoutParams((int) cardWidth + 20, (int) cardHeight + 20);
                        lay.leftMargin = cardLeftMargins[k];
                        lay.gravity = cardBottom;

                        cardViews2[k].setLayoutParams(lay);

                        cardViews2[k].setVisibility(View.VISIBLE);

                        for (int l = 0; l < cardNames.length; l++) {
                            if (myCards.get(k).getName().equals(cardNames[l])) {
                                cardViews2[k].setImageResource(cardImageIds2[l]);
                            }
                        }
                    }
                }
            }

            if (roundScore6 == straightFlushGroups.size() - 1) {
                roundScore6 = 0;
            } else {
                roundScore6++;
            }
        }

    }

    /**
     * This follows the same cycle as showTipsHint, over straightGroups with bottomCounter as the
     * cursor.
     */
    private void showStraightHint() {
        selectedCards.clear();
        layoutHandCards();
        Logger.debug(">>> Stratight Counter Start >>>> " + bottomCounter);
        int i = bottomCounter;
        if (i < straightGroups.size()) {

            for (int j = 0; j < straightGroups.get(i).size(); j++) {
                for (int k = 0; k < myCards.size(); k++) {
                    if (straightGroups.get(i).get(j).getName().equals(myCards.get(k).getName())) {
                        selectedCards.add(myCards.get(k));
                        selectedCards2.add(myCards.get(k));
                        cardSelected[k] = true;
                        int cardCount = countSelectedCards();
                        int cardBottom = 80;
                        FrameLayout.LayoutParams lay = new FrameLayout.LayoutParams((int) cardWidth + 20, (int) cardHeight + 20);
                        lay.leftMargin = cardLeftMargins[k];
                        lay.gravity = cardBottom;

                        cardViews2[k].setLayoutParams(lay);

                        cardViews2[k].setVisibility(View.VISIBLE);

                        for (int l = 0; l < cardNames.length; l++) {
                            if (myCards.get(k).getName().equals(cardNames[l])) {
                                cardViews2[k].setImageResource(cardImageIds2[l]);
                            }
                        }

                    }

                }

            }
            Logger.debug(">>> Stratight  iiiii >>>> " + i);

            if (bottomCounter == straightGroups.size() - 1) {
                bottomCounter = 0;
            } else {
                bottomCounter++;
            }
        }

    }

    /**
     * Starts a new round. It resets the hand-type flags, hides the play panels, builds and deals
     * the deck, then runs the dealing animation. It re-deals into the existing lists, so the hand
     * lists are expected to be empty beforehand.
     */
    private void startDealAnimation() {
        inGame = true;

        PreferenceManager.setStraight(false);
        PreferenceManager.setStraightFlush(false);
        PreferenceManager.setForAKind(false);
        PreferenceManager.setFlush(false);
        PreferenceManager.setFullHouse(false);

        for (int j = 0; j < cardViews2.length; j++) {
            cardViews2[j].setVisibility(View.GONE);
        }
        Logger.info("_ANIMATION method called");
        bottomPanel.setVisibility(View.GONE);
        cardRowLayout.setVisibility(View.GONE);
        rightPanel.setVisibility(View.GONE);
        bottomThrownArea.setVisibility(View.GONE);
        actionLayout.setVisibility(View.GONE);

        // pendingCards is recreated before prepareDeck, which adds the player's cards to it.
        pendingCards = new ArrayList<Card>();
        prepareDeck();
        clearCardAnimations();

        // Bottom player: shrink while moving down
        AnimationSet set = new AnimationSet(true);
        float centerX = 0.5F;
        float centerY = 0.5F;
        // The pivot is given in RELATIVE_TO_SELF units (type 1), so the card shrinks to 10% around
        // its own center.
        ScaleAnimation scale = new ScaleAnimation(1.0F, 0.1F, 1.0F, 0.1F, 1, centerX, 1, centerY);
        scale.setFillAfter(true);
        scale.setDuration(animDuration);
        set.addAnimation(scale);

        // The Y target uses the field centerX, not the local centerX declared above. The local one
        // is only a pivot fraction.
        float fromYValue = this.centerX - this.centerTopY;
        TranslateAnimation translatePlayer1 = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, fromYValue);
        translatePlayer1.setDuration(135);
        set.addAnimation(translatePlayer1);
        // setDuration on the set overrides the child durations, so both scale and move run for 135
        // ms.
        set.setFillAfter(false);
        set.setDuration(135);

        float toYPos = layoutValue8 - this.centerTopY;
        TranslateAnimation translatePlayer2 = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, toYPos);
        translatePlayer2.setDuration(90);
        translatePlayer2.setFillAfter(false);

        AnimationSet set1 = new AnimationSet(true);
        // The side cards turn a quarter-turn toward their player while sliding. Left turns by -90
        // and right by +90, each over 90 ms.
        RotateAnimation rotateLeft = new RotateAnimation(0.0F, -90F, 1, 0.5F, 1, 0.5F);
        rotateLeft.setDuration(90);
        set1.addAnimation(rotateLeft);

        AnimationSet set2 = new AnimationSet(true);
        RotateAnimation rotateRight = new RotateAnimation(0.0F, 90F, 1, 0.5F, 1, 0.5F);
        rotateRight.setDuration(90);
        set2.addAnimation(rotateRight);

        float toXDelta = layoutValue4 - centerX2;
        float toYDelta = layoutValue6 - this.centerTopY;
        TranslateAnimation translateLeft = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, toXDelta, TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, toYDelta);
        translateLeft.setDuration(90);
        set1.addAnimation(translateLeft);
        set1.setFillAfter(false);
        set1.setDuration(90);

        float toXDeltaRight = layoutValue5 - centerX2;
        float toYDeltaRight = layoutValue7 - this.centerTopY;
        TranslateAnimation translatRight = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, toXDeltaRight, TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, toYDeltaRight);
        translatRight.setDuration(90);

        set2.addAnimation(translatRight);
        set2.setFillAfter(false);
        set2.setDuration(90);

        long playCount = PreferenceManager.getGamePlayCount();
        // The play count goes up on every deal, before the stacked-hand check in dealPlayerHands
        // runs on the next game. Casting through int truncates counts above Integer.MAX_VALUE.
        PreferenceManager.setGamePlayCount((long) ((int) playCount + 1));
        // This fires only on the deal where the count becomes exactly 8.
        if (PreferenceManager.getGamePlayCount() == 8) {
            Logger.debug(">>> Google SignIn Pop Up");
            GameConfig.debugEnabled = true;
        }

        Logger.info("_PlayingFrame cardDistribute 5337");
        tableFrame.invalidate();
        if (cardSlot7.getAnimation() != null) {
            cardSlot7.clearAnimation();
        }
        if (cardSlot8.getAnimation() != null) {
            cardSlot8.clearAnimation();
        }
        if (bottomAnimCard.getAnimation() != null) {
            bottomAnimCard.clearAnimation();
        }
        if (cardSlot6.getAnimation() != null) {
            cardSlot6.clearAnimation();
        }

        // Clearing any leftover animation before making the views visible means startAnimation
        // below begins from the view's laid-out position.
        cardSlot6.setAnimation(null);
        cardSlot6.setVisibility(View.VISIBLE);

        cardSlot8.setAnimation(null);
        cardSlot8.setVisibility(View.VISIBLE);

        bottomAnimCard.setAnimation(null);
        bottomAnimCard.setVisibility(View.VISIBLE);

        cardSlot7.setAnimation(null);
        cardSlot7.setVisibility(View.VISIBLE);
        Logger.info("_BACK_CARD : 6180");
        cardSlot7.setVisibility(View.VISIBLE);
        bottomAnimCard.setVisibility(View.VISIBLE);
        cardSlot8.setVisibility(View.VISIBLE);
        cardSlot6.setVisibility(View.VISIBLE);

        animStopped = false;
        dealCount = 0;
        Logger.info("isAnimStop : cardDistribute : " + animStopped);
        cardDealer.playDealCard();
        bottomAnimCard.startAnimation(set);
        cardSlot6.startAnimation(set1);
        cardSlot7.startAnimation(translatePlayer2);
        cardSlot8.startAnimation(set2);
        Logger.info("_DEALING_CARDS ");

        // Each end of the bottom move deals the next round until the hand is full
        translatePlayer1.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

                // Keeps the player's moving card drawn above the other deal cards.
                bottomAnimCard.bringToFront();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {


                Logger.info("_ANIMATION bottom end");
                if (bottomAnimCard.getAnimation() != null) {
                    bottomAnimCard.clearAnimation();
                }
                if (cardSlot8.getAnimation() != null) {
                    cardSlot8.clearAnimation();
                }
                if (cardSlot6.getAnimation() != null) {
                    cardSlot6.clearAnimation();
                }
                if (cardSlot7.getAnimation() != null) {
                    cardSlot7.clearAnimation();

                }

                // dealCount counts finished dealing rounds. It is reset to 0 only when dealing is
                // stopped or restarted.
                dealCount++;

                if (!animStopped) {
                    // The loop ends when myCards holds 13 cards. continueDealing must grow
                    // myCards, or the animation restarts forever.
                    if (myCards.size() >= 13) {
                        if (bottomAnimCard.getAnimation() != null) {
                            bottomAnimCard.clearAnimation();
                        }
                        if (cardSlot8.getAnimation() != null) {
                            cardSlot8.clearAnimation();
                        }
                        if (cardSlot6.getAnimation() != null) {
                            cardSlot6.clearAnimation();
                        }
                        if (cardSlot7.getAnimation() != null) {
                            cardSlot7.clearAnimation();
                        }
                        bottomAnimCard.setVisibility(View.GONE);
                        cardSlot7.setVisibility(View.GONE);
                        cardSlot8.setVisibility(View.GONE);
                        cardSlot6.setVisibility(View.GONE);
                        cardSlot5.setVisibility(View.GONE);

                        Logger.info(">>>>>    mycard array full and start bid-selectiion....at 1");

                        startBidSelection(PlayingScreen.this);
                    } else {
                        // The same animation objects are restarted each round, so the listener
                        // stays attached and fires again.
                        cardDealer.playDealCard();
                        continueDealing(PlayingScreen.this);
                        bottomAnimCard.startAnimation(set);
                        cardSlot6.startAnimation(set1);
                        cardSlot7.startAnimation(translatePlayer2);
                        cardSlot8.startAnimation(set2);


                    }
                } else {
                    dealCount = 0;
                    if (bottomAnimCard.getAnimation() != null) {
                        bottomAnimCard.clearAnimation();
                    }
                    if (cardSlot8.getAnimation() != null) {
                        cardSlot8.clearAnimation();
                    }
                    if (cardSlot6.getAnimation() != null) {
                        cardSlot6.clearAnimation();
                    }
                    if (cardSlot7.getAnimation() != null) {
                        cardSlot7.clearAnimation();
                    }
                    bottomAnimCard.setVisibility(View.GONE);
                    cardSlot7.setVisibility(View.GONE);
                    cardSlot8.setVisibility(View.GONE);
                    cardSlot6.setVisibility(View.GONE);
                    cardSlot5.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Treats LARGE and XLARGE screen size classes as large. NORMAL and SMALL return false.
     */
    private boolean isLargeScreen() {
        int screenType = (getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK);
        return screenType == Configuration.SCREENLAYOUT_SIZE_XLARGE ||
                screenType == Configuration.SCREENLAYOUT_SIZE_LARGE;

    }

    /**
     * Orders cards by value from highest to lowest, for example values 2, 14, 9 sort as 14, 9, 2.
     * It uses a raw Comparator, so a non-Card argument throws ClassCastException.
     */
    public final class ValueDescComparator implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            Card first = (Card) obj;
            Card second = (Card) obj2;
            int firstValue = first.value;
            return Integer.valueOf(second.value).compareTo(Integer.valueOf(firstValue));
        }
    }
}
