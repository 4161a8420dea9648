package com.ralravik.full.house.poker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.utils.Card;
import com.utils.GameConfig;
import com.utils.Logger;
import com.utils.PreferenceManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Offline Big2 Gameplay Playing Screen
 */
public class PlayingScreen extends BaseGameScreen implements View.OnClickListener {

    public static Handler handler;
    TextView statusText;
    Button playButton;
    int leftPlayerIndex;
    int topPlayerIndex;
    int rightPlayerIndex;
    AnimationDrawable cardAnimation;
    TextView messageText;
    ImageView backTopImage;
    FrameLayout tableFrame;
    Button passButton;
    ImageView avatarView2;
    ImageView avatarView1;
    ImageView avatarView3;
    private TextView bottomUserName;
    ImageView turnIndicatorBottom;
    ImageView turnIndicatorLeft;
    ImageView turnIndicatorTop;
    ImageView turnIndicatorRight;
    private float cardHeight;
    private float cardWidth;
    Timer countdownTimer;
    LinearLayout layout;
    LinearLayout leftLayout;
    Button straightButton;
    Button straightFlushButton;
    Button tripleButton;
    Button actionButton;
    Button actionButton2;
    Button actionButton5;
    public final int playerCount;
    public final int deckSize;
    final String[] cardNames;
    final int[] cardImageIds;
    public int currentIndex;
    boolean isCountingDown;
    int baseBet;
    int bottomCardsLeft;
    int topCardsLeft;
    int rightCardsLeft;
    int leftCardsLeft;
    boolean autoMode;
    ArrayList<HashMap<String, BigDecimal>> scoreHistory;
    int dealCount;
    ArrayList<ArrayList<Card>> pairCardsForTips;
    ArrayList<Card> selectedCards;
    ArrayList<Card> selectedCards2;
    ArrayList<ArrayList<Card>> bottomSequences;
    ArrayList<ArrayList<Card>> rightSequences;
    ArrayList<ArrayList<Card>> leftSequences;
    ArrayList<ArrayList<Card>> topSequences;
    boolean hasDoubleBonus;
    ImageView[] cardViews2;
    private int[] cardLeftMargins;
    ArrayList<Card> myCards;
    ArrayList<Card> leftCards;
    ArrayList<Card> topCards;
    ArrayList<Card> rightCards;
    long animationDelay;
    int countdownSeconds;
    GameConfig screenInfo;
    private boolean isRoundEnd;
    int introStage;

