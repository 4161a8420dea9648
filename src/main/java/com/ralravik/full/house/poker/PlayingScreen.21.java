package com.ralravik.full.house.poker;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.constraint.ConstraintLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.utils.AppFonts;
import com.utils.Card;
import com.utils.CardCombinationFinder;
import com.utils.GameConfig;
import com.utils.Logger;
import com.utils.PreferenceManager;
import com.utils.SoundPlayer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Timer;

public class PlayingScreen extends BaseGameScreen implements View.OnClickListener {

    private TextView balanceText;
    private ImageView backButton;
    private FrameLayout cardFrame;
    GameConfig screenInfo;
    long lastClickTime;
    Button playButton;
    ArrayList<Card> myCards;
    ArrayList<Card> selectedCards;
    TextView bootValueText;
    int baseBet;
    boolean hasDoubleBonus;
    boolean isStraight;
    boolean isStraightFlush;
    boolean isFlush;
    boolean isFullHouse;
    boolean isFourOfAKind;
    SoundPlayer cardDealer;
    Button resetButton;
    Dialog exitDialog;
    public static Handler handler;
    public int currentIndex;
    Button passButton;
    ImageView bottomPlayerBox;
    boolean inGame;
    Button playButton2;
    Button pairButton;
    Button tripleButton;
    Button actionButton2;
    Button actionButton;
    ArrayList<HashMap<String, BigDecimal>> scoreHistory;
    Button actionButton5;
    public final int playerCount;
    TextView cardCountText;
    TextView statusText;
    Button actionButton1;
    LinearLayout bottomLayout2;
    TextView bottomPass;
    Timer timer;
    LinearLayout leftLayout;
    LinearLayout actionLayout;
    TextView infoText;
    CardCombinationFinder analyzer;
    final int[] cardImageIds;
    public final int deckSize;
    Button straightFlushButton;
    Button straightButton;
    ArrayList<ArrayList<Card>> bottomCards;
    private ArrayList<Card> hand;
    private boolean hasPassed;
    private ArrayList<Card> displayCards2;
    private ArrayList<Card> lastPlayedCards;
    boolean myTurn;
    int avatarIndex1;
    int avatarIndex2;
    int extraIndex;

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        // Clicks less than 1000 ms after the previous accepted click are dropped, so a double tap
        // cannot deal, pass or pay twice. The timestamp is only updated for clicks that get
        // through.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (v != cardFrame) {
            if (v == backButton) {
                cardDealer.playButtonClick();
                if (Profile.uiHandler != null)
                    Profile.uiHandler.sendEmptyMessage(2009);
                // The dialog is built once and reused. Text, sizes and listeners are reapplied on
                // every back press, so the message always reflects the current hand.
                if (exitDialog == null) {
                    exitDialog = new Dialog(this, R.style.Theme_Transparent);
                    exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    exitDialog.setContentView(R.layout.alert);
                    exitDialog.setCancelable(false);
                    exitDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                }
                TextView txt = exitDialog.findViewById(R.id.txt_title);
                TextView txt_message = exitDialog.findViewById(R.id.txt_message);
                Button btn1 = exitDialog.findViewById(R.id.button1);
                Button btn2 = exitDialog.findViewById(R.id.button2);
                txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(40));
                txt_message.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(30));
                btn1.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(30));
                btn2.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(30));
                txt.setTypeface(AppFonts.typeface);
                txt_message.setTypeface(AppFonts.typeface);
                btn1.setTypeface(AppFonts.typeface);
                btn2.setTypeface(AppFonts.typeface);
                btn2.setVisibility(View.VISIBLE);
                String message;
                long amount = 0;
                // Outside a game, leaving costs nothing and amount stays 0.
                if (!inGame) {
                    txt.setText("Confirmation");
                    message = getResources().getString(R.string.exit_message_1);
                } else {
                    splitHands();

                    // The K-2 bonus is only checked when the split hand holds exactly one card.
                    // Once set, hasDoubleBonus is never cleared in this method, so it keeps
                    // doubling later exit quotes.
                    if (hand.size() == 1) {
                        for (int i = 0; i < hand.size(); i++) {
                            if (hand.get(i).getLabel().equals("K-2")) {
                                hasDoubleBonus = true;
                            }
                        }
                    }
                    if (myCards.size() > 0) {
                        // The exit penalty starts at ten times baseBet and is multiplied up. For
                        // example, baseBet 1 with eight cards left, one card of value 2 and two
                        // entries in bottomCards gives 10, then ×2 for seven or more cards (20),
                        // ×2 for the 2 (40), ×4 for the second bottomCards entry (160). That is
                        // then multiplied by screenInfo.betAmount.
                        long betAmount = baseBet * 10;
                        if (myCards.size() >= 7) {
                            betAmount *= 2;
                        }
                        for (int i = 0; i < myCards.size(); i++) {
                            if (myCards.get(i).value == 2) {
                                betAmount *= 2;
                                Logger.log(">>> bbbbbbb 111 >>>> " + betAmount);
                            }
                        }
                        Logger.log(">>> bbbbbbb >>>> " + betAmount);
                        for (int i = 0; i < myCards.size(); i++) {
                            if (myCards.get(i).getLabel().equals("F-3")) {
                                betAmount *= 3;
                            }
                        }
                        if (hasDoubleBonus) {
                            betAmount *= 2;
                        }
                        Logger.log(">>>> arrryForBottom size >>> " + bottomCards.size());
                        Logger.log(">>>> arrryForBottom  >>> " + bottomCards);
                        if (bottomCards.size() > 0) {
                            // The first entry of bottomCards adds nothing; every later entry
                            // multiplies by 4, so the growth is exponential in the number of
                            // entries.
                            for (int i = 0; i < bottomCards.size() - 1; i++)
                                betAmount *= 4;
                        }
                        Logger.log(">>> btttttttt >>> " + betAmount);
                        // Any multiplier of 1000 or more is capped at 1000 × screenInfo.betAmount,
                        // which bounds the loss no matter how many doublings above applied.
                        if (betAmount >= 1000) {
                            amount = screenInfo.betAmount * 1000;
                        } else
                            amount = betAmount * screenInfo.betAmount;
                        Logger.log(">>> btttttttt 11 >>> " + amount);
                    }
                    txt.setText("Exit");
                    message = "If you leave, you will lose " + amount + " your bet amount.\n Are you sure?";
                }
                txt_message.setText(message);
                btn1.setText("Yes");
                btn2.setText("No");
                int iLayoutWidth = GameConfig.scaleWidthPx(900);
                int iLayoutHeight = GameConfig.scaleHeightPx(520);
                ConstraintLayout.LayoutParams clpLayout = (ConstraintLayout.LayoutParams) exitDialog.findViewById(R.id.const_back).getLayoutParams();
                clpLayout.width = iLayoutWidth;
                clpLayout.height = iLayoutHeight;
                ConstraintLayout.LayoutParams titleClp = (ConstraintLayout.LayoutParams) txt.getLayoutParams();
                titleClp.topMargin = GameConfig.scaleHeightPx(10);
                ConstraintLayout.LayoutParams msgClp = (ConstraintLayout.LayoutParams) txt_message.getLayoutParams();
                msgClp.leftMargin = msgClp.rightMargin = GameConfig.scaleWidthPx(20);
                ConstraintLayout.LayoutParams clp1 = (ConstraintLayout.LayoutParams) exitDialog.findViewById(R.id.const_buttons).getLayoutParams();
                clp1.topMargin = GameConfig.scaleHeightPx(60);

                iLayoutWidth = GameConfig.scaleWidthPx(185);
                iLayoutHeight = GameConfig.scaleWidthPx(77);
                ConstraintLayout.LayoutParams clpNo = (ConstraintLayout.LayoutParams) btn2.getLayoutParams();
                clpNo.width = iLayoutWidth;
                clpNo.height = iLayoutHeight;
                clpNo.leftMargin = GameConfig.scaleWidthPx(30);
                ConstraintLayout.LayoutParams clpYes = (ConstraintLayout.LayoutParams) btn1.getLayoutParams();
                clpYes.width = iLayoutWidth;
                clpYes.height = iLayoutHeight;
                // The quoted amount is captured here so the Yes handler charges exactly the figure
                // shown in the message, even if the game state changes while the dialog is open.
                final long finalAmount = amount;
                btn1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cardDealer.playButtonClick();
                        long amount = finalAmount;
                        long chips = PreferenceManager.getChips();
                        chips = chips - amount;
                        // Chips are floored at zero; a loss larger than the balance empties the
                        // balance instead of storing a negative value.
                        if (chips < 0) {
                            PreferenceManager.setChips(0);
                        } else {
                            PreferenceManager.setChips(chips);
                        }
                        // Navigation to the selection screen is sent through the static handler
                        // before finish(). When no handler exists, the activity just finishes.
                        if (PlayingScreen.handler != null)
                            PlayingScreen.handler.sendEmptyMessage(GameSelection.GAME_SELECTION_SCREEN);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        PlayingScreen.this.finish();
                        exitDialog.dismiss();
                        overridePendingTransition(R.anim.none, R.anim.to_righttoleft);
                    }
                });
                btn2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cardDealer.playButtonClick();
                        exitDialog.dismiss();
                    }
                });
                // The timer is cancelled before the dialog shows, and it is not restarted if the
                // player picks No.
                if (timer != null) {
                    timer.cancel();
                }
                if (exitDialog != null) {
                    if (!exitDialog.isShowing())
                        PreferenceManager.showDialog(exitDialog);
                }
                backButton.setVisibility(View.VISIBLE);
                enableActionButtons();
            } else if (v == passButton) {
                GameConfig.createBundle();
                cardDealer.playButtonClick();
                Intent playIntent = new Intent(getApplicationContext(), Store.class);
                startActivity(playIntent);
                overridePendingTransition(R.anim.activity_transition_in, R.anim.activity_transition_out);
            } else if (v == bottomPlayerBox) {
                GameConfig.createBundle();
                cardDealer.playButtonClick();
                Intent intentProf = new Intent(getApplicationContext(), Profile.class);
                intentProf.putExtra("MyProfile", true);
                intentProf.putExtra("FromWhere", true);
                intentProf.putExtra("user", 0);
                startActivity(intentProf);
                overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
            } else if (v == actionButton1) {
                // Passing disables every card view and hands the turn on after a 1000 ms delay.
                // Exceptions from playTurn are caught here so they cannot crash the UI thread.
                layoutHandCards();
                myTurn = false;
                hasPassed = true;
                for (int i = 0; i < myCards.size(); i++) {
                    disableCardView(i);
                }
                bottomPass.setVisibility(View.VISIBLE);
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            playTurn(2);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }, 1000);
                leftLayout.setVisibility(View.GONE);
                actionLayout.setVisibility(View.GONE);
                infoText.setVisibility(View.GONE);

            } else if (v == playButton) {
                layoutHandCards();
                displayCards2.clear();
                if (selectedCards.size() == 5) {
                    int d1 = selectedCards.get(0).value;
                    int d2 = selectedCards.get(1).value;
                    int d3 = selectedCards.get(2).value;
                    int d4 = selectedCards.get(3).value;
                    int d5 = selectedCards.get(4).value;
                    // In an A-5-4-3-2 selection the ace (value 14) comes first. It is re-sorted by
                    // sort key so that it is ordered as a low straight.
                    if (d1 == 14 && d2 == 5 && d3 == 4 && d4 == 3 && d5 == 2) {
                        Collections.sort(selectedCards, new CardRankComparator());
                    }
                }
                showThrowLogo();
                displayCards2.addAll(hand);
                leftLayout.setVisibility(View.GONE);
                actionLayout.setVisibility(View.GONE);
                infoText.setVisibility(View.GONE);
            } else if (v == resetButton) {
                isStraight = false;
                isStraightFlush = false;
                isFlush = false;
                isFullHouse = false;
                isFourOfAKind = false;
                layoutHandCards();
                disablePlayButton2();
            } else if (v == playButton2) {
                // The hint button does nothing unless it is the player's turn. hand.size() here is
                // the size of the last split hand, which decides the kind of hint; sizes 4 and
                // above 5 get no hint.
                if (myTurn) {
                    if (hand.size() == 1) {
                        // Before a hint is shown for a fixed-size play, the five-card hand flags
                        // are cleared.
                        resetHandFlags();
                        showSingleHint(lastPlayedCards);
                        enablePlayButton();
                    } else if (hand.size() == 2) {
                        resetHandFlags();
                        showTripleHint(myCards);
                        enablePlayButton();
                    } else if (hand.size() == 3) {
                        resetHandFlags();
                        showPairHint(myCards);
                        enablePlayButton();
                    } else if (hand.size() == 5) {
                        detectHandType();
                    } else if (hand.size() == 0) {
                        detectHandTypeQuiet();
                    }
                }
            } else if (v == pairButton) {
                resetHandFlags();
                showTripleHint(myCards);
                enablePlayButton();
            } else if (v == tripleButton) {
                resetHandFlags();
                showPairHint(myCards);
                enablePlayButton();
            } else if (v == actionButton2) {
                // Exactly one of the five-card type flags is set per button, so later play logic
                // sees a single hand type.
                isStraight = false;
                isStraightFlush = false;
                isFlush = false;
                isFullHouse = false;
                isFourOfAKind = true;
                showTipsHint();
                enablePlayButton();
            } else if (v == actionButton) {
                isStraight = false;
                isStraightFlush = false;
                isFlush = true;
                isFullHouse = false;
                isFourOfAKind = false;
                showFlushHint();
                // A flush is ordered by rank, highest first, once the hint has selected its cards.
                Collections.sort(selectedCards, new ByRankDescending());
                enablePlayButton();
            } else if (v == actionButton5) {
                isStraight = false;
                isStraightFlush = false;
                isFlush = false;
                isFullHouse = true;
                isFourOfAKind = false;
                showTipHint();
                enablePlayButton();
            } else if (v == straightFlushButton) {
                isStraight = false;
                isStraightFlush = true;
                isFlush = false;
                isFullHouse = false;
                isFourOfAKind = false;
                showStraightFlushHint();
                // The legacy merge sort is switched on JVM-wide before sorting by value. The
                // property stays set for every later sort in the process.
                System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                // Straight and straight-flush selections are ordered by face value, highest first.
                Collections.sort(selectedCards, new ValueDescComparator());
                enablePlayButton();
            } else if (v == straightButton) {
                isStraight = true;
                isStraightFlush = false;
                isFlush = false;
                isFullHouse = false;
                isFourOfAKind = false;
                showStraightHint();
                System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");

                Collections.sort(selectedCards, new ValueDescComparator());
                enablePlayButton();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playing);
        // A zero design size blanks the balance text before any layout scaling runs.
        if (screenInfo.designHeight == 0 || screenInfo.designWidth == 0) {
            balanceText.setText("");
        }
        analyzer = new CardCombinationFinder(this);

        screenInfo.musicEnabled = true;
        // The handler is static and is created only once per process. A later PlayingScreen reuses
        // the handler created by the first one, and its callback still runs against that first
        // instance.
        if (handler == null)
            handler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(final Message msg) {
                    // The message work is posted to the UI thread because it starts an activity
                    // and finishes this one.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (msg.what == GameSelection.GAME_SELECTION_SCREEN) {
                                try {
                                    GameConfig.createBundle();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Intent playIntent = new Intent(getApplicationContext(), GameSelection.class);
                                startActivity(playIntent);
                                overridePendingTransition(R.anim.animation_enter, R.anim.none);
                                PlayingScreen.this.finish();
                            }
                        }
                    });
                    // Returning false lets the Handler also fall through to its own handleMessage.
                    return false;
                }
            });

        try {
            GameConfig.createBundle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        cardDealer = SoundPlayer.getInstance(getApplicationContext());
        // The screen stays on for the whole game. The flag is cleared only on the paid-exit path.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        initViews();

        bootValueText.setText("" + screenInfo.betAmount);
        initGame();
        // elapsedTime is loaded with the stored chip balance once views and the game are set up.
        screenInfo.elapsedTime = PreferenceManager.getChips();
        setupAvatars();
        screenInfo.flagAo = false;
    }

    /**
     * Orders cards by getRank(), highest first; the Object casts fail on anything that is not a
     * Card.
     */
    public final class ByRankDescending implements
            Comparator {

        public final int compare(Object object, Object object1) {
            Card dVar1 = (Card) object;
            Card dVar2 = (Card) object1;

            int k1 = dVar1.getRank();
            int i1 = dVar2.getRank();

            return Integer.valueOf(i1).compareTo(Integer.valueOf(k1));
        }
    }

    /**
     * Orders cards by the value field, highest first; an ace (14) sorts ahead of a 2.
     */
    public final class ValueDescComparator implements
            Comparator {

        public final int compare(Object object, Object object1) {
            Card dVar1 = (Card) object;
            Card dVar2 = (Card) object1;

            int k1 = dVar1.value;
            int i1 = dVar2.value;

            return Integer.valueOf(i1).compareTo(Integer.valueOf(k1));
        }
    }

    /**
     * Orders cards by getSortKey(), lowest first; unlike the other two comparators it is
     * ascending.
     */
    public final class CardRankComparator implements
            Comparator {

        public final int compare(Object object, Object object1) {
            Card dVar1 = (Card) object;
            Card dVar2 = (Card) object1;

            int k1 = dVar1.getSortKey();
            int i1 = dVar2.getSortKey();

            return Integer.valueOf(k1).compareTo(Integer.valueOf(i1));

        }
    }
}