    public final class ValueDescComparator implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            // Sorts by value from high to low; equal values keep the order the sort gives them.
            return Integer.valueOf(((Card) obj2).value).compareTo(Integer.valueOf(((Card) obj).value));
        }
    }

    public final class CardRankComparator implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            // Sorts by rank() from low to high.
            return Integer.valueOf(((Card) obj).rank()).compareTo(Integer.valueOf(((Card) obj2).rank()));
        }
    }

    /*
     * Scores the finished round and opens the winner screen.
     * A losing player's points: cards left x10, doubled for 7+ cards, doubled per 2,
     * tripled for F-3, doubled with the bonus and x4 per extra played sequence.
     */
    static void showRoundResult(PlayingScreen screen) {
        screen.isRoundEnd = true;
        screen.cardAnimation.stop();
        screen.turnIndicatorBottom.setVisibility(View.INVISIBLE);
        screen.turnIndicatorLeft.setVisibility(View.INVISIBLE);
        screen.turnIndicatorRight.setVisibility(View.INVISIBLE);
        screen.turnIndicatorTop.setVisibility(View.INVISIBLE);
        new JSONObject();
        JSONArray players = new JSONArray();
        try {
            JSONObject bottomPlayer = new JSONObject();
            JSONArray bottomCardArray = new JSONArray();
            JSONArray bottomSequenceArray = new JSONArray();
            bottomPlayer.put("pp", 0);
            bottomPlayer.put("un", screen.bottomUserName.getText().toString());
            bottomPlayer.put("chips", 1);
            bottomPlayer.put("si", 0);
            long bottomChips;
            int bottomPoints;
            // An empty hand means this player won: zero points, zero chips and an empty card list.
            if (screen.myCards.size() > 0) {
                for (int i = 0; i < screen.myCards.size(); i++) {
                    bottomCardArray.put(screen.myCards.get(i));
                }
                // Base points come from the stored cards-left counter, not from the hand size; the
                // 7+ check below uses the hand size. Example: 8 cards left gives 80, doubled to
                // 160.
                int basePoints = screen.bottomCardsLeft * 10;
                bottomPoints = screen.myCards.size() >= 7 ? basePoints * 2 : basePoints;
                for (int i = 0; i < screen.myCards.size(); i++) {
                    // Each card of value 2 doubles again, so two such cards in a 7-card hand give
                    // 70 x2 x2 x2 = 560.
                    if (screen.myCards.get(i).value == 2) {
                        bottomPoints *= 2;
                        Logger.debug(">>> bbbbbbb 111 >>>> ".concat(String.valueOf(bottomPoints)));
                    }
                }
                Logger.debug(">>> bbbbbbb >>>> ".concat(String.valueOf(bottomPoints)));
                for (int i = 0; i < screen.myCards.size(); i++) {
                    // Only the exact code "F-3" triggers the x3; it can apply at most as many
                    // times as that code appears in the hand.
                    if (screen.myCards.get(i).code().equals("F-3")) {
                        bottomPoints *= 3;
                    }
                }
                if (screen.hasDoubleBonus) {
                    bottomPoints *= 2;
                }
                Logger.debug(">>>> arrryForBottom size >>> " + screen.bottomSequences.size());
                // The first recorded sequence adds no multiplier; each further one multiplies by
                // 4. Three sequences give x16.
                if (screen.bottomSequences.size() > 0) {
                    for (int i = 0; i < screen.bottomSequences.size() - 1; i++) {
                        bottomPoints *= 4;
                    }
                    for (int i = 0; i < screen.bottomSequences.size(); i++) {
                        bottomSequenceArray.put(screen.bottomSequences.get(i));
                    }
                }
                Logger.debug(">>>> arraycB1  >>> ".concat(String.valueOf(bottomSequenceArray)));
                // Chips are points times the boot value, computed as long; the point total itself
                // is still an int.
                bottomChips = screen.screenInfo.bootValue * bottomPoints;
            } else {
                bottomChips = 0L;
                bottomPoints = 0;
            }
            bottomPlayer.put("point", bottomPoints);
            bottomPlayer.put("chips", bottomChips);
            bottomPlayer.put("cards", bottomCardArray);
            bottomPlayer.put("cardsequence", bottomSequenceArray);

            JSONObject leftPlayer = new JSONObject();
            JSONArray leftCardArray = new JSONArray();
            JSONArray leftSequenceArray = new JSONArray();
            leftPlayer.put("pp", screen.leftPlayerIndex);
            leftPlayer.put("un", GameConfig.botNames[screen.leftPlayerIndex]);
            leftPlayer.put("chips", 1);
            leftPlayer.put("si", 1);
            int leftPoints;
            long leftChips;
            if (screen.leftCards.size() > 0) {
                for (int i = 0; i < screen.leftCards.size(); i++) {
                    leftCardArray.put(screen.leftCards.get(i));
                }
                int basePoints = screen.leftCardsLeft * 10;
                leftPoints = screen.leftCards.size() >= 7 ? basePoints * 2 : basePoints;
                for (int i = 0; i < screen.leftCards.size(); i++) {
                    if (screen.leftCards.get(i).value == 2) {
                        leftPoints *= 2;
                        Logger.debug(">>> llllll 111 >>>> ".concat(String.valueOf(leftPoints)));
                    }
                }
                Logger.debug(">>> lllllll >>>> ".concat(String.valueOf(leftPoints)));
                for (int i = 0; i < screen.leftCards.size(); i++) {
                    if (screen.leftCards.get(i).code().equals("F-3")) {
                        leftPoints *= 3;
                    }
                }
                if (screen.hasDoubleBonus) {
                    leftPoints *= 2;
                }
                if (screen.leftSequences.size() > 0) {
                    for (int i = 0; i < screen.leftSequences.size() - 1; i++) {
                        leftPoints *= 4;
                    }
                    for (int i = 0; i < screen.leftSequences.size(); i++) {
                        leftSequenceArray.put(screen.leftSequences.get(i));
                    }
                }
                Logger.debug(">>>> arraycL1  >>> ".concat(String.valueOf(leftSequenceArray)));
                // The int product is widened to long only after the multiply, so a large boot
                // value times large points can overflow before the widening.
                leftChips = leftPoints * screen.screenInfo.bootValue;
            } else {
                leftPoints = 0;
                leftChips = 0L;
            }
            leftPlayer.put("point", leftPoints);
            leftPlayer.put("chips", leftChips);
            leftPlayer.put("cards", leftCardArray);
            leftPlayer.put("cardsequence", leftSequenceArray);

            JSONObject topPlayer = new JSONObject();
            JSONArray topCardArray = new JSONArray();
            JSONArray topSequenceArray = new JSONArray();
            topPlayer.put("pp", screen.topPlayerIndex);
            topPlayer.put("un", GameConfig.botNames[screen.topPlayerIndex]);
            topPlayer.put("chips", 1);
            topPlayer.put("si", 2);
            long topChips;
            int topPoints;
            if (screen.topCards.size() > 0) {
                for (int i = 0; i < screen.topCards.size(); i++) {
                    topCardArray.put(screen.topCards.get(i));
                }
                int basePoints = screen.topCardsLeft * 10;
                topPoints = screen.topCards.size() >= 7 ? basePoints * 2 : basePoints;
                for (int i = 0; i < screen.topCards.size(); i++) {
                    if (screen.topCards.get(i).value == 2) {
                        topPoints *= 2;
                        Logger.debug(">>> tttttt 111 >>>> ".concat(String.valueOf(topPoints)));
                    }
                }
                Logger.debug(">>> tttttt >>>> ".concat(String.valueOf(topPoints)));
                for (int i = 0; i < screen.topCards.size(); i++) {
                    if (screen.topCards.get(i).code().equals("F-3")) {
                        topPoints *= 3;
                    }
                }
                if (screen.hasDoubleBonus) {
                    topPoints *= 2;
                }
                if (screen.topSequences.size() > 0) {
                    for (int i = 0; i < screen.topSequences.size() - 1; i++) {
                        topPoints *= 4;
                    }
                    for (int i = 0; i < screen.topSequences.size(); i++) {
                        topSequenceArray.put(screen.topSequences.get(i));
                    }
                }
                Logger.debug(">>>> arraycT1  >>> ".concat(String.valueOf(topSequenceArray)));
                topChips = topPoints * screen.screenInfo.bootValue;
            } else {
                topPoints = 0;
                topChips = 0L;
            }
            topPlayer.put("point", topPoints);
            topPlayer.put("chips", topChips);
            topPlayer.put("cards", topCardArray);
            topPlayer.put("cardsequence", topSequenceArray);

            JSONObject rightPlayer = new JSONObject();
            JSONArray rightCardArray = new JSONArray();
            JSONArray rightSequenceArray = new JSONArray();
            rightPlayer.put("pp", screen.rightPlayerIndex);
            rightPlayer.put("un", GameConfig.botNames[screen.rightPlayerIndex]);
            rightPlayer.put("chips", 1);
            rightPlayer.put("si", 3);
            long rightChips;
            int rightPoints;
            if (screen.rightCards.size() > 0) {
                for (int i = 0; i < screen.rightCards.size(); i++) {
                    rightCardArray.put(screen.rightCards.get(i));
                }
                int basePoints = screen.rightCardsLeft * 10;
                rightPoints = screen.rightCards.size() >= 7 ? basePoints * 2 : basePoints;
                for (int i = 0; i < screen.rightCards.size(); i++) {
                    if (screen.rightCards.get(i).value == 2) {
                        rightPoints *= 2;
                        Logger.debug(">>> rrrrrr 111 >>>> ".concat(String.valueOf(rightPoints)));
                    }
                }
                Logger.debug(">>> rrrrrr >>>> ".concat(String.valueOf(rightPoints)));
                for (int i = 0; i < screen.rightCards.size(); i++) {
                    if (screen.rightCards.get(i).code().equals("F-3")) {
                        rightPoints *= 3;
                    }
                }
                if (screen.hasDoubleBonus) {
                    rightPoints *= 2;
                }
                if (screen.rightSequences.size() > 0) {
                    for (int i = 0; i < screen.rightSequences.size() - 1; i++) {
                        rightPoints *= 4;
                    }
                    for (int i = 0; i < screen.rightSequences.size(); i++) {
                        rightSequenceArray.put(screen.rightSequences.get(i));
                    }
                }
                Logger.debug(">>>> arraycR1  >>> ".concat(String.valueOf(rightSequenceArray)));
                rightChips = rightPoints * screen.screenInfo.bootValue;
            } else {
                rightPoints = 0;
                rightChips = 0L;
            }
            rightPlayer.put("point", rightPoints);
            rightPlayer.put("chips", rightChips);
            rightPlayer.put("cards", rightCardArray);
            rightPlayer.put("cardsequence", rightSequenceArray);

            StringBuilder builder;
            // The winner is picked by the first empty hand checked in the order bottom, right,
            // top, left; players are then listed starting from the winner and going round the
            // table.
            if (screen.myCards.size() <= 0) {
                bottomPlayer.put("totalP", leftPoints + rightPoints + topPoints);
                long wonChips = rightChips + leftChips + topChips;
                bottomPlayer.put("totalC", wonChips);
                players.put(bottomPlayer);
                players.put(rightPlayer);
                players.put(topPlayer);
                players.put(leftPlayer);
                // Only the bottom player's win adds chips; the sum of the other three players'
                // chips is credited here.
                PreferenceManager.setChips(PreferenceManager.getChips() + wonChips);
                PreferenceManager.setLossStreak(0L);
                screen.screenInfo.winStreak++;
                Logger.debug(">>> GameWon >>>> " + PreferenceManager.getGamesWon());
                PreferenceManager.setGamesWon(PreferenceManager.getGamesWon() + 1L);
                // The stored best win and highest chips are narrowed to int before comparing, so
                // values above the int range compare wrongly.
                if (wonChips > (int) PreferenceManager.getBestWin()) {
                    PreferenceManager.setBestWin(wonChips);
                }
                long chips = (int) PreferenceManager.getChips();
                if (chips > (int) PreferenceManager.getHighestChips()) {
                    PreferenceManager.setHighestChips(chips);
                }
                // The deal counter resets only when the bottom player wins.
                screen.dealCount = 0;
                screen.passButton.setText("" + PreferenceManager.formatChips(PreferenceManager.getChips()));
                Logger.debug(">>> GameWon 111 >>>> " + PreferenceManager.getGamesWon());
                // The rate prompt is shown only on the second win in a row, and only if the user
                // has not rated yet.
                screen.screenInfo.showRatePrompt = screen.screenInfo.winStreak == 2 && !PreferenceManager.hasRated();
                builder = new StringBuilder(">>> Chipssssmmm >>>> ");
                builder.append(PreferenceManager.getChips());
                Logger.debug(builder.toString());
            } else if (screen.rightCards.size() <= 0) {
                rightPlayer.put("totalP", leftPoints + bottomPoints + topPoints);
                rightPlayer.put("totalC", bottomChips + leftChips + topChips);
                players.put(rightPlayer);
                players.put(topPlayer);
                players.put(leftPlayer);
                players.put(bottomPlayer);
                screen.screenInfo.winStreak = 0;
                // When any bot wins, the bottom player's computed chips are deducted and the win
                // streak resets to zero.
                PreferenceManager.setChips(PreferenceManager.getChips() - bottomChips);
                PreferenceManager.setLossStreak(PreferenceManager.getLossStreak() + 1L);
                screen.screenInfo.showRatePrompt = false;
                builder = new StringBuilder(">>> Chipssssrrrr >>>> ");
                builder.append(PreferenceManager.getChips());
                Logger.debug(builder.toString());
            } else if (screen.topCards.size() <= 0) {
                topPlayer.put("totalP", leftPoints + bottomPoints + rightPoints);
                topPlayer.put("totalC", bottomChips + leftChips + rightChips);
                players.put(topPlayer);
                players.put(leftPlayer);
                players.put(bottomPlayer);
                players.put(rightPlayer);
                screen.screenInfo.winStreak = 0;
                PreferenceManager.setChips(PreferenceManager.getChips() - bottomChips);
                PreferenceManager.setLossStreak(PreferenceManager.getLossStreak() + 1L);
                screen.screenInfo.showRatePrompt = false;
                builder = new StringBuilder(">>> Chipssssttttt >>>> ");
                builder.append(PreferenceManager.getChips());
                Logger.debug(builder.toString());
            } else if (screen.leftCards.size() <= 0) {
                leftPlayer.put("totalP", rightPoints + bottomPoints + topPoints);
                leftPlayer.put("totalC", bottomChips + rightChips + topChips);
                players.put(leftPlayer);
                players.put(bottomPlayer);
                players.put(rightPlayer);
                players.put(topPlayer);
                screen.screenInfo.winStreak = 0;
                PreferenceManager.setChips(PreferenceManager.getChips() - bottomChips);
                PreferenceManager.setLossStreak(PreferenceManager.getLossStreak() + 1L);
                screen.screenInfo.showRatePrompt = false;
                builder = new StringBuilder(">>> Chipsssslllll >>>> ");
                builder.append(PreferenceManager.getChips());
                Logger.debug(builder.toString());
            }
        } catch (JSONException e) {
            Logger.info("_SCORE_SCREEN : exception in setting user");
        }
        // The payload carries only the boot value; the player list is sent separately under
        // "usernew".
        JSONObject data = new JSONObject();
        Intent intent = new Intent(screen, Winner.class);
        try {
            JSONObject boot = new JSONObject();
            boot.put("bootvalue", screen.screenInfo.bootValue);
            JSONObject bootHolder = new JSONObject();
            bootHolder.put("boot", boot);
            data.put("data", bootHolder);
        } catch (JSONException e) {
            Logger.info("_SCORE_SCREEN : exception in merging");
        }
        intent.putExtra("jobj", String.valueOf(data));
        intent.putExtra("usernew", players.toString());
        intent.putExtra("showAds", screen.screenInfo.showAds);
        intent.putExtra("IsFromWiFi", false);
        // isRoundEnd is always true here because it is set at the start of this method.
        intent.putExtra("IsRoundEnd", screen.isRoundEnd);
        screen.startActivity(intent);
    }

    private void disablePlayButton2() {
        playButton.setEnabled(false);
        playButton.setClickable(false);
        playButton.setBackgroundResource(R.drawable.playdisable);
    }

    /**
     * This checks each tip pair against the selected cards. It stops at the first pair where both
     * cards are selected and enables Play. Otherwise it disables Play after each pair it checks.
     * With an empty tip list, the button state is left unchanged.
     */
    private void findMatchingPairs() {
        for (int j = 0; j < pairCardsForTips.size(); j++) {
            // selectedCards is rebuilt for every pair, so after a match it holds only the cards of
            // that pair.
            selectedCards.clear();
            int matchCount = 0;
            for (int k = 0; k < pairCardsForTips.get(j).size(); k++) {
                for (int i = 0; i < selectedCards2.size(); i++) {
                    if (pairCardsForTips.get(j).get(k).code().equals(selectedCards2.get(i).code())) {
                        Logger.info(">>>>>>>  mycard Count increse >>> ".concat(String.valueOf(matchCount)));
                        matchCount = matchCount + 1;
                        selectedCards.add(selectedCards2.get(i));
                        Logger.info(">>>>>>>  mycard Count increse 11  >>> " + matchCount + " >>> OPAircards " + selectedCards);
                        // Only the first selected card with a matching code is counted for each
                        // tip card.
                        break;
                    } else {
                        Logger.debug(">>> UpcardSize Perform >>>  ");
                    }
                }
                Logger.debug(">>> PairCardsForTips.get(j) Perform >>>  " + pairCardsForTips.get(j));
            }
            if (matchCount == 2) {
                Logger.info(">>>>>>>  mycard Count 2222 >>> ");
                enablePlayButton();
                return;
            } else {
                disablePlayButton2();
            }
        }
    }

    private void vibrateIfEnabled() {
        if (PreferenceManager.isVibrationOn()) {
            // Get instance of Vibrator from current Context
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 400 milliseconds
            assert v != null;
            v.vibrate(400);
        }
    }

    /**
     * This always returns null, so a caller can clear the timer field and reset its own reference
     * in one expression.
     */
    static Timer clearCountdownTimer(PlayingScreen screen) {
        screen.countdownTimer = null;
        return null;
    }

    /**
     * This lays out the bottom player's hand from left to right and hides any card views beyond
     * the hand size.
     */
    final void redrawCards() {
        Logger.info(" NNNNNNNNNN REDRAW_CARDS ");
        try {
            tableFrame.setVisibility(View.VISIBLE);
            double centerMargin = screenInfo.designHeight;
            int offset = (int)(centerMargin / 7.0);
            int overlap = (int)(cardWidth / 4);
            // Shorter hands start further right: each missing card below 13 adds a quarter card
            // width. Example: 10 cards shift the start by 3 x cardWidth/4.
            int spacing = 13 - myCards.size();
            if (spacing < 0) spacing = 0;
            for (int i = myCards.size(); i < cardViews2.length; i++) {
                cardViews2[i].setVisibility(View.GONE);
            }
            if (myCards.size() > 0) {
                cardLeftMargins = new int[myCards.size()];
                cardLeftMargins[0] = offset + spacing * overlap;
                for (int i = 1; i < cardLeftMargins.length; i++) {
                    double idx = i;
                    double base = cardLeftMargins[0];
                    // Cards after the first are placed cardWidth/1.8 apart, so each card overlaps
                    // the one before it.
                    double overlapFactor = cardWidth / 1.8;
                    cardLeftMargins[i] = (int)(base + idx * overlapFactor);
                }
            }
            // Old animations are cleared before relayout. Otherwise a card animation with
            // fill-after could keep a card drawn at its old place.
            for (int i = 0; i < cardViews2.length; i++) {
                if (cardViews2[i].getAnimation() != null) cardViews2[i].clearAnimation();
                cardViews2[i].bringToFront();
            }
            tableFrame.invalidate();
            for (int i = 0; i < myCards.size(); i++) {
                FrameLayout.LayoutParams p = new FrameLayout.LayoutParams((int) cardWidth, (int) cardHeight);
                p.leftMargin = cardLeftMargins[i];
                p.gravity = Gravity.BOTTOM;
                cardViews2[i].setLayoutParams(p);
                cardViews2[i].setVisibility(View.VISIBLE);
                cardViews2[i].bringToFront();
                // The card image is found by matching the card code against cardNames;
                // cardImageIds must use the same index order. A code with no match keeps its
                // previous image.
                for (int j = 0; j < cardNames.length; j++) {
                    if (myCards.get(i).code().equals(cardNames[j])) {
                        cardViews2[i].setImageResource(cardImageIds[j]);
                    }
                }
            }
            // Sorting happens after the views are drawn, so the views show the order the hand had
            // before this sort.
            myCards = sortCardsAscending(myCards);
            tableFrame.invalidate();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    final void resetRound() {
        clearCardAnimations();
        passButton.setText(PreferenceManager.formatChips(PreferenceManager.getChips()) + "");
        bottomCardsLeft = 13;
        leftCardsLeft = 13;
        rightCardsLeft = 13;
        topCardsLeft = 13;
        // This is integer division, so milliseconds become whole seconds rounded down; the
        // Math.round call does not change the value.
        countdownSeconds = countdownSeconds / 1000;
        countdownSeconds = Math.round(countdownSeconds);
        resetTable();
        // The avatar intro runs only on the first round. Later rounds start the turn timer at
        // once.
        if (introStage == 0) {
            introStage++;
            playEffectAnimations();
        } else {
            startTurnTimer(false);
        }
    }

    private void playEffectAnimations() {
        Animation avatarAnim3 = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        avatarAnim3.setFillAfter(true);
        avatarAnim3.setDuration(800);
        Animation avatarAnim2 = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        avatarAnim2.setFillAfter(true);
        avatarAnim2.setDuration(800);
        Animation avatarAnim1 = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        avatarAnim1.setFillAfter(true);
        avatarAnim1.setDuration(800);

        // The handler is static and created lazily, so every instance shares it; posted runnables
        // hold a reference to this screen until they run.
        if (handler == null) handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                avatarView3.startAnimation(avatarAnim3);
            }
        }, 1 * animationDelay);
        handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    avatarView2.startAnimation(avatarAnim2);
                                }
                            }
                , 2 * animationDelay);
        handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    avatarView1.startAnimation(avatarAnim1);
                                }
                            }
                , 3 * animationDelay);
        // The intro callback fires one step after the last avatar starts: 4 x animationDelay after
        // the call.
        handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onIntroFinished(PlayingScreen.this);
                                }
                            }
                , 4 * animationDelay);
    }
}
