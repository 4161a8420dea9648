package com.ralravik.full.house.poker;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.os.Vibrator;
import android.support.constraint.ConstraintLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.PropertyValuesHolder;
import com.nineoldandroids.animation.ValueAnimator;
import com.utils.AppFonts;
import com.utils.Card;
import com.utils.CardCombinationFinder;
import com.utils.GameConfig;
import com.utils.Logger;
import com.utils.PreferenceManager;
import com.utils.SoundPlayer;
import com.utils.SquareProgressView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Offline Big2 Gameplay Playing Screen
 *
 * Activity screen for the card table. It implements View.OnClickListener, and its layoutViews
 * method sizes and places every table view from the screen values held in screenInfo.
 */
public class PlayingScreen extends BaseGameScreen implements View.OnClickListener {

    /**
     * This Handler is static, so it is shared by every instance of the screen, and the most recent
     * assignment wins.
     */
    public static Handler handler;
    TextView playerOneLabel;
    TextView playerTwoLabel;
    TextView playerThreeLabel;
    TextView playerFourLabel;
    Button playerOneButton;
    Button playerTwoButton;
    Button playerThreeButton;
    Button playerFourButton;
    int layoutWidth;
    int layoutHeight;
    int layoutMargin;
    AnimationDrawable frameAnimation;
    ImageView[] playerOneCardViews;
    ImageView[] playerTwoCardViews;
    ImageView[] playerThreeCardViews;
    ImageView[] playerFourCardViews;
    TextView playerOneInfoText;
    TextView playerTwoInfoText;
    TextView playerThreeInfoText;
    TextView playerFourInfoText;
    ImageView playerOneAvatar;
    ImageView playerTwoAvatar;
    ImageView playerThreeAvatar;
    ImageView playerFourAvatar;
    ImageView playerOneFrame;
    ImageView playerTwoFrame;
    ImageView playerThreeFrame;
    ImageView playerFourFrame;
    LinearLayout playerOneCardRow;
    LinearLayout playerTwoCardRow;
    LinearLayout playerThreeCardRow;
    LinearLayout playerFourCardRow;
    LinearLayout playerOnePlayedRow;
    LinearLayout playerTwoPlayedRow;
    LinearLayout playerThreePlayedRow;
    LinearLayout playerFourPlayedRow;
    ArrayList<ArrayList<Card>> playerOneCombinations;
    ArrayList<ArrayList<Card>> playerTwoCombinations;
    ArrayList<ArrayList<Card>> playerThreeCombinations;
    ArrayList<ArrayList<Card>> playerFourCombinations;
    private FrameLayout tableLayout;
    FrameLayout cardLayout;
    private ImageView tableImage;
    Button dealButton;
    private FrameLayout overlayLayout;
    ImageView playerOneTurnIcon;
    ImageView playerTwoTurnIcon;
    ImageView playerThreeTurnIcon;
    ImageView playerFourTurnIcon;
    ArrayList<ArrayList<Card>> handGroups;
    ImageView playerTwoBackCard;
    ImageView playerThreeBackCard;
    ImageView playerFourBackCard;
    ImageView playerOneHighlight;
    ImageView playerTwoHighlight;
    ImageView playerThreeHighlight;
    ImageView playerFourHighlight;
    private ProgressBar playerOneProgressBar;
    private ProgressBar playerTwoProgressBar;
    private ProgressBar playerThreeProgressBar;
    private ProgressBar playerFourProgressBar;
    private TextView playerOneCountText;
    private TextView playerTwoCountText;
    private TextView playerThreeCountText;
    private TextView playerFourCountText;
    private SquareProgressView playerOneTimerView;
    private SquareProgressView playerTwoTimerView;
    private SquareProgressView playerThreeTimerView;
    private SquareProgressView playerFourTimerView;
    private TextView playerOneTimerText;
    private TextView playerTwoTimerText;
    private TextView playerThreeTimerText;
    private TextView playerFourTimerText;
    private ImageView playerOneDealerIcon;
    private ImageView playerTwoDealerIcon;
    private ImageView playerThreeDealerIcon;
    ImageView firstCardSlot;
    ImageView secondCardSlot;
    ImageView thirdCardSlot;
    ImageView fourthCardSlot;
    ImageView fifthCardSlot;
    ImageView sixthCardSlot;
    ImageView seventhCardSlot;
    ImageView eighthCardSlot;
    ImageView ninthCardSlot;
    ImageView tenthCardSlot;
    ImageView eleventhCardSlot;
    ImageView twelfthCardSlot;
    ImageView thirteenthCardSlot;
    ImageView playerOneBadge;
    ImageView playerTwoBadge;
    ImageView playerThreeBadge;
    ImageView playerFourBadge;
    ImageView playerOneMarker;
    ImageView playerTwoMarker;
    ImageView playerThreeMarker;
    ImageView playerFourMarker;
    RelativeLayout playerOneSeat;
    RelativeLayout playerTwoSeat;
    RelativeLayout playerThreeSeat;
    RelativeLayout playerFourSeat;
    ImageView playerOneBackCard;
    private TextView playerOneScoreText;
    private TextView playerTwoScoreText;
    private TextView playerThreeScoreText;
    private TextView playerFourScoreText;
    private ImageView hintImage;
    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;
    private float cardWidth;
    private float cardHeight;
    private int cardMargin;
    private int cardOverlap;
    private int selectedOffset;
    private int handLeft;
    private int handTop;
    private int handRight;
    private float widthScale;
    private float heightScale;
    private ImageView playerFourDealerIcon;
    LinearLayout messageLayout;
    TextView messageText;
    private TextView titleText;
    TextView balanceText;
    private TextView betText;
    private TextView potText;
    private ImageView coinImage;
    private TextView roundText;
    private TextView resultText;
    private LinearLayout resultLayout;
    private TextView resultTitleText;
    private TextView resultAmountText;
    private TextView resultDetailText;
    private ImageView resultImage;
    private LinearLayout bottomBarLayout;
    private LinearLayout sideBarLayout;
    private LinearLayout popupLayout;
    private ObjectAnimator chipTween;
    Timer turnTimer;
    Timer autoPlayTimer;
    Button continueButton;
    SoundPlayer soundPlayer;
    Dialog dialog;
    private ObjectAnimator cardTween;
    CardCombinationFinder combinationFinder;
    LinearLayout rootLayout;
    TextView statusText;
    LinearLayout playerOneLayout;
    LinearLayout playerTwoLayout;
    LinearLayout playerThreeLayout;
    LinearLayout playerFourLayout;
    Button chipsButton;
    Button playButton;
    Button sortButton;
    Button menuButton;
    Button exitButton;
    Button soundButton;
    Button helpButton;
    /**
     * The player identifiers are 1 to 4, not 0 to 3. Code that indexes a zero-based array with
     * them has to subtract 1.
     */
    public final int playerOne;
    public final int playerTwo;
    public final int playerThree;
    public final int playerFour;
    public final int oneSecond;
    final String[] cardCodes;
    final int[] cardImages;
    final int[] selectedCardImages;
    private final int turnOrderFirst;
    private final int turnOrderSecond;
    private final int turnOrderThird;
    private final int turnOrderFourth;
    public int gameStage;
    boolean isStarted;
    boolean isDealing;
    int turnCount;
    int playerOneCardCount;
    int playerTwoCardCount;
    int playerThreeCardCount;
    int playerFourCardCount;
    boolean isFirstTurn;
    ArrayList<HashMap<String, BigDecimal>> betHistory;
    Random random;
    boolean isAutoPlay;
    long[] betAmounts;
    long[] timeIntervals;
    int animationStep;
    int animationSpeed;
    int selectedIndex;
    int passCount;
    boolean isMyTurn;
    boolean canPlay;
    boolean hasPassed;
    boolean isRoundOver;
    boolean isShowingResult;
    ArrayList<Card> playerOneHand;
    ArrayList<Card> playerTwoHand;
    ArrayList<Card> playerThreeHand;
    ArrayList<Card> playerFourHand;
    ArrayList<ArrayList<Card>> pairs;
    ArrayList<ArrayList<Card>> triples;
    ArrayList<ArrayList<Card>> straights;
    ArrayList<ArrayList<Card>> flushes;
    ArrayList<ArrayList<Card>> fullHouses;
    ArrayList<ArrayList<Card>> fourOfAKinds;
    ArrayList<Card> currentPlay;
    ArrayList<Card> previousPlay;
    ArrayList<Card> candidatePlay;
    ArrayList<Card> remainingCards;
    ArrayList<Card> discardedCards;
    boolean[] cardSelected;
    ArrayList<Card> tempCards;
    ArrayList<Card> sortedHand;
    ArrayList<Card> bestPlay;
    int[] cardLeftMargins;
    int[] cardTopMargins;
    int currentTurn;
    int lastPlayer;
    ArrayList<Card> dealtCards;
    ArrayList<ArrayList<Card>> straightFlushes;
    ArrayList<Card> singles;
    ArrayList<Card> pairCards;
    ArrayList<Card> tripleCards;
    ArrayList<Card> straightCards;
    ArrayList<ArrayList<Card>> flushCards;
    ArrayList<ArrayList<Card>> pairGroups;
    ArrayList<ArrayList<Card>> tripleGroups;
    ArrayList<ArrayList<Card>> straightGroups;
    ArrayList<ArrayList<Card>> flushGroups;
    ArrayList<ArrayList<Card>> fullHouseGroups;
    ArrayList<ArrayList<Card>> fourOfAKindGroups;
    ArrayList<Card> hintSelection;
    ArrayList<Card> lastHint;
    ArrayList<ArrayList<Card>> hintGroups;
    int hintIndex;
    int pairIndex;
    int tripleIndex;
    int straightIndex;
    int flushIndex;
    int fullHouseIndex;
    int fourOfAKindIndex;
    boolean hintShown;
    ArrayList<Card> highCards;
    int playerOneScore;
    int playerTwoScore;
    int playerThreeScore;
    int playerFourScore;
    ArrayList<ArrayList<Card>> allCombinations;
    long startTime;
    ImageView[] playerOneHandViews;
    private ImageView[] playerOneStatusIcons;
    private ImageView[] playerTwoStatusIcons;
    private ImageView[] playerThreeStatusIcons;
    private ImageView[] playerFourStatusIcons;
    private ImageView[] chipViews;
    private ImageView[] playerTwoHandViews;
    private ImageView[] playerThreeHandViews;
    private ImageView[] playerFourHandViews;
    private int[] cardPositions;
    ArrayList<Card> selectedCards;
    private ArrayList<Card> hintCards;
    ArrayList<Card> lastPlayedCards;
    ArrayList<Card> tableCards;
    ArrayList<Card> passedCards;
    private ArrayList<Card> singleCandidates;
    private ArrayList<Card> pairCandidates;
    private ArrayList<Card> tripleCandidates;
    private ArrayList<Card> fiveCardCandidates;
    boolean isAnimating;
    long animationDelay;
    int turnTimeout;
    /**
     * Starts as "N".
     */
    private String resultFlag;
    private int progressMax;
    boolean isPaused;
    boolean isGameOver;
    GameConfig config;
    private boolean isExiting;
    /**
     * Starts at 0, so the first click is always later than any stored time.
     */
    private long lastClickTime;
    boolean soundEnabled;
    int transparentColor;
    int roundCount;
    /**
     * Four seats are used, matching the four sets of per-player fields.
     */
    int playerCount;
    private AlphaAnimation dimAnimation;
    private int scaledCardWidth;
    private ArrayList<Card> sortedCards;
    private int dragStartX;
    private int dragStartY;
    private ArrayList<Card> playerOneLastPlay;
    private ArrayList<Card> playerTwoLastPlay;
    private ArrayList<Card> playerThreeLastPlay;
    private ArrayList<Card> playerFourLastPlay;
    View.OnTouchListener cardSwipeListener;
    View.OnClickListener cardClickListener;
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
    public int baseValue;
    public int extraValue;
    // Card names; the matching drawable is at the same index in cardImageIds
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
    private int middleSlotX;
    private int leftSmallSlotY;
    private int rightSmallSlotX;
    private int rightSmallSlotY;
    private int topSlotY;
    private int centerTopY;
    private int leftSmallSlotX;
    private int centerX;
    ArrayList<Card> selectedCards2;
    ArrayList<Card> checkHint;
    ArrayList<ArrayList<Card>> groupLists2;
    ArrayList<ArrayList<Card>> straightFlushGroups;
    int straightHintIndex;
    int tipsHintIndex;
    int straightFlushHintIndex;
    /**
     * The array must already be allocated before initViews runs. Its length decides how many
     * "my_card_N" views are looked up and wired.
     */
    ImageView[] cardViews2;
    private ArrayList<Card> deck;
    ArrayList<Card> myCards;
    ArrayList<Card> handCards;
    ArrayList<Card> topHand;
    ArrayList<Card> rightCards2;
    private ArrayList<Card> pendingCards;
    boolean inGame;
    FrameLayout tableFrame;
    TextView cardCountText;
    TextView bottomNameLabel;
    Button flushComboButton;
    private ImageView bottomBackImage;
    private FrameLayout bottomPassCards;
    ImageView avatarOne;
    ImageView avatarTwo;
    ImageView avatarThree;
    ImageView avatarFour;
    ImageView badgeOne;
    ImageView badgeTwo;
    ImageView badgeThree;
    private ProgressBar bottomPadBar;
    private ProgressBar leftPicLoader;
    private ProgressBar rightPicLoader;
    private ProgressBar bottomPicLoader;
    private TextView bottomUserName;
    private TextView name2Text;
    private TextView leftUserName;
    private TextView bottomCountText;
    private TextView bottomScoreText;
    private TextView leftScoreText;
    private TextView scoreTop;
    private TextView bottomUserBids;
    private ImageView bottomUserBootAmount;
    private ImageView leftBadgeImage;
    private ImageView leftUserBootAmount;
    ImageView bottomCardSlotFirst;
    ImageView cardSlot2;
    ImageView cardSlot3;
    ImageView cardSlot4;
    ImageView cardSlot14;
    ImageView cardSlot15;
    ImageView cardSlot16;
    ImageView cardSlot17;
    ImageView cardSlot18;
    ImageView cardSlot19;
    ImageView cardSlot20;
    ImageView cardSlot21;
    RelativeLayout bottomPassLayout;
    RelativeLayout bottomUserFrame;
    RelativeLayout handRow3;
    RelativeLayout handRow4;
    ImageView crownIconBottom;
    private ImageView bottomBadgeImage;
    LinearLayout topRightLayout;
    TextView messageText2;
    private TextView bottomInfoText;
    TextView bootValueText;
    private ImageView smallIcon;
    private LinearLayout infoButtonsRow;
    private TextView info1;
    private TextView info2;
    private ImageView tableHorizontalLine;
    private LinearLayout bottomThrowRow;
    private LinearLayout leftThrowRow;
    private LinearLayout resultPanel3;
    LinearLayout bottomLayout2;
    LinearLayout controlPanel;
    LinearLayout bottomPanel3;
    int cardHeightPx;
    int cardWidthPx;
    int[] rankCounts;
    int[] slotYs;
    private ImageView[] deckViews1;
    private ImageView[] deckViews2;
    private ImageView[] deckViews3;
    private ImageView[] bottomPassCards2;
    private ImageView[] bottomThrowCards;
    private ImageView[] leftThrowCards;
    private ImageView[] cardViews3;
    GameConfig screenInfo;
    private int bottomInset;
    Button passButton;
    Button resetButton;
    Button tipsButton;
    int baseBet;
    TextView leftPass;
    TextView bottomPass;
    ImageView backImage;
    ImageView backRalravikImage;
    ImageView backTopImage;
    ImageView backRalravikTopImage;
    ImageView backRightImage;
    ImageView backRalravikRightImage;
    ImageView backRalravikLeftImage;
    ImageView backLeftImage;
    LinearLayout handRow;
    LinearLayout leftRowLayout;
    LinearLayout logoContainer;
    LinearLayout bottomLayout;
    private FrameLayout cardFrame;
    private FrameLayout chipsFrame;
    private SquareProgressView progressBottom;
    private SquareProgressView progressLeft;
    private SquareProgressView bottomUserProgress;
    private SquareProgressView leftUserProgress;
    ImageView bottomCardSlot;
    ImageView bottomCardHide;
    private TextView countLabelTop;
    private TextView countLabelBottom;
    private TextView countLabelLeft;
    private TextView countLabelRight;
    private ImageView bottomPanel2;
    LinearLayout bootValueFrame;
    private TextView bootValueTextTitle;
    private TextView hintText2;
    private ImageView betAmountChip;
    private TextView pointValueText;
    private TextView pointValueTextTitle;
    private LinearLayout topUserCardRow;
    LinearLayout leftLayout;
    TextView infoText;
    Button pairButton;
    Button tripleButton;
    Button fourOfAKindComboButton;
    Button straightButton;
    Button fullHouseComboButton;
    Button straightFlushButton;
    public int currentIndex;
    int roundIndex;
    /**
     * The array must be allocated before initViews. Each slot gets a new coin ImageView there.
     */
    private ImageView[] coinViews;
    int cardGap;
    View.OnTouchListener cardTouchListener;
	TextView myCardCountText;
	int avatarIndex1;
	int avatarIndex2;
	int avatarIndex3;
	ImageView[] bottomCardViews;
	LinearLayout buttonLayout;
	Button throwButton;
	public final int deckSize;
	int myCardCount;
	ArrayList<HashMap<String, BigDecimal>> scoreHistory;
	/**
	 * After any five-card choice made here, at most one of these fields is true. The five-card
	 * branch in chooseRobotCards reads them on the next call, so they carry state between turns.
	 */
	boolean isStraight;
	boolean isStraightFlush;
	boolean isFourOfAKind;
	boolean isFlush;
	boolean isFullHouse;
	ArrayList<Card> bottomThrown;
	ArrayList<ArrayList<Card>> forAKindGroups;
	ImageView[] cardViews;
	private ArrayList<Card> playedCards;
	private ArrayList<Card> hand;
	boolean myTurn;
	int highlightColor;
	int dealerPosition;
    CardCombinationFinder analyzer;
	int stateCode;
	AnimationDrawable cardAnimation;
	LinearLayout animContainer;
	private ObjectAnimator beatAnimLarge;
	private ObjectAnimator beatAnimSmall;
	LinearLayout scoreLayout;
	LinearLayout menuLayout;
	LinearLayout hintLayout;
	final int[] raisedCardImages;
	boolean hasPlayed;
	boolean gameOver;
	long[] seatStartTimes;
	long[] idleMillis;
	ArrayList<Card> rightCards;
	ArrayList<Card> topSpreadCards;
	ArrayList<Card> displayCards;

	ArrayList<Card> matchedCards;
	int firstCardIndex;
	int singleHintIndex;
	ArrayList<Card> groupCards1;
	ArrayList<Card> groupCards2;
	ArrayList<Card> groupCards3;
	int spadeCounter;
	int pairHintIndex;
	int tripleHintIndex;
	int fullHouseHintIndex;
	int extraCounterOne;
	int extraCounterTwo;
	int extraCounterThree;
	int clubFlushStart;
	private String currentColor;
	private long lastClickTime2;
	private ArrayList<Card> displayCards2;
	private int flushHintIndex;
	private int lastTurnCount;
	int statusValue;
	ImageView comboLogo;
	ImageView bigLogo;
	LinearLayout beatBackground;
	LinearLayout beatPanel;
	ArrayList<ArrayList<Card>> pairCombos;
	ImageView turnIndicator;
	public int stepValue;
	ArrayList<Card> currentSet;
	ArrayList<Card> lastThrownCards;
	private ImageView[] rightThrowViews;
	ArrayList<Card> rightHand;
	private ArrayList<Card> rightPlayedCards;
	private ArrayList<Card> rightTableCards;
    Timer timer;
    LinearLayout actionContainer;
    ArrayList<ArrayList<Card>> pairCardsForTips;
    ArrayList<Card> topPlayerCards;
    private ArrayList<Card> topThrownCards;
    int countdownSeconds;
	ArrayList<ArrayList<Card>> candidateGroups;

	ArrayList<Card> currentHand;

	int pendingCount;

	ImageView[] rightCardViews;

	LinearLayout leftThrowLayout;

	ArrayList<ArrayList<Card>> combinations;

	// Turn marker of the left player, hidden once that player has thrown
	ImageView turnArrowImage;

	ArrayList<Card> leftArrayUser;
	private ArrayList<Card> thrownHistory;
    ArrayList<Card> currentGroup;
    ArrayList<Card> handCards2;
    int handLimit5;
    ArrayList<Card>    groupCards4;
    ArrayList<Card>    groupCards5;
    ArrayList<Card>    orderedCards1;
    ArrayList<Card>    orderedCards2;
    ArrayList<ArrayList<Card>> pileHistory1;
    ArrayList<ArrayList<Card>> straightCandidates;
    Button optionButton;
    android.widget.ImageView[] topSpreadViews;
	ArrayList<ArrayList<Card>> highCardGroups;
	ArrayList<Card> foundCards;
    int handLimit3;
    int handLimit4;
    boolean hasDoubleBonus;
    ArrayList<Card> discardPile;
    private ArrayList<Card> kCards;
    private ArrayList<Card> lCards;
    private ArrayList<Card> sCards;
    private ArrayList<Card> fCards;
    public static Handler gameHandler;
    AnimationDrawable turnAnimation;
    TextView leftPassText;
    TextView rightPassText;
    TextView topPassText;
    TextView bottomPassText;
    ImageView leftPlayerFrame;
    ImageView rightPlayerFrame;
    ImageView topPlayerFrame;
    ImageView bottomPlayerFrame;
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
    LinearLayout messagePanel;
    Timer countdownTimer;
    Button settingsButton;
    Dialog exitDialog;
    Button flushButton;
    Button fullHouseButton;
    Button fourKindButton;
    long[] playerTimers;
    int dealCount2;
    ArrayList<ArrayList<Card>> triplesCards2;
    ArrayList<ArrayList<Card>> singleCards;
    ArrayList<Card> tempCardList;
    ArrayList<Card> sameRankCards;
    boolean[] selectedCardsSet;
    private ImageView[] topHandViews;
    boolean isReady;
    View.OnTouchListener cardSelectionListener;
    TextView rightCountText;
    TextView topCountText;
    ImageView[] rightSpreadViews;
    LinearLayout rightSpreadLayout;
    LinearLayout topSpreadLayout;
    LinearLayout rightSecondRow;
    LinearLayout topSecondRow;
    ImageView topSpreadIcon;
    ImageView rightSpreadIcon;
    ImageView topCardBack;
    ImageView rightCardBack;
    LinearLayout contentLayout;
    LinearLayout optionLayout;
    int topCardCount;
    int rightCardCount;
    ArrayList<Card> rightSpreadCards;
    ArrayList<Card> rightPlayerCards;

	int remainingCardCount;
    int leftPlayerIndex;
    int topPlayerIndex;
    int rightPlayerIndex;
    ImageView turnIndicatorBottom;
    ImageView turnIndicatorLeft;
    ImageView turnIndicatorTop;
    ImageView turnIndicatorRight;
    LinearLayout layout;
    boolean isCountingDown;
    int bottomCardsLeft;
    int topCardsLeft;
    int rightCardsLeft;
    int leftCardsLeft;
    ArrayList<ArrayList<Card>> bottomSequences;
    ArrayList<ArrayList<Card>> rightSequences;
    ArrayList<ArrayList<Card>> leftSequences;
    ArrayList<ArrayList<Card>> topSequences;
    ArrayList<Card> leftCards;
    ArrayList<Card> topCards;
    private boolean isRoundEnd;
    int introStage;
    ArrayList<ArrayList<Card>> bottomCards, groupLists4, groupLists5, groupLists6;
    int extraIndex;

    public PlayingScreen() {
        playerOne = 1;
        playerTwo = 2;
        playerThree = 3;
        playerFour = 4;
        oneSecond = 1000;
        // The three card tables are parallel and are indexed alike: entry i of cardCodes,
        // cardImages and selectedCardImages describe the same card. Each holds 52 entries in four
        // runs of 13, and every run starts with its 14 entry followed by 2 through 13. Reordering
        // or resizing one table without the other two pairs codes with the wrong pictures.
        cardCodes = new String[]{"S-14", "S-2", "S-3", "S-4", "S-5", "S-6", "S-7", "S-8", "S-9", "S-10", "S-11", "S-12",
                "S-13", "F-14", "F-2", "F-3", "F-4", "F-5", "F-6", "F-7", "F-8", "F-9", "F-10", "F-11", "F-12", "F-13",
                "K-14", "K-2", "K-3", "K-4", "K-5", "K-6", "K-7", "K-8", "K-9", "K-10", "K-11", "K-12", "K-13", "L-14",
                "L-2", "L-3", "L-4", "L-5", "L-6", "L-7", "L-8", "L-9", "L-10", "L-11", "L-12", "L-13"};
        // Same order as cardCodes, so the index of a code picks its normal face image.
        cardImages = new int[]{R.drawable.card_c_1, R.drawable.card_c_2,
                R.drawable.card_c_3, R.drawable.card_c_4,
                R.drawable.card_c_5, R.drawable.card_c_6,
                R.drawable.card_c_7, R.drawable.card_c_8,
                R.drawable.card_c_9, R.drawable.card_c_10,
                R.drawable.card_c_11, R.drawable.card_c_12,
                R.drawable.card_c_13, R.drawable.card_f_1,
                R.drawable.card_f_2, R.drawable.card_f_3,
                R.drawable.card_f_4, R.drawable.card_f_5,
                R.drawable.card_f_6, R.drawable.card_f_7,
                R.drawable.card_f_8, R.drawable.card_f_9,
                R.drawable.card_f_10, R.drawable.card_f_11,
                R.drawable.card_f_12, R.drawable.card_f_13,
                R.drawable.card_k_1, R.drawable.card_k_2,
                R.drawable.card_k_3, R.drawable.card_k_4,
                R.drawable.card_k_5, R.drawable.card_k_6,
                R.drawable.card_k_7, R.drawable.card_k_8,
                R.drawable.card_k_9, R.drawable.card_k_10,
                R.drawable.card_k_11, R.drawable.card_k_12,
                R.drawable.card_k_13, R.drawable.card_l_1,
                R.drawable.card_l_2, R.drawable.card_l_3,
                R.drawable.card_l_4, R.drawable.card_l_5,
                R.drawable.card_l_6, R.drawable.card_l_7,
                R.drawable.card_l_8, R.drawable.card_l_9,
                R.drawable.card_l_10, R.drawable.card_l_11,
                R.drawable.card_l_12, R.drawable.card_l_13};
        // Same order as cardImages, so a card switches between its normal and selected look by
        // keeping the index and changing only the array.
        selectedCardImages = new int[]{R.drawable.card_select_c_1,
                R.drawable.card_select_c_2,
                R.drawable.card_select_c_3,
                R.drawable.card_select_c_4,
                R.drawable.card_select_c_5,
                R.drawable.card_select_c_6,
                R.drawable.card_select_c_7,
                R.drawable.card_select_c_8,
                R.drawable.card_select_c_9,
                R.drawable.card_select_c_10,
                R.drawable.card_select_c_11,
                R.drawable.card_select_c_12,
                R.drawable.card_select_c_13,
                R.drawable.card_select_f_1,
                R.drawable.card_select_f_2,
                R.drawable.card_select_f_3,
                R.drawable.card_select_f_4,
                R.drawable.card_select_f_5,
                R.drawable.card_select_f_6,
                R.drawable.card_select_f_7,
                R.drawable.card_select_f_8,
                R.drawable.card_select_f_9,
                R.drawable.card_select_f_10,
                R.drawable.card_select_f_11,
                R.drawable.card_select_f_12,
                R.drawable.card_select_f_13,
                R.drawable.card_select_k_1,
                R.drawable.card_select_k_2,
                R.drawable.card_select_k_3,
                R.drawable.card_select_k_4,
                R.drawable.card_select_k_5,
                R.drawable.card_select_k_6,
                R.drawable.card_select_k_7,
                R.drawable.card_select_k_8,
                R.drawable.card_select_k_9,
                R.drawable.card_select_k_10,
                R.drawable.card_select_k_11,
                R.drawable.card_select_k_12,
                R.drawable.card_select_k_13,
                R.drawable.card_select_l_1,
                R.drawable.card_select_l_2,
                R.drawable.card_select_l_3,
                R.drawable.card_select_l_4,
                R.drawable.card_select_l_5,
                R.drawable.card_select_l_6,
                R.drawable.card_select_l_7,
                R.drawable.card_select_l_8,
                R.drawable.card_select_l_9,
                R.drawable.card_select_l_10,
                R.drawable.card_select_l_11,
                R.drawable.card_select_l_12,
                R.drawable.card_select_l_13};
        // The same three tables are also read under these names.
        cardNames = cardCodes;
        cardImageIds = cardImages;
        cardImageIds2 = selectedCardImages;
        raisedCardImages = selectedCardImages;
        deckSize = cardCodes.length;
        // The four turn-order constants hold 1, 4, 3, 2. Read in that sequence, play moves from
        // player one to four, then three, then two, which is not ascending player order.
        turnOrderFirst = 1;
        turnOrderSecond = 4;
        turnOrderThird = 3;
        turnOrderFourth = 2;
        gameStage = 0;
        isStarted = false;
        isDealing = false;
        turnCount = 0;
        // Every hand starts at 13 cards, which matches the 13-slot arrays below. 4 players × 13 =
        // 52, the size of the card tables.
        playerOneCardCount = 13;
        playerTwoCardCount = 13;
        playerThreeCardCount = 13;
        playerFourCardCount = 13;
        isFirstTurn = false;
        // Collections are created empty up front, so later code can add to or clear them without
        // null checks.
        betHistory = new ArrayList<>();
        random = new Random();
        isAutoPlay = false;
        // These amounts are listed in ascending order.
        betAmounts = new long[]{100L, 250L, 500L, 1000L, 2500L, 5000L};
        // If read as milliseconds, like oneSecond, these are 5, 10, 20, 45, 90 and 120 minutes;
        // for example, 300000 / 1000 / 60 = 5.
        timeIntervals = new long[]{300000L, 600000L, 1200000L, 2700000L, 5400000L, 7200000L};
        animationStep = 0;
        animationSpeed = 350;
        selectedIndex = 0;
        passCount = 0;
        isMyTurn = false;
        canPlay = false;
        hasPassed = false;
        isRoundOver = false;
        isShowingResult = false;
        playerOneHand = new ArrayList<>();
        playerTwoHand = new ArrayList<>();
        playerThreeHand = new ArrayList<>();
        playerFourHand = new ArrayList<>();
        pairs = new ArrayList<>();
        triples = new ArrayList<>();
        straights = new ArrayList<>();
        flushes = new ArrayList<>();
        fullHouses = new ArrayList<>();
        fourOfAKinds = new ArrayList<>();
        currentPlay = new ArrayList<>();
        previousPlay = new ArrayList<>();
        candidatePlay = new ArrayList<>();
        remainingCards = new ArrayList<>();
        discardedCards = new ArrayList<>();
        // There is one flag per card slot in the local hand, so the index range is 0 to 12.
        cardSelected = new boolean[13];
        tempCards = new ArrayList<>();
        sortedHand = new ArrayList<>();
        bestPlay = new ArrayList<>();
        // Margins are stored per card slot, 13 entries in the same index range as cardSelected.
        cardLeftMargins = new int[13];
        cardTopMargins = new int[13];
        currentTurn = 0;
        lastPlayer = 0;
        dealtCards = new ArrayList<>();
        straightFlushes = new ArrayList<>();
        singles = new ArrayList<>();
        pairCards = new ArrayList<>();
        tripleCards = new ArrayList<>();
        straightCards = new ArrayList<>();
        flushCards = new ArrayList<>();
        pairGroups = new ArrayList<>();
        tripleGroups = new ArrayList<>();
        straightGroups = new ArrayList<>();
        flushGroups = new ArrayList<>();
        fullHouseGroups = new ArrayList<>();
        fourOfAKindGroups = new ArrayList<>();
        hintSelection = new ArrayList<>();
        lastHint = new ArrayList<>();
        hintGroups = new ArrayList<>();
        hintIndex = 0;
        pairIndex = 0;
        tripleIndex = 0;
        straightIndex = 0;
        flushIndex = 0;
        fullHouseIndex = 0;
        fourOfAKindIndex = 0;
        hintShown = false;
        highCards = new ArrayList<>();
        playerOneScore = 0;
        playerTwoScore = 0;
        playerThreeScore = 0;
        playerFourScore = 0;
        allCombinations = new ArrayList<>();
        startTime = 0L;
        // The hand views hold one view per card slot for each player, 13 each, so they can cover a
        // full starting hand.
        playerOneHandViews = new ImageView[13];
        // Each player gets three status icon slots.
        playerOneStatusIcons = new ImageView[3];
        playerTwoStatusIcons = new ImageView[3];
        playerThreeStatusIcons = new ImageView[3];
        playerFourStatusIcons = new ImageView[3];
        // At most ten chip views are kept.
        chipViews = new ImageView[10];
        playerTwoHandViews = new ImageView[13];
        playerThreeHandViews = new ImageView[13];
        playerFourHandViews = new ImageView[13];
        cardPositions = new int[13];
        selectedCards = new ArrayList<>();
        hintCards = new ArrayList<>();
        lastPlayedCards = new ArrayList<>();
        tableCards = new ArrayList<>();
        passedCards = new ArrayList<>();
        singleCandidates = new ArrayList<>();
        pairCandidates = new ArrayList<>();
        tripleCandidates = new ArrayList<>();
        fiveCardCandidates = new ArrayList<>();
        isAnimating = false;
        // This delay is the same length as the fade used by animationSpeed plus nothing else. Both
        // are in milliseconds if read with oneSecond.
        animationDelay = 300L;
        // This equals five times oneSecond.
        turnTimeout = 5000;
        resultFlag = "N";
        // The maximum is 100, so progress values are read on a 0 to 100 scale.
        progressMax = 100;
        isPaused = false;
        isGameOver = false;
        // Assigned before any field that reads from config; the constructor depends on that order.
        config = GameConfig.getInstance();
        screenInfo = config;
        // The table code reads these lists and arrays under the names below; the seat hands, the
        // table ("hand"), the split groups and the selection flags are each one object.
        deck = new ArrayList<>();
        myCards = new ArrayList<>();
        leftArrayUser = leftCards = handCards = new ArrayList<>();
        topPlayerCards = topCards = topHand = new ArrayList<>();
        rightHand = rightPlayerCards = rightCards2 = new ArrayList<>();
        rightTableCards = topThrownCards = thrownHistory = hand = new ArrayList<>();
        rightSpreadCards = rightCards = new ArrayList<>();
        topSpreadCards = new ArrayList<>();
        displayCards = new ArrayList<>();
        displayCards2 = new ArrayList<>();
        groupCards1 = new ArrayList<>();
        groupCards2 = new ArrayList<>();
        groupCards3 = new ArrayList<>();
        bottomThrown = new ArrayList<>();
        playedCards = new ArrayList<>();
        rightPlayedCards = new ArrayList<>();
        matchedCards = new ArrayList<>();
        selectedCards2 = new ArrayList<>();
        checkHint = new ArrayList<>();
        groupLists2 = new ArrayList<>();
        straightFlushGroups = new ArrayList<>();
        forAKindGroups = new ArrayList<>();
        pairCardsForTips = new ArrayList<>();
        candidateGroups = new ArrayList<>();
        currentSet = new ArrayList<>();
        currentHand = new ArrayList<>();
        currentGroup = new ArrayList<>();
        handCards2 = new ArrayList<>();
        groupCards4 = new ArrayList<>();
        groupCards5 = new ArrayList<>();
        discardPile = new ArrayList<>();
        combinations = new ArrayList<>();
        orderedCards1 = new ArrayList<>();
        orderedCards2 = new ArrayList<>();
        kCards = new ArrayList<>();
        lCards = new ArrayList<>();
        fCards = new ArrayList<>();
        sCards = new ArrayList<>();
        tempCardList = new ArrayList<>();
        foundCards = sameRankCards = new ArrayList<>();
        triplesCards2 = tripleGroups;
        highCardGroups = singleCards = new ArrayList<>();
        bottomSequences = bottomCards = new ArrayList<>();
        rightSequences = groupLists4 = new ArrayList<>();
        leftSequences = groupLists5 = new ArrayList<>();
        topSequences = groupLists6 = new ArrayList<>();
        selectedCardsSet = cardSelected;
        cardViews2 = new ImageView[13];
        leftThrowCards = new ImageView[13];
        bottomThrowCards = new ImageView[13];
        rightThrowViews = cardViews3 = new ImageView[13];
        rankCounts = new int[13];
        slotYs = new int[13];
        deckViews1 = new ImageView[13];
        deckViews2 = new ImageView[13];
        deckViews3 = new ImageView[13];
        bottomPassCards2 = new ImageView[13];
        coinViews = new ImageView[10];
        isExiting = false;
        lastClickTime = 0L;
        soundEnabled = true;
        // Alpha 0 makes this color fully transparent whatever the RGB part is.
        transparentColor = Color.argb(0, 0, 0, 0);
        roundCount = 0;
        playerCount = 4;
        // The animation runs from fully opaque to half opaque.
        dimAnimation = new AlphaAnimation(1.0F, 0.5F);
        // This must run after config is assigned above, or designWidth is read from a null
        // reference. The multiply happens before the divide so integer division loses as little as
        // possible: a designWidth of 1280 gives 160, and 720 gives 720 * 160 / 1280 = 90. Any
        // remainder is truncated, so 1000 gives 125 and 1001 gives 125 too.
        scaledCardWidth = config.designWidth * 160 / 1280;
        sortedCards = new ArrayList<>();
        dragStartX = 0;
        dragStartY = 0;
        // Each player's last play starts empty, not null, so it can be read before anyone has
        // played.
        playerOneLastPlay = new ArrayList<>();
        playerTwoLastPlay = new ArrayList<>();
        playerThreeLastPlay = new ArrayList<>();
        playerFourLastPlay = new ArrayList<>();
        // Selects a card when the finger is released above the point where it went down.
        cardSwipeListener = new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public final boolean onTouch(View view, MotionEvent event) {
                // The down position is kept in dragStartY for the release that follows.
                if (event.getAction() == MotionEvent.ACTION_DOWN) dragStartY = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP && (int) event.getY() < dragStartY) {
                    PlayingScreen.onCardClick(PlayingScreen.this, view);
                }
                // Returning false leaves the event unconsumed, so click handling on the same view
                // still runs after this listener.
                return false;
            }
        };
        // A plain tap selects through the same onCardClick path as the touch listener
        // above. A view wired to both listeners can therefore toggle twice for one gesture.
        cardClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Logger.log(">>>>>>  full click........: clicked");
                PlayingScreen.onCardClick(PlayingScreen.this, view);
            }
        };
    }

    /** Orders cards by value, highest first. */
    public final class CardValueDescendingComparator implements Comparator {
        /**
         * This is a raw Comparator, so any element that is not a Card fails with a
         * ClassCastException, and a null element fails when its value is read. Cards with equal
         * value compare as 0, so a stable sort keeps their existing relative order.
         */
        @Override
        public final int compare(Object o, Object o1) {
            Card first = (Card) o;
            Card second = (Card) o1;
            int firstValue = first.value;
            // The arguments are compared in reversed order (second against first), which puts
            // higher values first. For example, values 14 and 2 sort as 14, 2.
            return Integer.valueOf(second.value).compareTo(Integer.valueOf(firstValue));
        }
    }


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
        screen.startTurnTimer(true);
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
        Logger.debug(">>> Tipss Counter Start >>>> " + tipsHintIndex);
        Logger.debug(">>> TipsArray >>>> " + groupLists2);
        int i = tipsHintIndex;
        // When tipsHintIndex is past the list, for example because the list shrank, nothing is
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

            if (tipsHintIndex == groupLists2.size() - 1) {
                tipsHintIndex = 0;
            } else {
                tipsHintIndex++;
            }
        }
    }


    /**
     * This follows the same cycle as showTipsHint, over straightFlushGroups with straightFlushHintIndex as
     * the cursor. Unlike that method, it lays out the hand before clearing selectedCards and does
     * not touch checkHint.
     */
    private void showStraightFlushHint() {
        layoutHandCards();
        selectedCards.clear();
        Logger.debug(">>> StratightFlush Counter Start >>>> " + straightFlushHintIndex);

        int i = straightFlushHintIndex;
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

            if (straightFlushHintIndex == straightFlushGroups.size() - 1) {
                straightFlushHintIndex = 0;
            } else {
                straightFlushHintIndex++;
            }
        }

    }

    /**
     * This follows the same cycle as showTipsHint, over straightGroups with straightHintIndex as the
     * cursor.
     */
    private void showStraightHint() {
        selectedCards.clear();
        layoutHandCards();
        Logger.debug(">>> Stratight Counter Start >>>> " + straightHintIndex);
        int i = straightHintIndex;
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

            if (straightHintIndex == straightGroups.size() - 1) {
                straightHintIndex = 0;
            } else {
                straightHintIndex++;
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
        ScaleAnimation scale = new ScaleAnimation(1.0F, 0.1F, 1.0F, 0.1F, Animation.RELATIVE_TO_SELF, centerX, Animation.RELATIVE_TO_SELF, centerY);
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

        float toYPos = topSlotY - this.centerTopY;
        TranslateAnimation translatePlayer2 = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, toYPos);
        translatePlayer2.setDuration(90);
        translatePlayer2.setFillAfter(false);

        AnimationSet set1 = new AnimationSet(true);
        // The side cards turn a quarter-turn toward their player while sliding. Left turns by -90
        // and right by +90, each over 90 ms.
        RotateAnimation rotateLeft = new RotateAnimation(0.0F, -90F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateLeft.setDuration(90);
        set1.addAnimation(rotateLeft);

        AnimationSet set2 = new AnimationSet(true);
        RotateAnimation rotateRight = new RotateAnimation(0.0F, 90F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateRight.setDuration(90);
        set2.addAnimation(rotateRight);

        float toXDelta = middleSlotX - leftSmallSlotX;
        float toYDelta = leftSmallSlotY - this.centerTopY;
        TranslateAnimation translateLeft = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, toXDelta, TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, toYDelta);
        translateLeft.setDuration(90);
        set1.addAnimation(translateLeft);
        set1.setFillAfter(false);
        set1.setDuration(90);

        float toXDeltaRight = rightSmallSlotX - leftSmallSlotX;
        float toYDeltaRight = rightSmallSlotY - this.centerTopY;
        TranslateAnimation translateRight = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, toXDeltaRight, TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, toYDeltaRight);
        translateRight.setDuration(90);

        set2.addAnimation(translateRight);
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
                    // The loop ends when myCards holds 13 cards. restorePendingCard must grow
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

                        decideFirstTurn(cardGap);
                    } else {
                        // The same animation objects are restarted each round, so the listener
                        // stays attached and fires again.
                        cardDealer.playDealCard();
                        restorePendingCard(PlayingScreen.this);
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

    // Sizes and places the table views relative to the screen size.
    @SuppressLint({"WrongViewCast"})
    private void layoutViews() {
        // Keeps the full designWidth less six sevenths of bottomInset. For example, 720 and 70
        // give 720 - 70 + 10 = 660, which then bounds the vertical centring in slotTop.
        this.centerX = this.screenInfo.designWidth - this.bottomInset + this.bottomInset / 7;
        FrameLayout.LayoutParams gameTextParams = (FrameLayout.LayoutParams) findViewById(R.id.gametxt).getLayoutParams();
        // Sizes scale with designHeight against 1280 and with designWidth against 720. Multiplying
        // before dividing keeps integer precision: at 1280 this gives 500 wide and 500 * 126 / 500
        // = 126 high.
        gameTextParams.width = (this.screenInfo.designHeight * 500) / 1280;
        gameTextParams.height = (gameTextParams.width * 126) / 500;
        // Keeps the 124:175 card ratio, so at designHeight 1280 the size is 124 by 175.
        this.cardWidthPx = (this.screenInfo.designHeight * 124) / 1280;
        this.cardHeightPx = (this.cardWidthPx * 175) / 124;
        int slotWidth = (this.screenInfo.designHeight * 130) / 1280;
        // Keeps the 130:154 slot ratio, so at 1280 the slot is 130 by 154. The float copies below
        // let later maths keep fractions.
        int slotHeight = (slotWidth * 154) / 130;
        this.cardHeight = slotHeight;
        this.cardWidth = slotWidth;
        int leftSlotX = this.screenInfo.designHeight / 2 - slotHeight;
        int topLimit = (this.screenInfo.designWidth * 40) / 720 + this.cardHeightPx;
        // Centres the slot between topLimit and centerX. With designWidth 720, cardHeightPx 175
        // and centerX 660, topLimit is 215, and 215 + (445 / 2 = 222) - 77.0 gives 360. The
        // halving is integer division.
        int slotTop = (int) (topLimit + (this.centerX - topLimit) / 2 - this.cardHeight / 2.0F);
        FrameLayout.LayoutParams avatarThreeParams = new FrameLayout.LayoutParams(slotWidth, slotHeight);
        avatarThreeParams.leftMargin = leftSlotX;
        avatarThreeParams.topMargin = slotTop;
        this.avatarThree.setLayoutParams(avatarThreeParams);
        // The horizontal step between neighbouring slots is two thirds of a slot width: 130 / 1.5
        // = 86.67, truncated to 86 for leftSmallSlotX.
        double cardStep = slotWidth / 1.5;
        this.leftSmallSlotX = (int) cardStep;
        this.leftSmallSlotY = (this.screenInfo.designWidth * 323) / 720;
        FrameLayout.LayoutParams cardSlot2Params = new FrameLayout.LayoutParams((this.screenInfo.designHeight * 80) / 1280, (this.screenInfo.designHeight * 100) / 1280);
        cardSlot2Params.leftMargin = this.leftSmallSlotX;
        cardSlot2Params.topMargin = this.leftSmallSlotY;
        this.cardSlot2.setLayoutParams(cardSlot2Params);
        // Mirrors avatarThree across the middle of the screen: at 1280 the left slot starts at 486,
        // so this one starts at 1280 - 486 - 130 = 664.
        int rightSlotX = this.screenInfo.designHeight - leftSlotX - slotWidth;
        FrameLayout.LayoutParams avatarTwoParams = new FrameLayout.LayoutParams(slotWidth, slotHeight);
        avatarTwoParams.leftMargin = rightSlotX;
        avatarTwoParams.topMargin = slotTop;
        this.avatarTwo.setLayoutParams(avatarTwoParams);
        double rightEdge = this.screenInfo.designHeight - (this.screenInfo.designHeight * 100) / 1280;
        double smallSlotWidth = (this.screenInfo.designHeight * 80) / 1280;
        // Places the right small slot so it mirrors the left one. At 1280 this is 1280 - 100 =
        // 1180, then minus 80 / 1.5 = 53.33, truncated to 1126.
        this.rightSmallSlotX = (int) (rightEdge - smallSlotWidth / 1.5);
        // The right small slot shares its top with the left one (leftSmallSlotY), so both sit on the
        // same line.
        this.rightSmallSlotY = this.leftSmallSlotY;
        FrameLayout.LayoutParams cardSlot3Params = new FrameLayout.LayoutParams((this.screenInfo.designHeight * 80) / 1280, (this.screenInfo.designHeight * 100) / 1280);
        cardSlot3Params.leftMargin = this.rightSmallSlotX;
        cardSlot3Params.topMargin = this.rightSmallSlotY;
        this.cardSlot3.setLayoutParams(cardSlot3Params);
        double halfScreenWidth = this.screenInfo.designHeight / 2;
        int centerSlotX = (int) (halfScreenWidth - cardStep);
        float slotTopValue = slotTop;
        // Drops avatarFour about half a slot below slotTop. With 154 and 360 this is 77 + 0.076 +
        // 360, truncated to 437.
        int lowerSlotTop = (int) (this.cardHeight / 2.0F + this.cardHeight / 2020.0F + slotTopValue);
        FrameLayout.LayoutParams avatarFourParams = new FrameLayout.LayoutParams(slotWidth, slotHeight);
        avatarFourParams.leftMargin = centerSlotX;
        avatarFourParams.topMargin = lowerSlotTop;
        this.avatarFour.setLayoutParams(avatarFourParams);
        // Lifts avatarOne above slotTop by half a slot plus a twentieth. With 154 and 360 this is
        // 360 + 69.3 - 154 = 275.3, truncated to 275.
        int upperSlotTop = (int) (slotTopValue + (this.cardHeight / 2.0F - this.cardHeight / 20.0F) - this.cardHeight);
        FrameLayout.LayoutParams avatarOneParams = new FrameLayout.LayoutParams(slotWidth, slotHeight);
        avatarOneParams.topMargin = upperSlotTop;
        avatarOneParams.leftMargin = centerSlotX;
        this.avatarOne.setLayoutParams(avatarOneParams);
        int halfWidth = this.screenInfo.designHeight / 2;
        int halfSlotWidth = slotWidth / 2;
        this.topSlotY = (this.screenInfo.designWidth * 56) / 720;
        FrameLayout.LayoutParams firstSlotParams = new FrameLayout.LayoutParams((this.screenInfo.designHeight * 80) / 1280, (this.screenInfo.designHeight * 100) / 1280);
        firstSlotParams.leftMargin = halfWidth - halfSlotWidth;
        firstSlotParams.topMargin = this.topSlotY;
        this.bottomCardSlotFirst.setLayoutParams(firstSlotParams);
        // The first hand card starts at designHeight / 5.7, which is 224 at 1280. Every later card
        // is offset from this value.
        this.cardLeftMargins[0] = (int) ((double) this.screenInfo.designHeight / 5.7);

        // Each margin is computed from index 0, not from the previous entry, so truncation does
        // not accumulate. At 1280, index 1 gives (int)(224 + 86.67) = 310 and index 2 gives 397.
        for (int index = 1; index < this.cardLeftMargins.length; ++index) {
            this.cardLeftMargins[index] = (int) ((double) this.cardLeftMargins[0] + (double) index * cardStep);
        }

        // Reads cardLeftMargins by the same index, so that array must be at least as long as
        // cardViews2 or this throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < this.cardViews2.length; ++index) {
            FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(slotWidth, slotHeight);
            cardParams.leftMargin = this.cardLeftMargins[index];
            // Gravity.BOTTOM anchors the hand to the bottom edge, so only leftMargin is needed to
            // position each card.
            cardParams.gravity = Gravity.BOTTOM;
            this.cardViews2[index].setLayoutParams(cardParams);
        }

        // Centres a slot horizontally: 1280 / 2 - 65 = 575.
        this.middleSlotX = this.screenInfo.designHeight / 2 - halfSlotWidth;
        int halfHeight = this.screenInfo.designWidth / 2;
        int halfSlotHeight = slotHeight / 2;
        this.centerTopY = halfHeight - halfSlotHeight;
        // With designWidth 720 and slot height 154 this gives (720 - 154) / 2 + 154 - 77 = 360.
        this.centerTopY = (this.screenInfo.designWidth - slotHeight) / 2 + slotHeight - halfSlotHeight;
        FrameLayout.LayoutParams centerSlotParams = new FrameLayout.LayoutParams(slotWidth, slotHeight);
        centerSlotParams.leftMargin = this.middleSlotX;
        centerSlotParams.topMargin = this.centerTopY;
        // One LayoutParams object is handed to all of these views, so a later change to its fields
        // moves every one of them together.
        this.cardSlot4.setLayoutParams(centerSlotParams);
        this.cardSlot5.setLayoutParams(centerSlotParams);
        this.cardSlot8.setLayoutParams(centerSlotParams);
        this.cardSlot6.setLayoutParams(centerSlotParams);
        this.cardSlot7.setLayoutParams(centerSlotParams);
        this.bottomAnimCard.setLayoutParams(centerSlotParams);
        // The back cards get their own params object, separate from the face slots above, but at
        // the same centre position.
        FrameLayout.LayoutParams backCardParams = new FrameLayout.LayoutParams(slotWidth, slotHeight);
        backCardParams.leftMargin = this.middleSlotX;
        backCardParams.topMargin = this.centerTopY;
        this.backCardOne.setLayoutParams(backCardParams);
        this.backCardTwo.setLayoutParams(backCardParams);
        this.backCardThree.setLayoutParams(backCardParams);
        this.backCardFour.setLayoutParams(backCardParams);
        this.backCardOne.setBackgroundResource(R.drawable.back_card);
        this.backCardTwo.setBackgroundResource(R.drawable.back_card);
        this.backCardThree.setBackgroundResource(R.drawable.back_card);
        this.backCardFour.setBackgroundResource(R.drawable.back_card);
        // Both arrays start from fixed anchors and move by one rankStep (30 at 1280) per index:
        // rankCounts rises from 281 and slotYs falls from 900.
        this.rankCounts[0] = (this.screenInfo.designHeight * 281) / 1280;
        this.slotYs[0] = (this.screenInfo.designHeight * 900) / 1280;
        int rankStep = (this.screenInfo.designHeight * 30) / 1280;

        // The loop is bounded by rankCounts but also writes slotYs, so slotYs must be at least as
        // long as rankCounts.
        for (int index = 1; index < this.rankCounts.length; ++index) {
            this.slotYs[index] = this.slotYs[index - 1] - rankStep;
            this.rankCounts[index] = this.rankCounts[index - 1] + rankStep;
        }

        FrameLayout.LayoutParams leftPassParams = (FrameLayout.LayoutParams) findViewById(R.id.text_left_pass).getLayoutParams();
        leftPassParams.width = (this.screenInfo.designHeight * 130) / 1280;
        leftPassParams.height = (this.screenInfo.designHeight * 80) / 1280;
        leftPassParams.leftMargin = (this.screenInfo.designHeight * 200) / 1280;
        FrameLayout.LayoutParams rightPassParams = (FrameLayout.LayoutParams) findViewById(R.id.text_right_pass).getLayoutParams();
        rightPassParams.width = (this.screenInfo.designHeight * 130) / 1280;
        rightPassParams.height = (this.screenInfo.designHeight * 80) / 1280;
        rightPassParams.rightMargin = (this.screenInfo.designWidth * 200) / 720;
        FrameLayout.LayoutParams topPassParams = (FrameLayout.LayoutParams) findViewById(R.id.text_top_pass).getLayoutParams();
        topPassParams.width = (this.screenInfo.designHeight * 130) / 1280;
        topPassParams.height = (this.screenInfo.designHeight * 80) / 1280;
        topPassParams.topMargin = (this.screenInfo.designWidth * 210) / 720;
        FrameLayout.LayoutParams bottomPassParams = (FrameLayout.LayoutParams) findViewById(R.id.text_bottom_pass).getLayoutParams();
        bottomPassParams.width = (this.screenInfo.designHeight * 130) / 1280;
        bottomPassParams.height = (this.screenInfo.designHeight * 80) / 1280;
        bottomPassParams.bottomMargin = (this.screenInfo.designWidth * 160) / 720;
        ((FrameLayout.LayoutParams) findViewById(R.id.lnr_throws_card_new).getLayoutParams()).bottomMargin = (this.screenInfo.designWidth * 185) / 720;
        FrameLayout.LayoutParams imageBackParams = (FrameLayout.LayoutParams) findViewById(R.id.image_back).getLayoutParams();
        imageBackParams.width = (this.screenInfo.designHeight * 500) / 1280;
        imageBackParams.height = (this.screenInfo.designWidth * 230) / 1280;
        imageBackParams.bottomMargin = (this.screenInfo.designWidth * 55) / 720;
        FrameLayout.LayoutParams imageBackRalraVikParams = (FrameLayout.LayoutParams) findViewById(R.id.image_backbigtwo).getLayoutParams();
        imageBackRalraVikParams.width = (this.screenInfo.designHeight * 550) / 1280;
        imageBackRalraVikParams.height = (this.screenInfo.designWidth * 550) / 1280;
        imageBackRalraVikParams.bottomMargin = (this.screenInfo.designWidth * 55) / 720;
        ((FrameLayout.LayoutParams) findViewById(R.id.lnr_throws_card).getLayoutParams()).bottomMargin = (this.screenInfo.designWidth * 200) / 720;
        ((FrameLayout.LayoutParams) findViewById(R.id.lnr_throws_card_left).getLayoutParams()).leftMargin = (this.screenInfo.designHeight * 190) / 1280;
        FrameLayout.LayoutParams newLeftThrowParams = (FrameLayout.LayoutParams) findViewById(R.id.lnr_throws_card_new_left).getLayoutParams();
        newLeftThrowParams.bottomMargin = (this.screenInfo.designWidth * 20) / 720;
        newLeftThrowParams.leftMargin = (this.screenInfo.designHeight * 220) / 1280;
        newLeftThrowParams.rightMargin = (this.screenInfo.designHeight * 835) / 1280;
        FrameLayout.LayoutParams imageBackLeftParams = (FrameLayout.LayoutParams) findViewById(R.id.image_back_left).getLayoutParams();
        imageBackLeftParams.width = (this.screenInfo.designHeight * 300) / 1280;
        imageBackLeftParams.height = (this.screenInfo.designWidth * 150) / 1280;
        imageBackLeftParams.topMargin = (this.screenInfo.designWidth * 40) / 720;
        imageBackLeftParams.leftMargin = (this.screenInfo.designHeight * 180) / 1280;
        FrameLayout.LayoutParams imageBackRalraVikLeftParams = (FrameLayout.LayoutParams) findViewById(R.id.image_backbigtwo_left).getLayoutParams();
        imageBackRalraVikLeftParams.width = (this.screenInfo.designHeight * 350) / 1280;
        imageBackRalraVikLeftParams.height = (this.screenInfo.designWidth * 350) / 1280;
        imageBackRalraVikLeftParams.topMargin = (this.screenInfo.designWidth * 10) / 720;
        imageBackRalraVikLeftParams.leftMargin = (this.screenInfo.designHeight * 180) / 1280;
        ((FrameLayout.LayoutParams) findViewById(R.id.lnr_throws_card_right).getLayoutParams()).rightMargin = (this.screenInfo.designWidth * 170) / 720;
        FrameLayout.LayoutParams newRightThrowParams = (FrameLayout.LayoutParams) findViewById(R.id.lnr_throws_card_new_right).getLayoutParams();
        newRightThrowParams.bottomMargin = (this.screenInfo.designWidth * 20) / 720;
        newRightThrowParams.rightMargin = (this.screenInfo.designWidth * 235) / 720;
        newRightThrowParams.leftMargin = (this.screenInfo.designHeight * 840) / 1280;
        FrameLayout.LayoutParams imageBackRightParams = (FrameLayout.LayoutParams) findViewById(R.id.image_back_right).getLayoutParams();
        imageBackRightParams.width = (this.screenInfo.designHeight * 300) / 1280;
        imageBackRightParams.height = (this.screenInfo.designWidth * 150) / 1280;
        imageBackRightParams.topMargin = (this.screenInfo.designWidth * 40) / 720;
        imageBackRightParams.rightMargin = (this.screenInfo.designWidth * 180) / 720;
        FrameLayout.LayoutParams imageBackRalraVikRightParams = (FrameLayout.LayoutParams) findViewById(R.id.image_backbigtwo_right).getLayoutParams();
        imageBackRalraVikRightParams.width = (this.screenInfo.designHeight * 350) / 1280;
        imageBackRalraVikRightParams.height = (this.screenInfo.designWidth * 350) / 1280;
        imageBackRalraVikRightParams.topMargin = (this.screenInfo.designWidth * 10) / 720;
        imageBackRalraVikRightParams.rightMargin = (this.screenInfo.designWidth * 165) / 720;
        ((FrameLayout.LayoutParams) findViewById(R.id.lnr_throws_card_top).getLayoutParams()).topMargin = (this.screenInfo.designWidth * 200) / 720;
        ((FrameLayout.LayoutParams) findViewById(R.id.lnr_throws_card_new_top).getLayoutParams()).topMargin = (this.screenInfo.designWidth * 220) / 720;
        FrameLayout.LayoutParams imageBackTopParams = (FrameLayout.LayoutParams) findViewById(R.id.image_back_top).getLayoutParams();
        imageBackTopParams.width = (this.screenInfo.designHeight * 300) / 1280;
        imageBackTopParams.height = (this.screenInfo.designWidth * 160) / 1280;
        imageBackTopParams.topMargin = (this.screenInfo.designWidth * 260) / 720;
        FrameLayout.LayoutParams imageBackRalraVikTopParams = (FrameLayout.LayoutParams) findViewById(R.id.image_backbigtwo_top).getLayoutParams();
        imageBackRalraVikTopParams.width = (this.screenInfo.designHeight * 340) / 1280;
        imageBackRalraVikTopParams.height = (this.screenInfo.designWidth * 340) / 1280;
        imageBackRalraVikTopParams.topMargin = (this.screenInfo.designWidth * 210) / 720;
        ((FrameLayout.LayoutParams) findViewById(R.id.lnr_controls).getLayoutParams()).bottomMargin = (this.screenInfo.designWidth * 220) / 720;
        LinearLayout.LayoutParams resetParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_reset).getLayoutParams();
        resetParams.width = (this.screenInfo.designHeight * 180) / 1280;
        // Button height follows slot width rather than screen height: 130 * 90 / 180 = 65 at 1280.
        int buttonHeight = (slotWidth * 90) / 180;
        resetParams.height = buttonHeight;
        resetParams.leftMargin = (this.screenInfo.designHeight * 20) / 1280;
        LinearLayout.LayoutParams passParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_pass).getLayoutParams();
        passParams.width = (this.screenInfo.designHeight * 180) / 1280;
        passParams.height = buttonHeight;
        LinearLayout.LayoutParams playParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_play).getLayoutParams();
        playParams.width = (this.screenInfo.designHeight * 180) / 1280;
        playParams.height = buttonHeight;
        playParams.leftMargin = (this.screenInfo.designHeight * 20) / 1280;
        LinearLayout.LayoutParams tipsParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_tips).getLayoutParams();
        tipsParams.width = (this.screenInfo.designHeight * 180) / 1280;
        tipsParams.height = buttonHeight;
        tipsParams.leftMargin = (this.screenInfo.designHeight * 20) / 1280;
        FrameLayout.LayoutParams noPlayableParams = (FrameLayout.LayoutParams) findViewById(R.id.text_no_playable).getLayoutParams();
        noPlayableParams.width = (this.screenInfo.designHeight * 600) / 1280;
        noPlayableParams.height = (this.screenInfo.designHeight * 70) / 1280;
        noPlayableParams.bottomMargin = (this.screenInfo.designWidth * 20) / 720;
        FrameLayout.LayoutParams pairButtonsParams = (FrameLayout.LayoutParams) findViewById(R.id.lnr_Pair_buttons).getLayoutParams();
        pairButtonsParams.bottomMargin = (this.screenInfo.designWidth * -12) / 720;
        pairButtonsParams.leftMargin = (this.screenInfo.designHeight * 70) / 1280;
        pairButtonsParams.bottomMargin = (this.screenInfo.designWidth * 10) / 720;
        LinearLayout.LayoutParams pairParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_Pair).getLayoutParams();
        pairParams.width = (this.screenInfo.designHeight * 100) / 1280;
        pairParams.height = (this.screenInfo.designHeight * 100) / 1280;
        LinearLayout.LayoutParams fourParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_four).getLayoutParams();
        fourParams.width = (this.screenInfo.designHeight * 100) / 1280;
        fourParams.height = (this.screenInfo.designHeight * 100) / 1280;
        fourParams.leftMargin = (this.screenInfo.designHeight * 10) / 1280;
        LinearLayout.LayoutParams tripleParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_triple).getLayoutParams();
        tripleParams.width = (this.screenInfo.designHeight * 100) / 1280;
        tripleParams.height = (this.screenInfo.designHeight * 100) / 1280;
        tripleParams.leftMargin = (this.screenInfo.designHeight * 10) / 1280;
        LinearLayout.LayoutParams straightParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_straight).getLayoutParams();
        straightParams.width = (this.screenInfo.designHeight * 100) / 1280;
        straightParams.height = (this.screenInfo.designHeight * 100) / 1280;
        straightParams.leftMargin = (this.screenInfo.designHeight * 10) / 1280;
        LinearLayout.LayoutParams flushParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_flush).getLayoutParams();
        flushParams.width = (this.screenInfo.designHeight * 100) / 1280;
        flushParams.height = (this.screenInfo.designHeight * 100) / 1280;
        flushParams.leftMargin = (this.screenInfo.designHeight * 10) / 1280;
        LinearLayout.LayoutParams straightFlushParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_straight_flush).getLayoutParams();
        straightFlushParams.width = (this.screenInfo.designHeight * 100) / 1280;
        straightFlushParams.height = (this.screenInfo.designHeight * 100) / 1280;
        straightFlushParams.leftMargin = (this.screenInfo.designHeight * 10) / 1280;
        LinearLayout.LayoutParams fullHouseParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_full_house).getLayoutParams();
        fullHouseParams.width = (this.screenInfo.designHeight * 100) / 1280;
        fullHouseParams.height = (this.screenInfo.designHeight * 100) / 1280;
        fullHouseParams.leftMargin = (this.screenInfo.designHeight * 10) / 1280;
        int smallPanelWidth = (this.screenInfo.designHeight * 378) / 1280;
        int smallPanelHeight = (smallPanelWidth * 254) / 378;
        new FrameLayout.LayoutParams(smallPanelWidth, smallPanelHeight);
        int largePanelWidth = (this.screenInfo.designHeight * 514) / 1280;
        int largePanelHeight = (largePanelWidth * 265) / 514;
        new FrameLayout.LayoutParams(largePanelWidth, largePanelHeight);
        int throwCardWidth = (this.screenInfo.designHeight * 90) / 1280;
        int throwCardHeight = (throwCardWidth * 123) / 90;
        new LinearLayout.LayoutParams(throwCardWidth, throwCardHeight);
        // The loop is bounded by leftThrowCards, but it also fills bottomThrowCards and cardViews3
        // at the same index, so all three arrays need at least that length.
        for (int index = 0; index < this.leftThrowCards.length; ++index) {
            LinearLayout.LayoutParams throwCardParams;
            if (index == 0) {
                throwCardParams = new LinearLayout.LayoutParams(throwCardWidth, throwCardHeight);
            } else {
                throwCardParams = new LinearLayout.LayoutParams(throwCardWidth, throwCardHeight);
                // A negative left margin of half a card width overlaps each card with the previous
                // one. At 1280 the card is 90 wide, so the margin is -45. The first card has no
                // offset, so the row starts flush.
                throwCardParams.leftMargin = -(throwCardWidth / 2);
            }

            // All three views at one index share the same throwCardParams instance, so they always
            // get identical size and overlap.
            this.leftThrowCards[index] = new ImageView(getApplicationContext());
            this.bottomThrowCards[index] = new ImageView(getApplicationContext());
            this.cardViews3[index] = new ImageView(getApplicationContext());
            this.leftThrowCards[index].setLayoutParams(throwCardParams);
            this.bottomThrowCards[index].setLayoutParams(throwCardParams);
            this.cardViews3[index].setLayoutParams(throwCardParams);
            this.leftThrowCards[index].setBackgroundResource(R.drawable.card_c_1);
            this.bottomThrowCards[index].setBackgroundResource(R.drawable.card_c_1);
            this.cardViews3[index].setBackgroundResource(R.drawable.card_c_1);
            // leftThrowCards go into bottomThrowRow and bottomThrowCards go into leftThrowRow. The
            // row a card appears in follows these addView calls, not the array names.
            this.bottomThrowRow.addView(this.leftThrowCards[index]);
            this.leftThrowRow.addView(this.bottomThrowCards[index]);
            this.resultPanel3.addView(this.cardViews3[index]);
            // GONE removes the cards from layout entirely, so empty rows take no space until cards
            // are shown.
            this.leftThrowCards[index].setVisibility(View.GONE);
            this.bottomThrowCards[index].setVisibility(View.GONE);
            this.cardViews3[index].setVisibility(View.GONE);
        }

        // -2 is WRAP_CONTENT, so the row sizes itself to the visible cards it holds.
        FrameLayout.LayoutParams bottomThrowRowParams = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        bottomThrowRowParams.topMargin = (this.screenInfo.designWidth * 20) / 720;
        this.bottomThrowRow.setLayoutParams(bottomThrowRowParams);
        FrameLayout.LayoutParams resultImageParams = (FrameLayout.LayoutParams) this.resultImage.getLayoutParams();
        resultImageParams.width = (this.screenInfo.designHeight * 140) / 1280;
        // The width is copied into the height to keep the image square (140 by 140 at 1280).
        resultImageParams.height = resultImageParams.width;
        FrameLayout.LayoutParams leftThrowRowParams = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.LEFT);
        leftThrowRowParams.topMargin = (this.screenInfo.designWidth * 225) / 720;
        leftThrowRowParams.leftMargin = (this.screenInfo.designHeight * 20) / 1280;
        this.leftThrowRow.setLayoutParams(leftThrowRowParams);
        FrameLayout.LayoutParams resultPanelParams = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.RIGHT);
        resultPanelParams.topMargin = (this.screenInfo.designWidth * 225) / 720;
        resultPanelParams.rightMargin = (this.screenInfo.designHeight * 20) / 1280;
        this.resultPanel3.setLayoutParams(resultPanelParams);
        RelativeLayout.LayoutParams statusTextParams = (RelativeLayout.LayoutParams) this.statusText.getLayoutParams();
        statusTextParams.leftMargin = (this.screenInfo.designHeight * 90) / 1280;
        statusTextParams.bottomMargin = (this.screenInfo.designWidth * 200) / 720;
        RelativeLayout.LayoutParams bottomUserFrameParams = (RelativeLayout.LayoutParams) this.bottomUserFrame.getLayoutParams();
        bottomUserFrameParams.height = this.cardHeightPx;
        bottomUserFrameParams.width = this.cardWidthPx;
        bottomUserFrameParams.leftMargin = (this.screenInfo.designHeight * 40) / 1280;
        bottomUserFrameParams.bottomMargin = (this.screenInfo.designWidth * 30) / 720;
        FrameLayout.LayoutParams handRow3Params = (FrameLayout.LayoutParams) this.handRow3.getLayoutParams();
        handRow3Params.height = this.cardHeightPx;
        handRow3Params.width = this.cardWidthPx;
        handRow3Params.topMargin = (this.screenInfo.designWidth * 20) / 720;
        RelativeLayout.LayoutParams handRow4Params = (RelativeLayout.LayoutParams) this.handRow4.getLayoutParams();
        handRow4Params.height = this.cardHeightPx;
        handRow4Params.width = this.cardWidthPx;
        handRow4Params.leftMargin = (this.screenInfo.designHeight * 40) / 1280;
        int frameWidth = (this.screenInfo.designHeight * 180) / 1280;
        // Frames keep a 180:230 ratio, so at 1280 they are 180 by 230.
        int frameHeight = (frameWidth * 230) / 180;
        FrameLayout.LayoutParams cardSlot21Params = (FrameLayout.LayoutParams) this.cardSlot21.getLayoutParams();
        cardSlot21Params.height = frameHeight;
        cardSlot21Params.width = frameWidth;
        cardSlot21Params.leftMargin = (this.screenInfo.designHeight * 12) / 1280;
        FrameLayout.LayoutParams cardSlot20Params = (FrameLayout.LayoutParams) this.cardSlot20.getLayoutParams();
        cardSlot20Params.height = frameHeight;
        cardSlot20Params.width = frameWidth;
        cardSlot20Params.topMargin = (this.screenInfo.designWidth * -5) / 720;
        FrameLayout.LayoutParams cardSlot18Params = (FrameLayout.LayoutParams) this.cardSlot18.getLayoutParams();
        cardSlot18Params.height = frameHeight;
        cardSlot18Params.width = frameWidth;
        // Integer division gives -1 at designHeight 1280 and 0 below 1280, so this margin is a
        // one-pixel nudge at most on common sizes.
        cardSlot18Params.rightMargin = -this.screenInfo.designHeight / 1280;
        RelativeLayout.LayoutParams cardSlot19Params = (RelativeLayout.LayoutParams) this.cardSlot19.getLayoutParams();
        cardSlot19Params.height = frameHeight;
        cardSlot19Params.width = frameWidth;
        cardSlot19Params.leftMargin = (this.screenInfo.designHeight * 12) / 1280;
        cardSlot19Params.bottomMargin = (this.screenInfo.designWidth * 5) / 720;
        Logger.log(">>>>>>>  mydata.height =  " + this.screenInfo.designWidth);
        // Only an exact designWidth of 1536 takes this branch. It doubles the factor, giving 1536
        // * 10 / 720 = 21 instead of 10.
        if (this.screenInfo.designWidth == 1536) {
            cardSlot19Params.bottomMargin = (this.screenInfo.designWidth * 10) / 720;
        }

        int lineWidth = (this.screenInfo.designHeight * 500) / 1280;
        // The line height uses a 700 base, not 500, so at 1280 the line is 500 wide and 500 * 42 /
        // 700 = 30 high.
        int lineHeight = (lineWidth * 42) / 700;
        LinearLayout.LayoutParams lineParams = (LinearLayout.LayoutParams) this.tableHorizontalLine.getLayoutParams();
        lineParams.height = lineHeight;
        lineParams.width = lineWidth;
        ((LinearLayout.LayoutParams) this.info1.getLayoutParams()).topMargin = (this.screenInfo.designWidth * 15) / 720;
        ((LinearLayout.LayoutParams) this.info2.getLayoutParams()).topMargin = (this.screenInfo.designWidth * 15) / 720;
        FrameLayout.LayoutParams bottomPassLayoutParams = (FrameLayout.LayoutParams) this.bottomPassLayout.getLayoutParams();
        bottomPassLayoutParams.height = this.cardHeightPx;
        bottomPassLayoutParams.width = this.cardWidthPx;
        bottomPassLayoutParams.rightMargin = (this.screenInfo.designHeight * 28) / 1280;
        int loaderPadding = (this.screenInfo.designHeight * 15) / 1280;
        this.rightPicLoader.setPadding(loaderPadding, loaderPadding, loaderPadding, loaderPadding);
        this.leftPicLoader.setPadding(loaderPadding, loaderPadding, loaderPadding, loaderPadding);
        this.bottomPadBar.setPadding(loaderPadding, loaderPadding, loaderPadding, loaderPadding);
        this.bottomPicLoader.setPadding(loaderPadding, loaderPadding, loaderPadding, loaderPadding);
        RelativeLayout.LayoutParams avatarView3Params = (RelativeLayout.LayoutParams) this.avatarView3.getLayoutParams();
        RelativeLayout.LayoutParams avatarView2Params = (RelativeLayout.LayoutParams) this.avatarView2.getLayoutParams();
        RelativeLayout.LayoutParams avatarView1Params = (RelativeLayout.LayoutParams) this.avatarView1.getLayoutParams();
        RelativeLayout.LayoutParams playerBoxParams = (RelativeLayout.LayoutParams) this.bottomPlayerBox.getLayoutParams();
        int avatarWidth = (this.screenInfo.designHeight * 100) / 1280;
        int avatarHeight = (this.screenInfo.designWidth * 100) / 720;
        avatarView3Params.height = avatarHeight;
        avatarView1Params.height = avatarHeight;
        playerBoxParams.height = avatarHeight;
        avatarView2Params.height = avatarHeight;
        avatarView3Params.width = avatarWidth;
        avatarView1Params.width = avatarWidth;
        playerBoxParams.width = avatarWidth;
        avatarView2Params.width = avatarWidth;
        // The top margin is 3 percent of avatar height, which is 3 when avatarHeight is 100 at
        // designWidth 720.
        int avatarTopMargin = (avatarHeight * 3) / 100;
        avatarView3Params.topMargin = avatarTopMargin;
        avatarView1Params.topMargin = avatarTopMargin;
        playerBoxParams.topMargin = avatarTopMargin;
        avatarView2Params.topMargin = avatarTopMargin;
        this.bottomNameLabel.getLayoutParams();
        this.bottomNameLabel.setGravity(Gravity.CENTER);
        this.bottomCountLabel.getLayoutParams();
        this.bottomCountLabel.setGravity(Gravity.CENTER);
        this.cardCountText.getLayoutParams();
        this.cardCountText.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams bottomScoreParams = (RelativeLayout.LayoutParams) this.bottomScoreText.getLayoutParams();
        bottomScoreParams.height = (int) this.screenInfo.scaleHeight(40);
        bottomScoreParams.topMargin = (int) this.screenInfo.scaleHeight(5);
        this.bottomScoreText.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        this.bottomScoreText.setPadding(0, 0, 0, (int) this.screenInfo.scaleHeight(2));
        RelativeLayout.LayoutParams bottomBidsParams = (RelativeLayout.LayoutParams) this.bottomUserBids.getLayoutParams();
        bottomBidsParams.height = (int) this.screenInfo.scaleHeight(40);
        bottomBidsParams.topMargin = (int) this.screenInfo.scaleHeight(5);
        this.bottomUserBids.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        this.bottomUserBids.setPadding(0, 0, 0, (int) this.screenInfo.scaleHeight(2));
        RelativeLayout.LayoutParams scoreTopParams = (RelativeLayout.LayoutParams) this.scoreTop.getLayoutParams();
        scoreTopParams.height = (int) this.screenInfo.scaleHeight(40);
        scoreTopParams.topMargin = (int) this.screenInfo.scaleHeight(5);
        this.scoreTop.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        this.scoreTop.setPadding(0, 0, 0, (int) this.screenInfo.scaleHeight(2));
        RelativeLayout.LayoutParams leftScoreParams = (RelativeLayout.LayoutParams) this.leftScoreText.getLayoutParams();
        leftScoreParams.height = (int) this.screenInfo.scaleHeight(40);
        leftScoreParams.topMargin = (int) this.screenInfo.scaleHeight(5);
        this.leftScoreText.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        this.leftScoreText.setPadding(0, 0, 0, (int) this.screenInfo.scaleHeight(2));
        int deckCardWidth = (this.screenInfo.designHeight * 87) / 1280;
        int deckCardHeight = (deckCardWidth * 105) / 87;
        // A single params object is shared by every deck card created below. Deck cards are 87 by
        // 105 at 1280 and stacked at the left, centred vertically.
        FrameLayout.LayoutParams deckCardParams = new FrameLayout.LayoutParams(deckCardWidth, deckCardHeight, Gravity.LEFT | Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams badgeThreeParams = (RelativeLayout.LayoutParams) this.badgeThree.getLayoutParams();
        RelativeLayout.LayoutParams crownParams = (RelativeLayout.LayoutParams) this.crownIconBottom.getLayoutParams();
        RelativeLayout.LayoutParams badgeTwoParams = (RelativeLayout.LayoutParams) this.badgeTwo.getLayoutParams();
        RelativeLayout.LayoutParams badgeOneParams = (RelativeLayout.LayoutParams) this.badgeOne.getLayoutParams();
        int badgeSize = (this.screenInfo.designHeight * 39) / 1280;
        badgeThreeParams.width = badgeSize;
        badgeThreeParams.height = badgeSize;
        badgeOneParams.width = badgeSize;
        badgeOneParams.height = badgeSize;
        badgeTwoParams.width = badgeSize;
        badgeTwoParams.height = badgeSize;
        crownParams.width = badgeSize;
        crownParams.height = badgeSize;
        int badgeTop = (this.screenInfo.designWidth * 70) / 720;
        badgeThreeParams.topMargin = badgeTop;
        badgeTwoParams.topMargin = badgeTop;
        badgeOneParams.topMargin = badgeTop;
        crownParams.topMargin = badgeTop;
        // A negative margin of -15 at 1280 pushes each badge slightly outside its anchor. The
        // crown uses it on the right side.
        int badgeOffset = (this.screenInfo.designHeight * -15) / 1280;
        badgeThreeParams.leftMargin = badgeOffset;
        badgeTwoParams.leftMargin = badgeOffset;
        badgeOneParams.leftMargin = badgeOffset;
        crownParams.rightMargin = badgeOffset;

        // The loop is bounded by deckViews1, but it also fills deckViews2, deckViews3 and
        // bottomPassCards2, so those need at least the same length.
        for (int index = 0; index < this.deckViews1.length; ++index) {
            this.deckViews1[index] = new ImageView(getApplicationContext());
            this.deckViews1[index].setLayoutParams(deckCardParams);
            this.bottomUserFrame.addView(this.deckViews1[index]);
            // INVISIBLE, unlike GONE, keeps each card's space reserved, so revealing a card later
            // does not shift the others.
            this.deckViews1[index].setVisibility(View.INVISIBLE);
            this.deckViews2[index] = new ImageView(getApplicationContext());
            this.deckViews2[index].setLayoutParams(deckCardParams);
            this.handRow4.addView(this.deckViews2[index]);
            this.deckViews2[index].setVisibility(View.INVISIBLE);
            this.deckViews3[index] = new ImageView(getApplicationContext());
            this.deckViews3[index].setLayoutParams(deckCardParams);
            this.handRow3.addView(this.deckViews3[index]);
            this.deckViews3[index].setVisibility(View.INVISIBLE);
            this.bottomPassCards2[index] = new ImageView(getApplicationContext());
            this.bottomPassCards2[index].setLayoutParams(deckCardParams);
            this.bottomPassLayout.addView(this.bottomPassCards2[index]);
            this.bottomPassCards2[index].setVisibility(View.INVISIBLE);
        }

        // Redraws the containers that just gained child views.
        this.bottomPassLayout.invalidate();
        this.bottomUserFrame.invalidate();
        this.handRow3.invalidate();
        this.handRow4.invalidate();
        ((RelativeLayout.LayoutParams) this.bottomCountText.getLayoutParams()).topMargin = (this.screenInfo.designWidth * 5) / 720;
        ((RelativeLayout.LayoutParams) this.bottomUserName.getLayoutParams()).topMargin = (this.screenInfo.designWidth * 5) / 720;
        ((RelativeLayout.LayoutParams) this.leftUserName.getLayoutParams()).topMargin = (this.screenInfo.designWidth * 5) / 720;
        ((RelativeLayout.LayoutParams) this.name2Text.getLayoutParams()).topMargin = (this.screenInfo.designWidth * 5) / 720;
        double slotHeightValue = slotHeight;
        // Marker height is the slot height / 1.7, truncated to a whole number: 154 / 1.7 = 90.
        float markerHeight = (int) (slotHeightValue / 1.7);
        // Markers keep a 5:178 width to height ratio, so a height of 90 gives 5 * 90 / 178 = 2.52,
        // truncated to 2.
        int markerWidthPx = (int) (5.0F * markerHeight / 178.0F);
        int markerHeightPx = (int) markerHeight;
        FrameLayout.LayoutParams cardSlot17Params = new FrameLayout.LayoutParams(markerWidthPx, markerHeightPx);
        // badgeSize / 10 is integer division done before widening to double, so 39 becomes 3, not
        // 3.9.
        double badgeTenth = badgeSize / 10;
        double markerInset = slotHeightValue / 1.5;
        double screenHeightValue = this.screenInfo.designWidth;
        double scaledSlotHeight = slotHeightValue / 1.2;
        double slotHeightRemainder = slotHeightValue - scaledSlotHeight;
        float halfMarkerHeight = markerHeight / 2.0F;
        double halfMarker = halfMarkerHeight;
        double halfScaledSlotHeight = scaledSlotHeight / 2.0;
        // With badgeSize 39 and slot height 154 this gives 3 + 102.67, truncated to 105.
        cardSlot17Params.leftMargin = (int) (badgeTenth + markerInset);
        // At designWidth 720 this gives 720 - 25.67 - 45 - 64.17 = 585.2, truncated to 585.
        cardSlot17Params.topMargin = (int) (screenHeightValue - slotHeightRemainder - halfMarker - halfScaledSlotHeight);
        this.cardSlot17.setLayoutParams(cardSlot17Params);
        FrameLayout.LayoutParams cardSlot15Params = new FrameLayout.LayoutParams(markerWidthPx, markerHeightPx);
        // Integer division again: 39 / 2 is 19 before conversion.
        double halfBadge = badgeSize / 2;
        double middleMarkerTop = this.screenInfo.designWidth / 2 - halfMarkerHeight;
        double markerOffset = scaledSlotHeight / 1.9;
        cardSlot15Params.leftMargin = (int) (halfBadge + markerInset);
        // With designWidth 720 this gives (360 - 45) - 128.33 / 1.9 = 315 - 67.5, truncated to
        // 247.
        cardSlot15Params.topMargin = (int) (middleMarkerTop - markerOffset);
        this.cardSlot15.setLayoutParams(cardSlot15Params);
        FrameLayout.LayoutParams cardSlot14Params = new FrameLayout.LayoutParams(markerWidthPx, markerHeightPx);
        // Sits just right of centre: 1280 / 2 + 39 / 12 = 640 + 3 = 643.
        int centerMarkerX = this.screenInfo.designHeight / 2 + badgeSize / 12;
        cardSlot14Params.leftMargin = centerMarkerX;
        // The same offsets as cardSlot17, but measured from the slot height instead of the screen:
        // 154 - 25.67 - 45 - 64.17 = 19.
        cardSlot14Params.topMargin = (int) (slotHeightValue - slotHeightRemainder - halfMarker - halfScaledSlotHeight);
        this.cardSlot14.setLayoutParams(cardSlot14Params);
        FrameLayout.LayoutParams cardSlot16Params = new FrameLayout.LayoutParams(markerWidthPx, markerHeightPx);
        double rightMarkerEdge = this.screenInfo.designHeight - badgeSize;
        double badgeSizeValue = badgeSize;
        double rightMarkerTop = this.screenInfo.designWidth / 2 - halfMarkerHeight;
        // At 1280 this gives 1280 - 39 = 1241, then minus 12.19, truncated to 1228.
        cardSlot16Params.leftMargin = (int) (rightMarkerEdge - badgeSizeValue / 3.2);
        cardSlot16Params.topMargin = (int) (rightMarkerTop - markerOffset);
        this.cardSlot16.setLayoutParams(cardSlot16Params);
        int iconSize = (this.screenInfo.designHeight * 48) / 1280;
        RelativeLayout.LayoutParams bottomBadgeParams = (RelativeLayout.LayoutParams) this.bottomBadgeImage.getLayoutParams();
        bottomBadgeParams.width = iconSize;
        bottomBadgeParams.height = iconSize;
        RelativeLayout.LayoutParams leftBadgeParams = (RelativeLayout.LayoutParams) this.leftBadgeImage.getLayoutParams();
        leftBadgeParams.width = iconSize;
        leftBadgeParams.height = iconSize;
        RelativeLayout.LayoutParams leftBootParams = (RelativeLayout.LayoutParams) this.leftUserBootAmount.getLayoutParams();
        leftBootParams.width = iconSize;
        leftBootParams.height = iconSize;
        RelativeLayout.LayoutParams bottomBootParams = (RelativeLayout.LayoutParams) this.bottomUserBootAmount.getLayoutParams();
        bottomBootParams.width = iconSize;
        bottomBootParams.height = iconSize;
        LinearLayout.LayoutParams smallIconParams = (LinearLayout.LayoutParams) this.smallIcon.getLayoutParams();
        smallIconParams.width = (int) this.screenInfo.scaleHeight(25.0F);
        // The int cast applies before dividing by 21, so this is integer division of the truncated
        // scaled size times 20.
        smallIconParams.height = (int) (this.screenInfo.scaleHeight(25.0F) * 20.0F) / 21;
        int backImageWidth = (this.screenInfo.designHeight * 84) / 1280;
        int backImageHeight = (backImageWidth * 83) / 84;
        LinearLayout.LayoutParams backImageParams = new LinearLayout.LayoutParams(backImageWidth, backImageHeight);
        this.bottomBackImage.setLayoutParams(backImageParams);
        double backImageWidthValue = backImageWidth;
        // The help button is two and a half back images wide, so at 1280 it is 84 * 2.5 = 210 by
        // 83. Its left margin copies its top margin so the inset matches on both sides.
        FrameLayout.LayoutParams helpButtonParams = new FrameLayout.LayoutParams((int) (backImageWidthValue * 2.5), backImageHeight, Gravity.TOP | Gravity.LEFT);
        helpButtonParams.topMargin = (this.screenInfo.designWidth * 15) / 720;
        helpButtonParams.leftMargin = helpButtonParams.topMargin;
        this.helpButton.setLayoutParams(helpButtonParams);
        new FrameLayout.LayoutParams(backImageWidth, backImageHeight).leftMargin = backImageWidth / 20;
        int closeWidth = (this.screenInfo.designHeight * 30) / 1280;
        int closeHeight = (closeWidth * 31) / 30;
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(closeWidth, closeHeight, Gravity.TOP | Gravity.RIGHT);
        // Negative margins of a quarter of the size pull the close icon past the top right corner.
        // A 30 by 31 icon gives -7 and -7.
        closeParams.rightMargin = -(closeWidth / 4);
        closeParams.topMargin = -(closeHeight / 4);
        int secondIconWidth = (this.screenInfo.designHeight * 84) / 1280;
        int secondIconHeight = (secondIconWidth * 83) / 84;
        new FrameLayout.LayoutParams(secondIconWidth, secondIconHeight).leftMargin = secondIconWidth / 20;
        int secondCloseWidth = (this.screenInfo.designHeight * 30) / 1280;
        int secondCloseHeight = (secondCloseWidth * 31) / 30;
        FrameLayout.LayoutParams secondCloseParams = new FrameLayout.LayoutParams(secondCloseWidth, secondCloseHeight, Gravity.TOP | Gravity.RIGHT);
        secondCloseParams.rightMargin = -(secondCloseWidth / 4);
        secondCloseParams.topMargin = -(secondCloseHeight / 4);
        int passCardsWidth = (this.screenInfo.designHeight * 270) / 1280;
        int passCardsHeight = (passCardsWidth * 83) / 270;
        LinearLayout.LayoutParams passCardsParams = new LinearLayout.LayoutParams(passCardsWidth, passCardsHeight);
        passCardsParams.leftMargin = (this.screenInfo.designHeight * 15) / 1280;
        passCardsParams.topMargin = (this.screenInfo.designHeight * 5) / 1280;
        this.bottomPassCards.setLayoutParams(passCardsParams);
        int passButtonWidth = (this.screenInfo.designHeight * 280) / 1280;
        int passButtonHeight = (passButtonWidth * 83) / 280;
        // The pass button is centred in its parent and keeps a 280:83 ratio, so at 1280 it is 280
        // by 83.
        FrameLayout.LayoutParams passButtonParams = new FrameLayout.LayoutParams(passButtonWidth, passButtonHeight, Gravity.CENTER);
        this.chipsButton.setLayoutParams(passButtonParams);
        int arrowWidth = (this.screenInfo.designHeight * 37) / 1280;
        int arrowHeight = (arrowWidth * 34) / 37;
        new FrameLayout.LayoutParams(arrowWidth, arrowHeight, Gravity.LEFT | Gravity.CENTER_VERTICAL).leftMargin = (this.screenInfo.designHeight * 22) / 1280;
        int roundIconWidth = (this.screenInfo.designHeight * 88) / 1280;
        int roundIconHeight = (roundIconWidth * 89) / 88;
        new LinearLayout.LayoutParams(roundIconWidth, roundIconHeight).leftMargin = roundIconWidth / 17;
        int menuIconWidth = (this.screenInfo.designHeight * 84) / 1280;
        int menuIconHeight = (menuIconWidth * 83) / 84;
        LinearLayout.LayoutParams menuIconParams = new LinearLayout.LayoutParams(menuIconWidth, menuIconHeight);
        menuIconParams.rightMargin = (int) this.screenInfo.scaleWidth(15);
        // WRAP_CONTENT in both directions, anchored bottom centre and lifted 155/720 of
        // designWidth.
        FrameLayout.LayoutParams infoTextParams = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        infoTextParams.bottomMargin = (this.screenInfo.designWidth * 155) / 720;
        this.bottomInfoText.setLayoutParams(infoTextParams);
        int topRightWidth = (this.screenInfo.designHeight * 200) / 1280;
        int topRightHeight = (topRightWidth * 80) / 200;
        FrameLayout.LayoutParams topRightParams = new FrameLayout.LayoutParams(topRightWidth, topRightHeight, Gravity.TOP | Gravity.RIGHT);
        menuIconParams.rightMargin = (this.screenInfo.designHeight * 15) / 1280;
        topRightParams.topMargin = (int) this.screenInfo.scaleHeight(10);
        this.topRightLayout.setLayoutParams(topRightParams);
        ((LinearLayout.LayoutParams) this.bootValueText.getLayoutParams()).width = (int) this.screenInfo.scaleWidth(220);
        int messageWidth = (this.screenInfo.designHeight * 330) / 1280;
        int messageHeight = (messageWidth * 115) / 330;
        LinearLayout.LayoutParams infoButtonsParams = (LinearLayout.LayoutParams) this.infoButtonsRow.getLayoutParams();
        infoButtonsParams.leftMargin = (this.screenInfo.designHeight * 30) / 1280;
        infoButtonsParams.topMargin = (int) this.screenInfo.scaleHeight(8);
        int bannerHeight = (this.screenInfo.designWidth * 75) / 720;
        new FrameLayout.LayoutParams(this.screenInfo.designHeight / 2, bannerHeight, Gravity.CENTER).topMargin = (this.screenInfo.designWidth * 100) / 720;
        new FrameLayout.LayoutParams(this.screenInfo.designHeight / 2, bannerHeight, Gravity.CENTER).topMargin = (this.screenInfo.designWidth * 250) / 720;
        FrameLayout.LayoutParams messageParams = new FrameLayout.LayoutParams(messageWidth, messageHeight, Gravity.TOP | Gravity.LEFT);
        messageParams.leftMargin = (this.screenInfo.designHeight * 804) / 1280;
        messageParams.topMargin = (this.screenInfo.designWidth * 195) / 720;
        this.messageText2.setLayoutParams(messageParams);
        int optionWidth = (this.screenInfo.designHeight * 84) / 1280;
        int optionHeight = (optionWidth * 83) / 84;
        LinearLayout.LayoutParams optionParams = new LinearLayout.LayoutParams(optionWidth, optionHeight);
        optionParams.leftMargin = optionWidth / 7;
        optionParams.topMargin = optionHeight / 7;
        optionParams.bottomMargin = optionHeight / 6;
        int dotSize = (this.screenInfo.designHeight * 50) / 1280;
        LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dotSize, dotSize);
        dotParams.leftMargin = (this.screenInfo.designHeight * 10) / 1280;
        dotParams.rightMargin = dotParams.leftMargin;
        int listWidth = (this.screenInfo.designHeight * 365) / 1280;
        new LinearLayout.LayoutParams(listWidth, -2);
        ((FrameLayout.LayoutParams) this.bottomLayout2.getLayoutParams()).bottomMargin = (int) this.screenInfo.scaleHeight(150);
        ((FrameLayout.LayoutParams) this.controlPanel.getLayoutParams()).bottomMargin = (int) this.screenInfo.scaleHeight(150);
        ((FrameLayout.LayoutParams) this.bottomPanel3.getLayoutParams()).leftMargin = (int) this.screenInfo.scaleHeight(20);

        // These assignments make the three arrays point to new views in the bottomLayout2,
        // controlPanel and bottomPanel3 rows. The views created in the earlier loop stay in their
        // rows, but the arrays no longer reference them.
        for (int index = 0; index < this.bottomThrowCards.length; ++index) {
            this.bottomThrowCards[index] = new ImageView(this);
            this.cardViews3[index] = new ImageView(this);
            this.leftThrowCards[index] = new ImageView(this);
            this.bottomLayout2.addView(this.bottomThrowCards[index]);
            this.controlPanel.addView(this.cardViews3[index]);
            this.bottomPanel3.addView(this.leftThrowCards[index]);
            // Each thrown card gets its own params object here, unlike the earlier loop, so
            // editing one card's params does not move the others.
            LinearLayout.LayoutParams thrownCardParams = new LinearLayout.LayoutParams((int) this.screenInfo.scaleWidth(80), (int) this.screenInfo.scaleHeight(90));
            if (index != 0) {
                // Every card after the first overlaps the previous one by half of its 80 scaled
                // width.
                thrownCardParams.leftMargin = -(int) this.screenInfo.scaleWidth(40);
            }

            this.bottomThrowCards[index].setLayoutParams(thrownCardParams);
            this.cardViews3[index].setLayoutParams(thrownCardParams);
            this.leftThrowCards[index].setLayoutParams(thrownCardParams);
        }
    }

    // Sorts cards by value, highest first
    public final class ValueComparator implements Comparator {
        @Override
        public final int compare(Object o, Object o1) {
            // The comparator is raw, so any element that is not a Card throws ClassCastException
            // here.
            Card card1 = (Card) o;
            Card card2 = (Card) o1;
            int value1 = card1.getValue();
            // The arguments are swapped on purpose: comparing card2's value against card1's puts
            // the higher value first. Values 9 and 4 give a positive result, so 9 sorts before 4.
            // Equal values return 0, so a stable sort keeps their order.
            return Integer.valueOf(card2.getValue()).compareTo(Integer.valueOf(value1));
        }
    }

    // Sorts cards by rank, highest first
    public final class RankComparator implements Comparator {
        @Override
        public final int compare(Object o, Object o1) {
            // The comparator is raw, so any element that is not a Card throws ClassCastException
            // here.
            Card card1 = (Card) o;
            Card card2 = (Card) o1;
            int rank1 = card1.rank;
            // Same swapped order as the value comparator, so ranks come out highest first. Ranks 3
            // and 12 give a positive result, so 12 sorts ahead of 3.
            return Integer.valueOf(card2.rank).compareTo(Integer.valueOf(rank1));
        }
    }

    /**
     * The cards get a raw touch listener, and text is built by string concatenation. These
     * suppressions silence the lint warnings for both.
     */
    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    private void initViews() {

        actionLayout = (LinearLayout) findViewById(R.id.lnr_Pair_buttons);
        backImage = (ImageView) findViewById(R.id.image_back);
        backRalravikImage = (ImageView) findViewById(R.id.image_backbigtwo);
        leftLayout = (LinearLayout) findViewById(R.id.lnr_controls);
        bottomThrownArea = (LinearLayout) findViewById(R.id.lnr_throws_card);
        bottomLayout = (LinearLayout) findViewById(R.id.lnr_throws_card_new);
        backTopImage = (ImageView) findViewById(R.id.image_back_top);
        backRalravikTopImage = (ImageView) findViewById(R.id.image_backbigtwo_top);
        logoContainer = (LinearLayout) findViewById(R.id.lnr_throws_card_new_top);
        bottomPanel = (LinearLayout) findViewById(R.id.lnr_throws_card_top);
        rightPanel = (LinearLayout) findViewById(R.id.lnr_throws_card_right);
        backRightImage = (ImageView) findViewById(R.id.image_back_right);
        backRalravikRightImage = (ImageView) findViewById(R.id.image_backbigtwo_right);
        leftRowLayout = (LinearLayout) findViewById(R.id.lnr_throws_card_new_right);
        cardRowLayout = (LinearLayout) findViewById(R.id.lnr_throws_card_left);
        backLeftImage = (ImageView) findViewById(R.id.image_back_left);
        backRalravikLeftImage = (ImageView) findViewById(R.id.image_backbigtwo_left);
        handRow = (LinearLayout) findViewById(R.id.lnr_throws_card_new_left);
        leftPass = (TextView) findViewById(R.id.text_left_pass);
        messageText = (TextView) findViewById(R.id.text_right_pass);
        roundText = (TextView) findViewById(R.id.text_top_pass);
        bottomPass = (TextView) findViewById(R.id.text_bottom_pass);
        leftPass.setVisibility(View.GONE);
        messageText.setVisibility(View.GONE);
        roundText.setVisibility(View.GONE);
        bottomPass.setVisibility(View.GONE);
        backImage.setVisibility(View.GONE);
        backRalravikImage.setVisibility(View.GONE);
        bottomThrownArea.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        leftLayout.setVisibility(View.GONE);
        actionLayout.setVisibility(View.GONE);
        bottomPanel.setVisibility(View.GONE);
        logoContainer.setVisibility(View.GONE);
        backTopImage.setVisibility(View.GONE);
        backRalravikTopImage.setVisibility(View.GONE);
        rightPanel.setVisibility(View.GONE);
        leftRowLayout.setVisibility(View.GONE);
        backRalravikRightImage.setVisibility(View.GONE);
        backRightImage.setVisibility(View.GONE);
        cardRowLayout.setVisibility(View.GONE);
        handRow.setVisibility(View.GONE);
        backRalravikLeftImage.setVisibility(View.GONE);
        backLeftImage.setVisibility(View.GONE);
        // This raises the pair-button row above its siblings in the same parent, so it draws over
        // the thrown cards while it is hidden now and after it is shown later.
        actionLayout.bringToFront();
        infoText = (TextView) findViewById(R.id.text_no_playable);
        infoText.setVisibility(View.GONE);
        // This raises the "no playable" message above its siblings for the same reason.
        infoText.bringToFront();
        passButton = (Button) findViewById(R.id.btn_pass);
        playButton = (Button) findViewById(R.id.btn_play);
        resetButton = (Button) findViewById(R.id.btn_reset);
        tipsButton = (Button) findViewById(R.id.btn_tips);
        pairButton = (Button) findViewById(R.id.btn_Pair);
        tripleButton = (Button) findViewById(R.id.btn_triple);
        fourOfAKindComboButton = (Button) findViewById(R.id.btn_four);
        flushComboButton = (Button) findViewById(R.id.btn_flush);
        fullHouseComboButton = (Button) findViewById(R.id.btn_full_house);
        straightButton = (Button) findViewById(R.id.btn_straight);
        straightFlushButton = (Button) findViewById(R.id.btn_straight_flush);
        pairButton.setVisibility(View.GONE);
        tripleButton.setVisibility(View.GONE);
        fourOfAKindComboButton.setVisibility(View.GONE);
        flushComboButton.setVisibility(View.GONE);
        fullHouseComboButton.setVisibility(View.GONE);
        straightButton.setVisibility(View.GONE);
        straightFlushButton.setVisibility(View.GONE);
        statusText = (TextView) findViewById(R.id.bottom_point);
        bottomCountLabel = (TextView) findViewById(R.id.top_point);
        cardCountText = (TextView) findViewById(R.id.left_point);
        bottomNameLabel = (TextView) findViewById(R.id.right_point);
        statusText.setVisibility(View.GONE);
        bottomCountLabel.setVisibility(View.GONE);
        cardCountText.setVisibility(View.GONE);
        bottomNameLabel.setVisibility(View.GONE);
        bottomLayout2 = (LinearLayout) findViewById(R.id.leftCards);
        controlPanel = (LinearLayout) findViewById(R.id.rightCards);
        bottomPanel3 = (LinearLayout) findViewById(R.id.topCards);
        infoButtonsRow = (LinearLayout) findViewById(R.id.roundLinear);
        infoButtonsRow.setVisibility(View.GONE);
        cardFrame = (FrameLayout) findViewById(R.id.main_frame);
        // A tap on the main frame goes to this screen's onClick, along with the buttons and
        // avatars wired below.
        cardFrame.setOnClickListener(this);
        tableFrame = (FrameLayout) findViewById(R.id.playing_frame);
        avatarOne = (ImageView) findViewById(R.id.top_card);
        avatarTwo = (ImageView) findViewById(R.id.right_card);
        avatarThree = (ImageView) findViewById(R.id.left_card);
        avatarFour = (ImageView) findViewById(R.id.bottom_card);
        cardSlot4 = (ImageView) findViewById(R.id.middle_card);
        cardSlot5 = (ImageView) findViewById(R.id.middle_card2);
        cardSlot6 = (ImageView) findViewById(R.id.left_anim_card);
        cardSlot7 = (ImageView) findViewById(R.id.top_anim_card);
        cardSlot8 = (ImageView) findViewById(R.id.right_anim_card);
        bottomAnimCard = (ImageView) findViewById(R.id.bottom_anim_card);
        bottomCardSlot = (ImageView) findViewById(R.id.top_card_top);
        cardSlot3 = (ImageView) findViewById(R.id.right_card_right);
        cardSlot2 = (ImageView) findViewById(R.id.left_card_left);
        backCardOne = (ImageView) findViewById(R.id.top_card_turn);
        backCardTwo = (ImageView) findViewById(R.id.left_card_turn);
        backCardThree = (ImageView) findViewById(R.id.right_card_turn);
        backCardFour = (ImageView) findViewById(R.id.bottom_card_turn);
        cardSlot14 = (ImageView) findViewById(R.id.top_card_hide);
        cardSlot15 = (ImageView) findViewById(R.id.left_card_hide);
        cardSlot16 = (ImageView) findViewById(R.id.right_card_hide);
        bottomCardHide = (ImageView) findViewById(R.id.bottom_card_hide);
        bootValueFrame = (LinearLayout) findViewById(R.id.boot_value_frame);
        bootValueText = (TextView) findViewById(R.id.boot_value_text);
        bootValueTextTitle = (TextView) findViewById(R.id.boot_value_text_title);
        hintText2 = (TextView) findViewById(R.id.lable_col);
        betAmountChip = (ImageView) findViewById(R.id.bet_amount_chip);
        pointValueText = (TextView) findViewById(R.id.point_value_text);
        pointValueTextTitle = (TextView) findViewById(R.id.point_value_text_title);
        crownIconBottom = (ImageView) findViewById(R.id.top_user_dealer);
        badgeOne = (ImageView) findViewById(R.id.left_user_dealer);
        badgeTwo = (ImageView) findViewById(R.id.right_user_dealer);
        badgeThree = (ImageView) findViewById(R.id.bottom_user_dealer);
        // The dealer badges use INVISIBLE rather than GONE, so they keep their space and the
        // avatars don't shift when a badge appears.
        crownIconBottom.setVisibility(View.INVISIBLE);
        badgeOne.setVisibility(View.INVISIBLE);
        badgeTwo.setVisibility(View.INVISIBLE);
        badgeThree.setVisibility(View.INVISIBLE);
        bootValueFrame.setVisibility(View.VISIBLE);
        // The hidden-card views get the card-back image now, so they already show a back when they
        // are made visible later.
        cardSlot14.setBackgroundResource(R.drawable.back_card);
        cardSlot15.setBackgroundResource(R.drawable.back_card);
        cardSlot16.setBackgroundResource(R.drawable.back_card);
        bottomCardHide.setBackgroundResource(R.drawable.back_card);
        cardSlot4.setVisibility(View.GONE);
        cardSlot5.setVisibility(View.GONE);
        cardSlot7.setVisibility(View.GONE);
        cardSlot6.setVisibility(View.GONE);
        cardSlot8.setVisibility(View.GONE);
        bottomAnimCard.setVisibility(View.GONE);
        cardSlot16.setVisibility(View.GONE);
        bottomCardHide.setVisibility(View.GONE);
        cardSlot15.setVisibility(View.GONE);
        // The ids are resolved by name as my_card_1 through my_card_N, using the index plus 1.
        // getIdentifier returns 0 when no such id exists, so the layout must define one view for
        // every slot. The listener loop below calls methods on every entry.
        for(int i = 0 ; i < cardViews2.length ; i++){
            cardViews2[i] = (ImageView) findViewById(getResources().getIdentifier("my_card_"+(i+1) , "id" ,getPackageName()));
        }
        cardSlot20 = (ImageView) findViewById(R.id.bottom_user_turn_bg);
        bottomUserFrame = (RelativeLayout) findViewById(R.id.bottom_user_frame);
        bottomPlayerBox = (ImageView) findViewById(R.id.bottom_user_image);
        bottomPicLoader = (ProgressBar) findViewById(R.id.bottom_pic_loader);
        bottomUserName = (TextView) findViewById(R.id.bottom_user_name);
        bottomUserProgress = (SquareProgressView) findViewById(R.id.bottom_user_prgoress);
        bottomUserBootAmount = (ImageView) findViewById(R.id.bottom_user_boot_amount);
        bottomUserBids = (TextView) findViewById(R.id.bottom_user_bids);
        cardSlot21 = (ImageView) findViewById(R.id.top_user_turn_bg);
        handRow3 = (RelativeLayout) findViewById(R.id.top_user_frame);
        avatarView2 = (ImageView) findViewById(R.id.top_user_image);
        bottomPadBar = (ProgressBar) findViewById(R.id.top_pic_loader);
        name2Text = (TextView) findViewById(R.id.top_user_name);
        progressLeft = (SquareProgressView) findViewById(R.id.top_user_progress);
        leftBadgeImage = (ImageView) findViewById(R.id.top_user_boot_amount);
        cardSlot18 = (ImageView) findViewById(R.id.left_user_turn_bg);
        handRow4 = (RelativeLayout) findViewById(R.id.left_user_frame);
        avatarView1 = (ImageView) findViewById(R.id.left_user_image);
        leftPicLoader = (ProgressBar) findViewById(R.id.left_pic_loader);
        leftUserName = (TextView) findViewById(R.id.left_user_name);
        leftUserProgress = (SquareProgressView) findViewById(R.id.left_user_progress);
        leftUserBootAmount = (ImageView) findViewById(R.id.left_user_boot_amount);
        bottomBackImage = (ImageView) findViewById(R.id.right_user_turn_bg);
        bottomPassLayout = (RelativeLayout) findViewById(R.id.right_user_frame);
        avatarView3 = (ImageView) findViewById(R.id.right_user_image);
        rightPicLoader = (ProgressBar) findViewById(R.id.right_pic_loader);
        bottomCountText = (TextView) findViewById(R.id.right_user_name);
        progressBottom = (SquareProgressView) findViewById(R.id.right_user_prgoress);
        progressLeft = (SquareProgressView) findViewById(R.id.top_user_progress);
        bottomUserProgress = (SquareProgressView) findViewById(R.id.bottom_user_prgoress);
        bottomBadgeImage = (ImageView) findViewById(R.id.ic_star);
        progressBottom.setColor(getResources().getColor(R.color.user_progressbar));
        progressLeft.setColor(getResources().getColor(R.color.user_progressbar));
        leftUserProgress.setColor(getResources().getColor(R.color.user_progressbar));
        bottomUserProgress.setColor(getResources().getColor(R.color.user_progressbar));
        // The progress outline is 3 dp thick on large screens and 2 dp otherwise. This choice is
        // repeated for each of the four player borders.
        if (isLargeScreen()) {
            progressLeft.setWidthInDp(3);
        } else {
            progressLeft.setWidthInDp(2);
        }
        if (isLargeScreen()) {
            progressBottom.setWidthInDp(3);
        } else {
            progressBottom.setWidthInDp(2);
        }
        if (isLargeScreen()) {
            leftUserProgress.setWidthInDp(3);
        } else {
            leftUserProgress.setWidthInDp(2);
        }
        if (isLargeScreen()) {
            bottomUserProgress.setWidthInDp(3);
        } else {
            bottomUserProgress.setWidthInDp(2);
        }
        bottomScoreText = (TextView) findViewById(R.id.right_user_bids);
        leftScoreText = (TextView) findViewById(R.id.left_user_bids);
        scoreTop = (TextView) findViewById(R.id.top_user_bids);
        // The bid labels start empty so that no stale text shows before the game fills them in.
        bottomScoreText.setText("");
        leftScoreText.setText("");
        scoreTop.setText("");
        bottomPanel2 = (ImageView) findViewById(R.id.right_user_boot_amount);
        bottomUserFrame.setVisibility(View.VISIBLE);
        handRow3.setVisibility(View.VISIBLE);
        handRow4.setVisibility(View.VISIBLE);
        bottomPassLayout.setVisibility(View.VISIBLE);
        bottomInfoText = (TextView) findViewById(R.id.maintenance_text);
        bottomInfoText.setVisibility(View.GONE);
        bottomThrowRow = (LinearLayout) findViewById(R.id.left_user_card_linear);
        topUserCardRow = (LinearLayout) findViewById(R.id.top_user_card_linear);
        resultPanel3 = (LinearLayout) findViewById(R.id.right_user_card_linear);
        chipsFrame = (FrameLayout) findViewById(R.id.chips_frame);
        backButton = (ImageView) findViewById(R.id.back_btn);
        chipsButton = (Button) findViewById(R.id.chip_btn);
        messageText2 = (TextView) findViewById(R.id.private_lable);
        helpButton = (Button) findViewById(R.id.skip);
        balanceText = (TextView) findViewById(R.id.tv_table_info);
        info1 = (TextView) findViewById(R.id.info1);
        info2 = (TextView) findViewById(R.id.info2);
        tableHorizontalLine = (ImageView) findViewById(R.id.table_horizontal_line);
        countLabelTop = (TextView) findViewById(R.id.txtBidSelectedTop);
        countLabelBottom = (TextView) findViewById(R.id.txtBidSelectedBottom);
        countLabelLeft = (TextView) findViewById(R.id.txtBidSelectedLeft);
        countLabelRight = (TextView) findViewById(R.id.txtBidSelectedRight);

        resultImage = (ImageView) findViewById(R.id.result_image);
        cardSlot17 = (ImageView) findViewById(R.id.card_slot_17);
        cardSlot19 = (ImageView) findViewById(R.id.card_slot_19);
        smallIcon = (ImageView) findViewById(R.id.small_icon);
        bottomPassCards = (FrameLayout) findViewById(R.id.bottom_pass_cards);
        topRightLayout = (LinearLayout) findViewById(R.id.top_right_layout);
        // The table code reads these views under the names below.
        bottomCardSlotFirst = topCardBack = bottomCardSlot;
        rightCardBack = cardSlot3;
        leftThrowRow = topUserCardRow;
        buttonLayout = leftLayout;
        actionContainer = actionLayout;
        bigLogo = backRalravikRightImage;
        comboLogo = backRightImage;
        rightSpreadLayout = rightPanel;
        animContainer = rightSecondRow = leftRowLayout;
        beatBackground = topSpreadLayout = bottomPanel;
        beatPanel = topSecondRow = logoContainer;
        rightSpreadIcon = avatarTwo;
        topSpreadIcon = avatarOne;
        rightCountText = bottomNameLabel;
        myCardCountText = statusText;
        topCountText = bottomCountLabel;
        turnIndicatorBottom = bottomTurnImage = bottomBackImage;
        turnIndicatorRight = rightTurnImage = turnIndicator = cardSlot18;
        turnIndicatorTop = topTurnImage = cardSlot20;
        turnIndicatorLeft = leftTurnImage = turnArrowImage = cardSlot21;
        leftThrowLayout = handRow;
        rightSpreadViews = new ImageView[13];

        // This runs once before the first turn is decided. It runs again at the end, after every
        // listener and text value has been set.
        enableActionButtons();

        // The first turn is decided before the delayed start is posted, so resetRound runs after
        // that choice is in place.
        decideFirstTurn(cardGap);
        if (handler == null) {
            handler = new Handler();
        }
        // The Handler is tied to the looper of the thread that created it. So resetRound cannot run
        // before initViews returns on that thread: coins, animations, sizes and listeners are all
        // set by then. The 1500 ms delay holds the start after the screen appears.
        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                handler.sendEmptyMessage(1017);
            }
        }, 1500L);

// Create and set up coin views
        for (int i = 0; i < coinViews.length; i++) {
            // The coins are built with the application context and added to the main frame. They
            // stay GONE until an animation shows them.
            coinViews[i] = new ImageView(getApplicationContext());
            coinViews[i].setImageResource(R.drawable.coin_icon); // Set the coin image
            cardFrame.addView(coinViews[i]); // Add to the main layout
            coinViews[i].setVisibility(View.GONE); // Initially hide the coins
        }

        // Initialize animations
        fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_in_right);
        fadeOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_in_left);

        // Text sizes are given in raw pixels and scaled by screenInfo from fixed design values, so
        // the text keeps its proportion across screens. Most use the height scale. The chip
        // button, the column label and the four bid-count labels use the width scale.
        name2Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(23.0F));
        leftUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(23.0F));
        bottomCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(23.0F));
        bottomUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(23.0F));
        bottomScoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(25.0F));
        bottomUserBids.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(25.0F));
        scoreTop.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(25.0F));
        leftScoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(25.0F));
        chipsButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleWidth(32.0F));
        statusText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(25.0F));
        bottomCountLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(26.0F));
        cardCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(26.0F));
        bottomNameLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(26.0F));
        tipsButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(40.0F));
        playButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(40.0F));
        passButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(40.0F));
        resetButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(40.0F));
        pairButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(30.0F));
        fourOfAKindComboButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(22.0F));
        tripleButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(30.0F));
        fullHouseComboButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(25.0F));
        straightFlushButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(20.0F));
        straightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(25.0F));
        flushComboButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(30.0F));
        balanceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(50.0F));
        info1.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(30.0F));
        info2.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(30.0F));
        bootValueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(28.0F));
        hintText2.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleWidth(24.0F));
        bootValueTextTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(28.0F));
        pointValueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(28.0F));
        pointValueTextTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(28.0F));
        messageText2.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(22.0F));
        bottomInfoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(25.0F));
        helpButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(35.0F));
        countLabelTop.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleWidth(30.0F));
        countLabelLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleWidth(30.0F));
        countLabelRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleWidth(30.0F));
        countLabelBottom.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleWidth(30.0F));

        // Every label shares the app-wide typeface. Names, bids, values and combination buttons
        // are bold; info and message text use the plain style.
        name2Text.setTypeface(AppFonts.typeface ,Typeface.BOLD);
        leftUserName.setTypeface(AppFonts.typeface, Typeface.BOLD);
        bottomCountText.setTypeface(AppFonts.typeface, Typeface.BOLD);
        bottomUserName.setTypeface(AppFonts.typeface, Typeface.BOLD);
        pairButton.setTypeface(AppFonts.typeface, Typeface.BOLD);
        fourOfAKindComboButton.setTypeface(AppFonts.typeface, Typeface.BOLD);
        tripleButton.setTypeface(AppFonts.typeface, Typeface.BOLD);
        flushComboButton.setTypeface(AppFonts.typeface, Typeface.BOLD);
        fullHouseComboButton.setTypeface(AppFonts.typeface, Typeface.BOLD);
        straightFlushButton.setTypeface(AppFonts.typeface, Typeface.BOLD);
        straightButton.setTypeface(AppFonts.typeface, Typeface.BOLD);
        flushComboButton.setTypeface(AppFonts.typeface, Typeface.BOLD);
        bottomScoreText.setTypeface(AppFonts.typeface, Typeface.BOLD);
        bottomUserBids.setTypeface(AppFonts.typeface, Typeface.BOLD);
        leftScoreText.setTypeface(AppFonts.typeface, Typeface.BOLD);
        scoreTop.setTypeface(AppFonts.typeface, Typeface.BOLD);
        chipsButton.setTypeface(AppFonts.typeface, Typeface.BOLD);
        messageText2.setTypeface(AppFonts.typeface);
        balanceText.setTypeface(AppFonts.typeface);
        info1.setTypeface(AppFonts.typeface);
        info2.setTypeface(AppFonts.typeface);
        bootValueText.setTypeface(AppFonts.typeface, Typeface.BOLD);
        hintText2.setTypeface(AppFonts.typeface, Typeface.BOLD);
        bootValueTextTitle.setTypeface(AppFonts.typeface, Typeface.BOLD);
        pointValueText.setTypeface(AppFonts.typeface, Typeface.BOLD);
        pointValueTextTitle.setTypeface(AppFonts.typeface, Typeface.BOLD);
        bottomInfoText.setTypeface(AppFonts.typeface);
        helpButton.setTypeface(AppFonts.typeface);
        countLabelTop.setTypeface(AppFonts.typeface);
        countLabelLeft.setTypeface(AppFonts.typeface);
        countLabelRight.setTypeface(AppFonts.typeface);
        countLabelBottom.setTypeface(AppFonts.typeface);
        // This runs after the text sizes and typefaces are applied, so the layout works from the
        // final text metrics.
        layoutViews();
        // The three opponent seats get fixed display names.
        name2Text.setText("CallBreak");
        bottomCountText.setText("CrazyTwo");
        leftUserName.setText("Pop Bubble");

        // The boot-amount icons are INVISIBLE rather than GONE, so they hold their place in each
        // player frame.
        bottomUserBootAmount.setVisibility(View.INVISIBLE);
        leftBadgeImage.setVisibility(View.INVISIBLE);
        leftUserBootAmount.setVisibility(View.INVISIBLE);
        bottomPanel2.setVisibility(View.INVISIBLE);
        // The playing frame stays hidden until later game steps show it.
        tableFrame.setVisibility(View.GONE);
        // The bid-count labels are hidden but still get click listeners below, so they respond
        // once shown.
        countLabelTop.setVisibility(View.INVISIBLE);
        countLabelBottom.setVisibility(View.INVISIBLE);
        countLabelLeft.setVisibility(View.INVISIBLE);
        countLabelRight.setVisibility(View.INVISIBLE);

        backButton.setOnClickListener(this);
        // The chip button only displays the balance. It is set not clickable and gets no listener.
        chipsButton.setClickable(false);
        bottomPlayerBox.setOnClickListener(this);
        avatarView1.setOnClickListener(this);
        avatarView2.setOnClickListener(this);
        avatarView3.setOnClickListener(this);
        tripleButton.setOnClickListener(this);
        pairButton.setOnClickListener(this);
        fourOfAKindComboButton.setOnClickListener(this);
        flushComboButton.setOnClickListener(this);
        straightFlushButton.setOnClickListener(this);
        straightButton.setOnClickListener(this);
        fullHouseComboButton.setOnClickListener(this);
        tipsButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        passButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        countLabelTop.setOnClickListener(this);
        countLabelLeft.setOnClickListener(this);
        countLabelBottom.setOnClickListener(this);
        countLabelRight.setOnClickListener(this);

        // Each hand card gets both the shared click and touch listeners. This loop needs every
        // entry found by the earlier lookup.
        for (int i = 0; i < cardViews2.length; i++) {
            cardViews2[i].setOnClickListener(cardClickListener);
            cardViews2[i].setOnTouchListener(cardTouchListener);
        }
        // The empty-string prefix turns the formatted chip count into the button text.
        chipsButton.setText(""+PreferenceManager.formatChips(PreferenceManager.getChips()));
        // The action buttons are enabled again now that all views and listeners are set.
        enableActionButtons();
    }

	@SuppressLint("SetTextI18n")
	private void setupAvatars() {
		// Draws three distinct indices in 0..59 by redrawing on collision. avatarImages and
		// playerNames need at least 60 entries.
		avatarIndex1 = this.random.nextInt(60);
		Logger.debug(">>>>>avatra image number = RI1=" + avatarIndex1);
		this.avatarView1.setImageResource(GameConfig.avatarImages[avatarIndex1]);
		this.avatarView1.setVisibility(View.VISIBLE);
		leftUserName.setText("" + GameConfig.playerNames[avatarIndex1]);

		do {
			avatarIndex2 = this.random.nextInt(60);
		} while (avatarIndex2 == avatarIndex1);
		Logger.debug(">>>>>avatra image number = RI2=" + avatarIndex2);
		this.avatarView2.setImageResource(GameConfig.avatarImages[avatarIndex2]);
		this.avatarView2.setVisibility(View.VISIBLE);
		name2Text.setText("" + GameConfig.playerNames[avatarIndex2]);

		do {
			avatarIndex3 = this.random.nextInt(60);
		} while (avatarIndex2 == avatarIndex3 || avatarIndex3 == avatarIndex1);
		Logger.debug(">>>>>avatra image number = RI3=" + avatarIndex3);
		this.avatarView3.setImageResource(GameConfig.avatarImages[avatarIndex3]);
		this.avatarView3.setVisibility(View.VISIBLE);
		bottomCountText.setText("" + GameConfig.playerNames[avatarIndex3]);

		// An empty stored picture path falls back to the profile drawable.
		if (PreferenceManager.getUserPicture().equals(""))
			bottomPlayerBox.setImageResource(PreferenceManager.getProfilePic());
		else {
			try {
				// If decoding fails, the scaling call throws and is caught, so the box keeps
				// whatever image it already had. It is still made visible below.
				Bitmap rect = BitmapFactory.decodeFile(PreferenceManager.getUserPicture());
				rect = Bitmap.createScaledBitmap(rect, 256, 256, false);
				bottomPlayerBox.setImageBitmap(rect);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		bottomUserName.setText("" + PreferenceManager.getFirstName(PreferenceManager.getUserName()));
		bottomPlayerBox.setVisibility(View.VISIBLE);

	}

	private void showThrowLogo() {
		cardDealer.playThrowCard();
		// Marks the local player as the one who threw, and resets hand so it holds only this
		// throw.
		currentIndex = 1;
		Logger.debug(">>>>>>>>    check full ............ThrowCard= "+selectedCards);

		isMyTurn = true;
		hand.clear();

		Logger.debug(">>> mycard pairCrads 3333>>>> "+selectedCards);
		avatarFour.setVisibility(View.GONE);
		ArrayList<Integer> indicesToRemove = new ArrayList<>();
		for(int index = 0; index < selectedCards.size(); index ++ )
		{
			for(int index2 = 0; index2 < myCards.size(); index2 ++ )
			{
				// Matches by object identity, not by equals, so only the exact Card instances held
				// in myCards are moved into hand and playedCards.
				if(selectedCards.get(index) == myCards.get(index2))
				{
					Logger.debug("<<<<<< BottomSpread 44:: "+indicesToRemove.size());
					indicesToRemove.add(index2);
					hand.add(myCards.get(index2));
					playedCards.add(myCards.get(index2));
					Logger.debug("<<<<<< BottomSpread 55:: "+indicesToRemove);
				}
			}
		}
		for (int i = 0; i < selectedCards.size(); i++) {
			for (int k = 0; k < myCards.size(); k++) {
				// Removes each selected Card instance from myCards, again by identity. This runs
				// after the copy loop above, so hand and playedCards are filled before the hand
				// shrinks.
				if (myCards.get(k) == selectedCards.get(i)){
					myCards.remove(k);
				}
			}
		}

		// A lone card with code "K-2" gets its own logo in backRalravikImage and hides backImage.
		// Every other branch hides backRalravikImage instead.
		if (selectedCards.size() == 1 && selectedCards.get(0).getCode().equals("K-2")) {
			backRalravikImage.setBackgroundResource(R.drawable.bigtwologo);
			backRalravikImage.setVisibility(View.VISIBLE);
			backRalravikImage.bringToFront();
			bottomLayout.bringToFront();
			backImage.setVisibility(View.GONE);
		}else if(selectedCards.size() == 3)
		{
			backImage.setBackgroundResource(R.drawable.threeakindlogo);
			backImage.setVisibility(View.VISIBLE);
			bottomLayout.bringToFront();
			backImage.bringToFront();
			backRalravikImage.setVisibility(View.GONE);
		}else if (selectedCards.size() == 5) {

			// The first true flag in this chain picks the logo, so isStraight wins over isFlush,
			// isStraightFlush and isFullHouse when several are set. Four of a kind and the no-logo
			// case return early, but each path still ends in showBottomCards().
			if (isStraight) {
				backImage.setBackgroundResource(R.drawable.straightlogo);
				backImage.setVisibility(View.VISIBLE);
				backRalravikImage.setVisibility(View.GONE);
				bottomLayout.bringToFront();
				backImage.bringToFront();
			} else if (isFourOfAKind) {
				backRalravikImage.setBackgroundResource(R.drawable.fourakindlogo);
				backRalravikImage.setVisibility(View.VISIBLE);
				backImage.setVisibility(View.GONE);
				backRalravikImage.bringToFront();
				bottomLayout.bringToFront();

				showBottomCards();
				return;
			} else if (isFlush) {
				backImage.setBackgroundResource(R.drawable.flushlogo);
				backImage.setVisibility(View.VISIBLE);
				backRalravikImage.setVisibility(View.GONE);
				bottomLayout.bringToFront();
				backImage.bringToFront();
			} else if (isStraightFlush) {
				backImage.setBackgroundResource(R.drawable.straightflushlogo);
				backImage.setVisibility(View.VISIBLE);
				backRalravikImage.setVisibility(View.GONE);
				bottomLayout.bringToFront();
				backImage.bringToFront();
			} else if (isFullHouse) {
				backImage.setBackgroundResource(R.drawable.fullhouselogo);
				backImage.setVisibility(View.VISIBLE);
				backRalravikImage.setVisibility(View.GONE);
				bottomLayout.bringToFront();
				backImage.bringToFront();
			} else {
				showBottomCards();
				return;
			}
		}

		showBottomCards();
	}

	// Picks the player who starts the bidding, based on the dealer's seat
	static void startBidSelection(PlayingScreen screen) {
		Logger.info(">>>>> @startBidSelection dealer = " + screen.dealerPosition);
		int dealer = screen.dealerPosition;
		// Dealer seat to first bidder: 4 gives 1, 1 or 5 gives 4, 2 gives 3, 3 gives 2, and any
		// other value gives 0.
		int bidder = 3;
		if (dealer == 4) {
			bidder = 1;
		} else if (dealer == 1 || dealer == 5) {
			bidder = 4;
		} else if (dealer != 2) {
			bidder = dealer == 3 ? 2 : 0;
		}
		screen.advanceTurn(bidder);
	}

	private void showBottomCards() {
		bottomLayout.removeAllViews();
		Logger.debug("<<<<<< bottomSpread pairCrads: "+selectedCards);
		// Appends to bottomThrown without clearing it, so cards from earlier calls stay in the
		// spread until the list is cleared elsewhere. bottomCardViews is resized to match.
		bottomThrown.addAll(selectedCards);
		bottomCardViews = new ImageView[bottomThrown.size()];
		Logger.debug("<<<<<< bottomSpread 3333: "+bottomThrown.size());
		for (int l = 0; l < bottomThrown.size(); l++) {
			// Create ImageView
			bottomCardViews[l] = new ImageView(this);

			LinearLayout.LayoutParams params;
			// Card size scales with designHeight against a 1280 baseline. At designHeight 1280 a
			// card is 80 wide and 100 tall, and each card after the first overlaps the previous
			// one by 40, half its width.
			int mWidth = screenInfo.designHeight * 80 / 1280;
			int mHeight = (mWidth * 100) / 80;
			if (l == 0) {
				Logger.debug("<<<<<< bottomSpread 2222: ");
				params = new LinearLayout.LayoutParams(mWidth, mHeight);
				// Set LayoutParams

				bottomCardViews[l].setLayoutParams(params);

			} else {
				Logger.debug("<<<<<< bottomSpread 4444: ");
				params = new LinearLayout.LayoutParams(mWidth, mHeight);
				params.leftMargin = -(screenInfo.designHeight * 40) / 1280;

				// Set LayoutParams

				bottomCardViews[l].setLayoutParams(params);
			}
			// A card whose code matches no entry in cardNames gets no image and is never added to
			// the layout.
			for (int c = 0; c < cardNames.length; c++) {

				if (bottomThrown.get(l).getCode().equals(cardNames[c])) {
					bottomCardViews[l].setBackgroundResource(cardImageIds[c]);
					bottomLayout.addView(bottomCardViews[l]);
					Logger.debug("<<<<<< bottomSpread 5555: "+bottomLayout);
				}

			}

			Logger.debug("<<<< bottomSpread CARD ADDED: ");
		}

		redrawCards();

		// A zero delay still defers the highlight until after the current message, so it runs once
		// the new card views and the redraw are queued.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				animateHeartBeat(PlayingScreen.this, bottomLayout);
				// Highlights whichever logo view the showThrowLogo branch left visible.
				if (backRalravikImage.getVisibility() == View.VISIBLE) {
					heartBeat(PlayingScreen.this, backRalravikImage);
				} else
					heartBeat(PlayingScreen.this, backImage);
			}
		}, 0);

	}

	// Moves the first pending card back into the hand
	static void restorePendingCard(PlayingScreen screen) {
		// With no pending card this only redraws. Otherwise the oldest pending card moves to the
		// end of myCards.
		if (screen.pendingCards.size() > 0) {
			screen.myCards.add(screen.pendingCards.get(0));
			screen.pendingCards.remove(0);
		}
		screen.redrawCards();
	}

	private void detectHandType() {

		// showTipsHint() runs first because the loops below read checkHint and the group lists it
		// is expected to fill.
		showTipsHint();
		Logger.debug(">>> CheckCards >>> "+checkHint);
		straightGrouploop:
		for (int k = 0; k < straightGroups.size(); k++) {
			int matchedCount = 0;
			for (int q = 0; q < straightGroups.get(k).size(); q++) {
				int groupSize = straightGroups.get(k).size();
				Logger.debug(">>> FinalArraynew Size >>> "+groupSize);
				for (int i = 0; i < checkHint.size(); i++) {

					if (checkHint.get(i).getCode().equals(straightGroups.get(k).get(q).getCode())) {
						Logger.debug(">>> Straight Perform >>> ");
						matchedCount++;
						Logger.debug(">>> Counterrr 111 >>> "+matchedCount);
						if (matchedCount == groupSize) {
							Logger.debug(">>> isstraight Perform >>> ");
							// Sets a process-wide system property before sorting. It stays set for
							// every later sort in the process, not just this call.
							System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
							Collections.sort(selectedCards, new ValueDescComparator());
							isStraight = true;
							Logger.debug(">>> PairCrads Tips 11 >>>> "+selectedCards);
							break straightGrouploop;

						}
					}
				}
			}

		}

		grouploop12:
		for (int k = 0; k < flushGroups.size(); k++) {
			int matchedCount = 0;
			for (int q = 0; q < flushGroups.get(k).size(); q++) {
				int groupSize = flushGroups.get(k).size();
				for (int i = 0; i < checkHint.size(); i++) {

					if (checkHint.get(i).getCode().equals(flushGroups.get(k).get(q).getCode())) {
						Logger.debug(">>> Flush Perform >>> ");
						matchedCount++;
						if (matchedCount == groupSize) {
							Collections.sort(selectedCards, new ByRankDescending());
							isFlush = true;
							break grouploop12;

						}
					}
				}
			}
		}
		forAKindloop:
		for (int k = 0; k < forAKindGroups.size(); k++) {
			int matchedCount = 0;
			for (int q = 0; q < forAKindGroups.get(k).size(); q++) {
				int groupSize = forAKindGroups.get(k).size();
				for (int i = 0; i < checkHint.size(); i++) {

					if (checkHint.get(i).getCode().equals(forAKindGroups.get(k).get(q).getCode())) {
						Logger.debug(">>> Straight Perform >>> ");
						matchedCount++;
						if (matchedCount == groupSize) {
							System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
							Collections.sort(selectedCards, new ValueDescComparator());
							isFourOfAKind = true;
							break forAKindloop;

						}
					}
				}
			}
		}
		fullHouseloop12:
		for (int k = 0; k < fullHouseGroups.size(); k++) {
			int matchedCount = 0;
			for (int q = 0; q < fullHouseGroups.get(k).size(); q++) {
				int groupSize = fullHouseGroups.get(k).size();
				for (int i = 0; i < checkHint.size(); i++) {

					if (checkHint.get(i).getCode().equals(fullHouseGroups.get(k).get(q).getCode())) {
						Logger.debug(">>> FullHouse Perform >>> ");
						matchedCount++;
						if (matchedCount == groupSize) {
							isFullHouse = true;
							break fullHouseloop12;
						}
					}
				}
			}
		}
		// A straight flush returns straight away after enabling the play button. Both exits call
		// enablePlayButton(), so it always runs once per check.
		for (int k = 0; k < straightFlushGroups.size(); k++) {
			int matchedCount = 0;
			for (int q = 0; q < straightFlushGroups.get(k).size(); q++) {
				int groupSize = straightFlushGroups.get(k).size();
				for (int i = 0; i < checkHint.size(); i++) {

					if (checkHint.get(i).getCode().equals(straightFlushGroups.get(k).get(q).getCode())) {
						Logger.debug(">>> StraightFlush Perform >>> ");
						matchedCount++;
						if (matchedCount == groupSize) {
							System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
							Collections.sort(selectedCards, new ValueDescComparator());

							isStraightFlush = true;
							enablePlayButton();

							return;
						}
					}
				}
			}
		}

		enablePlayButton();
	}

	static void selectBidderTwo(PlayingScreen screen) {
		screen.advanceTurn(2);
	}

	/**
	 * Same detection as detectHandType, but without the per-group size logging and without the
	 * legacy-sort property before the straight sort.
	 */
	private void detectHandTypeQuiet() {

		showTipsHint();
		Logger.debug(">>> CheckCards >>> "+checkHint);
		straightGrouploop:
		for (int k = 0; k < straightGroups.size(); k++) {
			int matchedCount = 0;
			for (int q = 0; q < straightGroups.get(k).size(); q++) {
				int groupSize = straightGroups.get(k).size();
				for (int i = 0; i < checkHint.size(); i++) {

					if (checkHint.get(i).getCode().equals(straightGroups.get(k).get(q).getCode())) {
						Logger.debug(">>> Straight Perform >>> ");
						matchedCount++;
						if (matchedCount == groupSize) {

							Collections.sort(selectedCards, new ValueDescComparator());
							isStraight = true;
							break straightGrouploop;

						}
					}
				}
			}

		}

		grouploop2:
		for (int k = 0; k < flushGroups.size(); k++) {
			int matchedCount = 0;
			for (int q = 0; q < flushGroups.get(k).size(); q++) {
				int groupSize = flushGroups.get(k).size();
				for (int i = 0; i < checkHint.size(); i++) {

					if (checkHint.get(i).getCode().equals(flushGroups.get(k).get(q).getCode())) {
						Logger.debug(">>> Flush Perform >>> ");
						matchedCount++;
						if (matchedCount == groupSize) {
							Collections.sort(selectedCards, new ByRankDescending());
							isFlush = true;
							break grouploop2;

						}
					}
				}
			}
		}
		forAKindloop:
		for (int k = 0; k < forAKindGroups.size(); k++) {
			int matchedCount = 0;
			for (int q = 0; q < forAKindGroups.get(k).size(); q++) {
				int groupSize = forAKindGroups.get(k).size();
				for (int i = 0; i < checkHint.size(); i++) {

					if (checkHint.get(i).getCode().equals(forAKindGroups.get(k).get(q).getCode())) {
						Logger.debug(">>> Straight Perform >>> ");
						matchedCount++;
						if (matchedCount == groupSize) {
							System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
							Collections.sort(selectedCards, new ValueDescComparator());
							isFourOfAKind = true;
							break forAKindloop;

						}
					}
				}
			}
		}
		fullHouseloop2:
		for (int k = 0; k < fullHouseGroups.size(); k++) {
			int matchedCount = 0;
			for (int q = 0; q < fullHouseGroups.get(k).size(); q++) {
				int groupSize = fullHouseGroups.get(k).size();
				for (int i = 0; i < checkHint.size(); i++) {

					if (checkHint.get(i).getCode().equals(fullHouseGroups.get(k).get(q).getCode())) {
						Logger.debug(">>> FullHouse Perform >>> ");
						matchedCount++;
						if (matchedCount == groupSize) {
							isFullHouse = true;
							break fullHouseloop2;
						}
					}
				}
			}
		}
		for (int k = 0; k < straightFlushGroups.size(); k++) {
			int matchedCount = 0;
			for (int q = 0; q < straightFlushGroups.get(k).size(); q++) {
				int groupSize = straightFlushGroups.get(k).size();
				for (int i = 0; i < checkHint.size(); i++) {

					if (checkHint.get(i).getCode().equals(straightFlushGroups.get(k).get(q).getCode())) {
						Logger.debug(">>> StraightFlush Perform >>> ");
						matchedCount++;
						if (matchedCount == groupSize) {
							System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
							Collections.sort(selectedCards, new ValueDescComparator());

							isStraightFlush = true;
							enablePlayButton();

							return;
						}
					}
				}
			}
		}

		enablePlayButton();
	}

	// Lays the thrown cards out in the spread area and, after the player's own throw, ends the turn
	static void spreadThrownCards(PlayingScreen screen) {
		screen.bottomThrownArea.removeAllViews();
		screen.bottomLayout.removeAllViews();
		Logger.debug("<<<<<< bottomSpread pairCrads: " + screen.selectedCards);
		Logger.debug("<<<<<< bottomSpread 3333: " + screen.bottomThrown.size());
		for (int l = 0; l < screen.bottomThrown.size(); l++) {
			// Reuses bottomCardViews as sized in showBottomCards, so bottomThrown must not have
			// grown since then or the index overruns the array.
			screen.bottomCardViews[l] = new ImageView(screen);
			int mWidth = screen.screenInfo.designHeight * 80 / 1280;
			int mHeight = (mWidth * 100) / 80;
			LinearLayout.LayoutParams params;
			if (l == 0) {
				Logger.debug("<<<<<< bottomSpread 2222: ");
				params = new LinearLayout.LayoutParams(mWidth, mHeight);
			} else {
				Logger.debug("<<<<<< bottomSpread 4444: ");
				params = new LinearLayout.LayoutParams(mWidth, mHeight);
				params.leftMargin = -(screen.screenInfo.designHeight * 40 / 1280);
			}
			screen.bottomCardViews[l].setLayoutParams(params);
			for (int c = 0; c < screen.cardNames.length; c++) {
				if (screen.bottomThrown.get(l).getCode().equals(screen.cardNames[c])) {
					screen.bottomCardViews[l].setBackgroundResource(screen.cardImageIds[c]);
					screen.bottomThrownArea.addView(screen.bottomCardViews[l]);
					Logger.debug("<<<<<< bottomSpread 5555: " + screen.bottomThrownArea);
				}
			}
			Logger.debug("<<<< bottomSpread CARD ADDED: ");
		}
		// Only the player's own throw ends the turn. It hides the action buttons and disables
		// every card view up to the remaining hand size, so cardViews2 must hold at least
		// myCards.size() entries.
		if (screen.isMyTurn) {
			screen.isMyTurn = false;
			screen.myTurn = false;
			screen.bottomThrownArea.setVisibility(View.VISIBLE);
			screen.bottomThrownArea.bringToFront();
			screen.actionLayout.setVisibility(View.GONE);
			screen.buttonLayout.setVisibility(View.GONE);
			try {
				screen.myCardCountText.setText("" + screen.myCards.size());
				screen.bottomCardsLeft = screen.myCards.size();
			} catch (Exception e) {
				e.printStackTrace();
			}
			for (int i = 0; i < screen.myCards.size(); i++) {
				screen.cardViews2[i].setColorFilter(screen.highlightColor);
				screen.cardViews2[i].setEnabled(false);
				screen.cardViews2[i].setClickable(false);
			}
			screen.redrawCards();
			screen.tableFrame.invalidate();
			System.out.println("_My turn ends......");
			// An empty hand ends the round; otherwise play passes on through advanceTurn(2).
			if (screen.myCards.size() <= 0) {
				screen.scheduleRoundEnd();
			} else {
				screen.advanceTurn(2);
			}
		}
		// Fires at nine tenths of animationDelay using long division. For example, 1000 gives 1000
		// - 100 = 900 ms, and 5 gives 5 - 0 = 5 ms.
		new Handler().postDelayed(new AfterSpreadRunnable(screen), screen.animationDelay - screen.animationDelay / 10L);
	}

	/**
	 * Parses "code-value", for example "K-2" into code "K" and value 2. A missing dash or a
	 * non-numeric value is caught, and the method returns null, so callers must handle null.
	 */
	private static Card parseCard(String id) {
		Card info = new Card();
		Logger.debug(">>>> String Crads "+id);
		try {
			String[] parts = id.split("-");
			Logger.debug(">>>> String 111 "+parts[0]+"...... "+parts[1]);
			info.code = parts[0];
			info.suit = parts[0];
			Logger.debug(">>>> String Crads22221 "+info.toString());
			info.value = Integer.parseInt(parts[1]);
			info.rank = info.value;
			Logger.debug(">>>> String Crads11111 "+info.toString());
			return info;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


    // Picks the cards the robot plays: a free lead when nothing is on the table,
    // otherwise a combination of the same kind that beats the cards on the table.
    private ArrayList<Card> chooseRobotCards(ArrayList<Card> lastPlayedCards) {
        Logger.log(">>>>>> UttarCradsNew >>>> " + this.hand);
        ArrayList<Card> finalThrowArray = new ArrayList<>();
        // Every candidate below is computed up front, whichever branch is taken later. An empty
        // list means the analyzer found no such play.
        ArrayList<Card> straightThrowArray = analyzer.pickStraight(lastPlayedCards);
        ArrayList<Card> flushThrowArray = analyzer.pickFlush(lastPlayedCards);

        // The collect methods fill fields on the analyzer instead of returning a list. Each field
        // must be read right after its own call, before another call can refill it.
        analyzer.findStraightFlushes(lastPlayedCards);
        ArrayList<Card> straightFlushThrowArray = new ArrayList<>();
        if (analyzer.sameSuitGroups.size() > 0) {
            // Only the first group found is kept as the candidate of each kind.
            straightFlushThrowArray.addAll(analyzer.sameSuitGroups.get(0));
        }
        Logger.logResult(">>> ReturnData finalStraightFlushThrowArray >>> " + straightFlushThrowArray);

        analyzer.findFullHouses(lastPlayedCards);
        ArrayList<Card> fullHouseThrowArray = new ArrayList<>();
        if (analyzer.fullHouses.size() > 0) {
            fullHouseThrowArray.addAll(analyzer.fullHouses.get(0));
        }
        Logger.logResult(">>> ReturnData finalFullHouseThrowArray >>> " + fullHouseThrowArray);

        ArrayList<Card> fourOfAKindThrowArray = analyzer.findFourOfAKind(lastPlayedCards);

        analyzer.findTriples(lastPlayedCards);
        ArrayList<Card> tripleThrowArray = new ArrayList<>();
        if (analyzer.tripleGroups.size() > 0) {
            tripleThrowArray.addAll(analyzer.tripleGroups.get(0));
        }

        Logger.logResult(">>> 33 finalTrpleThrowArray >>> " + tripleThrowArray);

        analyzer.findPairs(lastPlayedCards);
        ArrayList<Card> pairThrowArray = new ArrayList<>();
        if (analyzer.pairGroups.size() > 0) {
            pairThrowArray.addAll(analyzer.pairGroups.get(0));
        }
        Logger.logResult(">>> 22 finalpairThrowArray >>> " + pairThrowArray);


        Logger.log(">>>>>> VV fullHouse 111 >>>> " + fullHouseThrowArray);
        Logger.log(">>>>>> VV straight 111 >>>> " + straightThrowArray);
        Logger.log(">>>>>> VV straightFlush 111 >>>> " + straightFlushThrowArray);
        Logger.log(">>>>>> VV Flush 111 >>>> " + flushThrowArray);
        Logger.log(">>>>>> VV ForAKind 111 >>>> " + fourOfAKindThrowArray);

        // Branches on the size of this.hand, not on lastPlayedCards. A size of 1, 2, 3 or 5 picks
        // the kind to match. Any other non-zero size (4, or more than 5) matches no branch, so the
        // empty finalThrowArray is returned.
        if (this.hand.size() > 0) {

            if (this.hand.size() == 1) {

                // Clears every five-card kind in the stored preferences, so a kind from an earlier
                // round is not carried into a single-card play.
                PreferenceManager.setStraight(false);
                PreferenceManager.setStraightFlush(false);
                PreferenceManager.setForAKind(false);
                PreferenceManager.setFlush(false);
                PreferenceManager.setFullHouse(false);
                Logger.log(">>>>>> single Card if perform >>>> ");
                finalThrowArray = CardCombinationFinder.pickSingleBeater(lastPlayedCards, this.hand);

            } else if (this.hand.size() == 2) {

                PreferenceManager.setStraight(false);
                PreferenceManager.setStraightFlush(false);
                PreferenceManager.setForAKind(false);
                PreferenceManager.setFlush(false);
                PreferenceManager.setFullHouse(false);
                Logger.log(">>>>>> pair Card if perform >>>> ");
                analyzer.findBeatingPairs(lastPlayedCards, this.hand);
                ArrayList<Card> robotPairCards = new ArrayList<>();
                // beatingPairs holds cards, not groups. Entries 0 and 1 are taken as one pair,
                // which needs at least two entries whenever the list is non-empty.
                if (analyzer.beatingPairs.size() > 0) {
                    robotPairCards.add(analyzer.beatingPairs.get(0));
                    robotPairCards.add(analyzer.beatingPairs.get(1));
                }
                Logger.logResult(">>> ReturnData robotPairCards >>> " + robotPairCards);
                finalThrowArray = robotPairCards;

            } else if (this.hand.size() == 3) {

                PreferenceManager.setStraight(false);
                PreferenceManager.setStraightFlush(false);
                PreferenceManager.setForAKind(false);
                PreferenceManager.setFlush(false);
                PreferenceManager.setFullHouse(false);
                Logger.log(">>>>>> Triple Card if perform >>>> ");
                analyzer.findBeatingTriples(lastPlayedCards, this.hand);
                ArrayList<Card> robotPairCards = new ArrayList<>();
                // Same rule as for pairs: entries 0 to 2 are taken as one triple.
                if (analyzer.beatingTriples.size() > 0) {
                    robotPairCards.add(analyzer.beatingTriples.get(0));
                    robotPairCards.add(analyzer.beatingTriples.get(1));
                    robotPairCards.add(analyzer.beatingTriples.get(2));
                }
                Logger.logResult(">>> ReturnData robotPairCards Triple>>> " + robotPairCards);
                finalThrowArray = robotPairCards;

            } else if (this.hand.size() == 5) {

                // The five-card branch follows the isX fields left by the last five-card play. The
                // same kind is tried first, then other kinds in the order written. If nothing
                // applies, control falls through and the method returns an empty list.
                if (this.isStraight) {

                    ArrayList<Card> straightFlushResponseList = analyzer.findBeatingStraight(lastPlayedCards, this.hand);
                    Logger.log(">>>>>> VV Five Cards isStraight if perform >>>> ");
                    if (straightFlushResponseList.size() > 0) {

                        // Fields and preferences are set together on every five-card return, so
                        // the in-memory kind and the stored kind always name the same combination.
                        this.isStraight = true;
                        this.isFlush = false;
                        this.isFullHouse = false;
                        this.isFourOfAKind = false;
                        this.isStraightFlush = false;

                        Logger.log(">>>>>> VV StraightNew 222 >>>> " + straightFlushResponseList);
                        PreferenceManager.setStraight(true);
                        PreferenceManager.setStraightFlush(false);
                        PreferenceManager.setForAKind(false);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(false);
                        return straightFlushResponseList;


                    } else if (flushThrowArray.size() > 0) {
                        this.isStraight = false;
                        this.isFlush = true;
                        this.isFullHouse = false;
                        this.isFourOfAKind = false;
                        this.isStraightFlush = false;
                        Logger.log(">>>>>> VV Flush 222 >>>> " + flushThrowArray);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(false);
                        PreferenceManager.setForAKind(false);
                        PreferenceManager.setFlush(true);
                        PreferenceManager.setFullHouse(false);
                        return flushThrowArray;

                    } else if (fourOfAKindThrowArray.size() > 0) {
                        this.isStraight = false;
                        this.isFlush = false;
                        this.isFullHouse = false;
                        this.isFourOfAKind = true;
                        this.isStraightFlush = false;
                        Logger.log(">>>>>> VV ForAKind 222 >>>> " + fourOfAKindThrowArray);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(false);
                        PreferenceManager.setForAKind(true);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(false);
                        return fourOfAKindThrowArray;

                    } else if (fullHouseThrowArray.size() > 0) {
                        this.isStraight = false;
                        this.isFlush = false;
                        this.isFullHouse = true;
                        this.isFourOfAKind = false;
                        this.isStraightFlush = false;
                        Logger.log(">>>>>> VV fullHouse 222 >>>> " + fullHouseThrowArray);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(false);
                        PreferenceManager.setForAKind(false);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(true);
                        return fullHouseThrowArray;

                    } else if (straightFlushThrowArray.size() > 0) {
                        this.isStraight = false;
                        this.isFlush = false;
                        this.isFullHouse = false;
                        this.isFourOfAKind = false;
                        this.isStraightFlush = true;
                        Logger.log(">>>>>> VV straightFlush 222 >>>> " + straightFlushThrowArray);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(true);
                        PreferenceManager.setForAKind(false);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(false);
                        return straightFlushThrowArray;

                    }

                } else if (this.isFlush) {

                    Logger.log(">>>>>> VV Five Cards isFlush  perform >>>> ");
                    // findFlushBeater takes the hand as well as the table cards, unlike the
                    // up-front candidates, which use only the table cards.
                    ArrayList<Card> flush = analyzer.findBeatingFlush(lastPlayedCards, this.hand);


                    Logger.log(">>>>>> VV Flushnew 333111 >>>> " + flush);
                    if (flush.size() > 0) {

                        this.isStraight = false;
                        this.isFlush = true;
                        this.isFullHouse = false;
                        this.isFourOfAKind = false;
                        this.isStraightFlush = false;

                        Logger.log(">>>>>> VV Flush 333 >>>> " + flush);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(false);
                        PreferenceManager.setForAKind(false);
                        PreferenceManager.setFlush(true);
                        PreferenceManager.setFullHouse(false);
                        return flush;

                    } else if (fourOfAKindThrowArray.size() > 0) {
                        this.isStraight = false;
                        this.isFlush = false;
                        this.isFullHouse = false;
                        this.isFourOfAKind = true;
                        this.isStraightFlush = false;
                        Logger.log(">>>>>> VV ForAKind 333 >>>> " + fourOfAKindThrowArray);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(false);
                        PreferenceManager.setForAKind(true);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(false);
                        return fourOfAKindThrowArray;

                    } else if (fullHouseThrowArray.size() > 0) {
                        this.isStraight = false;
                        this.isFlush = false;
                        this.isFullHouse = true;
                        this.isFourOfAKind = false;
                        this.isStraightFlush = false;
                        Logger.log(">>>>>> VV fullHouse 333 >>>> " + fullHouseThrowArray);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(false);
                        PreferenceManager.setForAKind(false);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(true);
                        return fullHouseThrowArray;

                    } else if (straightFlushThrowArray.size() > 0) {
                        this.isStraight = false;
                        this.isFlush = false;
                        this.isFullHouse = false;
                        this.isFourOfAKind = false;
                        this.isStraightFlush = true;
                        Logger.log(">>>>>> VV straightFlush 333 >>>> " + straightFlushThrowArray);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(true);
                        PreferenceManager.setForAKind(false);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(false);
                        return straightFlushThrowArray;

                    }
                } else if (this.isFullHouse) {

                    Logger.log(">>>>>> VV Five Cards isFullHouse  perform >>>> ");
                    // In this branch a straight and a flush are not tried as fallbacks. Only a
                    // four of a kind or a straight flush can follow.
                    ArrayList<Card> fullHouse = analyzer.findBeatingFullHouse(lastPlayedCards, this.hand);
                    Logger.log(">>>>>> VV fullHouse 555 >>>> " + fullHouse);
                    if (fullHouse.size() > 0) {

                        this.isStraight = false;
                        this.isFlush = false;
                        this.isFullHouse = true;
                        this.isFourOfAKind = false;
                        this.isStraightFlush = false;

                        Logger.log(">>>>>> VV fullHouse 555 >>>> " + fullHouse);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(false);
                        PreferenceManager.setForAKind(false);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(true);

                        return fullHouse;

                    } else if (fourOfAKindThrowArray.size() > 0) {
                        this.isStraight = false;
                        this.isFlush = false;
                        this.isFullHouse = false;
                        this.isFourOfAKind = true;
                        this.isStraightFlush = false;
                        Logger.log(">>>>>> VV ForAKind 333 >>>> " + fourOfAKindThrowArray);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(false);
                        PreferenceManager.setForAKind(true);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(false);
                        return fourOfAKindThrowArray;

                    } else if (straightFlushThrowArray.size() > 0) {
                        this.isStraight = false;
                        this.isFlush = false;
                        this.isFullHouse = false;
                        this.isFourOfAKind = false;
                        this.isStraightFlush = true;
                        Logger.log(">>>>>> VV straightFlush 555 >>>> " + straightFlushThrowArray);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(true);
                        PreferenceManager.setForAKind(false);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(false);
                        return straightFlushThrowArray;

                    }
                } else if (this.isFourOfAKind) {

                    Logger.log(">>>>>> VV Five Cards isForAkind  perform >>>> ");
                    // findFourOfAKindPlay is used here. The up-front fallback candidate comes from
                    // findFourOfAKindPlayAlt.
                    ArrayList<Card> fourOfAKind = analyzer.findBeatingFourOfAKind(lastPlayedCards, this.hand);
                    Logger.log(">>>>>> VV ForAKind 444000 >>>> " + fourOfAKind);
                    if (fourOfAKind.size() > 0) {

                        this.isStraight = false;
                        this.isFlush = false;
                        this.isFullHouse = false;
                        this.isFourOfAKind = true;
                        this.isStraightFlush = false;

                        Logger.log(">>>>>> VV ForAKind 444 >>>> " + fourOfAKind);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(false);
                        PreferenceManager.setForAKind(true);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(false);
                        return fourOfAKind;

                    } else if (straightFlushThrowArray.size() > 0) {
                        this.isStraight = false;
                        this.isFlush = false;
                        this.isFullHouse = false;
                        this.isFourOfAKind = false;
                        this.isStraightFlush = true;
                        Logger.log(">>>>>> VV straightFlush 444 >>>> " + straightFlushThrowArray);
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(true);
                        PreferenceManager.setForAKind(false);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(false);
                        return straightFlushThrowArray;

                    }

                } else if (this.isStraightFlush) {

                    Logger.log(">>>>>> VV Five Cards isStraightFlush  perform >>>> ");

                    // If no straight flush beats the table, no fallback is tried and an empty list
                    // is returned.
                    ArrayList<Card> straightFlush = analyzer.findBeatingStraightFlush(lastPlayedCards, this.hand);
                    Logger.log(">>>>>> VV straightflushNew 666 >>>> " + straightFlush);
                    if (straightFlush.size() > 0) {

                        this.isStraight = false;
                        this.isFlush = false;
                        this.isFullHouse = false;
                        this.isFourOfAKind = false;
                        this.isStraightFlush = true;
                        PreferenceManager.setStraight(false);
                        PreferenceManager.setStraightFlush(true);
                        PreferenceManager.setForAKind(false);
                        PreferenceManager.setFlush(false);
                        PreferenceManager.setFullHouse(false);
                        return straightFlush;

                    }


                }


            }

            // Reached by the 1-, 2- and 3-card branches, and by any five-card branch that found
            // nothing. An empty list means no cards are played.
            Logger.log(">>>>>> CardsssssNew...11 >>>> " + finalThrowArray + ">>>> sizeeeee >>> " + finalThrowArray.size());

            return finalThrowArray;

        } else {
            // Reached when this.hand is empty. Candidates are tried in the order straight flush,
            // four of a kind, full house, flush, straight, triple, pair, then a single card.
            Logger.log(">>>>>> if perform >>>> ");

            if (straightFlushThrowArray.size() > 0) {

                this.isStraight = false;
                this.isFlush = false;
                this.isFullHouse = false;
                this.isFourOfAKind = false;
                this.isStraightFlush = true;

                Logger.log(">>>>>> straightFlush perform >>>> ");
                PreferenceManager.setStraightFlush(this.isStraightFlush);
                PreferenceManager.setForAKind(false);
                PreferenceManager.setStraight(false);
                PreferenceManager.setFlush(false);
                PreferenceManager.setFullHouse(false);

                return straightFlushThrowArray;

            } else if (fourOfAKindThrowArray.size() > 0) {

                this.isStraight = false;
                this.isFlush = false;
                this.isFullHouse = false;
                this.isFourOfAKind = true;
                this.isStraightFlush = false;

                Logger.log(">>>>>> ForAKind perform >>>> ");
                PreferenceManager.setForAKind(this.isFourOfAKind);
                PreferenceManager.setStraightFlush(false);
                PreferenceManager.setStraight(false);
                PreferenceManager.setFlush(false);
                PreferenceManager.setFullHouse(false);
                return fourOfAKindThrowArray;

            } else if (fullHouseThrowArray.size() > 0) {

                this.isStraight = false;
                this.isFlush = false;
                this.isFullHouse = true;
                this.isFourOfAKind = false;
                this.isStraightFlush = false;

                Logger.log(">>>>>> fullHouse perform >>>> ");
                PreferenceManager.setFullHouse(true);
                PreferenceManager.setStraightFlush(false);
                PreferenceManager.setForAKind(false);
                PreferenceManager.setStraight(false);
                PreferenceManager.setFlush(false);
                return fullHouseThrowArray;

            } else if (flushThrowArray.size() > 0) {

                this.isStraight = false;
                this.isFlush = true;
                this.isFullHouse = false;
                this.isFourOfAKind = false;
                this.isStraightFlush = false;

                Logger.log(">>>>>> Flush perform >>>> ");
                PreferenceManager.setFlush(true);
                PreferenceManager.setStraightFlush(false);
                PreferenceManager.setForAKind(false);
                PreferenceManager.setStraight(false);
                PreferenceManager.setFullHouse(false);
                return flushThrowArray;

            } else if (straightThrowArray.size() > 0) {

                Logger.log(">>>>>> straight perform >>>> ");

                this.isStraight = true;
                this.isFlush = false;
                this.isFullHouse = false;
                this.isFourOfAKind = false;
                this.isStraightFlush = false;

                PreferenceManager.setStraight(true);
                PreferenceManager.setStraightFlush(false);
                PreferenceManager.setForAKind(false);
                PreferenceManager.setFlush(false);
                PreferenceManager.setFullHouse(false);
                return straightThrowArray;

            } else if (tripleThrowArray.size() > 0) {
                Logger.log(">>>>>> ThreeAKind perform >>>> ");
                PreferenceManager.setStraight(false);
                PreferenceManager.setStraightFlush(false);
                PreferenceManager.setForAKind(false);
                PreferenceManager.setFlush(false);
                PreferenceManager.setFullHouse(false);
                return tripleThrowArray;


            } else if (pairThrowArray.size() > 0) {
                PreferenceManager.setStraight(false);
                PreferenceManager.setStraightFlush(false);
                PreferenceManager.setForAKind(false);
                PreferenceManager.setFlush(false);
                PreferenceManager.setFullHouse(false);
                Logger.log(">>>>>> Pair perform >>>> ");

                return pairThrowArray;
            } else {

                Logger.log(">>>>>> one perform >>>> ");
                PreferenceManager.setStraight(false);
                PreferenceManager.setStraightFlush(false);
                PreferenceManager.setForAKind(false);
                PreferenceManager.setFlush(false);
                PreferenceManager.setFullHouse(false);
                finalThrowArray = new ArrayList<>();
                // The last fallback plays the first card of lastPlayedCards. It throws
                // IndexOutOfBoundsException if that list is empty.
                finalThrowArray.add(lastPlayedCards.get(0));
                return finalThrowArray;

            }
        }
    }

	public final class CardRankComparator implements Comparator {

		public final int compare(Object o, Object o1) {
			com.utils.Card card = (com.utils.Card) o;
			com.utils.Card card1 = (com.utils.Card) o1;
			int i = card.getSortValue();
			int j = card1.getSortValue();
			return Integer.valueOf(i).compareTo(Integer.valueOf(j));
		}
	}

	/**
	 * Runs one seat's turn. Seats go 2, 3, 4 and then 1. Seats 2 to 4 are robots that play or pass
	 * after a 1000 ms delay, and seat 1 hands control to the user.
	 */
	private void playTurn(final int turn) {
		Logger.debug(">>>>>>===turn of === seat Number ====== " + turn + "=======");
		if (turn == 2) {
			if (bottomPass.getVisibility() == View.VISIBLE) {
				bottomPass.setVisibility(View.GONE);
			}
			highlightPlayer(cardSlot18);
			Logger.debug(">>> Right Turn >>>>");
			Logger.debug(">>>> UttarCards bottom >>>> " + hand);
			rightPanel.removeAllViews();
			rightCards.clear();
			rightPanel.setVisibility(View.GONE);
			Logger.debug(">>>> RightThrown >>>> " + groupCards1);
			// Takes the cards already shown for this seat out of hand. Setting k to -1 restarts
			// the inner scan after each removal, so shifted elements are not skipped and every
			// equal copy is removed.
			if (hand.size() > 0 && groupCards1.size() > 0) {
				Logger.debug(">>>> sdcfgvkfvflvugfiug >>> ");
				for (int i = 0; i < groupCards1.size(); i++) {
					for (int k = 0; k < hand.size(); k++) {
						if (groupCards1.get(i).equals(hand.get(k))) {
							hand.remove(k);
							k = -1;
						}
					}
				}
			}

			// An empty result means this robot passes. Any other size is the combination it
			// throws.
			ArrayList cards = chooseRobotCards(rightCards2);
			// An A-5-4-3-2 straight is reordered with the ace low
			if (cards.size() == 5) {
				int one = ((Card) cards.get(0)).value;
				int two = ((Card) cards.get(1)).value;
				int three = ((Card) cards.get(2)).value;
				int four = ((Card) cards.get(3)).value;
				// Only the exact descending order 14,5,4,3,2 is re-sorted by sort value. Other
				// five-card plays keep the order chooseRobotCards returned.
				int five = ((Card) cards.get(4)).value;
				if (one == 14 && two == 5 && three == 4 && four == 3
						&& five == 2) {
					Collections.sort(cards, new CardRankComparator());
				}
			}

			Logger.debug(">>>> cardtothrow 2222 >>>> " + cards);
			if (cards.size() > 0) {
				// hand is cleared as soon as the robot commits to a play. The delayed runnable
				// throws the captured cards list, not hand.
				hand.clear();
				Logger.debug(">>>>>>>>> Current-Color= " + currentColor
						+ " and thrown-full  = " + cards);
				try {
					// The 1000 ms delay spaces robot moves out on screen. Passing to the next seat
					// happens inside the throw path, not here.
					PlayingScreen.handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							PlayingScreen.throwRightCards(PlayingScreen.this, cards);
							if (autoMode == true) {
								PlayingScreen.showRightCards(PlayingScreen.this);
							}
						}

					}, 1000L);

				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				messageText.setVisibility(View.VISIBLE);
				rightPanel.setVisibility(View.GONE);

				try {
					PlayingScreen.handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							if (autoMode == true) {
								PlayingScreen.showRightCards(PlayingScreen.this);
							}
							playTurn(3);
						}

					}, 1000L);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else if (turn == 3) {
			// Hides seat 2's pass label, which was left visible by its pass path.
			if (messageText.getVisibility() == View.VISIBLE) {
				messageText.setVisibility(View.GONE);
			}

			Logger.debug(">>> Top Turn >>>>");
			Logger.debug(">>>> UttarCards Right >>>> " + hand);
			highlightPlayer(cardSlot20);
			bottomPanel.removeAllViews();
			topSpreadCards.clear();
			bottomPanel.setVisibility(View.GONE);
			if (hand.size() > 0 && groupCards2.size() > 0) {
				Logger.debug(">>>> sdcfgvkfvflvugfiug >>> ");
				for (int i = 0; i < groupCards2.size(); i++) {
					for (int k = 0; k < hand.size(); k++) {
						if (groupCards2.get(i).equals(hand.get(k))) {
							hand.remove(k);
							k = -1;
						}
					}
				}
			}

			ArrayList cards = chooseRobotCards(topHand);
			if (cards.size() == 5) {
				int one = ((Card) cards.get(0)).value;
				int two = ((Card) cards.get(1)).value;
				int three = ((Card) cards.get(2)).value;
				int four = ((Card) cards.get(3)).value;
				int five = ((Card) cards.get(4)).value;
				if (one == 14 && two == 5 && three == 4 && four == 3
						&& five == 2) {
					Collections.sort(cards, new CardRankComparator());
				}
			}

			if (cards.size() > 0) {
				hand.clear();
				Logger.debug(">>>>>>>>> Current-Color= " + currentColor
						+ " and thrown-full  = " + cards);
				try {
					PlayingScreen.handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							try {
								PlayingScreen.throwTopCards(PlayingScreen.this, cards);
								if (autoMode == true) {
									PlayingScreen.showTopHand(PlayingScreen.this);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

					}, 1000L);

				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				// roundText serves as seat 3's pass label and is hidden again when seat 4 starts.
				roundText.setVisibility(View.VISIBLE);
				bottomPanel.setVisibility(View.GONE);

				try {
					PlayingScreen.handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							try {
								if (autoMode == true) {
									PlayingScreen.showTopHand(PlayingScreen.this);
								}

								playTurn(4);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

					}, 1000L);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else if (turn == 4) {
			// Hides seat 3's pass label from its pass path.
			if (roundText.getVisibility() == View.VISIBLE) {
				roundText.setVisibility(View.GONE);
			}
			Logger.debug(">>> Left Turn >>>>");
			Logger.debug(">>>> UttarCards Top >>>> " + hand);
			highlightPlayer(cardSlot21);
			cardRowLayout.setVisibility(View.GONE);
			cardRowLayout.removeAllViews();
			displayCards.clear();
			if (hand.size() > 0 && groupCards3.size() > 0) {
				Logger.debug(">>>> sdcfgvkfvflvugfiug >>> ");
				for (int i = 0; i < groupCards3.size(); i++) {
					for (int k = 0; k < hand.size(); k++) {
						if (groupCards3.get(i).equals(hand.get(k))) {
							hand.remove(k);
							k = -1;
						}
					}
				}
			}

			ArrayList cards = chooseRobotCards(handCards);
			if (cards.size() == 5) {
				int one = ((Card) cards.get(0)).value;
				int two = ((Card) cards.get(1)).value;
				int three = ((Card) cards.get(2)).value;
				int four = ((Card) cards.get(3)).value;
				int five = ((Card) cards.get(4)).value;
				if (one == 14 && two == 5 && three == 4 && four == 3
						&& five == 2) {
					Collections.sort(cards, new CardRankComparator());
				}
			}

			if (cards.size() > 0) {
				hand.clear();
				Logger.debug(">>>>>>>>> Current-Color= " + currentColor
						+ " and thrown-full  = " + cards);
				try {
					PlayingScreen.handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							PlayingScreen.throwLeftCards(PlayingScreen.this, cards);
							if (autoMode == true) {
								PlayingScreen.showThrownCards(PlayingScreen.this);
							}
						}

					}, 1000L);

				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// On a pass by seat 4, play returns to seat 1. leftLayout is shown only after
				// playTurn(1) has reset the user's state.
				leftPass.setVisibility(View.VISIBLE);
				cardRowLayout.setVisibility(View.GONE);

				try {
					PlayingScreen.handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							try {
								if (autoMode == true) {
									PlayingScreen.showThrownCards(PlayingScreen.this);
								}
								playTurn(1);
								leftLayout.setVisibility(View.VISIBLE);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

					}, 1000L);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		} else if (turn == 1) {
			// Hides seat 4's pass label from its pass path.
			if (leftPass.getVisibility() == View.VISIBLE) {
				leftPass.setVisibility(View.GONE);
			}
			Logger.debug(">>> Bottom Turn >>>>");
			Logger.debug(">>>> UttarCards Left >>>> " + hand);
			Logger.debug(">>>> UttarCards Left Size >>>> " + hand.size());
			vibrateIfEnabled();
			// Profile.uiHandler may be null, so message 2009 is only sent when a handler exists.
			if (Profile.uiHandler != null)
				Profile.uiHandler.sendEmptyMessage(2009);
			highlightPlayer(bottomBackImage);
			bottomThrownArea.removeAllViews();
			bottomThrown.clear();
			bottomThrownArea.setVisibility(View.GONE);
			backImage.setVisibility(View.GONE);
			backRalravikImage.setVisibility(View.GONE);
			actionLayout.setVisibility(View.GONE);
			pairButton.setVisibility(View.GONE);
			tripleButton.setVisibility(View.GONE);
			fourOfAKindComboButton.setVisibility(View.GONE);
			flushComboButton.setVisibility(View.GONE);
			fullHouseComboButton.setVisibility(View.GONE);
			straightFlushButton.setVisibility(View.GONE);
			straightButton.setVisibility(View.GONE);
			// At the start of the user's turn, playButton is disabled while tipsButton is
			// enabled. The selection checks below decide when playButton becomes usable.
			playButton.setEnabled(false);
			playButton.setClickable(false);
			playButton.setBackgroundResource(R.drawable.playdisable);
			tipsButton.setEnabled(true);
			tipsButton.setClickable(true);
			tipsButton.setBackgroundResource(R.drawable.btn);
			// Resets the per-turn counters and hint indexes, so hints and combination cycling
			// start fresh on every user turn.
			currentIndex = 1;
			myTurn = true;
			hasPassed = false;
			firstCardIndex = 0;
			straightHintIndex = 0;
			flushHintIndex = 0;
			lastTurnCount = 0;
			fullHouseHintIndex = 0;
			straightFlushHintIndex = 0;
			singleHintIndex = 0;
			lastPlayedCards.clear();
			groupLists2.clear();
			tipsHintIndex = 0;
			pairHintIndex = 0;
			tripleHintIndex = 0;
			extraCounterThree = 0;
			extraCounterOne = 0;
			extraCounterTwo = 0;
			clubFlushStart = 0;
			Logger.debug(">>>> ThrownCards >>> " + displayCards2);
			// Unlike the robot seats, this loop does not check whether displayCards2 is empty. An
			// empty list just skips the removal.
			if (hand.size() > 0) {
				Logger.debug(">>>> sdcfgvkfvflvugfiug >>> ");
				for (int i = 0; i < displayCards2.size(); i++) {
					for (int k = 0; k < hand.size(); k++) {
						if (displayCards2.get(i).equals(hand.get(k))) {
							hand.remove(k);
							k = -1;
						}
					}
				}
			}

			// Clears all raised flags. cardSelected is indexed in parallel with cardViews2 and
			// myCards.
			for (int i = 0; i < cardSelected.length; i++) {
				cardSelected[i] = false;
			}
			applyTint();
		}
	}

	/**
	 * Only the seat passed in keeps a visible, animating glow. All four seat markers are hidden
	 * and their view animations cancelled first.
	 */
	private void highlightPlayer(ImageView img) {
		cardSlot18.setVisibility(View.INVISIBLE);
		bottomBackImage.setVisibility(View.INVISIBLE);
		cardSlot21.setVisibility(View.INVISIBLE);
		cardSlot20.setVisibility(View.INVISIBLE);

		if (cardSlot18.getAnimation() != null) {
			cardSlot18.getAnimation().cancel();
			cardSlot18.getAnimation().reset();
			cardSlot18.clearAnimation();
		}

		// Stops the previous glow before cardAnimation is reassigned. Otherwise the old drawable
		// could keep running on a hidden view.
		if (cardAnimation != null) {
			cardAnimation.stop();
		}

		if (cardSlot21.getAnimation() != null) {
			cardSlot21.getAnimation().cancel();
			cardSlot21.getAnimation().reset();
			cardSlot21.clearAnimation();
		}

		if (cardSlot20.getAnimation() != null) {
			cardSlot20.getAnimation().cancel();
			cardSlot20.getAnimation().reset();
			cardSlot20.clearAnimation();
		}

		if (bottomBackImage.getAnimation() != null) {
			bottomBackImage.getAnimation().cancel();
			bottomBackImage.getAnimation().reset();
			bottomBackImage.clearAnimation();
		}

		img.setBackgroundResource(R.drawable.user_glow_animation);
		img.setVisibility(View.VISIBLE);

		// The cast needs user_glow_animation to inflate as an AnimationDrawable, or this throws
		// ClassCastException.
		cardAnimation = (AnimationDrawable) img.getBackground();
		cardAnimation.start();
	}

	/**
	 * Toggles the tapped card between lowered and raised, then checks the raised set against the
	 * cards on the table. Taps only count while it is the user's turn, the user has not passed,
	 * and the card view is enabled.
	 */
	static void onCardClick(PlayingScreen screen, View view) {
		try {
			Logger.debug("_CARD_CLICK : clicked");
			// Ignore clicks that come too fast after the previous one
			if (SystemClock.elapsedRealtime() - screen.lastClickTime2 < 100L) {
				return;
			}
			screen.lastClickTime2 = SystemClock.elapsedRealtime();
			for (int i = 0; i < screen.cardViews2.length; i++) {
				if (view == screen.cardViews2[i] && !screen.hasPassed && screen.myTurn
						&& screen.cardViews2[i].isEnabled()) {
					Logger.info(">>>> mycard Upcards flag >>>> " + screen.cardSelected[i]);
					if (screen.cardSelected[i]) {
						Logger.info(">>> mycard index String >>> " + screen.myCards.get(i).getName());
						for (int j = 0; j < screen.selectedCards.size(); j++) {
							if (screen.myCards.get(i).getName().equals(screen.selectedCards.get(j).getName())) {
								screen.selectedCards.remove(j);
							}
						}
						screen.selectedCards2.remove(screen.myCards.get(i));
						for (int j = 0; j < screen.matchedCards.size(); j++) {
							if (screen.myCards.get(i).getName().equals(screen.matchedCards.get(j).getName())) {
								screen.matchedCards.remove(j);
							}
						}
						Logger.debug(">>>>>>>  mycard Upcards 111 >>>> " + screen.selectedCards);
						// cardNames, cardImages and raisedCardImages are parallel arrays keyed by
						// card name. A name missing from cardNames gives index -1 and an
						// exception, which the outer catch swallows.
						int index = Arrays.asList(screen.cardNames).indexOf(screen.myCards.get(i).getName());
						Logger.info(">>> mycard Index 1111 " + index);
						screen.cardViews2[i].setImageResource(screen.cardImages[index]);
						screen.cardSelected[i] = false;
						// A lowered card goes back to the base size. With BOTTOM gravity and the
						// same left margin, only its height changes.
						FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) screen.cardWidth,
								(int) screen.cardHeight);
						params.leftMargin = screen.cardLeftMargins[i];
						params.gravity = Gravity.BOTTOM;
						screen.cardViews2[i].setLayoutParams(params);
					} else {
						screen.selectedCards.add(screen.myCards.get(i));
						screen.selectedCards2.add(screen.myCards.get(i));
						Logger.debug(">>>>>>>  mycard Upcards >>>> " + screen.selectedCards);
						for (int j = 0; j < screen.cardNames.length; j++) {
							int index = Arrays.asList(screen.cardNames).indexOf(screen.myCards.get(i).getName());
							screen.cardViews2[i].setImageResource(screen.raisedCardImages[index]);
							screen.cardSelected[i] = true;
							// A raised card is drawn 20 px wider and taller. Because it is
							// bottom-aligned, it grows upward and to the right.
							FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) screen.cardWidth + 20,
									(int) screen.cardHeight + 20);
							params.leftMargin = screen.cardLeftMargins[i];
							params.gravity = Gravity.BOTTOM;
							screen.cardViews2[i].setLayoutParams(params);
						}
					}
					screen.countSelectedCards();
					// An empty hand means the user is leading, so any selection is checked as a
					// lead.
					if (screen.hand.size() == 0) {
						Logger.info(">>> mycard Size 0 Perform >>>> ");
						screen.showHints();
					} else {
						// Otherwise the raised count must equal the size of the play to beat (1,
						// 2, 3 or 5). A match runs the matching check and continues past the
						// mismatch handler.
						if (screen.hand.size() == 1) {
							Logger.info(">>> mycard Size 1 Perform >>>> ");
							screen.resetHandFlags();
							if (screen.countSelectedCards() == 1) {
								// For singles, each raised card is matched by name against
								// lastPlayedCards, and enablePlayButton runs once per match found.
								for (int j = 0; j < screen.lastPlayedCards.size(); j++) {
									for (int k = 0; k < screen.selectedCards.size(); k++) {
										if (screen.lastPlayedCards.get(j).getName()
												.equals(screen.selectedCards.get(k).getName())) {
											screen.matchedCards.add(screen.selectedCards.get(k));
											screen.enablePlayButton();
										}
									}
								}
								continue;
							}
						} else if (screen.hand.size() == 2) {
							Logger.info(">>> mycard Size 2 Perform >>>> ");
							screen.resetHandFlags();
							if (screen.countSelectedCards() == 2) {
								screen.findMatchingPairs();
								continue;
							}
						} else if (screen.hand.size() == 3) {
							Logger.info(">>> mycard Size 3 Perform >>>> ");
							screen.resetHandFlags();
							if (screen.countSelectedCards() == 3) {
								screen.checkTripleGroups();
								continue;
							}
						} else {
							// Four cards on the table, or more than five, never match. The loop
							// just continues without calling the mismatch handler.
							if (screen.hand.size() != 5) {
								continue;
							}
							screen.matchedCards.clear();
							Logger.info(">>> mycard Size 5 Perform isStraight >>>> " + PreferenceManager.isStraight());
							Logger.info(">>> mycard Size 5 Perform isFlush >>>> " + PreferenceManager.isFlush());
							Logger.info(">>> mycard Size 5 Perform isFullHouse >>>> " + PreferenceManager.isFullHouse());
							Logger.info(">>> mycard Size 5 Perform isForAkind >>>> " + PreferenceManager.isForAKind());
							Logger.info(">>> mycard Size 5 Perform isStraightFlush >>>> "
									+ PreferenceManager.isStraightFlush());
							if (screen.countSelectedCards() == 5) {
								Logger.info(">>> mycard getCountUpCrad Perform >>>> ");
								// The five-card checks run in the order straight, flush, full
								// house, four of a kind, straight flush. Only the first flag set
								// in PreferenceManager is used.
								if (PreferenceManager.isStraight()) {
									Logger.info(">>> mycard isStraight Perform >>>> ");
									screen.detectAllHands();
									continue;
								}
								if (PreferenceManager.isFlush()) {
									Logger.info(">>> mycard getFlush Perform >>>> ");
									screen.performSpecialHand();
									continue;
								}
								if (PreferenceManager.isFullHouse()) {
									Logger.info(">>> mycard getFullHouse Perform >>>> ");
									screen.detectMatchingHands();
									continue;
								}
								if (PreferenceManager.isForAKind()) {
									Logger.info(">>> mycard getForAKind Perform >>>> ");
									screen.recheckHands();
									continue;
								}
								if (PreferenceManager.isStraightFlush()) {
									Logger.info(">>> mycard getStraightFlush Perform >>>> ");
									screen.checkStraightFlush();
								}
								continue;
							}
						}
						// The number of raised cards does not match the cards on the table
						screen.disablePlayButton();
					}
				}
			}
			return;
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
	}

	static void heartBeat(PlayingScreen screen, ImageView view) {
		Logger.info(">>> HeartBeat Perform >>> ");
		// The view's scaleX and scaleY are animated to 1.0 in one step and to 1.5 in the other.
		// Both steps go into one set that is started here.
		screen.beatAnimSmall = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[] { PropertyValuesHolder.ofFloat("scaleX", new float[] { 1.0F }), PropertyValuesHolder.ofFloat("scaleY", new float[] { 1.0F }) });
		screen.beatAnimSmall.setDuration(100L);
		screen.beatAnimSmall.setStartDelay(300L);
		screen.beatAnimSmall.setRepeatCount(1);
		screen.beatAnimSmall.setRepeatMode(ValueAnimator.REVERSE);
		screen.beatAnimLarge = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[] { PropertyValuesHolder.ofFloat("scaleX", new float[] { 1.5F }), PropertyValuesHolder.ofFloat("scaleY", new float[] { 1.5F }) });
		screen.beatAnimLarge.setDuration(500L);
		screen.beatAnimLarge.setStartDelay(10L);
		screen.beatAnimLarge.setRepeatCount(1);
		screen.beatAnimLarge.setRepeatMode(ValueAnimator.REVERSE);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.play(screen.beatAnimSmall).with(screen.beatAnimLarge);
		animatorSet.start();
		// The listener is attached to the 1.5 step after the set has started, and it receives the
		// screen that owns the animation.
		screen.beatAnimLarge.addListener(new CardBeatListener(screen));
	}

	/**
	 * The containers are made visible before the animation starts, so the scale change on layout
	 * can be seen.
	 */
	static void heartBeatPanel(PlayingScreen screen, LinearLayout layout) {
		screen.animContainer.setVisibility(View.VISIBLE);
		screen.rightPanel.setVisibility(View.VISIBLE);
		Logger.info(">>> HeartBeat Perform >>> ");
		screen.beatAnimSmall = ObjectAnimator.ofPropertyValuesHolder(layout, new PropertyValuesHolder[] { PropertyValuesHolder.ofFloat("scaleX", new float[] { 1.0F }), PropertyValuesHolder.ofFloat("scaleY", new float[] { 1.0F }) });
		screen.beatAnimSmall.setDuration(100L);
		screen.beatAnimSmall.setStartDelay(300L);
		screen.beatAnimSmall.setRepeatCount(1);
		screen.beatAnimSmall.setRepeatMode(ValueAnimator.REVERSE);
		screen.beatAnimLarge = ObjectAnimator.ofPropertyValuesHolder(layout, new PropertyValuesHolder[] { PropertyValuesHolder.ofFloat("scaleX", new float[] { 1.5F }), PropertyValuesHolder.ofFloat("scaleY", new float[] { 1.5F }) });
		screen.beatAnimLarge.setDuration(500L);
		screen.beatAnimLarge.setStartDelay(10L);
		screen.beatAnimLarge.setRepeatCount(1);
		screen.beatAnimLarge.setRepeatMode(ValueAnimator.REVERSE);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.play(screen.beatAnimSmall).with(screen.beatAnimLarge);
		animatorSet.start();
		screen.beatAnimLarge.addListener(new PanelBeatListener(screen));
	}

	// Shows the beat panels and pulses the given layout: a short shrink, then a larger grow
	static void playHeartBeat(PlayingScreen screen, LinearLayout layout, ArrayList list) {
		screen.beatPanel.setVisibility(View.VISIBLE);
		screen.beatBackground.setVisibility(View.VISIBLE);
		Logger.log(">>> HeartBeat Perform >>> ");
		// Each animation has repeatCount 1 and repeatMode 2, so it plays forward once and then
		// back once. The small step runs 300 ms delay, 100 ms out and 100 ms back. The large step
		// starts 10 ms after that, grows to 1.5x over 500 ms and shrinks over another 500 ms.
		screen.beatAnimSmall = ObjectAnimator.ofPropertyValuesHolder(layout, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("scaleX", new float[]{1.0F}), PropertyValuesHolder.ofFloat("scaleY", new float[]{1.0F})});
		screen.beatAnimSmall.setDuration(100L);
		screen.beatAnimSmall.setStartDelay(300L);
		screen.beatAnimSmall.setRepeatCount(1);
		screen.beatAnimSmall.setRepeatMode(ValueAnimator.REVERSE);
		screen.beatAnimLarge = ObjectAnimator.ofPropertyValuesHolder(layout, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("scaleX", new float[]{1.5F}), PropertyValuesHolder.ofFloat("scaleY", new float[]{1.5F})});
		screen.beatAnimLarge.setDuration(500L);
		screen.beatAnimLarge.setStartDelay(10L);
		screen.beatAnimLarge.setRepeatCount(1);
		screen.beatAnimLarge.setRepeatMode(ValueAnimator.REVERSE);
		AnimatorSet sequence = new AnimatorSet();
		// The large pulse is chained after the small one, so the list is handed on only when the
		// whole beat has played.
		sequence.play(screen.beatAnimSmall).before(screen.beatAnimLarge);
		sequence.start();
		// The listener goes on beatAnimLarge, the last step of the sequence, so it fires when the
		// visible pulse ends.
		screen.beatAnimLarge.addListener(new HeartBeatEndListener(screen, list));
	}

	// Moves the thrown cards out of the right player's hand, shows their faces and the logo of the combination
	static void throwRightCards(PlayingScreen screen, ArrayList list) {
		screen.cardDealer.playThrowCard();
		// Turn 4 is recorded before the hand changes. Anything reading currentTurn during the
		// throw already sees the right player's turn.
		screen.currentTurn = 4;
		if (screen.turnIndicator.getAnimation() != null) {
			screen.turnIndicator.clearAnimation();
		}
		screen.turnIndicator.setVisibility(View.GONE);
		// groupCards1, this seat's own last play, is rebuilt from this throw alone, so it never
		// holds cards from an earlier turn.
		screen.groupCards1.clear();
		ArrayList<Integer> matchedIndexes = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			for (int j = 0; j < screen.rightHand.size(); j++) {
				// Cards are matched by identity, not by name. Only the same Card objects held in
				// rightHand are moved to the table, played and last-thrown lists.
				if (list.get(i) == screen.rightHand.get(j)) {
					Logger.log("<<<<<< RightSpread 44:: " + matchedIndexes.size());
					matchedIndexes.add(Integer.valueOf(j));
					screen.rightTableCards.add(screen.rightHand.get(j));
					screen.rightPlayedCards.add(screen.rightHand.get(j));
					screen.groupCards1.add(screen.rightHand.get(j));
					Logger.log("<<<<<< RightSpread 55:: " + matchedIndexes);
				}
			}
		}
		Logger.log("<<<<<< uttarCards in throw right:: " + screen.rightTableCards);
		// Removal runs as a separate pass after every match has been copied. This keeps the
		// copying loop from seeing a hand that shrinks under it.
		for (int i = 0; i < list.size(); i++) {
			for (int j = 0; j < screen.rightHand.size(); j++) {
				if (screen.rightHand.get(j) == list.get(i)) {
					screen.rightHand.remove(j);
				}
			}
		}
		// A face is looked up by matching the card name in cardNames. It uses the image id at the
		// same index, so the two arrays must stay in step. The view is picked by the card's
		// position in the list, so rightThrowViews needs at least as many views as cards thrown.
		for (int i = 0; i < list.size(); i++) {
			for (int j = 0; j < screen.cardNames.length; j++) {
				if (((Card) list.get(i)).getName().equals(screen.cardNames[j])) {
					screen.rightThrowViews[i].setBackgroundResource(screen.cardImageIds[j]);
				}
			}
		}
		// A single "K-2" card gets the large logo. Any other single card, and any two-card throw,
		// shows no logo here.
		if (list.size() == 1 && ((Card) list.get(0)).getName().equals("K-2")) {
			screen.bigLogo.setBackgroundResource(R.drawable.bigtwologo);
			screen.bigLogo.setVisibility(View.VISIBLE);
			screen.bigLogo.bringToFront();
			screen.leftRowLayout.bringToFront();
			screen.comboLogo.setVisibility(View.GONE);
		} else if (list.size() == 3) {
			screen.comboLogo.setBackgroundResource(R.drawable.threeakindlogo);
			screen.comboLogo.setVisibility(View.VISIBLE);
			screen.leftRowLayout.bringToFront();
			screen.comboLogo.bringToFront();
			screen.bigLogo.setVisibility(View.GONE);
		} else if (list.size() == 5) {
			int logoRes;
			if (screen.isStraight) {
				logoRes = R.drawable.straightlogo;
			} else if (screen.isFourOfAKind) {
				screen.bigLogo.setBackgroundResource(R.drawable.fourakindlogo);
				screen.bigLogo.setVisibility(View.VISIBLE);
				screen.comboLogo.setVisibility(View.GONE);
				screen.bigLogo.bringToFront();
				screen.leftRowLayout.bringToFront();
				screen.renderRightCards(list);
				return;
			} else if (screen.isFlush) {
				logoRes = R.drawable.flushlogo;
			} else if (screen.isStraightFlush) {
				logoRes = R.drawable.straightflushlogo;
			} else if (screen.isFullHouse) {
				logoRes = R.drawable.fullhouselogo;
			} else {
				// When no five-card flag is set, no logo is shown, but the throw is still
				// finished.
				screen.renderRightCards(list);
				return;
			}
			screen.comboLogo.setBackgroundResource(logoRes);
			screen.comboLogo.setVisibility(View.VISIBLE);
			screen.bigLogo.setVisibility(View.GONE);
			screen.leftRowLayout.bringToFront();
			screen.comboLogo.bringToFront();
		}
		screen.renderRightCards(list);
	}

	/**
	 * Rebuilds pairCombos from scratch on every call, so results from a previous pick never
	 * remain. Each pair lists matchCard first, then a card of equal rank. An empty list or no
	 * match leaves pairCombos empty.
	 */
	private void findPairsWith(ArrayList<Card> cards, Card matchCard) {
		pairCombos = new ArrayList<>();
		for (Card candidateCard : cards) {
			Logger.log(">>> Counter3 full MMMMVVVVV>>>> same " + candidateCard + ">>> iCard " + matchCard);
			// a different card of the same rank forms a pair with the picked card
			if (matchCard.rank == candidateCard.rank && matchCard != candidateCard) {
				ArrayList<Card> pair = new ArrayList<>();
				pair.add(matchCard);
				pair.add(candidateCard);
				pairCombos.add(pair);
			}
			Logger.log(">>> Counter3 full MMMMVVVVV>>>> PairArry " + pairCombos);
		}


	}

	/**
	 * Keeps only the full houses whose first card has higher power than the first card of
	 * secondaryCards. secondaryCards must hold at least one card. Example: if that card has power
	 * 20, a group whose first card has power 25 stays and one with 18 is dropped.
	 */
	private void updateFullHouseOptions(ArrayList<Card> primaryCards,
											ArrayList<Card> secondaryCards) {
		findFullHouses(primaryCards, true);
		// The action layout and the five-card button are hidden first. They reappear only when at
		// least one full house survives the filter.
		actionLayout.setVisibility(View.GONE);
		fullHouseComboButton.setVisibility(View.GONE);
		// Copies the groups aside before clearing, because fullHouseGroups is both the source and
		// the result.
		ArrayList<ArrayList<Card>> cardsForFullHouse = new ArrayList<>();
		cardsForFullHouse.addAll(fullHouseGroups);
		fullHouseGroups.clear();
		for (int i = 0; i < cardsForFullHouse.size(); i++) {
			if (secondaryCards.get(0).getPower() < cardsForFullHouse.get(i).get(0).getPower()) {
				// Each kept group is copied again, so later edits to fullHouseGroups entries do
				// not touch the list built by findFullHouses.
				fullHouseGroups.add(new ArrayList<>(cardsForFullHouse.get(i)));
				Logger.log(">>> FullHouse Second newCards 111 >>> " + fullHouseGroups);
			}
		}

		if (fullHouseGroups.size() > 0) {
			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			fullHouseComboButton.setVisibility(View.VISIBLE);

		}

		Logger.log(">>> FullHouse Second cradsForFullHouse 222 >>> " + this.fullHouseGroups);
	}

	/**
	 * For every rank from 3 up to ace (14), and then 2, holding at least four cards, this builds
	 * one five-card set per kicker of another rank. The result list therefore holds twos last.
	 * Example: four 7s in a 13-card hand give 9 sets in forAKindGroups, one for each of the other
	 * 9 cards.
	 */
	private void collectFourCardSets(ArrayList<Card> inputArray, boolean isHumanTurn) {
		// currentSet and forAKindGroups are reset so each call reports only the given hand.
		currentSet.clear();
		forAKindGroups.clear();

		ArrayList<Card> queenList = new ArrayList();
		ArrayList<Card> kingList = new ArrayList();
		ArrayList<Card> aceList = new ArrayList();
		ArrayList<Card> jackList = new ArrayList();
		ArrayList<Card> tenList = new ArrayList();
		ArrayList<Card> nineList = new ArrayList();
		ArrayList<Card> eightList = new ArrayList();
		ArrayList<Card> sevenList = new ArrayList();
		ArrayList<Card> sixList = new ArrayList();
		ArrayList<Card> fiveList = new ArrayList();
		ArrayList<Card> fourList = new ArrayList();
		ArrayList<Card> threeList = new ArrayList();
		ArrayList<Card> twoList = new ArrayList();

		// ############# 3>>>>>>>>>> ####################################
		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 3) {
				threeList.add(inputArray.get(i));
			}
		}
		if (threeList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < threeList.size(); i++) {
				currentSet.add(threeList.get(i));
				// Once four cards of the rank are gathered, each card of a different rank is
				// appended as the fifth card in turn.
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							// currentSet is reused for every kicker, so a copy is stored. Storing
							// currentSet itself would leave every entry pointing at the same
							// changing list.
							forAKindGroups.add(new ArrayList(currentSet));
							// Index 4 is the kicker just added. Dropping it restores the four of a
							// kind for the next kicker.
							currentSet.remove(4);
							Logger.log(">>> returnData 3 " + currentSet);
						}
					}
				}
			}

			// For ranks 3 to ace the button is shown whatever the turn. For twos below it is shown
			// only when isHumanTurn is true.
			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			fourOfAKindComboButton.setVisibility(View.VISIBLE);
		}
		Logger.log(">>> Three >>> " + threeList);

		// ############# 4>>>>>>>>>> ####################################
		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 4) {
				fourList.add(inputArray.get(i));
			}
		}
		if (fourList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < fourList.size(); i++) {
				currentSet.add(fourList.get(i));
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							forAKindGroups.add(new ArrayList(currentSet));
							currentSet.remove(4);
							Logger.log(">>> returnData 4 " + currentSet);
						}
					}
				}
			}

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			fourOfAKindComboButton.setVisibility(View.VISIBLE);
		}
		Logger.log(">>> Four >>> " + fourList);

		// ############# 5 ####################################
		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 5) {
				fiveList.add(inputArray.get(i));
			}
		}
		if (fiveList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < fiveList.size(); i++) {
				currentSet.add(fiveList.get(i));
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							forAKindGroups.add(new ArrayList(currentSet));
							currentSet.remove(4);
							Logger.log(">>> returnData 5 " + currentSet);
						}
					}
				}
			}

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			fourOfAKindComboButton.setVisibility(View.VISIBLE);
		}
		Logger.log(">>> Five >>> " + fiveList);

		// ############# 6 >>>>>>>>>>> ####################################
		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 6) {
				sixList.add(inputArray.get(i));
			}
		}
		if (sixList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < sixList.size(); i++) {
				currentSet.add(sixList.get(i));
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							forAKindGroups.add(new ArrayList(currentSet));
							currentSet.remove(4);
							Logger.log(">>> returnData 6 " + currentSet);
						}
					}
				}
			}

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			fourOfAKindComboButton.setVisibility(View.VISIBLE);
		}
		Logger.log(">>> Six >>> " + sixList);

		// ############# 7 ####################################
		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 7) {
				sevenList.add(inputArray.get(i));
			}
		}
		if (sevenList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < sevenList.size(); i++) {
				currentSet.add(sevenList.get(i));
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							forAKindGroups.add(new ArrayList(currentSet));
							currentSet.remove(4);
							Logger.log(">>> returnData 7 " + currentSet);
						}
					}
				}
			}

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			fourOfAKindComboButton.setVisibility(View.VISIBLE);
		}
		Logger.log(">>> Seven >>> " + sevenList);

		// ############# 8 >>>>>>>>>>> ####################################
		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 8) {
				eightList.add(inputArray.get(i));
			}
		}
		if (eightList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < eightList.size(); i++) {
				currentSet.add(eightList.get(i));
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							forAKindGroups.add(new ArrayList(currentSet));
							currentSet.remove(4);
							Logger.log(">>> returnData 8 " + currentSet);
						}
					}
				}
			}

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			fourOfAKindComboButton.setVisibility(View.VISIBLE);
		}
		Logger.log(">>> Eight >>> " + eightList);

		// ############# 9>>>>>>>>>> ####################################
		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 9) {
				nineList.add(inputArray.get(i));
			}
		}
		if (nineList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < nineList.size(); i++) {
				currentSet.add(nineList.get(i));
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							forAKindGroups.add(new ArrayList(currentSet));
							currentSet.remove(4);
							Logger.log(">>> returnData 9 " + currentSet);
						}
					}
				}
			}

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			fourOfAKindComboButton.setVisibility(View.VISIBLE);
		}
		Logger.log(">>> Nine >>> " + nineList);

		// ############# 10>>>>>>>>>> ####################################
		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 10) {
				tenList.add(inputArray.get(i));
			}
		}
		if (tenList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < tenList.size(); i++) {
				currentSet.add(tenList.get(i));
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							forAKindGroups.add(new ArrayList(currentSet));
							currentSet.remove(4);
							Logger.log(">>> returnData 10 " + currentSet);
						}
					}
				}
			}

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			fourOfAKindComboButton.setVisibility(View.VISIBLE);
		}
		Logger.log(">>> Ten >>> " + tenList);
		//####### 11>>

		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 11) {
				jackList.add(inputArray.get(i));
			}
		}
		if (jackList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < jackList.size(); i++) {
				currentSet.add(jackList.get(i));
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							forAKindGroups.add(new ArrayList(currentSet));
							currentSet.remove(4);
							Logger.log(">>> returnData 11 " + currentSet);
						}
					}
				}
			}

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			fourOfAKindComboButton.setVisibility(View.VISIBLE);
		}
		Logger.log(">>> Jack >>> " + jackList);
		////#### 12>>>>>>>>>>>>> ####################################
		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 12) {
				queenList.add(inputArray.get(i));
			}
		}
		Logger.log(">>> Queeen Size >>> " + queenList.size() + "Queen " + queenList.toString());
		if (queenList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < queenList.size(); i++) {
				currentSet.add(queenList.get(i));
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							forAKindGroups.add(new ArrayList(currentSet));
							currentSet.remove(4);
							Logger.log(">>> returnData 12 " + currentSet);
						}
					}
				}
			}

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			fourOfAKindComboButton.setVisibility(View.VISIBLE);
		}
		Logger.log(">>> Queeen >>> " + queenList);

		////##### 13 >>>>>>>>>>>>>>.>>>>>>>>>>>> ####################################
		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 13) {
				kingList.add(inputArray.get(i));
			}
		}

		if (kingList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < kingList.size(); i++) {
				currentSet.add(kingList.get(i));
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							forAKindGroups.add(new ArrayList(currentSet));
							currentSet.remove(4);
							Logger.log(">>> returnData 13 " + currentSet);
						}
					}
				}
			}

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			fourOfAKindComboButton.setVisibility(View.VISIBLE);
		}
		Logger.log(">>> King >>> " + kingList);

		// ############# 14 >ACE> ####################################
		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 14) {
				aceList.add(inputArray.get(i));
			}
		}
		if (aceList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < aceList.size(); i++) {
				currentSet.add(aceList.get(i));
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							forAKindGroups.add(new ArrayList(currentSet));
							currentSet.remove(4);
							Logger.log(">>> returnData 1 " + currentSet);
						}
					}
				}
			}

			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			fourOfAKindComboButton.setVisibility(View.VISIBLE);
		}
		Logger.log(">>> Ace >>> " + aceList);


		///### 2#################.>>>>>>>>#####,

		for (int i = 0; i < inputArray.size(); i++) {
			if (inputArray.get(i).rank == 2) {
				twoList.add(inputArray.get(i));
			}
		}
		if (twoList.size() >= 4) {
			currentSet.clear();
			for (int i = 0; i < twoList.size(); i++) {
				currentSet.add(twoList.get(i));
				if (currentSet.size() == 4) {
					for (int j = 0; j < inputArray.size(); j++) {
						if (currentSet.get(0).rank != inputArray.get(j).rank) {
							currentSet.add(inputArray.get(j));
							forAKindGroups.add(new ArrayList(currentSet));
							currentSet.remove(4);
							Logger.log(">>> returnData 2 " + currentSet);
						}
					}
				}
			}
			// Only a four of twos checks isHumanTurn before showing the action button.
			if (isHumanTurn) {
			actionLayout.bringToFront();
			actionLayout.setVisibility(View.VISIBLE);
			fourOfAKindComboButton.setVisibility(View.VISIBLE);
			}
		}
		Logger.log(">>> Two 444 >>> " + twoList);

		Logger.log(">>> ReturnData Four>>> " + currentSet);
		Logger.log(">>>  FourCards  >>> " + forAKindGroups);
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
                            // Only the first tick to see zero still finds the timer, so the
                            // deal starts once however many ticks were queued.
                            if (countdownSeconds <= 0) {
                                if (timer != null) {
                                    timer.cancel();
                                    clearTimer(PlayingScreen.this);
                                    startDealAnimation();
                                }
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
                disablePlayButton();
            }
        } else if (countSelectedCards() == 3) {
            resetHandFlags();
            Logger.log(">>> mycard TripleCardsForTips >>> " + tripleGroups);
            if (tripleGroups.size() > 0) {
                checkTripleGroups();
            } else {
                disablePlayButton();
            }
        } else if (countSelectedCards() == 5) {
            resetHandFlags();
            detectAllHands();
        } else {
            disablePlayButton();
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
        screen.beatAnimSmall = ObjectAnimator.ofPropertyValuesHolder(layout, new PropertyValuesHolder[] {PropertyValuesHolder.ofFloat("scaleX", new float[]{1.0F}), PropertyValuesHolder.ofFloat("scaleY", new float[]{1.0F})});
        screen.beatAnimSmall.setDuration(100L);
        screen.beatAnimSmall.setStartDelay(300L);
        screen.beatAnimSmall.setRepeatCount(1);
        screen.beatAnimSmall.setRepeatMode(ValueAnimator.REVERSE);
        screen.beatAnimLarge = ObjectAnimator.ofPropertyValuesHolder(layout, new PropertyValuesHolder[] {PropertyValuesHolder.ofFloat("scaleX", new float[]{1.5F}), PropertyValuesHolder.ofFloat("scaleY", new float[]{1.5F})});
        screen.beatAnimLarge.setDuration(500L);
        screen.beatAnimLarge.setStartDelay(10L);
        screen.beatAnimLarge.setRepeatCount(1);
        screen.beatAnimLarge.setRepeatMode(ValueAnimator.REVERSE);
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(screen.beatAnimSmall).with(screen.beatAnimLarge);
        animSet.start();
        screen.beatAnimLarge.addListener(new BottomHeartBeatEndListener(screen));
    }

    static void animateHeartBeatWithCards(PlayingScreen screen, LinearLayout layout, ArrayList list) {
        screen.handRow.setVisibility(View.VISIBLE);
        screen.cardRowLayout.setVisibility(View.VISIBLE);
        Logger.log(">>> HeartBeat Perform >>> ");
        screen.beatAnimSmall = ObjectAnimator.ofPropertyValuesHolder(layout, new PropertyValuesHolder[] {PropertyValuesHolder.ofFloat("scaleX", new float[]{1.0F}), PropertyValuesHolder.ofFloat("scaleY", new float[]{1.0F})});
        screen.beatAnimSmall.setDuration(100L);
        screen.beatAnimSmall.setStartDelay(300L);
        screen.beatAnimSmall.setRepeatCount(1);
        screen.beatAnimSmall.setRepeatMode(ValueAnimator.REVERSE);
        screen.beatAnimLarge = ObjectAnimator.ofPropertyValuesHolder(layout, new PropertyValuesHolder[] {PropertyValuesHolder.ofFloat("scaleX", new float[]{1.5F}), PropertyValuesHolder.ofFloat("scaleY", new float[]{1.5F})});
        screen.beatAnimLarge.setDuration(500L);
        screen.beatAnimLarge.setStartDelay(10L);
        screen.beatAnimLarge.setRepeatCount(1);
        screen.beatAnimLarge.setRepeatMode(ValueAnimator.REVERSE);
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(screen.beatAnimSmall).with(screen.beatAnimLarge);
        animSet.start();
        screen.beatAnimLarge.addListener(new LeftHeartBeatEndListener(screen, list));
    }

    // Moves the given cards from the top player's hand to the table and shows the matching combo logo.
    static void throwTopCards(PlayingScreen screen, ArrayList list) {
        screen.cardDealer.playThrowCard();
        screen.currentIndex = 3;
        if (screen.turnIndicatorTop.getAnimation() != null) {
            screen.turnIndicatorTop.clearAnimation();
        }
        screen.turnIndicatorTop.setVisibility(View.GONE);
        screen.groupCards2.clear();
        ArrayList positions = new ArrayList<>();
        for (int cardIndex = 0; cardIndex < list.size(); cardIndex++) {
            for (int handIndex = 0; handIndex < screen.topPlayerCards.size(); handIndex++) {
                // Cards are matched by object identity, not by name. A different Card object with
                // the same name is not treated as the thrown card.
                if (list.get(cardIndex) == screen.topPlayerCards.get(handIndex)) {
                    Logger.log("<<<<<< TopSpread 44:: " + positions.size());
                    positions.add(Integer.valueOf(handIndex));
                    screen.topThrownCards.add(screen.topPlayerCards.get(handIndex));
                    screen.groupCards2.add(screen.topPlayerCards.get(handIndex));
                    screen.playedCards.add(screen.topPlayerCards.get(handIndex));
                    Logger.log("<<<<<< TopSpread 55:: " + positions);
                }
            }
        }
        // At this point the cards are still in topPlayerCards; they are removed in the next loop.
        // The copies into topThrownCards, groupCards2 and playedCards must happen before that removal.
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
            screen.backRalravikTopImage.setBackgroundResource(R.drawable.bigtwologo);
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
                    logoRes = R.drawable.straightlogo;
                } else {
                    if (screen.isFourOfAKind) {
                        // Four of a kind is shown in backRalravikTopImage rather than backTopImage,
                        // so it hides backTopImage and returns early after spreading the cards.
                        screen.backRalravikTopImage.setBackgroundResource(R.drawable.fourakindlogo);
                        screen.backRalravikTopImage.setVisibility(View.VISIBLE);
                        screen.backTopImage.setVisibility(View.GONE);
                        screen.backRalravikTopImage.bringToFront();
                        screen.logoContainer.bringToFront();
                        screen.spreadTopCards(list);
                        return;
                    }
                    if (screen.isFlush) {
                        logoView = screen.backTopImage;
                        logoRes = R.drawable.flushlogo;
                    } else if (screen.isStraightFlush) {
                        logoView = screen.backTopImage;
                        logoRes = R.drawable.straightflushlogo;
                    } else {
                        if (!screen.isFullHouse) {
                            screen.spreadTopCards(list);
                            return;
                        }
                        logoView = screen.backTopImage;
                        logoRes = R.drawable.fullhouselogo;
                    }
                }
                logoView.setBackgroundResource(logoRes);
                screen.backTopImage.setVisibility(View.VISIBLE);
                screen.backRalravikTopImage.setVisibility(View.GONE);
                screen.logoContainer.bringToFront();
                screen.backTopImage.bringToFront();
            }
        } else {
            screen.backTopImage.setBackgroundResource(R.drawable.threeakindlogo);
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
        fourOfAKindComboButton.setVisibility(View.GONE);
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
            fourOfAKindComboButton.setVisibility(View.VISIBLE);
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

	/**
	 * Builds full houses from every three cards of the same value combined with
	 * each candidate pair of another value.
	 */
	private void findFullHouses(ArrayList<Card> cards, boolean showAction) {
		// All three lists are cleared first because every pass below only appends, so results from
		// an earlier call would otherwise be kept and offered again.
		fullHouseGroups.clear();
		currentHand.clear();
		candidateGroups.clear();

		// Ensure we have the latest pairs
		collectTipGroups(cards, false);
		// The pairs are copied into candidateGroups right after the refresh, so the loops below
		// read a list that this method owns for the rest of the call. Only the references are
		// copied, not the cards.
		candidateGroups.addAll(pairCardsForTips);

		ArrayList<Card> queenCard = new ArrayList<Card>();
		ArrayList<Card> kingCard = new ArrayList<Card>();
		ArrayList<Card> aceCard = new ArrayList<Card>();
		ArrayList<Card> nineCard = new ArrayList<Card>();
		ArrayList<Card> tenCard = new ArrayList<Card>();
		ArrayList<Card> jackCard = new ArrayList<Card>();

		ArrayList<Card> eightCard = new ArrayList<Card>();
		ArrayList<Card> sevenCard = new ArrayList<Card>();
		ArrayList<Card> sixCard = new ArrayList<Card>();
		ArrayList<Card> fiveCard = new ArrayList<Card>();
		ArrayList<Card> fourCard = new ArrayList<Card>();
		ArrayList<Card> threeCard = new ArrayList<Card>();
		ArrayList<Card> twoCard = new ArrayList<Card>();


		// The same collect-then-slide pass is repeated for each value from 3 to 14 and then 2.
		// Results are appended to fullHouseGroups in that order of values, and within a value in
		// window order and then candidate-group order.
		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 3) {
				threeCard.add(cards.get(i));
			}
		}
		// Fewer than three cards of a value cannot form the triple, so that value is skipped
		// completely.
		if (threeCard.size() >= 3) {
			currentHand.clear();
			// Slide over the cards of this value, one start position per found triple
			int x = 0;
			for (int sameValueIndex = 0; sameValueIndex < threeCard.size(); sameValueIndex++) {
				// currentHand holds the three cards of this value in positions 0 to 2. Positions 3
				// and 4 are only used while a pair is being tried.
				currentHand.add(threeCard.get(sameValueIndex));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " sameValueIndex " + sameValueIndex);

					// Each candidate group is tried against the same triple. Only cards whose
					// value differs from the triple's are appended, so a group that shares the
					// triple's value adds nothing and the hand stays at three.
					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int candidateIndex = 0; candidateIndex < candidateGroups.get(groupIndex).size(); candidateIndex++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(candidateIndex).value) {
								Logger.log(">>> FullHouseString Perform >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(candidateIndex));
							}
						}

						Logger.log(">>> FullHouseString 3 >>> " + currentHand);
						// Only a hand of exactly five cards (three plus two) is recorded.
						if (currentHand.size() == 5) {
							// A copy is stored because currentHand is reused for the next pair and
							// the next window. Storing the list itself would let later changes
							// alter groups already recorded.
							fullHouseGroups.add(new ArrayList<>(currentHand));
							// Index 3 is removed twice because, after the first removal, the fifth
							// card moves down into position 3. This brings the hand back to the
							// bare triple before the next group is tried.
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					// Stepping back by two, together with the loop's own increment, means the next
					// window begins one card past the start of the current one.
					sameValueIndex = sameValueIndex - 2;
					// The hand is emptied so the next window is rebuilt from three fresh cards of
					// this value.
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " sameValueIndex " + sameValueIndex);

				// A list of n cards has n - 2 windows of three consecutive cards, so the search
				// ends once all of them have been tried. With exactly three cards there is one
				// window, x becomes 1, and the loop breaks.
				if (x == threeCard.size() - 2) {
					break;
				}

			}
		}
		Logger.log(">>> Three >>> " + threeCard);


		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 4) {
				fourCard.add(cards.get(i));
			}
		}
		if (fourCard.size() >= 3) {
			currentHand.clear();
			int x = 0;
			for (int sameValueIndex = 0; sameValueIndex < fourCard.size(); sameValueIndex++) {
				currentHand.add(fourCard.get(sameValueIndex));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " sameValueIndex " + sameValueIndex);

					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int candidateIndex = 0; candidateIndex < candidateGroups.get(groupIndex).size(); candidateIndex++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(candidateIndex).value) {
								Logger.log(">>> FullHouseString Perform 4 >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(candidateIndex));
							}
						}

						Logger.log(">>> FullHouseString 4 >>> " + currentHand);
						if (currentHand.size() == 5) {
							fullHouseGroups.add(new ArrayList<>(currentHand));
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					sameValueIndex = sameValueIndex - 2;
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " sameValueIndex " + sameValueIndex);

				if (x == fourCard.size() - 2) {
					break;
				}

			}
		}
		Logger.log(">>> Four >>> " + fourCard);

		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 5) {
				fiveCard.add(cards.get(i));
			}
		}
		if (fiveCard.size() >= 3) {
			currentHand.clear();
			int x = 0;
			for (int sameValueIndex = 0; sameValueIndex < fiveCard.size(); sameValueIndex++) {
				currentHand.add(fiveCard.get(sameValueIndex));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " sameValueIndex " + sameValueIndex);

					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int candidateIndex = 0; candidateIndex < candidateGroups.get(groupIndex).size(); candidateIndex++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(candidateIndex).value) {
								Logger.log(">>> FullHouseString Perform 5 >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(candidateIndex));
							}
						}

						Logger.log(">>> FullHouseString 5 >>> " + currentHand);
						if (currentHand.size() == 5) {
							fullHouseGroups.add(new ArrayList<>(currentHand));
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					sameValueIndex = sameValueIndex - 2;
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " sameValueIndex " + sameValueIndex);

				if (x == fiveCard.size() - 2) {
					break;
				}

			}
		}
		Logger.log(">>> Five >>> " + fiveCard);

		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 6) {
				sixCard.add(cards.get(i));
			}
		}
		if (sixCard.size() >= 3) {
			currentHand.clear();
			int x = 0;
			for (int sameValueIndex = 0; sameValueIndex < sixCard.size(); sameValueIndex++) {
				currentHand.add(sixCard.get(sameValueIndex));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " sameValueIndex " + sameValueIndex);

					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int candidateIndex = 0; candidateIndex < candidateGroups.get(groupIndex).size(); candidateIndex++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(candidateIndex).value) {
								Logger.log(">>> FullHouseString Perform 6 >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(candidateIndex));
							}
						}

						Logger.log(">>> FullHouseString 6 >>> " + currentHand);
						if (currentHand.size() == 5) {
							fullHouseGroups.add(new ArrayList<>(currentHand));
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					sameValueIndex = sameValueIndex - 2;
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " sameValueIndex " + sameValueIndex);

				if (x == sixCard.size() - 2) {
					break;
				}

			}
		}
		Logger.log(">>> Six >>> " + sixCard);

		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 7) {
				sevenCard.add(cards.get(i));
			}
		}

		if (sevenCard.size() >= 3) {
			currentHand.clear();
			int x = 0;
			for (int sameValueIndex = 0; sameValueIndex < sevenCard.size(); sameValueIndex++) {
				currentHand.add(sevenCard.get(sameValueIndex));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " sameValueIndex " + sameValueIndex);

					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int candidateIndex = 0; candidateIndex < candidateGroups.get(groupIndex).size(); candidateIndex++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(candidateIndex).value) {
								Logger.log(">>> FullHouseString Perform 7 >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(candidateIndex));
							}
						}

						Logger.log(">>> FullHouseString 7 >>> " + currentHand);
						if (currentHand.size() == 5) {
							fullHouseGroups.add(new ArrayList<>(currentHand));
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					sameValueIndex = sameValueIndex - 2;
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " sameValueIndex " + sameValueIndex);

				if (x == sevenCard.size() - 2) {
					break;
				}

			}
		}
		Logger.log(">>> Seven >>> " + sevenCard);

		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 8) {
				eightCard.add(cards.get(i));
			}
		}
		if (eightCard.size() >= 3) {
			currentHand.clear();
			int x = 0;
			for (int sameValueIndex = 0; sameValueIndex < eightCard.size(); sameValueIndex++) {
				currentHand.add(eightCard.get(sameValueIndex));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " sameValueIndex " + sameValueIndex);

					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int candidateIndex = 0; candidateIndex < candidateGroups.get(groupIndex).size(); candidateIndex++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(candidateIndex).value) {
								Logger.log(">>> FullHouseString Perform 8 >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(candidateIndex));
							}
						}

						Logger.log(">>> FullHouseString 8 >>> " + currentHand);
						if (currentHand.size() == 5) {
							fullHouseGroups.add(new ArrayList<>(currentHand));
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					sameValueIndex = sameValueIndex - 2;
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " sameValueIndex " + sameValueIndex);

				if (x == eightCard.size() - 2) {
					break;
				}

			}
		}
		Logger.log(">>> Eight >>> " + eightCard);

		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 9) {
				nineCard.add(cards.get(i));
			}
		}
		if (nineCard.size() >= 3) {
			currentHand.clear();
			int x = 0;
			for (int sameValueIndex = 0; sameValueIndex < nineCard.size(); sameValueIndex++) {
				currentHand.add(nineCard.get(sameValueIndex));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " sameValueIndex " + sameValueIndex);

					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int candidateIndex = 0; candidateIndex < candidateGroups.get(groupIndex).size(); candidateIndex++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(candidateIndex).value) {
								Logger.log(">>> FullHouseString Perform 9 >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(candidateIndex));
							}
						}

						Logger.log(">>> FullHouseString 9 >>> " + currentHand);
						if (currentHand.size() == 5) {
							fullHouseGroups.add(new ArrayList<>(currentHand));
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					sameValueIndex = sameValueIndex - 2;
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " sameValueIndex " + sameValueIndex);

				if (x == nineCard.size() - 2) {
					break;
				}

			}
		}
		Logger.log(">>> Nine >>> " + nineCard);

		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 10) {
				tenCard.add(cards.get(i));
			}
		}
		if (tenCard.size() >= 3) {
			currentHand.clear();
			int x = 0;
			for (int sameValueIndex = 0; sameValueIndex < tenCard.size(); sameValueIndex++) {
				currentHand.add(tenCard.get(sameValueIndex));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " sameValueIndex " + sameValueIndex);

					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int candidateIndex = 0; candidateIndex < candidateGroups.get(groupIndex).size(); candidateIndex++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(candidateIndex).value) {
								Logger.log(">>> FullHouseString Perform 10 >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(candidateIndex));
							}
						}

						Logger.log(">>> FullHouseString 10 >>> " + currentHand);
						if (currentHand.size() == 5) {
							fullHouseGroups.add(new ArrayList<>(currentHand));
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					sameValueIndex = sameValueIndex - 2;
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " sameValueIndex " + sameValueIndex);

				if (x == tenCard.size() - 2) {
					break;
				}

			}
		}
		Logger.log(">>> Ten >>> " + tenCard);

		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 11) {
				jackCard.add(cards.get(i));
			}
		}
		if (jackCard.size() >= 3) {
			currentHand.clear();
			int x = 0;
			for (int sameValueIndex = 0; sameValueIndex < jackCard.size(); sameValueIndex++) {
				currentHand.add(jackCard.get(sameValueIndex));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " sameValueIndex " + sameValueIndex);

					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int candidateIndex = 0; candidateIndex < candidateGroups.get(groupIndex).size(); candidateIndex++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(candidateIndex).value) {
								Logger.log(">>> FullHouseString Perform 11 >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(candidateIndex));
							}
						}

						Logger.log(">>> FullHouseString 11  >>> " + currentHand);
						if (currentHand.size() == 5) {
							fullHouseGroups.add(new ArrayList<>(currentHand));
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					sameValueIndex = sameValueIndex - 2;
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " sameValueIndex " + sameValueIndex);

				if (x == jackCard.size() - 2) {
					break;
				}

			}
		}
		Logger.log(">>> Jack >>> " + jackCard);

		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 12) {
				queenCard.add(cards.get(i));
			}
		}
		Logger.log(">>> Queeen Size >>> " + queenCard.size() + "Queen " + queenCard.toString());
		if (queenCard.size() >= 3) {
			currentHand.clear();
			int x = 0;
			for (int sameValueIndex = 0; sameValueIndex < queenCard.size(); sameValueIndex++) {
				currentHand.add(queenCard.get(sameValueIndex));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " sameValueIndex " + sameValueIndex);

					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int candidateIndex = 0; candidateIndex < candidateGroups.get(groupIndex).size(); candidateIndex++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(candidateIndex).value) {
								Logger.log(">>> FullHouseString Perform 12 >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(candidateIndex));
							}
						}

						Logger.log(">>> FullHouseString 12 >>> " + currentHand);
						if (currentHand.size() == 5) {
							fullHouseGroups.add(new ArrayList<>(currentHand));
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					sameValueIndex = sameValueIndex - 2;
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " sameValueIndex " + sameValueIndex);

				if (x == queenCard.size() - 2) {
					break;
				}

			}
		}
		Logger.log(">>> Queeen >>> " + queenCard);

		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 13) {
				kingCard.add(cards.get(i));
			}
		}

		if (kingCard.size() >= 3) {
			currentHand.clear();
			int x = 0;
			for (int sameValueIndex = 0; sameValueIndex < kingCard.size(); sameValueIndex++) {
				currentHand.add(kingCard.get(sameValueIndex));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " sameValueIndex " + sameValueIndex);

					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int candidateIndex = 0; candidateIndex < candidateGroups.get(groupIndex).size(); candidateIndex++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(candidateIndex).value) {
								Logger.log(">>> FullHouseString Perform 13 >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(candidateIndex));
							}
						}

						Logger.log(">>> FullHouseString 13 >>> " + currentHand);
						if (currentHand.size() == 5) {
							fullHouseGroups.add(new ArrayList<>(currentHand));
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					sameValueIndex = sameValueIndex - 2;
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " sameValueIndex " + sameValueIndex);

				if (x == kingCard.size() - 2) {
					break;
				}

			}
		}
		Logger.log(">>> King >>> " + kingCard);

		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 14) {
				aceCard.add(cards.get(i));
			}
		}
		if (aceCard.size() >= 3) {
			currentHand.clear();
			int x = 0;
			for (int sameValueIndex = 0; sameValueIndex < aceCard.size(); sameValueIndex++) {
				currentHand.add(aceCard.get(sameValueIndex));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " sameValueIndex " + sameValueIndex);

					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int candidateIndex = 0; candidateIndex < candidateGroups.get(groupIndex).size(); candidateIndex++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(candidateIndex).value) {
								Logger.log(">>> FullHouseString Perform 1 >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(candidateIndex));
							}
						}

						Logger.log(">>> FullHouseString 1 >>> " + currentHand);
						if (currentHand.size() == 5) {
							fullHouseGroups.add(new ArrayList<>(currentHand));
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					sameValueIndex = sameValueIndex - 2;
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " sameValueIndex " + sameValueIndex);

				if (x == aceCard.size() - 2) {
					break;
				}

			}
		}
		Logger.log(">>> Ace >>> " + aceCard);


		// Value 2 is handled last, so any full houses built on it come after all other values in
		// fullHouseGroups.
		for (int i = 0; i < cards.size(); i++) {
			if (cards.get(i).value == 2) {
				twoCard.add(cards.get(i));
			}
		}
		if (twoCard.size() >= 3) {
			currentHand.clear();
			int x = 0;
			for (int sameValueIndex = 0; sameValueIndex < twoCard.size(); sameValueIndex++) {
				currentHand.add(twoCard.get(sameValueIndex));
				if (currentHand.size() == 3) {
					Logger.log(">>> Counter3 jjj3>>> " + x + " sameValueIndex " + sameValueIndex);

					for (int groupIndex = 0; groupIndex < candidateGroups.size(); groupIndex++) {
						for (int candidateIndex = 0; candidateIndex < candidateGroups.get(groupIndex).size(); candidateIndex++) {
							if (currentHand.get(0).value != candidateGroups.get(groupIndex).get(candidateIndex).value) {
								Logger.log(">>> FullHouseString Perform 2 >>> ");
								currentHand.add(candidateGroups.get(groupIndex).get(candidateIndex));
							}
						}

						Logger.log(">>> FullHouseString 2 >>> " + currentHand);
						if (currentHand.size() == 5) {
							fullHouseGroups.add(new ArrayList<>(currentHand));
							currentHand.remove(3);
							currentHand.remove(3);
						}

					}
					x = x + 1;
					sameValueIndex = sameValueIndex - 2;
					currentHand.clear();
				}
				Logger.log(">>> Counter3 >>> " + x + " sameValueIndex " + sameValueIndex);

				if (x == twoCard.size() - 2) {
					break;
				}

			}
		}
		// The action controls are only shown here, and only when at least one full house was
		// found. They are never hidden here, so a layout shown by an earlier call stays visible.
		if (showAction) {
			if (fullHouseGroups.size() > 0) {
				actionLayout.bringToFront();
				actionLayout.setVisibility(View.VISIBLE);
				fullHouseComboButton.setVisibility(View.VISIBLE);
			}
		}
		Logger.log(">>> Two 333 >>> " + twoCard);
		Logger.log(">>> cradsForFullHouse >>> "+fullHouseGroups);

	}

	/**
	 * Enabling, making clickable and restyling are done together so that the button's look matches
	 * its state.
	 */
	private void enablePlayButton() {
		playButton.setEnabled(true);
		playButton.setClickable(true);
		playButton.setBackgroundResource(R.drawable.btn);
	}


	/**
	 * cardIndex must be a valid index into cardViews2. The view is tinted with highlightColor and
	 * stops taking clicks.
	 */
	private void disableCardView(int cardIndex) {
		cardViews2[cardIndex].setColorFilter(highlightColor);
		cardViews2[cardIndex].setEnabled(false);
		cardViews2[cardIndex].setClickable(false);
	}

    /*
     * Game table screen: deals with the left player's throws, lays out the right player's cards and
     * builds replacement hands for flush combinations.
     */

	/**
	 * Plays the left player's throw. The steps run in order: record the thrown cards, remove them
	 * from the hand, draw them, show the hand logo, then hand off to spreadLeftCards.
	 */
	static void throwLeftCards(PlayingScreen screen, ArrayList list) {

		screen.cardDealer.playThrowCard();
		screen.currentIndex = 2;
		screen.turnArrowImage.setVisibility(View.GONE);
		if (screen.turnArrowImage.getAnimation() != null) {
			screen.turnArrowImage.clearAnimation();
		}
		screen.groupCards3.clear();

		// Cards are matched by reference (==), not equals, so the list must hold the same Card
		// objects as leftArrayUser. This loop must run before the removal loop below, or the cards
		// would no longer be found.
		ArrayList<Integer> thrownIndexes = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			for (int k = 0; k < screen.leftArrayUser.size(); k++) {
				if (list.get(i) == screen.leftArrayUser.get(k)) {
					Logger.log("<<<<<< LeftSpread 44:: " + thrownIndexes.size());
					thrownIndexes.add(k);
					screen.playedCards.add(screen.leftArrayUser.get(k));
					screen.groupCards3.add(screen.leftArrayUser.get(k));
					screen.thrownHistory.add(screen.leftArrayUser.get(k));
					Logger.log("<<<<<< LeftSpread 55:: " + thrownIndexes);
				}
			}
		}
		Logger.log("<<<<<< uttarCards in throw left:: " + screen.playedCards);

		for (int i = 0; i < list.size(); i++) {
			for (int k = 0; k < screen.leftArrayUser.size(); k++) {
				if (screen.leftArrayUser.get(k) == list.get(i)) {
					screen.leftArrayUser.remove(k);
				}
			}
		}

		// The thrown cards are drawn by their position in the list, so bottomThrowCards needs at
		// least list.size() entries.
		for (int i = 0; i < list.size(); i++) {
			for (int k = 0; k < screen.cardNames.length; k++) {
				if (((Card) list.get(i)).getName().equals(screen.cardNames[k])) {
					screen.bottomThrowCards[i].setBackgroundResource(screen.cardImageIds[k]);
				}
			}
		}

		// A single card named "K-2" gets the ralravik logo on its own image, and the other logo
		// image is hidden so the two never show together.
		if (list.size() == 1 && ((Card) list.get(0)).getName().equals("K-2")) {
			screen.backRalravikLeftImage.setBackgroundResource(R.drawable.bigtwologo);
			screen.backRalravikLeftImage.setVisibility(View.VISIBLE);
			screen.backRalravikLeftImage.bringToFront();
			screen.leftThrowLayout.bringToFront();
			screen.backLeftImage.setVisibility(View.GONE);
		} else if (list.size() == 3) {
			screen.backLeftImage.setBackgroundResource(R.drawable.threeakindlogo);
			screen.backLeftImage.setVisibility(View.VISIBLE);
			screen.leftThrowLayout.bringToFront();
			screen.backLeftImage.bringToFront();
			screen.backRalravikLeftImage.setVisibility(View.GONE);
		} else if (list.size() == 5) {
			// Zero means no logo is drawn. Four of a kind sets its own image and leaves this at
			// zero, so the shared block below is skipped for it.
			int logoId = 0;
			if (screen.isStraight) {
				logoId = R.drawable.straightlogo;
			} else if (screen.isFourOfAKind) {
				screen.backRalravikLeftImage.setBackgroundResource(R.drawable.fourakindlogo);
				screen.backRalravikLeftImage.setVisibility(View.VISIBLE);
				screen.backLeftImage.setVisibility(View.GONE);
				screen.backRalravikLeftImage.bringToFront();
				screen.leftThrowLayout.bringToFront();
			} else if (screen.isFlush) {
				logoId = R.drawable.flushlogo;
			} else if (screen.isStraightFlush) {
				logoId = R.drawable.straightflushlogo;
			} else if (screen.isFullHouse) {
				logoId = R.drawable.fullhouselogo;
			}

			if (logoId != 0) {
				screen.backLeftImage.setBackgroundResource(logoId);
				screen.backLeftImage.setVisibility(View.VISIBLE);
				screen.backRalravikLeftImage.setVisibility(View.GONE);
				screen.leftThrowLayout.bringToFront();
				screen.backLeftImage.bringToFront();
			}
		}

		screen.spreadLeftCards(list);
	}

	/**
	 * Cards are appended to rightCards, not replacing what it holds, and the views are rebuilt for
	 * the whole list.
	 */
	private void renderRightCards(ArrayList<Card> rightSpread) {

		leftRowLayout.removeAllViews();
		rightPanel.removeAllViews();

		rightCards.addAll(rightSpread);

		rightCardViews = new ImageView[rightCards.size()];
		Logger.log("<<<<<< RightSpread 3333: " + rightCards.size());

		for (int index = 0; index < rightCards.size(); index++) {

			rightCardViews[index] = new ImageView(getApplicationContext());
			LinearLayout.LayoutParams lp;

			// Card size scales from a 70 x 90 card at a design height of 1280. With designHeight
			// 1920 each card is 105 wide and 135 high.
			if (index == 0) {
				lp = new LinearLayout.LayoutParams(
						(screenInfo.designHeight * 70) / 1280,
						((screenInfo.designHeight * 70) / 1280) * 90 / 70);

				rightCardViews[index].setLayoutParams(lp);

			} else {
				lp = new LinearLayout.LayoutParams(
						(screenInfo.designHeight * 70) / 1280,
						((screenInfo.designHeight * 70) / 1280) * 90 / 70);

				// The negative margin makes each card after the first overlap the one before it.
				// With designHeight 1920 the overlap is 60.
				lp.leftMargin = -((screenInfo.designHeight * 40) / 1280);

				rightCardViews[index].setLayoutParams(lp);

			}

			for (int j = 0; j < cardNames.length; j++) {

				if (rightCards.get(index).getName().equals(cardNames[j])) {
					rightCardViews[index].setBackgroundResource(cardImageIds[j]);

					// One or two cards go in rightPanel, except a lone "K-2", which goes in
					// leftRowLayout like larger throws. Each branch empties the other container so
					// only one of them shows cards.
					if (rightCardViews.length == 2 || rightCardViews.length == 1 && !rightCards.get(index).getName().equals("K-2")){
	                    	rightPanel.addView(rightCardViews[index]);
	                        leftRowLayout.removeAllViews();

	                } else {
	                	leftRowLayout.addView(rightCardViews[index]);
	                    rightPanel.removeAllViews();
	                }
					Logger.log("<<<<<< rightSpread 5555: " + leftRowLayout);
				}
			}
		}

		// With a zero delay the highlight runs on a later pass of the message queue, after the
		// views added above are attached.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if(rightCards.size() == 2 || rightCards.size() == 1 && !rightCards.get(0).getName().equals("K-2")) {
                    heartBeatPanel(PlayingScreen.this, rightPanel);

                }else{
                    heartBeatPanel(PlayingScreen.this, leftRowLayout);

                }
				if (backRalravikRightImage.getVisibility() == View.VISIBLE) {
					heartBeat(PlayingScreen.this, backRalravikRightImage);
				} else {
					heartBeat(PlayingScreen.this, backRightImage);
				}

			}
		}, 0);

	}
	
	/**
	 * Appends to combinations every hand made by swapping one card of array for one card of
	 * returnFlushArray that array does not already hold. The last position is never swapped. With
	 * 5 cards and 2 spare cards this adds 4 x 2 = 8 hands.
	 */
	private void addFlushCombinations(ArrayList<Card> array, ArrayList<Card> returnFlushArray) {
		ArrayList<Card> temp = new ArrayList<>(returnFlushArray);
		int k;

		Logger.log(">>>> VVVVV Flush flush >>> "+ array+ " >>> temp >>> " +temp);

		for (int i = 0; i < array.size(); i++) {
			for (k = 0; k < temp.size(); k++) {
				if (array.get(i).equals(temp.get(k))) {
					temp.remove(k);
				}
			}
		}
		Logger.log(">>>> VVVVV Flush tempFlushArrayS >>> " + temp);

		ArrayList<Card> newArray = new ArrayList<>(array);
		Logger.log(">>>> VVVVV Flush newArray >>> " + newArray);

		for (int i = 0; i < newArray.size() - 1; i++) {
			for (int j = 0; j < temp.size(); j++) {
				newArray.set(i, temp.get(j));
				Logger.log(">>>> VVVVV Flush newArray 111 >>> " + newArray);
				combinations.add(new ArrayList<>(newArray));
				Logger.log(">>>> VVVVV Flush ReturnArray >>> " + combinations);
			}
			// Restores the original hand so each new hand differs from array in one position only.
			newArray.clear();
			newArray.addAll(array);
			Logger.log(">>>> VVVVV Flush newArray 11 >>> " + newArray);
		}

		Logger.log(">>>> VVVVV Flush ReturnArray Final >>> " + combinations);
	}

    /**
     * Builds the tip data for cards of the same value. It walks the values 3 to 14 and then 2
     * last, so results follow that rank order. Any value held at least twice has all its cards
     * added to handCards2, and its pair combos are added to pairCardsForTips. Cards whose value is
     * outside 2..14 are ignored. With an empty or pair-free hand, the four shared lists end up
     * empty and no button is shown. flushCards is only logged here and is neither cleared nor
     * filled.
     */
    private void collectTipGroups(ArrayList<Card> cards, boolean showPairButton) {
        ArrayList queen = new ArrayList();
        ArrayList king = new ArrayList();
        ArrayList ace = new ArrayList();


        ArrayList four = new ArrayList();
        ArrayList five = new ArrayList();
        ArrayList six = new ArrayList();
        ArrayList seven = new ArrayList();
        ArrayList eight = new ArrayList();
        ArrayList nine = new ArrayList();
        ArrayList ten = new ArrayList();
        ArrayList jack = new ArrayList();
        ArrayList three = new ArrayList();
        ArrayList two = new ArrayList();
        // These shared lists are reset first so that results from an earlier hand never mix into
        // this one.
        this.handCards2.clear();
        this.candidateGroups.clear();
        this.pairCardsForTips.clear();
        this.currentGroup.clear();


        // Each value needs its own full pass over the hand. A 13-card hand therefore costs 13
        // comparisons per value.
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 3) {
                three.add(cards.get(i));
            }
        }

        ArrayList threeGroup = three;
        // A single card of a value can form no pair, so fewer than two cards skips the value
        // entirely.
        if (threeGroup.size() >= 2) {
            this.currentGroup.clear();


            // handCards2 takes every card of the value, not just two. For example, three 3s add
            // all three cards.
            handCards2.addAll(three);


            // Each card of the group is used once as the anchor for findPairsWith. The same pair
            // can come back from another anchor, which is why the overlap filter below is needed.
            for (int i = 0; i < threeGroup.size(); i++) {
                findPairsWith(threeGroup, (Card) threeGroup.get(i));
                // drop new combos that share two cards with a pair already collected
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    // Cards are matched by getCode() equality rather than object
                                    // identity. Two Card objects with equal codes count as the
                                    // same card.
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            // Only an overlap of exactly two cards drops a combo. A combo sharing
                            // one card, or three or more, is kept.
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                // remove() shifts the later combos down one slot. Stepping the
                                // index back makes sure the combo that moved into this slot is
                                // still checked.
                                comboIndex--;
                                // One matching tip is enough to drop a combo, so the remaining
                                // tips are not scanned for it.
                                break;
                            }
                        }
                    }
                }
                // The combos that survived are added to the accumulated tips. Later anchors and
                // later values are then checked against them as well.
                this.pairCardsForTips.addAll(this.pairCombos);
            }
            // The pair action is only shown when the caller asks for it and the hand holds at
            // least one pair. Nothing in this method hides it again.
            if (showPairButton) {
                // Bringing the layout to the front keeps it from being drawn under sibling views
                // before it is made visible.
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }
        }
        Logger.log(">>> Three >>> " + three);


        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 4) {
                four.add(cards.get(i));
            }
        }

        ArrayList fourGroup = four;
        // This value follows the same rules as the 3s. The only difference is that the button is
        // shown before the combos are collected, and the result is the same either way.
        if (fourGroup.size() >= 2) {
            this.currentGroup.clear();
            handCards2.addAll(four);
            if (showPairButton) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < fourGroup.size(); i++) {
                findPairsWith(fourGroup, (Card) fourGroup.get(i));
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                comboIndex--;
                                break;
                            }
                        }
                    }
                }
                this.pairCardsForTips.addAll(this.pairCombos);
            }
        }
        Logger.log(">>> Four >>> " + four);


        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 5) {
                five.add(cards.get(i));
            }
        }


        ArrayList fiveGroup = five;
        // The same grouping, pairing and overlap rules apply here for value 5.
        if (fiveGroup.size() >= 2) {
            this.currentGroup.clear();
            handCards2.addAll(five);
            if (showPairButton) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < fiveGroup.size(); i++) {
                findPairsWith(fiveGroup, (Card) fiveGroup.get(i));
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                comboIndex--;
                                break;
                            }
                        }
                    }
                }
                this.pairCardsForTips.addAll(this.pairCombos);
            }
        }
        Logger.log(">>> Five >>> " + five);


        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 6) {
                six.add(cards.get(i));
            }
        }

        ArrayList sixGroup = six;
        if (sixGroup.size() >= 2) {
            this.currentGroup.clear();
            handCards2.addAll(six);
            if (showPairButton) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < sixGroup.size(); i++) {
                findPairsWith(sixGroup, (Card) sixGroup.get(i));
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                comboIndex--;
                                break;
                            }
                        }
                    }
                }
                this.pairCardsForTips.addAll(this.pairCombos);
            }
        }
        Logger.log(">>> Six >>> " + six);


        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 7) {
                seven.add(cards.get(i));
            }
        }


        ArrayList sevenGroup = seven;
        // The same rules apply for value 7. The layout is shown before the combos are gathered.
        if (sevenGroup.size() >= 2) {
            this.currentGroup.clear();
            handCards2.addAll(seven);
            if (showPairButton) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }

            for (int i = 0; i < sevenGroup.size(); i++) {

                findPairsWith(sevenGroup, (Card) sevenGroup.get(i));
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                comboIndex--;
                                break;
                            }
                        }
                    }
                }
                this.pairCardsForTips.addAll(this.pairCombos);
            }
        }
        Logger.log(">>> Seven >>> " + seven);


        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 8) {
                eight.add(cards.get(i));
            }
        }

        ArrayList eightGroup = eight;
        if (eightGroup.size() >= 2) {
            this.currentGroup.clear();
            handCards2.addAll(eight);
            if (showPairButton) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < eightGroup.size(); i++) {
                findPairsWith(eightGroup, (Card) eightGroup.get(i));
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                comboIndex--;
                                break;
                            }
                        }
                    }
                }
                this.pairCardsForTips.addAll(this.pairCombos);
            }
        }
        Logger.log(">>> Eight >>> " + eight);


        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 9) {
                nine.add(cards.get(i));
            }
        }


        ArrayList nineGroup = nine;
        if (nineGroup.size() >= 2) {
            this.currentGroup.clear();
            handCards2.addAll(nine);
            if (showPairButton) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < nineGroup.size(); i++) {
                findPairsWith(nineGroup, (Card) nineGroup.get(i));
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                comboIndex--;
                                break;
                            }
                        }
                    }
                }
                this.pairCardsForTips.addAll(this.pairCombos);
            }
        }
        Logger.log(">>> Nine >>> " + nine);


        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 10) {
                ten.add(cards.get(i));
            }
        }

        ArrayList tenGroup = ten;
        // The same rules apply for value 10. Tens also feed candidateGroups just below.
        if (tenGroup.size() >= 2) {
            this.currentGroup.clear();
            handCards2.addAll(ten);
            if (showPairButton) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < tenGroup.size(); i++) {

                findPairsWith(tenGroup, (Card) tenGroup.get(i));
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                comboIndex--;
                                break;
                            }
                        }
                    }
                }
                this.pairCardsForTips.addAll(this.pairCombos);
            }
        }
        // Only tens add to candidateGroups, and only when exactly two are held. Three or four tens
        // add nothing. The ten list itself is stored, not a copy of it.
        if (ten.size() == 2) {
            this.candidateGroups.add(ten);
        }
        Logger.log(">>> Ten >>> " + ten);


        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 11) {
                jack.add(cards.get(i));
            }
        }

        ArrayList jackGroup = jack;
        if (jackGroup.size() >= 2) {
            this.currentGroup.clear();
            handCards2.addAll(jack);
            if (showPairButton) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < jackGroup.size(); i++) {

                findPairsWith(jackGroup, (Card) jackGroup.get(i));
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                comboIndex--;
                                break;
                            }
                        }
                    }
                }
                this.pairCardsForTips.addAll(this.pairCombos);
            }
        }
        Logger.log(">>> Jack >>> " + jack);


        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 12) {
                queen.add(cards.get(i));
            }
        }

        Logger.log(">>> Queeen Size >>> " + queen.size() + "Queen " + queen.toString());


        ArrayList queenGroup = queen;
        // The same rules apply for queens (value 12).
        if (queenGroup.size() >= 2) {
            this.currentGroup.clear();
            handCards2.addAll(queen);
            if (showPairButton) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < queenGroup.size(); i++) {
                findPairsWith(queenGroup, (Card) queenGroup.get(i));
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                comboIndex--;
                                break;
                            }
                        }
                    }
                }
                this.pairCardsForTips.addAll(this.pairCombos);
            }
        }
        Logger.log(">>> Queeen >>> " + queen);


        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 13) {
                king.add(cards.get(i));
            }
        }

        ArrayList kingGroup = king;
        if (kingGroup.size() >= 2) {
            this.currentGroup.clear();
            handCards2.addAll(king);
            if (showPairButton) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < kingGroup.size(); i++) {
                findPairsWith(kingGroup, (Card) kingGroup.get(i));
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                comboIndex--;
                                break;
                            }
                        }
                    }
                }
                this.pairCardsForTips.addAll(this.pairCombos);
            }
        }
        Logger.log(">>> King >>> " + king);


        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 14) {
                ace.add(cards.get(i));
            }
        }

        ArrayList aceGroup = ace;
        // Aces use value 14. This places them above kings in this pass.
        if (aceGroup.size() >= 2) {
            this.currentGroup.clear();
            handCards2.addAll(ace);
            if (showPairButton) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < aceGroup.size(); i++) {
                findPairsWith(aceGroup, (Card) aceGroup.get(i));
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                comboIndex--;
                                break;
                            }
                        }
                    }
                }
                this.pairCardsForTips.addAll(this.pairCombos);
            }
        }
        Logger.log(">>> Ace >>> " + ace);


        // Value 2 is checked last, after the aces. Its cards and combos therefore come at the end
        // of handCards2 and pairCardsForTips.
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).value == 2) {
                two.add(cards.get(i));
            }
        }

        ArrayList twoGroup = two;
        // The same grouping, pairing and overlap rules apply for the 2s.
        if (twoGroup.size() >= 2) {
            this.currentGroup.clear();
            handCards2.addAll(two);
            if (showPairButton) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                pairButton.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < twoGroup.size(); i++) {
                findPairsWith(twoGroup, (Card) twoGroup.get(i));
                if (this.pairCombos.size() > 0 && this.pairCardsForTips.size() > 0) {
                    for (int comboIndex = 0; comboIndex < this.pairCombos.size(); comboIndex++) {
                        for (int tipIndex = 0; tipIndex < this.pairCardsForTips.size(); tipIndex++) {
                            int sharedCount = 0;
                            for (int cardIndex = 0; cardIndex < this.pairCombos.get(comboIndex).size(); cardIndex++) {
                                for (int tipCardIndex = 0; tipCardIndex < this.pairCardsForTips.get(tipIndex).size(); tipCardIndex++) {
                                    if (this.pairCombos.get(comboIndex).get(cardIndex).getCode().equals(this.pairCardsForTips.get(tipIndex).get(tipCardIndex).getCode())) {
                                        sharedCount++;
                                    }
                                }
                            }
                            if (sharedCount == 2) {
                                this.pairCombos.remove(comboIndex);
                                comboIndex--;
                                break;
                            }
                        }
                    }
                }
                this.pairCardsForTips.addAll(this.pairCombos);
            }
        }
        Logger.log(">>> Two >>> " + two);


        // These logs show the final state of the shared lists after all values have been
        // processed.
        Logger.log(">>> ReturnData >>> " + this.handCards2);
        Logger.log(">>> Counter3 PairCardsForTips >>> " + this.pairCardsForTips);
        Logger.log(">>> Counter3 FinalFlushArray >>> " + this.flushCards);
    }



    /**
     * Enabling alone is not enough here. The button is also made clickable and given its active
     * background so that it looks and acts ready.
     */
    private void enableTipsButton() {
        this.tipsButton.setEnabled(true);
        this.tipsButton.setClickable(true);
        this.tipsButton.setBackgroundResource(R.drawable.btn);
    }

    // ── Top card spread ──────────────────────────────────────────────────────

    private void spreadTopCards(ArrayList<Card> arrayList)
    {
        logoContainer.removeAllViews();
        bottomPanel.removeAllViews();

        topSpreadCards.addAll(arrayList);
        topSpreadViews = new ImageView[topSpreadCards.size()];
        Logger.log("<<<<<< TopSpread 3333: " + topSpreadCards.size());

        for (int i = 0; i < topSpreadCards.size(); i++)
        {
            topSpreadViews[i] = new ImageView(getApplicationContext());
            // Sizes scale to a 1280-unit design height: at designHeight 1280 a card is 70 by 90
            // and each later card overlaps the previous one by 40.
            int cardHeight = (screenInfo.designHeight * 70) / 1280;
            int cardWidth  = (cardHeight * 90) / 70;

            if (i == 0)
            {
                // Height is given as width and width as height, so the card lies sideways at 70
                // wide and 90 tall before scaling.
                topSpreadViews[i].setLayoutParams(
                        new LinearLayout.LayoutParams(cardHeight, cardWidth));
            }
            else
            {
                LinearLayout.LayoutParams lp =
                        new LinearLayout.LayoutParams(cardHeight, cardWidth);
                lp.leftMargin = -((screenInfo.designHeight * 40) / 1280);
                topSpreadViews[i].setLayoutParams(lp);
            }

            for (int j = 0; j < cardNames.length; j++)
            {
                if (topSpreadCards.get(i).getCode().equals(cardNames[j]))
                {
                    topSpreadViews[i].setBackgroundResource(cardImageIds[j]);

                    // One or two cards go in bottomPanel, except a single "K-2", which goes in
                    // logoContainer like larger plays; each add clears the other container so only
                    // one of them shows cards.
                    if (topSpreadViews.length == 2
                            || (topSpreadViews.length == 1
                            && !topSpreadCards.get(i).getCode().equals("K-2")))
                    {
                        bottomPanel.addView(topSpreadViews[i]);
                        logoContainer.removeAllViews();
                    }
                    else
                    {
                        logoContainer.addView(topSpreadViews[i]);
                        bottomPanel.removeAllViews();
                    }
                }
            }
        }

        new Handler().postDelayed(new Runnable()
        {
            @Override
            public final void run()
            {
                // The delayed add uses topSpreadCards' total size, which grows on every call
                // because the list is never cleared here, so this test can disagree with the one
                // above.
                if (topSpreadCards.size() == 2 || topSpreadCards.size() == 1)
                {
                    playHeartBeat(PlayingScreen.this, bottomPanel, arrayList);
                }
                else
                {
                    playHeartBeat(PlayingScreen.this, logoContainer, arrayList);
                }
                if (backRalravikTopImage.getVisibility() == View.VISIBLE)
                {
                    highlightPlayer(backRalravikTopImage);
                }
                else
                {
                    highlightPlayer(backTopImage);
                }
            }
        }, 0);
    }

    // ── Same-colour five-card runs (straight flush) ──────────────────────────

    private void findSameColorFives(ArrayList<Card> arrayList, boolean showButton)
    {
        orderedCards2.clear();
        straightFlushGroups.clear();

        for (int i = 0; i < arrayList.size(); i++)
        {
            Logger.log(">>> TestArraySameColor 3333>>>> " + orderedCards1);
            orderedCards1.add(arrayList.get(i));

            for (int j = 0; j < arrayList.size(); j++)
            {
                int val2 = arrayList.get(j).value;
                int val3 = arrayList.get(i).value - 1;
                int val4 = arrayList.get(i).value - 2;
                int val5 = arrayList.get(i).value - 3;
                int val6 = arrayList.get(i).value - 4;

                // An ace also counts upwards from its low value
                if (arrayList.get(i).value == 14)
                {
                    val3 = arrayList.get(i).getLowValue() + 1;
                    val4 = arrayList.get(i).getLowValue() + 2;
                    val5 = arrayList.get(i).getLowValue() + 3;
                    val6 = arrayList.get(i).getLowValue() + 4;
                }

                String suitInitialLetter = arrayList.get(i).suit;
                String suitJLetter       = arrayList.get(j).suit;
                Logger.log(">>> TestArraySameColor FirstColor>>>> " + suitJLetter);
                Logger.log(">>> TestArraySameColor InitialClor>>>> " + suitInitialLetter);

                // Any card of the same suit within four values below (or above, for an ace) is
                // added, with no rank check, so a duplicate value can fill a slot and hit five
                // without making a real run.
                if ((val3 == val2 || val4 == val2 || val5 == val2 || val6 == val2)
                        && suitInitialLetter.contentEquals(suitJLetter))
                {
                    orderedCards1.add(arrayList.get(j));
                    Logger.log(">>> TestArraySameColor 111>>>> " + orderedCards1);
                }
            }

            Logger.log(">>> TestArraySameColor size >>>> " + orderedCards1.size());
            // The group is kept only at exactly five cards; more or fewer matches in the window
            // are dropped, and orderedCards2 gathers every kept card, repeats included.
            if (orderedCards1.size() == 5)
            {
                straightFlushGroups.add(new ArrayList(orderedCards1));
                orderedCards2.addAll(orderedCards1);
            }
            Logger.log(">>> FinalArraySameColor 2222>>>> " + orderedCards2);
            Logger.log(">>> TestArraySameColor 2222>>>> " + orderedCards1);
            Logger.log(">>> FinalArraySameColornew 2222>>>> " + straightFlushGroups);
            orderedCards1.clear();
        }

        // Handle Ace-high straight flush
        for (int i = 0; i < arrayList.size(); i++)
        {
            if (arrayList.get(i).value == 14)
            {
                orderedCards1.add(arrayList.get(i));
                for (int j = 0; j < arrayList.size(); j++)
                {
                    int val2 = arrayList.get(j).value;
                    int val3 = arrayList.get(i).value - 1;
                    int val4 = arrayList.get(i).value - 2;
                    int val5 = arrayList.get(i).value - 3;
                    int val6 = arrayList.get(i).value - 4;

                    String suitInitialLetter = arrayList.get(i).suit;
                    String suitJLetter       = arrayList.get(j).suit;
                    if ((val3 == val2 || val4 == val2 || val5 == val2 || val6 == val2)
                            && suitInitialLetter.contentEquals(suitJLetter))
                    {
                        orderedCards1.add(arrayList.get(j));
                        Logger.log(">>> TestArraySameColor aaa>>>> " + orderedCards1);
                    }
                }
                Logger.log(">>> TestArraySameColor size aaa>>>> " + orderedCards1.size());

                if (orderedCards1.size() == 5)
                {
                    straightFlushGroups.add(new ArrayList(orderedCards1));
                    orderedCards2.addAll(orderedCards1);
                }
                Logger.log(">>> FinalArraySameColor aaa2222>>>> " + orderedCards2);
                Logger.log(">>> TestArraySameColor aaa2222>>>> " + orderedCards1);
                Logger.log(">>> FinalArraySameColornew aaa2222>>>> " + straightFlushGroups);
                orderedCards1.clear();
            }
        }

        // The action layout is brought to the front only when the caller asks and at least one
        // five-card group was found; it is never hidden here.
        if (showButton && straightFlushGroups.size() > 0)
        {
            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            straightFlushButton.setVisibility(View.VISIBLE);
        }
        Logger.log(">>> FinalArraySameColornew >>>> " + straightFlushGroups);
    }

    // ── Two random suit prefixes joined with a rank ──────────────────────────

    private static String[] buildSequenceCodes(int suffix)
    {
        String[] cardSeqColor = new String[2];
        // Each index from 0 to 3 picks one suit prefix; an index outside that range leaves the
        // entry null, and the concatenation below then yields "null" plus the suffix.
        int[] seqTeamColor = randomPairIndices();

        if (seqTeamColor[0] == 0) {
            cardSeqColor[0] = "K-";
        } else if (seqTeamColor[0] == 1) {
            cardSeqColor[0] = "F-";
        } else if (seqTeamColor[0] == 2) {
            cardSeqColor[0] = "S-";
        } else if (seqTeamColor[0] == 3) {
            cardSeqColor[0] = "L-";
        }

        if (seqTeamColor[1] == 0) {
            cardSeqColor[1] = "K-";
        } else if (seqTeamColor[1] == 1) {
            cardSeqColor[1] = "F-";
        } else if (seqTeamColor[1] == 2) {
            cardSeqColor[1] = "S-";
        } else if (seqTeamColor[1] == 3) {
            cardSeqColor[1] = "L-";
        }

        cardSeqColor[0] += suffix;
        cardSeqColor[1] += suffix;
        Logger.log(">>> VVV CardSeqColor[0]>>>::: " + cardSeqColor[0]
                + " >>> cardSeqColor[1] >>> " + cardSeqColor[1]);
        return cardSeqColor;
    }

    private void disableTipsButton()
    {
        tipsButton.setEnabled(false);
        tipsButton.setClickable(false);
        tipsButton.setBackgroundResource(R.drawable.playdisable);
    }

    private void advanceTurn(int turn)
    {
        // Turn numbers above four wrap back, so 5 becomes 1 and 6 becomes 2; from that point on a
        // 5 can never reach the test below.
        if (turn > 4)
        {
            turn = turn - 4;
        }

        // The human player's turn updates the UI and returns straight away; other seats wait 1500
        // ms before the next decision.
        if (turn == 1 || turn == 5)
        {
            vibrateIfEnabled();
            highlightPlayer(bottomBackImage);
            redrawCards();

            leftLayout.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.GONE);
            bottomCountLabel.setVisibility(View.VISIBLE);
            cardCountText.setVisibility(View.VISIBLE);
            bottomNameLabel.setVisibility(View.VISIBLE);

            bottomCountLabel.setText("" + topHand.size());
            cardCountText.setText("" + handCards.size());
            bottomNameLabel.setText("" + rightCards2.size());

            playTurn(turn);
            enableActionButtons();
            return;
        }
        else if (turn == 2)
        {
            highlightPlayer(cardSlot18);
        }
        else if (turn == 3)
        {
            highlightPlayer(cardSlot20);
        }
        else if (turn == 4)
        {
            highlightPlayer(cardSlot21);
        }

        // The handler is static and made lazily, so every instance shares one Handler and the
        // Looper of whichever thread called this first.
        if (handler == null)
        {
            handler = new Handler();
        }

        final int seat = turn;
        handler.postDelayed(new Runnable()
        {
            @Override
            public final void run()
            {
                playTurn(seat);
            }
        }, 1500);
    }

    // ── Left card spread ─────────────────────────────────────────────────────

    private void spreadLeftCards(ArrayList<Card> arrayList)
    {
        handRow.removeAllViews();
        cardRowLayout.removeAllViews();

        for (int j = 0; j < arrayList.size(); j++)
        {
            displayCards.add(arrayList.get(j));
        }
        cardViews = new ImageView[displayCards.size()];
        Logger.log("<<<<<< LeftSpread 3333: " + displayCards.size());

        for (int i = 0; i < displayCards.size(); i++)
        {
            cardViews[i] = new ImageView(getApplicationContext());
            int cardHeight = (screenInfo.designHeight * 70) / 1280;
            int cardWidth  = (cardHeight * 90) / 70;

            if (i == 0)
            {
                cardViews[i].setLayoutParams(
                        new LinearLayout.LayoutParams(cardHeight, cardWidth));
            }
            else
            {
                LinearLayout.LayoutParams lp =
                        new LinearLayout.LayoutParams(cardHeight, cardWidth);
                lp.leftMargin = -((screenInfo.designHeight * 40) / 1280);
                cardViews[i].setLayoutParams(lp);
            }

            for (int j = 0; j < cardNames.length; j++)
            {
                if (displayCards.get(i).getCode().equals(cardNames[j]))
                {
                    cardViews[i].setBackgroundResource(cardImageIds[j]);

                    // Same placement rule as the top spread: one non-"K-2" card or two cards go in
                    // cardRowLayout, anything else goes in handRow.
                    if (cardViews.length == 1 && !displayCards.get(i).getCode().equals("K-2")
                            || cardViews.length == 2)
                    {
                        cardRowLayout.addView(cardViews[i]);
                        handRow.removeAllViews();
                    }
                    else
                    {
                        handRow.addView(cardViews[i]);
                        cardRowLayout.removeAllViews();
                    }
                }
            }
        }

        new Handler().postDelayed(new Runnable()
        {
            @Override
            public final void run()
            {
                // displayCards keeps building up across calls just as topSpreadCards does, so this
                // size can include cards from earlier plays.
                if (displayCards.size() == 2 || displayCards.size() == 1)
                {
                    animateHeartBeatWithCards(PlayingScreen.this, cardRowLayout, arrayList);
                }
                else
                {
                    animateHeartBeatWithCards(PlayingScreen.this, handRow, arrayList);
                }
                if (backRalravikLeftImage.getVisibility() == View.VISIBLE)
                {
                    highlightPlayer(backRalravikLeftImage);
                }
                else
                {
                    highlightPlayer(backLeftImage);
                }
            }
        }, 0);
    }

    // ── Straight finder ──────────────────────────────────────────────────────

    private void findStraights(ArrayList<Card> arrayList, boolean showButton)
    {
        // A new history list each call, so de-duplication only works within one search, while
        // straightGroups keeps the previous result until the end.
        pileHistory1 = new ArrayList<>();
        straightGroups.clear();

        for (int i = 0; i < arrayList.size(); i++)
        {
            Logger.log(">>> Straight TestArray 3333>>>> " + groupCards4);
            groupCards4.add(arrayList.get(i));
            groupCards5.add(arrayList.get(i));

            for (int j = 0; j < arrayList.size(); j++)
            {
                int arrayValue  = arrayList.get(j).value;
                int valBelow1   = arrayList.get(i).value - 1;
                int valBelow2   = arrayList.get(i).value - 2;
                int valBelow3   = arrayList.get(i).value - 3;
                int valBelow4   = arrayList.get(i).value - 4;

                // An ace also counts upwards from its low value
                if (arrayList.get(i).value == 14)
                {
                    valBelow1 = arrayList.get(i).getLowValue() + 1;
                    valBelow2 = arrayList.get(i).getLowValue() + 2;
                    valBelow3 = arrayList.get(i).getLowValue() + 3;
                    valBelow4 = arrayList.get(i).getLowValue() + 4;
                }

                if (valBelow1 == arrayValue || valBelow2 == arrayValue
                        || valBelow3 == arrayValue || valBelow4 == arrayValue)
                {
                    boolean check = true;
                    // A value already in the group is rejected, so two cards of the same rank
                    // never both enter one straight; the first one found in list order wins.
                    for (int groupCardIndex = 0; groupCardIndex < groupCards4.size(); groupCardIndex++)
                    {
                        if (arrayList.get(j).value == groupCards4.get(groupCardIndex).value)
                        {
                            check = false;
                        }
                    }
                    if (check)
                    {
                        groupCards4.add(arrayList.get(j));
                        groupCards5.add(arrayList.get(j));
                    }
                    Logger.log(">>> Straight TestArray 111>>>> " + groupCards4);
                }
            }

            // Only exactly five distinct values count; with an ace the upward window can also
            // reach five, for example low value 1 collecting 2, 3, 4 and 5.
            if (groupCards4.size() == 5)
            {
                // True when the five suits differ, so this finder keeps only mixed-suit runs and
                // leaves all-one-suit runs to findSameColorFives.
                boolean ifCheck = !(groupCards4.get(0).suit.equals(groupCards4.get(1).suit)
                        && groupCards4.get(0).suit.equals(groupCards4.get(2).suit)
                        && groupCards4.get(0).suit.equals(groupCards4.get(3).suit)
                        && groupCards4.get(0).suit.equals(groupCards4.get(4).suit));

                if (!ifCheck)
                {
                    Logger.log(">>> Straight TestArray ifCheck Perform >>>> ");
                }
                if (ifCheck)
                {
                    straightCandidates = new ArrayList<>();

                    // Forces the JDK's older merge sort so a comparator that breaks the sort
                    // contract cannot throw; it is set process-wide, not just for this call.
                    System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                    Collections.sort(groupCards4, new ValueDescComparator());
                    // The list itself is added, not a copy, so pileHistory1 later shares it; that
                    // is safe only because groupCards4 is replaced with a fresh list at the end of
                    // each outer pass.
                    straightCandidates.add(groupCards4);
                    Logger.log(">>> Straight TestArray MMMMVVVVV 11 >>>> " + straightCandidates);

                    expandStraightCandidates(arrayList);

                    Logger.log(">>> Straight TestArray MMMMVVVVV 22 >>>> " + straightCandidates);
                    // Drops any candidate whose five card codes all match one stored group, so the
                    // same straight built from a different start card is kept only once.
                    if (straightCandidates.size() > 0 && pileHistory1.size() > 0)
                    {
                        for (int s1 = 0; s1 < straightCandidates.size(); s1++)
                        {
                            for (int s2 = 0; s2 < pileHistory1.size(); s2++)
                            {
                                int count = 0;
                                for (int s3 = 0; s3 < straightCandidates.get(s1).size(); s3++)
                                {
                                    for (int s4 = 0; s4 < pileHistory1.get(s2).size(); s4++)
                                    {
                                        if (straightCandidates.get(s1).get(s3).getCode()
                                                .equals(pileHistory1.get(s2).get(s4).getCode()))
                                        {
                                            count++;
                                        }
                                    }
                                }

                                if (count == 5)
                                {
                                    // Removing at s1 shifts the next candidate into s1; stepping
                                    // back and breaking re-tests that slot against the whole
                                    // history from the start.
                                    straightCandidates.remove(s1);
                                    s1--;
                                    break;
                                }
                            }
                        }
                    }
                    Logger.log(">>> Straight TestArray MMMMVVVVV 33 >>>> " + straightCandidates);
                    pileHistory1.addAll(straightCandidates);
                    Logger.log(">>> Straight TestArray MMMMVVVVV>>>> " + pileHistory1);
                }
            }

            Logger.log(">>> Straight TestArray size >>>> " + groupCards4.size());
            Logger.log(">>> Straight FinalArraynew 2222>>>> " + straightGroups);
            Logger.log(">>> Straight TestArray 2222>>>> " + groupCards4);
            groupCards4 = new ArrayList<>();
            groupCards5 = new ArrayList<>();
        }

        // Handle Ace-high straights
        for (int i = 0; i < arrayList.size(); i++)
        {
            if (arrayList.get(i).value == 14)
            {
                groupCards4.add(arrayList.get(i));
                groupCards5.add(arrayList.get(i));
                for (int j = 0; j < arrayList.size(); j++)
                {
                    int arrayValue = arrayList.get(j).value;
                    int valBelow1  = arrayList.get(i).value - 1;
                    int valBelow2  = arrayList.get(i).value - 2;
                    int valBelow3  = arrayList.get(i).value - 3;
                    int valBelow4  = arrayList.get(i).value - 4;

                    if (valBelow1 == arrayValue || valBelow2 == arrayValue
                            || valBelow3 == arrayValue || valBelow4 == arrayValue)
                    {
                        boolean check = true;
                        for (int groupCardIndex = 0; groupCardIndex < groupCards4.size(); groupCardIndex++)
                        {
                            if (arrayList.get(j).value == groupCards4.get(groupCardIndex).value)
                            {
                                check = false;
                            }
                        }
                        if (check)
                        {
                            groupCards4.add(arrayList.get(j));
                            groupCards5.add(arrayList.get(j));
                        }
                        Logger.log(">>> Straight TestArray aaa>>>> " + groupCards4);
                    }
                }

                if (groupCards4.size() == 5)
                {
                    boolean ifCheck = !(groupCards4.get(0).suit.equals(groupCards4.get(1).suit)
                            && groupCards4.get(0).suit.equals(groupCards4.get(2).suit)
                            && groupCards4.get(0).suit.equals(groupCards4.get(3).suit)
                            && groupCards4.get(0).suit.equals(groupCards4.get(4).suit));

                    if (!ifCheck)
                    {
                        Logger.log(">>> Straight TestArray ifCheck Perform >>>> ");
                    }
                    if (ifCheck)
                    {
                        straightCandidates = new ArrayList<>();

                        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                        Collections.sort(groupCards4, new ValueDescComparator());
                        straightCandidates.add(groupCards4);

                        expandStraightCandidates(arrayList);

                        if (straightCandidates.size() > 0 && pileHistory1.size() > 0)
                        {
                            for (int s1 = 0; s1 < straightCandidates.size(); s1++)
                            {
                                for (int s2 = 0; s2 < pileHistory1.size(); s2++)
                                {
                                    int count = 0;
                                    for (int s3 = 0; s3 < straightCandidates.get(s1).size(); s3++)
                                    {
                                        for (int s4 = 0; s4 < pileHistory1.get(s2).size(); s4++)
                                        {
                                            if (straightCandidates.get(s1).get(s3).getCode()
                                                    .equals(pileHistory1.get(s2).get(s4).getCode()))
                                            {
                                                count++;
                                            }
                                        }
                                    }
                                    if (count == 5)
                                    {
                                        straightCandidates.remove(s1);
                                        s1--;
                                        break;
                                    }
                                }
                            }
                        }

                        // Copies are stored here, unlike the first pass, so these entries do not
                        // share lists with straightCandidates.
                        for (ArrayList<Card> candidate : straightCandidates)
                        {
                            pileHistory1.add(new ArrayList(candidate));
                        }
                        Logger.log(">>> Straight TestArray MMMMVVVVV>>>> " + pileHistory1);
                    }
                }
                Logger.log(">>> Straight TestArray size aaa>>>> " + groupCards4.size());
                Logger.log(">>> Straight FinalArraynew 2222aaa>>>> " + straightGroups);
                Logger.log(">>> Straight TestArray 2222aaa>>>> " + groupCards4);
                groupCards4 = new ArrayList<>();
                groupCards5 = new ArrayList<>();
            }
        }

        // The fresh list is thrown away at once; straightGroups becomes the same object as
        // pileHistory1, so a later change to either shows in both.
        straightGroups = new ArrayList<>();
        straightGroups = pileHistory1;

        if (showButton && straightGroups.size() > 0)
        {
            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            straightButton.setVisibility(View.VISIBLE);
        }
        Logger.log(">>> Straight FinalArraynew >>>> " + straightGroups);
    }

    /*
     * Game screen that works out which of the player's cards can answer the last played combination
     * and shows the matching tip buttons.
     */

    /**
     * Colours and enables the hand's card views for the current turn, and fills the tip groups
     * that answer the cards last played. The branch follows the size of hand: 1, 2, 3 and 5 answer
     * a played single, pair, triple or five-card hand, and 0 means a free lead. Any other size
     * only logs.
     */
    final void applyTint() {
        Logger.info(">>>> UttarCrads Size >>> " + hand.size());
        Logger.debug(">>> mycard  isStraight >>>> " + PreferenceManager.isStraight());
        Logger.debug(">>> mycard  isFlush >>>> "  + PreferenceManager.isFlush());
        Logger.debug(">>> mycard  isFullHouse >>>> "  + PreferenceManager.isFullHouse());
        Logger.debug(">>> mycard  isForAkind >>>> "  + PreferenceManager.isForAKind());
        Logger.debug(">>> mycard  isStraightFlush >>>> "  + PreferenceManager.isStraightFlush());
		// When it is not my turn, every card view is tinted with highlightColor and made
		// unclickable.
		if (!this.myTurn) {
			Logger.info(">>>> Appluytint Perform >>>> ");
			for (int j = 0; j < this.myCards.size(); j++) {
				this.cardViews2[j].setColorFilter(this.highlightColor);
				this.cardViews2[j].setEnabled(false);
				this.cardViews2[j].setClickable(false);
			}
		}else {
            Logger.info(">>>> Appluytint Perform >>>> ");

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
                    enableTipsButton();
                    this.infoText.setVisibility(View.GONE);
                } else {
                    disableTipsButton();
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
                this.fourOfAKindComboButton.setVisibility(View.GONE);
                this.flushComboButton.setVisibility(View.GONE);
                this.fullHouseComboButton.setVisibility(View.GONE);
                this.straightButton.setVisibility(View.GONE);
                this.straightFlushButton.setVisibility(View.GONE);

                for (int out = 0; out < this.myCards.size(); out++) {
                    enableCardView(out);
                }

                Logger.info(">>>> applyTint Size 2 Perform >>> ");

                ArrayList<Card> handCopy = new ArrayList();
                ArrayList<Card> equalCards = new ArrayList();
                ArrayList<Card> lessCards = new ArrayList();


                handCopy.addAll(this.myCards);

                Logger.debug(">>>>11 sameValueIndex handCopy Start>>>>  " + handCopy);

                // The second played card, hand.get(1), is the reference. Cards of lower rank are
                // dropped, and cards of equal rank are kept aside so the suit rule below can
                // decide about them.
                if (handCopy.size() > 0) {
                    for (int out = 0; out < handCopy.size(); out++) {
                        if (handCopy.get(out).getRank() < this.hand.get(1).getRank()) {
                            lessCards.add(handCopy.get(out));
                            Logger.debug(">>>>11 sameValueIndex handCopy less>>>>  " + lessCards);
                        } else if (handCopy.get(out).getRank() == this.hand.get(1).getRank()) {
                            equalCards.add(handCopy.get(out));
                            Logger.debug(">>>>11 sameValueIndex handCopy equal>>>>  " + equalCards);
                        }
                    }
                }

                if (lessCards.size() > 0) {
                    Logger.debug(">>>>11 sameValueIndex handCopy perorm>>>>  ");
                    for (int j = 0; j < handCopy.size(); j++) {
                        for (int k = 0; k < lessCards.size(); k++) {
                            // Matching uses ==, so it relies on handCopy holding the same Card
                            // objects as myCards and lessCards, which holds because both were filled
                            // from myCards.
                            if (lessCards.get(k) == handCopy.get(j)) {
                                handCopy.remove(j);
                                Logger.debug(">>>>11 sameValueIndex handCopy remove>>>>  " + handCopy);

                            }
                        }
                    }
                }

                // A pair of the same rank only beats the played pair when its higher card outranks it
                if (equalCards.size() == 2) {
                    // Only the second equal card's suit is checked against the played card. If the
                    // played suit is higher, both equal-rank cards are removed by name.
                    if (this.hand.get(1).getSuit() > equalCards.get(1).getSuit()) {
                        for (int j = 0; j < equalCards.size(); j++) {
                            for (int k = 0; k < handCopy.size(); k++) {
                                if (equalCards.get(j).getName().equals(handCopy.get(k).getName())) {
                                    handCopy.remove(k);
                                }
                            }
                            Logger.debug(">>>>11 sameValueIndex handCopy cgg>>>>  " + handCopy);

                        }
                    }
                }

                Logger.debug(">>>>11 sameValueIndex handCopy last>>>>  " + handCopy);

                // collectTipGroups fills handCards2 from what is left. An empty handCards2, or
                // nothing left at all, leads to the same no-play state: button disabled, all views
                // disabled, infoText shown.
                if (handCopy.size() > 0) {
                    collectTipGroups(handCopy, true);
                    if (this.handCards2.size() > 0) {

                        enableTipsButton();
                        this.infoText.setVisibility(View.GONE);
                    } else {
                        Logger.debug(">>>> No playable Perform 11>>> ");

                        disableTipsButton();
                        for (int r = 0; r < this.cardViews2.length; r++) {
                            disableCardView(r);
                        }

                        this.infoText.setVisibility(View.VISIBLE);
                        this.infoText.bringToFront();
                    }

                } else {
                    disableTipsButton();
                    for (int r = 0; r < this.cardViews2.length; r++) {
                        disableCardView(r);
                    }

                    this.infoText.setVisibility(View.VISIBLE);
                    this.infoText.bringToFront();
                }

                // firstCardIndex becomes the position in myCards of the first remaining candidate,
                // matched by object identity. If no candidates remain it keeps its earlier value.
                for (int k = 0; k < this.myCards.size(); k++) {

                    if (handCopy.size() > 0) {
                        if (this.myCards.get(k) == handCopy.get(0)) {
                            this.firstCardIndex = k;
                            break;
                        }
                    }

                }


            } else if (this.hand.size() == 3) {
                this.groupLists2.clear();
                this.fourOfAKindComboButton.setVisibility(View.GONE);
                this.pairButton.setVisibility(View.GONE);
                this.flushComboButton.setVisibility(View.GONE);
                this.fullHouseComboButton.setVisibility(View.GONE);
                this.straightButton.setVisibility(View.GONE);
                this.straightFlushButton.setVisibility(View.GONE);

                for (int out = 0; out < this.myCards.size(); out++) {
                    enableCardView(out);
                }

                Logger.info(">>>> applyTint Size 3 Perform >>> ");

                ArrayList<Card> handCopy = new ArrayList();
                ArrayList<Card> lessCards = new ArrayList();

                handCopy.addAll(this.myCards);

                Logger.debug(">>>>11 sameValueIndex handCopy Start 333>>>>  " + handCopy);

                if (handCopy.size() > 0) {
                    for (int out = 0; out < handCopy.size(); out++) {
                        if (handCopy.get(out).getRank() < this.hand.get(2).getRank()) {
                            lessCards.add(handCopy.get(out));
                            Logger.debug(">>>>11 sameValueIndex handCopy less 3333>>>>  " + lessCards);
                        }
                    }
                }

                if (lessCards.size() > 0) {
                    Logger.debug(">>>>11 sameValueIndex handCopy perorm 3333>>>>  ");
                    for (int j = 0; j < handCopy.size(); j++) {
                        for (int k = 0; k < lessCards.size(); k++) {
                            if (lessCards.get(k) == handCopy.get(j)) {
                                handCopy.remove(j);
                                Logger.debug(">>>>11 sameValueIndex handCopy remove 3333>>>>  " + handCopy);

                            }
                        }
                    }
                }

                if (handCopy.size() > 0) {
                    // findSameRankCards fills foundCards. An empty result disables play just as an
                    // empty candidate list does.
                    findSameRankCards(handCopy);
                    if (this.foundCards.size() > 0) {

                        enableTipsButton();
                        this.infoText.setVisibility(View.GONE);
                    } else {
                        disableTipsButton();
                        for (int r = 0; r < this.cardViews2.length; r++) {
                            disableCardView(r);
                        }

                        Logger.debug(">>>> No playable Perform >>> ");
                        this.infoText.setVisibility(View.VISIBLE);
                        this.infoText.bringToFront();
                    }
                } else {
                    disableTipsButton();
                    for (int r = 0; r < this.cardViews2.length; r++) {
                        disableCardView(r);
                    }
                    this.infoText.setVisibility(View.VISIBLE);
                    this.infoText.bringToFront();
                }

                for (int k = 0; k < this.myCards.size(); k++) {
                    if (handCopy.size() > 0) {
                        if (this.myCards.get(k) == handCopy.get(0)) {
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

                    Logger.debug(">>>> UUU Istraight Perform >>>> ");
                    // For a played straight, collectBeatingStraights works on the played hand and is
                    // expected to fill straightGroups. The other finders scan my whole hand for
                    // stronger combinations.
                    collectBeatingStraights(this.hand);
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
                    Logger.debug(">>>> UUU IsFlush Perform >>>> ");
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
                    Logger.debug(">>>> UUU IsFullHouse Perform >>>> ");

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

                } else if (PreferenceManager.isForAKind()) { //isFourOfAKind
                    Logger.debug(">>>> UUU IsForAKind Perform >>>> ");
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
                    Logger.debug(">>>> UUU IstraightFlush Perform >>>> ");
                    // A straight flush can only be beaten by another straight flush, so no other
                    // kind is gathered.
                    collectBeatingStraightFlushes(this.hand);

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
                    enableTipsButton();
                    Logger.debug(">>> pair button visible perform >>> ");

                    this.infoText.setVisibility(View.GONE);
                } else {
                    Logger.debug(">>> pair button Gone perform >>> ");

                    disableTipsButton();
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
        flushComboButton.setVisibility(View.GONE);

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
            flushComboButton.setVisibility(View.VISIBLE);
        }
        Logger.debug(">>> Flush Second FinalFlushArrayNew 333 >>> " + flushGroups);
    }

    /*
     * Screen for a card game that works out suggested plays from the player's cards and highlights
     * them. It also sequences the end of each round on the shared static handler.
     */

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
        sCards.clear();
        flushGroups.clear();
        for (int i = 0; i < pendingCards.size(); i++) {
            if (pendingCards.get(i).suit.equalsIgnoreCase("K")) {
                kCards.add(pendingCards.get(i));
            } else if (pendingCards.get(i).suit.equalsIgnoreCase("F")) {
                fCards.add(pendingCards.get(i));
            } else if (pendingCards.get(i).suit.equalsIgnoreCase("S")) {
                sCards.add(pendingCards.get(i));
            } else if (pendingCards.get(i).suit.equalsIgnoreCase("L")) {
                lCards.add(pendingCards.get(i));
            }
        }

        Logger.debug(">>>> VVV TempFlush K " + kCards);
        Logger.debug(">>>> VVV TempFlush F " + fCards);
        Logger.debug(">>>> VVV TempFlush L " + lCards);
        Logger.debug(">>>> VVV TempFlush S " + sCards);

        // Fewer than five cards of a suit gives no flush for that suit.
        if (sCards.size() >= 5) {
            // Exactly five cards form one flush, and no window search is needed.
            if (sCards.size() == 5) {
                Collections.sort(sCards, new ByRankDescending());
                flushGroups.add(new ArrayList<>(sCards));
                Logger.debug(">>>> VVV TempFlush S11 " + flushGroups);
            } else {
                // A suit with more than five cards is scanned with five-card windows. Each window
                // starts at the suit's start counter and wraps past the end of the list. If the
                // start counter is already at or beyond the suit size, the loop body never runs
                // and this suit adds nothing.
                discardPile.clear();
                for (int i1 = extraCounterOne; i1 < sCards.size(); i1++) {
                    discardPile.add(sCards.get(i1));
                    Logger.debug(">>>> VVV TempFlush S 222 " + discardPile + ">>> Flush " + extraCounterOne + ">>> iiii " + i1);
                    // wrap around to the first card until five cards are gathered
                    if (discardPile.size() < 5 && i1 == sCards.size() - 1) {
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
                        addFlushCombinations(discardPile, sCards);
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
            flushComboButton.setVisibility(View.VISIBLE);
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

                    // showRoundResult runs after the hand is cleared and the labels are hidden. The
                    // next turn is scheduled only after showRoundResult returns.
                    PlayingScreen.showRoundResult(PlayingScreen.this);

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
                                PlayingScreen.resetTurnIndicators(PlayingScreen.this);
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
     * Highlights one card per call, taking them in order from pendingCards. singleHintIndex goes back to
     * 0 after the last card, and a value at or past the list size does nothing. selectedCards is
     * not cleared here, so repeated calls add to the selection.
     */
    private void showSingleHint(ArrayList<Card> pendingCards) {
        layoutHandCards();
        Logger.debug(">>>> lastValueForOne >>>>  " + singleHintIndex);
        Logger.debug(">>>>MyCardsArray " + pendingCards);

        if (singleHintIndex < pendingCards.size()) {
            for (int j = 0; j < myCards.size(); j++) {
                if (pendingCards.get(singleHintIndex).getCode().equals(myCards.get(j).getCode())) {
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
            if (singleHintIndex == pendingCards.size() - 1)
                singleHintIndex = 0;
            else
                singleHintIndex++;
        }
    }

    /**
     * Cycles through fullHouseGroups one group per call, wrapping to the first group after the
     * last one. The selection is cleared first, so only the current group stays selected.
     */
    private void showFullHouseHint() {
        selectedCards.clear();
        layoutHandCards();
        if (fullHouseHintIndex < fullHouseGroups.size()) {

            for (int j = 0; j < fullHouseGroups.get(fullHouseHintIndex).size(); j++) {
                for (int k = 0; k < myCards.size(); k++) {
                    if (fullHouseGroups.get(fullHouseHintIndex).get(j).getCode().equals(myCards.get(k).getCode())) {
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
            if (fullHouseHintIndex == fullHouseGroups.size() - 1)
                fullHouseHintIndex = 0;
            else
                fullHouseHintIndex++;
        }
    }


    /**
     * Cycles through tripleGroups one group per call, wrapping after the last one. Indices k refer
     * to positions in pendingCards and are used directly against cardSelected, cardViews2 and
     * cardLeftMargins, so pendingCards must line up with the displayed hand.
     */
    private void showTripleHint(ArrayList<Card> pendingCards) {
        layoutHandCards();

        if (tripleHintIndex < tripleGroups.size()) {

            for (int j = 0; j < tripleGroups.get(tripleHintIndex).size(); j++) {
                for (int k = 0; k < pendingCards.size(); k++) {
                    if (tripleGroups.get(tripleHintIndex).get(j).getCode().equals(pendingCards.get(k).getCode())) {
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
            if (tripleHintIndex == tripleGroups.size() - 1)
                tripleHintIndex = 0;
            else
                tripleHintIndex++;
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
        Logger.debug(">>> Stratight Counter Start >>>> " + flushHintIndex);

        if (flushHintIndex < flushGroups.size()) {
            for (int j = 0; j < flushGroups.get(flushHintIndex).size(); j++) {
                for (int k = 0; k < myCards.size(); k++) {
                    if (flushGroups.get(flushHintIndex).get(j).getCode().equals(myCards.get(k).getCode())) {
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
            if (flushHintIndex == flushGroups.size() - 1)
                flushHintIndex = 0;
            else
                flushHintIndex++;
        }
    }

    /**
     * Cycles through pairCardsForTips one group per call, wrapping after the last one. This method
     * does not clear selectedCards before adding.
     */
    private void showPairHint(ArrayList<Card> pendingCards) {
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

    // Stops timers, handlers and animations and frees the view backgrounds when the screen closes.
    static void releaseResources(PlayingScreen screen) {
        // The closed flag is set before anything is torn down, so code that checks it can tell
        // that the screen is going away.
        screen.screenInfo.isScreenClosed = true;
        if (screen.timer != null) {
            screen.timer.cancel();
            screen.timer = null;
        }
        if (handler != null) {
            // Passing null removes every pending callback and message, so nothing queued runs
            // against views that are being released.
            handler.removeCallbacksAndMessages(null);
            // The handler is static and shared across instances, so it is dropped here as well as
            // emptied.
            handler = null;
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
            handler = null;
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
            screen.chipsButton.setBackgroundResource(0);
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

    /**
     * Sorts the given list in place using Card's natural order and returns the same list, not a
     * copy.
     */
    private static ArrayList<Card> sortCardsAscending(ArrayList<Card> cards) {
        //Sắp xếp thứ tự bài từ nhỏ đến lớn
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        Collections.sort(cards);
        return cards;
    }

    /**
     * Narrows straightGroups to straights from myCards that beat the played straight in cards. The
     * played straight is compared by its first card. A candidate is kept if its first card has a
     * higher rank, or the same rank with a higher suit value. When both lead with rank 14, the
     * second card's value decides first, and suit is only used when those values tie.
     */
    private void collectBeatingStraights(ArrayList<Card> cards) {
        // Rebuilds straightGroups from the current hand before filtering, so earlier results never
        // leak into this check.
        findStraights(myCards, true);
        // The buttons start hidden and are shown again only if at least one straight survives the
        // filter.
        actionLayout.setVisibility(View.GONE);
        straightButton.setVisibility(View.GONE);
        ArrayList<ArrayList<Card>> newCardsList;
        newCardsList = new ArrayList<>();
        if (straightGroups.size() > 0) {
            newCardsList.addAll(straightGroups);
        }
        // straightGroups is refilled from the snapshot in newCardsList, so the filter reads from
        // one list and writes to another.
        straightGroups.clear();
        for (int kk = 0; kk < newCardsList.size(); kk++) {
            Logger.debug(">>> Straight Second First >>> ");
            // The inner index is never used in the body, so the loop stops after its first pass
            // and a kept group is added once.
            for (int oo = 0; oo < newCardsList.get(kk).size(); oo++) {
                Logger.debug(">>> Straight Second >>> ");
                if (cards.get(0).getRank() == newCardsList.get(kk).get(0).getRank()) {
                    Logger.debug(">>> Straight Second Third >>> ");
                    // Rank 14 leading both straights means their leading cards tie, so the second
                    // card's value is compared instead.
                    if (cards.get(0).getRank() == 14) {
                        Logger.debug(">>> Straight Second Forth >>> ");
                        if (cards.get(1).value == newCardsList.get(kk).get(1).value) {
                            Logger.debug(">>> Straight Second Fifth >>> ");
                            if (cards.get(0).getSuitValue() < newCardsList.get(kk).get(0).getSuitValue()) {
                                straightGroups.add(new ArrayList<>(newCardsList.get(kk)));
                                Logger.debug(">>> Straight Second FinalArraynew 111 >>> " + straightGroups);
                            }
                        } else if (cards.get(1).value < newCardsList.get(kk).get(1).value) {
                            straightGroups.add(new ArrayList<>(newCardsList.get(kk)));
                            Logger.debug(">>> Straight Second FinalArraynew 222 >>> " + straightGroups);
                        }
                    } else {
                        Logger.debug(">>> Straight Second Six >>> ");
                        if (cards.get(0).getSuitValue() < newCardsList.get(kk).get(0).getSuitValue()) {
                            straightGroups.add(new ArrayList<>(newCardsList.get(kk)));
                            Logger.debug(">>> Straight Second FinalArraynew 333 >>> " + straightGroups);
                        }
                    }
                } else if (cards.get(0).getRank() < newCardsList.get(kk).get(0).getRank()) {
                    straightGroups.add(new ArrayList<>(newCardsList.get(kk)));
                    Logger.debug(">>> Straight Second FinalArraynew 555 >>> " + straightGroups);
                }
                break;
            }
        }
        // An empty result leaves actionLayout and the straight button hidden.
        if (straightGroups.size() > 0) {
            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            straightButton.setVisibility(View.VISIBLE);
        }
        Logger.debug(">>> Straight Second PairCaards 444 >>> " + straightGroups);
    }

    /**
     * Grows straightCandidates until no new variant appears. A variant swaps one card for another
     * card in cards with the same value but a different object. Each variant is sorted by value,
     * highest first, so equal hands compare equal in contains(). After any addition the method
     * restarts from the top through recursion, because the list was changed while it was being
     * iterated. The recursion ends on the first pass that adds nothing.
     */
    private ArrayList<ArrayList<Card>> expandStraightCandidates(ArrayList<Card> cards) {
        // Adds every variant of each straight in which one card is swapped for another card of the same value
        ArrayList<Card> iCards;
        boolean[] flag = new boolean[5];
        ArrayList<Card> sameCards;
        for (ArrayList<Card> cardsArrayList : straightCandidates) {
            Logger.debug(">>> Straight TestArray MMMMVVVVV>>>> 1 " + cardsArrayList);
            for (int i = 0; i < cardsArrayList.size(); i++) {
                Card iCard = cardsArrayList.get(i);
                Logger.debug(">>> Straight TestArray MMMMVVVVV>>>> 2 " + iCard);
                // tạo một danh sách các thẻ có cùng giá trị với thẻ hiện tại
                sameCards = new ArrayList<>();
                for (Card card : cards) {
                    Logger.debug(">>> Straight TestArray MMMMVVVVV>>>> same " + card + ">>> iCard " + iCard);
                    if (iCard.value == card.value) {
                        // This is a reference comparison, so only the card itself is skipped;
                        // equal-valued cards of other suits count as substitutes.
                        if (iCard != card) {
                            sameCards.add(card);
                        }
                    }
                }
                Logger.debug(">>> Straight TestArray MMMMVVVVV>>>> 3 " + sameCards);
                if (sameCards.size() > 0) {
                    flag[i] = true;
                    boolean added = false;
                    for (Card card : sameCards) {
                        // Works on a clone so the candidate being iterated stays unchanged while
                        // variants are built.
                        iCards = (ArrayList<Card>) cardsArrayList.clone();
                        iCards.remove(iCard);
                        iCards.add(card);

                        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                        Collections.sort(iCards, new ValueDescComparator());

                        Logger.debug(">>> Straight TestArray MMMMVVVVV>>>> 11111 " + straightCandidates);
                        if (!straightCandidates.contains(iCards)) {
                            straightCandidates.add(iCards);
                            added = true;
                        }
                        Logger.debug(">>> Straight TestArray MMMMVVVVV>>>> 22222 " + straightCandidates);
                    }
                    if (added) {
                        // Returning right after the recursive call stops the outer for-each from
                        // going on over a list that has just grown.
                        straightCandidates = expandStraightCandidates(cards);
                        Logger.debug(">>> Straight TestArray MMMMVVVVV>>>> 33333 " + straightCandidates);
                        return straightCandidates;
                    }
                }
            }
        }
        return straightCandidates;
    }

    /**
     * Same filter as collectBeatingStraights, but over straightFlushGroups rebuilt from myCards, with
     * straightFlushButton shown only if something beats cards.
     */
    private void collectBeatingStraightFlushes(ArrayList<Card> cards) {
        findSameColorFives(myCards, true);
        actionLayout.setVisibility(View.GONE);
        straightFlushButton.setVisibility(View.GONE);
        ArrayList<ArrayList<Card>> newCardsList;
        newCardsList = new ArrayList<>();
        // The snapshot is taken before clear(), because the loop below refills straightFlushGroups
        // from it.
        newCardsList.addAll(straightFlushGroups);
        straightFlushGroups.clear();
        Logger.debug(">>> Straightflush Second newCards 000 >>> " + newCardsList);
        for (int k = 0; k < newCardsList.size(); k++) {
            Logger.debug(">>> Straightflush Second First >>> ");
            for (int l = 0; l < newCardsList.get(k).size(); l++) {
                Logger.debug(">>> Straightflush Second >>> ");
                if (cards.get(0).getRank() == newCardsList.get(k).get(0).getRank()) {
                    Logger.debug(">>> Straightflush Second Third >>> ");
                    if (cards.get(0).getRank() == 14) {
                        Logger.debug(">>> Straightflush Second Forth >>> ");
                        if (cards.get(1).value == newCardsList.get(k).get(1).value) {
                            Logger.debug(">>> Straightflush Second Fifth >>> ");
                            if (cards.get(0).getSuitValue() < newCardsList.get(k).get(0).getSuitValue()) {
                                straightFlushGroups.add(new ArrayList<>(newCardsList.get(k)));
                                Logger.debug(">>> Straightflush Second FinalArraySameColornew 111 >>> " + straightFlushGroups);
                            }
                        } else if (cards.get(1).value < newCardsList.get(k).get(1).value) {
                            straightFlushGroups.add(new ArrayList<>(newCardsList.get(k)));
                            Logger.debug(">>> Straightflush Second FinalArraySameColornew 222 >>> " + straightFlushGroups);
                        }
                    } else {
                        Logger.debug(">>> Straightflush Second Six >>> ");
                        if (cards.get(0).getSuitValue() < newCardsList.get(k).get(0).getSuitValue()) {
                            straightFlushGroups.add(new ArrayList<>(newCardsList.get(k)));
                            Logger.debug(">>> Straightflush Second FinalArraySameColornew 333 >>> " + straightFlushGroups);
                        }
                    }
                } else if (cards.get(0).getRank() < newCardsList.get(k).get(0).getRank()) {
                    straightFlushGroups.add(new ArrayList<>(newCardsList.get(k)));
                    Logger.debug(">>> Straightflush Second FinalArraySameColornew 555 >>> " + straightFlushGroups);
                }
                // l is not used in the body: one pass adds each kept group once.
                break;
            }
        }
        if (straightFlushGroups.size() > 0) {
            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            straightFlushButton.setVisibility(View.VISIBLE);
        }
        Logger.debug(">>> Straightflush Second FinalArraySameColornew 444 >>> " + straightFlushGroups);
    }

    /**
     * Enables play as soon as one triple group has all three cards present, by name, in
     * selectedCards2. selectedCards is left holding the matched cards. Each group that fails
     * disables play, so the final state follows the last group checked unless a match returns
     * first.
     */
    private void checkTripleGroups() {
        for (int u = 0; u < tripleGroups.size(); u++) {
            selectedCards.clear();
            int countt = 0;
            for (int ii = 0; ii < tripleGroups.get(u).size(); ii++) {
                for (int kk = 0; kk < selectedCards2.size(); kk++) {
                    if (tripleGroups.get(u).get(ii).getName().equals(selectedCards2.get(kk).getName())) {
                        Logger.info(">>>>>>>  mycard Count increse T >>> " + countt);
                        countt++;
                        // break stops at the first selected card with the same name, so a name is
                        // counted once per group card.
                        selectedCards.add(selectedCards2.get(kk));
                        Logger.info(">>>>>>>  mycard Count increse 11 T >>> " + countt + " >>> OPAircards " + selectedCards);
                        break;
                    }
                }
            }
            if (countt == 3) {
                Logger.info(">>>>>>>  mycard Count 2222 T >>> ");
                enablePlayButton();
                return;
            } else {
                disablePlayButton();
            }
        }
    }

    /**
     * Looks for a straight flush group whose every card is selected. On the first full match,
     * selectedCards holds those cards sorted by value, highest first, isStraightFlush is set and
     * play is enabled.
     */
    private void checkStraightFlush() {
        if (straightFlushGroups.size() > 0) {
            Logger.debug(">>> mycard FinalArraySameColornew >>> " + straightFlushGroups);
            for (int o = 0; o < straightFlushGroups.size(); o++) {
                selectedCards.clear();
                int count = 0;
                for (int l = 0; l < straightFlushGroups.get(o).size(); l++) {
                    // sizeCards is the group's own length, so a full match means every card of
                    // that group, whatever its size.
                    int sizeCards = straightFlushGroups.get(o).size();
                    for (int k = 0; k < selectedCards2.size(); k++) {
                        if (selectedCards2.get(k).getName().equals(straightFlushGroups.get(o).get(l).getName())) {
                            //count incr cards
                            Logger.debug(">>> mycard StraightFlush Perform >>> ");
                            count++;
                            selectedCards.add(selectedCards2.get(k));
                            if (count == sizeCards) {
                                System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                                Collections.sort(selectedCards, new ValueDescComparator());
                                isStraightFlush = true;
                                enablePlayButton();
                                Logger.debug(">>> mycard isStraightFlush Perform >>> " + isStraightFlush);
                                return;
                            }
                        }
                    }
                }
                // Stops the search when five cards matched without reaching sizeCards.
                if (count == 5) {
                    Logger.info(">>>>>>>  mycard Count 2222 SF >>> ");
                    return;
                }
            }
        }
    }

    /**
     * Checks the selection against each five-card category in a fixed order: flush, four of a
     * kind, full house, straight flush. The first group found fully inside selectedCards2 sets its
     * flag, enables play and returns, so later categories are not checked. Reordering these blocks
     * changes which flag wins when one selection fits more than one group. If nothing matches,
     * selectedCards keeps whatever the last group checked partly matched.
     */
    private void performSpecialHand() {
        if (flushGroups.size() > 0) {
            Logger.debug(">>> mycard FinalFlushArrayNew >>> " + flushGroups);
            for (int p = 0; p < flushGroups.size(); p++) {
                selectedCards.clear();
                int count = 0;
                for (int n = 0; n < flushGroups.get(p).size(); n++) {
                    int sizeCards = flushGroups.get(p).size();
                    for (int k = 0; k < selectedCards2.size(); k++) {
                        if (selectedCards2.get(k).getName().equals(flushGroups.get(p).get(n).getName())) {
                            //count incr cards
                            Logger.debug(">>> mycard Flush Perform Fl >>> ");
                            count++;
                            selectedCards.add(selectedCards2.get(k));
                            if (count == sizeCards) {
                                System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                                // Flush cards are ordered by rank, highest first, while the other
                                // categories here sort by value.
                                Collections.sort(selectedCards, new ByRankDescending());
                                isFlush = true;
                                enablePlayButton();
                                Logger.debug(">>> mycard isFlush Perform Fl >>> " + isFlush);
                                return;
                            }
                        }
                    }
                }
                if (count == 5) {
                    Logger.info(">>>>>>>  mycard Count 2222 Fl >>> ");
                    // break leaves only this category's loop, so the search goes on with the next
                    // category.
                    break;
                }
            }
        }
        if (forAKindGroups.size() > 0) {
            Logger.debug(">>> mycard FourCards >>> " + forAKindGroups);
            for (int o = 0; o < forAKindGroups.size(); o++) {
                selectedCards.clear();
                int count = 0;
                for (int l = 0; l < forAKindGroups.get(o).size(); l++) {
                    int sizeCards = forAKindGroups.get(o).size();
                    for (int k = 0; k < selectedCards2.size(); k++) {
                        if (selectedCards2.get(k).getName().equals(forAKindGroups.get(o).get(l).getName())) {
                            //count incr cards
                            Logger.debug(">>>  mycard FourCards Perform F4>>> ");
                            count++;
                            selectedCards.add(selectedCards2.get(k));
                            if (count == sizeCards) {
                                System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                                Collections.sort(selectedCards, new ValueDescComparator());
                                isFourOfAKind = true;
                                enablePlayButton();
                                Logger.debug(">>>  mycard isFourCards Perform F4>>> " + isFourOfAKind);
                                return;
                            }
                        }
                    }
                }
                if (count == 5) {
                    Logger.info(">>>>>>>  mycard Count 2222 F4 >>> ");
                    break;
                }
            }
        }
        if (fullHouseGroups.size() > 0) {
            Logger.debug(">>> mycard cradsForFullHouse >>> " + fullHouseGroups);
            for (int p = 0; p < fullHouseGroups.size(); p++) {
                selectedCards.clear();
                int count = 0;
                for (int n = 0; n < fullHouseGroups.get(p).size(); n++) {
                    int sizeCards = fullHouseGroups.get(p).size();
                    for (int k = 0; k < selectedCards2.size(); k++) {
                        if (selectedCards2.get(k).getName().equals(fullHouseGroups.get(p).get(n).getName())) {
                            //count incr cards
                            Logger.debug(">>> mycard FullHouse Perform >>> ");
                            count++;
                            selectedCards.add(selectedCards2.get(k));
                            // Full house cards are kept in the order they were matched, with no
                            // sort.
                            if (count == sizeCards) {
                                isFullHouse = true;
                                enablePlayButton();
                                Logger.debug(">>> mycard isFullHouse Perform >>> " + isFullHouse);
                                return;
                            }
                        }
                    }
                }
                if (count == 5) {
                    Logger.info(">>>>>>>  mycard Count 2222 FH >>> ");
                    break;
                }
            }
        }
        if (straightFlushGroups.size() > 0) {
            Logger.debug(">>> mycard FinalArraySameColornew >>> " + straightFlushGroups);
            for (int o = 0; o < straightFlushGroups.size(); o++) {
                selectedCards.clear();
                int count = 0;
                for (int l = 0; l < straightFlushGroups.get(o).size(); l++) {
                    int sizeCards = straightFlushGroups.get(o).size();
                    for (int k = 0; k < selectedCards2.size(); k++) {
                        if (selectedCards2.get(k).getName().equals(straightFlushGroups.get(o).get(l).getName())) {
                            //count incr cards
                            Logger.debug(">>> mycard StraightFlush Perform >>> ");
                            count++;
                            selectedCards.add(selectedCards2.get(k));
                            if (count == sizeCards) {
                                System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                                Collections.sort(selectedCards, new ValueDescComparator());
                                isStraightFlush = true;
                                enablePlayButton();
                                Logger.debug(">>> mycard isStraightFlush Perform >>> " + isStraightFlush);
                                return;
                            }
                        }
                    }
                }
                if (count == 5) {
                    Logger.info(">>>>>>>  mycard Count 2222 SF >>> ");
                    // Unlike the breaks above, this returns, since straight flush is the last
                    // category checked.
                    return;
                }
            }
        }
    }

    // Shows the last played cards in the bottom throw slots
    static void showThrownCards(PlayingScreen screen) {
        // Every slot is hidden first, so slots left over from a longer earlier play do not stay on
        // screen.
        for (int i = 0; i < screen.bottomThrowCards.length; i++) {
            screen.bottomThrowCards[i].setVisibility(View.GONE);
        }
        // Assumes lastPlayedCards has no more entries than bottomThrowCards has slots. indexOf
        // returns -1 for a name missing from cardNames, which would fail on the image lookup.
        for (int i = 0; i < screen.lastPlayedCards.size(); i++) {
            int indexOf = Arrays.asList(screen.cardNames).indexOf(screen.lastPlayedCards.get(i).getName());
            screen.bottomThrowCards[i].setBackgroundResource(screen.cardImageIds[indexOf]);
            screen.bottomThrowCards[i].setVisibility(View.VISIBLE);
        }
    }

    // Lays out the right player's spread cards, overlapping each after the first
    static void showRightSpread(PlayingScreen screen) {
        // Both rows are emptied before the rebuild, so repeated calls do not stack duplicate
        // views.
        screen.rightSpreadLayout.removeAllViews();
        screen.rightSecondRow.removeAllViews();
        Logger.debug("<<<<<< RightSpread 3333: " + screen.rightSpreadCards.size());
        for (int i = 0; i < screen.rightSpreadCards.size(); i++) {
            screen.rightSpreadViews[i] = new ImageView(screen.getApplicationContext());
            // Sizes scale from a 1280-wide layout at a 70:90 ratio. At 1280 wide a card is 70x90
            // px and each later card overlaps the previous one by 40 px, leaving 30 px visible. At
            // 1920 wide it is 105x135 px with a -60 px margin.
            int width = screen.screenInfo.screenWidth * 70 / 1280;
            int height = width * 90 / 70;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            if (i != 0) {
                params.leftMargin = -(screen.screenInfo.screenWidth * 40 / 1280);
            }
            screen.rightSpreadViews[i].setLayoutParams(params);
            for (int j = 0; j < screen.cardNames.length; j++) {
                if (screen.rightSpreadCards.get(i).getName().equals(screen.cardNames[j])) {
                    screen.rightSpreadViews[i].setBackgroundResource(screen.cardImageIds[j]);
                    // A view is added only when its card name is found in cardNames, so an unknown
                    // name leaves a gap in the spread.
                    screen.rightSpreadLayout.addView(screen.rightSpreadViews[i]);
                    Logger.debug("<<<<<< rightSpread 5555: " + screen.rightSpreadLayout);
                }
            }
        }
        screen.rightCountText.setText("" + screen.rightPlayerCards.size());
        screen.rightCardsLeft = screen.rightPlayerCards.size();
        screen.rightCardBack.setVisibility(View.GONE);
        screen.rightSpreadLayout.setVisibility(View.VISIBLE);
        screen.rightSpreadIcon.setVisibility(View.VISIBLE);
        // An empty hand ends the game and returns before advanceTurn, so no further turn is started.
        if (screen.rightPlayerCards.size() <= 0) {
            screen.scheduleRoundEnd();
            return;
        }
        screen.advanceTurn(3);
        screen.tableFrame.invalidate();
    }

    // Lays out the top player's spread cards, overlapping each after the first
    static void showTopSpread(PlayingScreen screen) {
        // Same layout as showRightSpread, applied to the top player's views and counters.
        screen.topSpreadLayout.removeAllViews();
        screen.topSecondRow.removeAllViews();
        Logger.debug("<<<<<< TopSpread 3333: " + screen.topSpreadCards.size());
        for (int i = 0; i < screen.topSpreadCards.size(); i++) {
            screen.topSpreadViews[i] = new ImageView(screen.getApplicationContext());
            int width = screen.screenInfo.screenWidth * 70 / 1280;
            int height = width * 90 / 70;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            if (i != 0) {
                params.leftMargin = -(screen.screenInfo.screenWidth * 40 / 1280);
            }
            screen.topSpreadViews[i].setLayoutParams(params);
            for (int j = 0; j < screen.cardNames.length; j++) {
                if (screen.topSpreadCards.get(i).getName().equals(screen.cardNames[j])) {
                    screen.topSpreadViews[i].setBackgroundResource(screen.cardImageIds[j]);
                    screen.topSpreadLayout.addView(screen.topSpreadViews[i]);
                }
            }
        }
        screen.topCountText.setText("" + screen.topPlayerCards.size());
        screen.topCardsLeft = screen.topPlayerCards.size();
        screen.topCardBack.setVisibility(View.GONE);
        screen.topSpreadLayout.setVisibility(View.VISIBLE);
        screen.topSpreadIcon.setVisibility(View.VISIBLE);
        // An empty hand ends the game and returns before advanceTurn, so no further turn is started.
        if (screen.topPlayerCards.size() <= 0) {
            screen.scheduleRoundEnd();
            return;
        }
        screen.advanceTurn(4);
        screen.tableFrame.invalidate();
    }

    /*
     * Hand detection helpers: they check the up cards against the four-of-a-kind, full house,
     * straight flush, straight and flush groups, plus the helpers that reset those flags,
     * lay out the left player's spread and clear the turn indicators.
     */

	///////////////////////////////////////////////////////////////////////////////////////

	private void detectMatchingHands() {
		int cardMatchcount;

		if (forAKindGroups.size() > 0)
		{
			Logger.debug(">>> mycard FourCards >>> " + forAKindGroups);
			for (int j=0; j<forAKindGroups.size(); j++)
			{
				// Cleared for each group, so after a failed group selectedCards holds only that
				// group's partial matches.
				selectedCards.clear();
				cardMatchcount = 0;
				for (int k=0; k<forAKindGroups.get(j).size(); k++)
				{
					int i=0;
					int cardSize = forAKindGroups.get(j).size();

					for ( ; i < selectedCards2.size(); i++)
					{
						if ((selectedCards2.get(i).getName().equals(forAKindGroups.get(j).get(k).getName())))
						{
							Logger.debug(">>>  mycard FourCards Perform F4>>> ");
							cardMatchcount++;
							selectedCards.add(selectedCards2.get(i));
							// Counts matches across the whole group, so it reaches the group size
							// only when every card of the group was found among the up cards.
							// Duplicate names in selectedCards2 would count twice.
							if(cardMatchcount == cardSize)
							{
								// The legacy merge sort property is set before each of these
								// sorts, every time, just ahead of Collections.sort.
								System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
								Collections.sort(selectedCards, new ValueDescComparator());
								isFourOfAKind = true;
								enablePlayButton();
								Logger.debug(">>>  mycard isFourCards Perform F4>>> "+isFourOfAKind);
								return;
							}

						}
					}

				}
				// Five matches without completing the group stops the search over further
				// four-of-a-kind groups and moves on to full houses.
				if(cardMatchcount == 5)
				{
					Logger.info(">>>>>>>  mycard Count 2222 F4 >>> ");
					break;
				}

			}
		}

		if (fullHouseGroups.size() > 0)
		{

			Logger.debug(">>> mycard cradsForFullHouse >>> " + fullHouseGroups+">>> upcards >> "+selectedCards2);
			for (int j=0; j<fullHouseGroups.size(); j++) {
				selectedCards.clear();
				cardMatchcount = 0;
				for (int k = 0; k < fullHouseGroups.get(j).size(); k++) {

					int i =0;
					int cardSize = fullHouseGroups.get(j).size();
					for (; i < selectedCards2.size(); i++) {

						if ((selectedCards2.get(i).getName().equals(fullHouseGroups.get(j).get(k).getName()))) {
							Logger.debug(">>> mycard FullHouse Perform >>> " + selectedCards);
							cardMatchcount++;
							selectedCards.add(selectedCards2.get(i));
							Logger.debug(">>> mycard FullHouse Perform 111 >>> " + selectedCards +">> sdgfuy >> "+cardMatchcount);
							if(cardMatchcount == cardSize)
							{
								isFullHouse = true;
								enablePlayButton();
								Logger.debug(">>> mycard isFullHouse Perform 222 >>> " + isFullHouse + ">>> pasidf >>>" + selectedCards);
								return ;
							}
						}
					}

				}
				// Here the same five-match case moves on to straight flushes.
				if(cardMatchcount == 5)
				{
					Logger.info(">>>>>>>  mycard Count 2222 FH >>> ");
					break;
				}
			}
		}

		if (straightFlushGroups.size() > 0)
		{
			Logger.debug(">>> mycard FinalArraySameColornew >>> " + straightFlushGroups);
			for (int j=0; j<straightFlushGroups.size(); j++) {
				selectedCards.clear();
				cardMatchcount = 0;
				for (int k = 0; k < straightFlushGroups.get(j).size(); k++) {
					int i =0;
					int cardSize = straightFlushGroups.get(j).size();

					for (; i < selectedCards2.size(); i++)
					{
						if ((selectedCards2.get(i).getName().equals(straightFlushGroups.get(j).get(k).getName())))
						{
							Logger.debug(">>> mycard StraightFlush Perform >>> ");
							cardMatchcount++;
							selectedCards.add(selectedCards2.get(i));
							if(cardMatchcount == cardSize)
							{
								System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
								Collections.sort(selectedCards, new ValueDescComparator());
								isStraightFlush = true;
								Logger.debug(">>> mycard isStraightFlush Perform >>> "+isStraightFlush);
								enablePlayButton();
								return;
							}
						}
					}

				}
				// Unlike the other branches this returns, which ends the whole method.
				if(cardMatchcount == 5)
				{
					Logger.info(">>>>>>>  mycard Count 2222 SF >>> ");
					return;
				}

			}
		}
	}

	// Lays out the left player's spread cards and shows the remaining card count
	static void showLeftSpread(PlayingScreen screen) {
		screen.cardRowLayout.removeAllViews();
		screen.handRow.removeAllViews();
		Logger.debug("<<<<<< LeftSpread 3333: " + screen.displayCards.size());
		for (int i = 0; i < screen.displayCards.size(); i++) {
			screen.cardViews[i] = new ImageView(screen.getApplicationContext());
			int cardWidth = screen.screenInfo.screenWidth * 70 / 1280;
			int cardHeight = cardWidth * 90 / 70;
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
			if (i != 0) {
				// overlap each card with the previous one
				params.leftMargin = -(screen.screenInfo.screenWidth * 40 / 1280);
			}
			screen.cardViews[i].setLayoutParams(params);
			// A view is added only when its card name is found in cardNames; a name with no match
			// leaves the view out of the row.
			for (int n = 0; n < screen.cardNames.length; n++) {
				if (screen.displayCards.get(i).getName().equals(screen.cardNames[n])) {
					screen.cardViews[i].setBackgroundResource(screen.cardImageIds[n]);
					screen.cardRowLayout.addView(screen.cardViews[i]);
				}
			}
		}
		// The count shown comes from handCards, not from the spread in displayCards.
		screen.cardCountText.setText("" + screen.handCards.size());
		screen.leftCardsLeft = screen.handCards.size();
		screen.bottomCardSlotFirst.setVisibility(View.GONE);
		screen.cardRowLayout.setVisibility(View.VISIBLE);
		screen.avatarThree.setVisibility(View.VISIBLE);
		// An empty hand ends the round before the turn is shown, so advanceTurn and the control panel
		// are skipped.
		if (screen.handCards.size() <= 0) {
			screen.scheduleRoundEnd();
			return;
		}
		screen.advanceTurn(1);
		screen.controlPanel.setVisibility(View.VISIBLE);
		screen.tableFrame.invalidate();
	}

	/**
	 * Same search as detectMatchingHands but only for four-of-a-kind and straight flush, with no
	 * full house check. The first complete group sets its flag, enables play and returns.
	 */
	private void recheckHands() {
		int cardMatchcount = 0;

		if (forAKindGroups.size() > 0)
		{
			Logger.debug(">>> mycard FourCards >>> " + forAKindGroups);
			for (int j=0; j<forAKindGroups.size(); j++)
			{
				selectedCards.clear();
				cardMatchcount = 0;
				for (int k=0; k<forAKindGroups.get(j).size(); k++)
				{
					int i=0;
					int cardSize = forAKindGroups.get(j).size();

					for ( ; i < selectedCards2.size(); i++)
					{
						if ((selectedCards2.get(i).getName().equals(forAKindGroups.get(j).get(k).getName())))
						{
							Logger.debug(">>>  mycard FourCards Perform F4>>> ");
							cardMatchcount++;
							selectedCards.add(selectedCards2.get(i));
							if(cardMatchcount == cardSize)
							{
								System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
								Collections.sort(selectedCards, new ValueDescComparator());
								isFourOfAKind = true;
								enablePlayButton();
								Logger.debug(">>>  mycard isFourCards Perform F4>>> "+isFourOfAKind);
								return;
							}

						}
					}

				}
				// In this copy the five-match case also enables the play button before moving on
				// to straight flushes.
				if(cardMatchcount == 5)
				{
					Logger.info(">>>>>>>  mycard Count 2222 F4 >>> ");
					enablePlayButton();
					break;

				}

			}
		}

		if (straightFlushGroups.size() > 0)
		{
			Logger.debug(">>> mycard FinalArraySameColornew >>> " + straightFlushGroups);
			for (int j=0; j<straightFlushGroups.size(); j++) {
				selectedCards.clear();
				cardMatchcount = 0;
				for (int k = 0; k < straightFlushGroups.get(j).size(); k++) {
					int i =0;
					int cardSize = straightFlushGroups.get(j).size();

					for (; i < selectedCards2.size(); i++)
					{
						if ((selectedCards2.get(i).getName().equals(straightFlushGroups.get(j).get(k).getName())))
						{
							Logger.debug(">>> mycard StraightFlush Perform >>> ");
							cardMatchcount++;
							selectedCards.add(selectedCards2.get(i));
							if(cardMatchcount == cardSize)
							{
								System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
								Collections.sort(selectedCards, new ValueDescComparator());
								isStraightFlush = true;
								enablePlayButton();
								Logger.debug(">>> mycard isStraightFlush Perform >>> "+isStraightFlush);
								return;
							}
						}
					}

				}
				if(cardMatchcount == 5)
				{
					Logger.info(">>>>>>>  mycard Count 2222 SF >>> ");
					return;
				}

			}
		}

    }

	/**
	 * Checks every hand type in the order straight, flush, four-of-a-kind, full house, straight
	 * flush. The first group fully present in selectedCards2 wins, so a straight is reported
	 * before a straight flush over the same cards. On success selectedCards holds the matched up
	 * cards, sorted for play.
	 */
	private void detectAllHands() 
	{
		int cardMatchcount;

		if (straightGroups.size() > 0)
		{
			Logger.debug(">>> mycard FinalArraynew >>> " + straightGroups);
			for (int j=0; j<straightGroups.size(); j++)
			{
				cardMatchcount = 0;
				selectedCards.clear();
				for (int k=0; k<straightGroups.get(j).size(); k++)
				{
					int i=0;
					int cardSize = straightGroups.get(j).size();
					Logger.debug(">>> mycard FinalArraynew Size >>> " + cardSize);

					for (i=0; i < selectedCards2.size(); i++) 
					{
						if ((selectedCards2.get(i).getName().equals(straightGroups.get(j).get(k).getName())))
						{
							Logger.debug(">>> mycard Straight Perform >>> ");
							cardMatchcount++;
							selectedCards.add(selectedCards2.get(i));
							Logger.info(">>>>>>>  mycard Count increse 11 S >>> "+cardMatchcount+" >>> OPAircards "+selectedCards);
							if(cardMatchcount == cardSize)
							{
								System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
								Collections.sort(selectedCards,new ValueDescComparator());
								isStraight = true;
								enablePlayButton();
								Logger.debug(">>> mycard isstraight Perform >>> "+isStraight);
								Logger.debug(">>> mycard PairCrads  11 S >>>> "+selectedCards);
								return;
							}
							
						}
					}
				}
				// Five matches without completing the group skips the remaining straight groups
				// and goes on to flushes.
				if(cardMatchcount == 5)
				{
					Logger.info(">>>>>>>  mycard Count 2222 S >>> ");
					break;
				}

			}
		}

		if (flushGroups.size() > 0)
		{
			Logger.debug(">>> mycard FinalFlushArrayNew >>> " + flushGroups + ">>> Upcard >> " +selectedCards2);
			for (int j=0; j<flushGroups.size(); j++)
			{
				selectedCards.clear();
				cardMatchcount = 0;
				for (int k=0; k<flushGroups.get(j).size(); k++)
				{
					int i = 0;
					int cardSize = flushGroups.get(j).size();
					for (i=0 ; i<selectedCards2.size() ; i++)
					{
						if ((selectedCards2.get(i).getName().equals(flushGroups.get(j).get(k).getName())))
						{
							Logger.debug(">>> mycard Flush Perform Fl >>> " + selectedCards2.get(i)+ ">>> dgfdh >>> " +selectedCards);
							cardMatchcount++;
							selectedCards.add(selectedCards2.get(i));
							Logger.debug(">>> mycard Flush Perform Fl 111 >>> " + selectedCards);
							// Flush cards are sorted by rank rather than by value, and without
							// setting the legacy sort property first.
							if (cardMatchcount == cardSize) {
								Collections.sort(selectedCards,new ByRankDescending());
								isFlush = true;
								enablePlayButton();
								Logger.debug(">>> mycard isFlush Perform Fl 222 >>> " + isFlush +">>> PairCrads >>> "+selectedCards);
								return;
							}
						}
					}
				}
				// Here the five-match case goes on to four-of-a-kind.
				if(cardMatchcount == 5)
				{
					Logger.debug(">>>>>>>  mycard Count 2222 Fl >>> ");
					break;
				}

			}
		}

		if (forAKindGroups.size() > 0)
		{
			Logger.debug(">>> mycard FourCards >>> " + forAKindGroups);
			for (int j=0; j<forAKindGroups.size(); j++)
			{
				selectedCards.clear();
				cardMatchcount = 0;
				for (int k=0; k<forAKindGroups.get(j).size(); k++)
				{
					int i=0;
					int cardSize = forAKindGroups.get(j).size();

					for ( ; i < selectedCards2.size(); i++)
					{
						if ((selectedCards2.get(i).getName().equals(forAKindGroups.get(j).get(k).getName())))
						{
							Logger.debug(">>>  mycard FourCards Perform F4>>> ");
							cardMatchcount++;
							selectedCards.add(selectedCards2.get(i));
							if(cardMatchcount == cardSize)
							{
								System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
								Collections.sort(selectedCards, new ValueDescComparator());
								isFourOfAKind = true;
								Logger.debug(">>>  mycard isFourCards Perform F4>>> "+isFourOfAKind);
								enablePlayButton();
								return;
							}

						}
					}
				}
				// Here the five-match case goes on to full houses.
				if(cardMatchcount == 5)
				{
					Logger.info(">>>>>>>  mycard Count 2222 F4 >>> ");
					break;
				}

			}
		}

		if (fullHouseGroups.size() > 0)
		{
			 
			Logger.debug(">>> mycard cradsForFullHouse >>> " + fullHouseGroups+">>> shcd >> "+selectedCards2);
			for (int j=0; j<fullHouseGroups.size(); j++)
			{

					selectedCards.clear();
					cardMatchcount = 0;
					for (int k = 0; k < fullHouseGroups.get(j).size(); k++) {

						int i =0;
						int cardSize = fullHouseGroups.get(j).size();
						for (; i < selectedCards2.size(); i++) {

							if ((selectedCards2.get(i).getName().equals(fullHouseGroups.get(j).get(k).getName()))) {
								Logger.debug(">>> mycard FullHouse Perform >>> " + selectedCards);
								cardMatchcount++;
								selectedCards.add(selectedCards2.get(i));
								Logger.debug(">>> mycard FullHouse Perform 111 >>> " + selectedCards +">> sdgfuy >> "+cardMatchcount);
									// A full house keeps its matched cards in the order they were
									// found; this branch does not sort them.
									if(cardMatchcount == cardSize)
									{
										isFullHouse = true;
									Logger.debug(">>> mycard isFullHouse Perform 222 >>> " + isFullHouse + ">>> pasidf >>>" + selectedCards);
										enablePlayButton();
										return ;
									}
							}
						}

					}
					// Here the five-match case goes on to straight flushes.
					if(cardMatchcount == 5)
					{
						Logger.info(">>>>>>>  mycard Count 2222 FH >>> ");
						break;
					}
				}
			}

		if (straightFlushGroups.size() > 0)
		{
			Logger.debug(">>> mycard FinalArraySameColornew >>> " + straightFlushGroups);
			for (int j=0; j<straightFlushGroups.size(); j++) {
				selectedCards.clear();
				cardMatchcount = 0;
				for (int k = 0; k < straightFlushGroups.get(j).size(); k++) {
					int i =0;
					int cardSize = straightFlushGroups.get(j).size();

					for (; i < selectedCards2.size(); i++)
					{
						if ((selectedCards2.get(i).getName().equals(straightFlushGroups.get(j).get(k).getName())))
						{
							Logger.debug(">>> mycard StraightFlush Perform >>> ");
							cardMatchcount++;
							selectedCards.add(selectedCards2.get(i));
							if(cardMatchcount == cardSize)
							{
								System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
								Collections.sort(selectedCards, new ValueDescComparator());
								isStraightFlush = true;
								Logger.debug(">>> mycard isStraightFlush Perform >>> true");
								enablePlayButton();
								return;
							}
						}
					}

				}
				// This return ends the method, the same as reaching its end.
				if(cardMatchcount == 5)
				{
					Logger.info(">>>>>>>  mycard Count 2222 SF >>> ");
					return;
				}

			}
		}
	}

	// Hides the action row and turn indicators, stops their animations and tints the cards
	static void resetTurnIndicators(PlayingScreen screen) {
		screen.actionLayout.setVisibility(View.GONE);
		Logger.info("_MY_TURN : 8365 " + screen.myTurn);
		if (screen.bottomCardSlotFirst.getAnimation() != null) {
			screen.bottomCardSlotFirst.clearAnimation();
		}
		if (screen.cardSlot2.getAnimation() != null) {
			screen.cardSlot2.clearAnimation();
		}
		if (screen.cardSlot3.getAnimation() != null) {
			screen.cardSlot3.clearAnimation();
		}
		if (screen.avatarFour.getAnimation() != null) {
			screen.avatarFour.clearAnimation();
		}
		if (screen.avatarThree.getAnimation() != null) {
			screen.avatarThree.clearAnimation();
		}
		if (screen.avatarOne.getAnimation() != null) {
			screen.avatarOne.clearAnimation();
		}
		if (screen.avatarTwo.getAnimation() != null) {
			screen.avatarTwo.clearAnimation();
		}
		screen.bottomCardSlotFirst.setVisibility(View.GONE);
		screen.cardSlot2.setVisibility(View.GONE);
		screen.cardSlot3.setVisibility(View.GONE);
		screen.avatarFour.setVisibility(View.GONE);
		screen.avatarFour.setVisibility(View.GONE);
		screen.avatarThree.setVisibility(View.GONE);
		screen.avatarOne.setVisibility(View.GONE);
		screen.avatarTwo.setVisibility(View.GONE);
		for (int i = 0; i < screen.cardViews2.length; i++) {
			screen.cardViews2[i].setColorFilter(screen.highlightColor);
		}
	}

	/**
	 * Empties selectedCards and clears every hand flag, so the next detection pass starts with
	 * nothing selected.
	 */
	private void resetHandFlags() {
		selectedCards.clear();
		isStraight = isStraightFlush = isFlush = isFullHouse = isFourOfAKind = false;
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
                        Logger.debug(">>> bbbbbbb 111 >>>> " + bottomPoints);
                    }
                }
                Logger.debug(">>> bbbbbbb >>>> " + bottomPoints);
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
                Logger.debug(">>>> arraycB1  >>> " + bottomSequenceArray);
                // Chips are points times the boot value, computed as long; the point total itself
                // is still an int.
                bottomChips = screen.screenInfo.betAmount * bottomPoints;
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
            leftPlayer.put("pp", screen.avatarIndex1);
            leftPlayer.put("un", GameConfig.playerNames[screen.avatarIndex1]);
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
                        Logger.debug(">>> llllll 111 >>>> " + leftPoints);
                    }
                }
                Logger.debug(">>> lllllll >>>> " + leftPoints);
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
                Logger.debug(">>>> arraycL1  >>> " + leftSequenceArray);
                // The int product is widened to long only after the multiply, so a large boot
                // value times large points can overflow before the widening.
                leftChips = leftPoints * screen.screenInfo.betAmount;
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
            topPlayer.put("pp", screen.avatarIndex2);
            topPlayer.put("un", GameConfig.playerNames[screen.avatarIndex2]);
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
                        Logger.debug(">>> tttttt 111 >>>> " + topPoints);
                    }
                }
                Logger.debug(">>> tttttt >>>> " + topPoints);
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
                Logger.debug(">>>> arraycT1  >>> " + topSequenceArray);
                topChips = topPoints * screen.screenInfo.betAmount;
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
            rightPlayer.put("pp", screen.avatarIndex3);
            rightPlayer.put("un", GameConfig.playerNames[screen.avatarIndex3]);
            rightPlayer.put("chips", 1);
            rightPlayer.put("si", 3);
            long rightChips;
            int rightPoints;
            if (screen.rightCards2.size() > 0) {
                for (int i = 0; i < screen.rightCards2.size(); i++) {
                    rightCardArray.put(screen.rightCards2.get(i));
                }
                int basePoints = screen.rightCardsLeft * 10;
                rightPoints = screen.rightCards2.size() >= 7 ? basePoints * 2 : basePoints;
                for (int i = 0; i < screen.rightCards2.size(); i++) {
                    if (screen.rightCards2.get(i).value == 2) {
                        rightPoints *= 2;
                        Logger.debug(">>> rrrrrr 111 >>>> " + rightPoints);
                    }
                }
                Logger.debug(">>> rrrrrr >>>> " + rightPoints);
                for (int i = 0; i < screen.rightCards2.size(); i++) {
                    if (screen.rightCards2.get(i).code().equals("F-3")) {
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
                Logger.debug(">>>> arraycR1  >>> " + rightSequenceArray);
                rightChips = rightPoints * screen.screenInfo.betAmount;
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
                PreferenceManager.setGameLosCount(0L);
                screen.screenInfo.winStreak++;
                Logger.debug(">>> GameWon >>>> " + PreferenceManager.getGameWonCount());
                PreferenceManager.setGameWonCount(PreferenceManager.getGameWonCount() + 1L);
                // The stored best win and highest chips are compared as long, like the balance.
                if (wonChips > PreferenceManager.getBiggestWin()) {
                    PreferenceManager.setBiggestWin(wonChips);
                }
                long chips = PreferenceManager.getChips();
                if (chips > PreferenceManager.getHighestChipLevel()) {
                    PreferenceManager.setHighestChipLevel(chips);
                }
                // The deal counter resets only when the bottom player wins.
                screen.dealCount = 0;
                screen.chipsButton.setText("" + PreferenceManager.formatChips(PreferenceManager.getChips()));
                Logger.debug(">>> GameWon 111 >>>> " + PreferenceManager.getGameWonCount());
                // The rate prompt is shown only on the second win in a row, and only if the user
                // has not rated yet.
                screen.screenInfo.showRatePrompt = screen.screenInfo.winStreak == 2 && !PreferenceManager.isRated();
                builder = new StringBuilder(">>> Chipssssmmm >>>> ");
                builder.append(PreferenceManager.getChips());
                Logger.debug(builder.toString());
            } else if (screen.rightCards2.size() <= 0) {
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
                PreferenceManager.setGameLosCount(PreferenceManager.getGameLosCount() + 1L);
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
                PreferenceManager.setGameLosCount(PreferenceManager.getGameLosCount() + 1L);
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
                PreferenceManager.setGameLosCount(PreferenceManager.getGameLosCount() + 1L);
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
            boot.put("bootvalue", screen.screenInfo.betAmount);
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

    private void disablePlayButton() {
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
                        Logger.info(">>>>>>>  mycard Count increse >>> " + matchCount);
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
                disablePlayButton();
            }
        }
    }

    private void vibrateIfEnabled() {
        if (PreferenceManager.isVibrate()) {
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
            // The hand is sorted before the views are drawn, so view i shows myCards.get(i).
            myCards = sortCardsAscending(myCards);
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
            tableFrame.invalidate();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    final void resetRound() {
        clearCardAnimations();
        chipsButton.setText(PreferenceManager.formatChips(PreferenceManager.getChips()) + "");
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
                                    startTurnTimer(false);
                                }
                            }
                , 4 * animationDelay);
    }

    /*
     * Game table screen that resets the board between deals and splits each seat's hand into
     * combination groups.
     */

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
        ArrayList<Card> rightSplitCards = new ArrayList<>();
        // The right seat follows the same order and rules, and its results go into groupLists4.
        if (rightCards2.size() >= 5) {
            rightSplitCards.addAll(rightCards2);
            Logger.debug(">>> RRRR RightCrads >>> " + rightSplitCards);
            // The finder fields are shared across seats and are refilled by each call, so any
            // group read here belongs to this seat's cards.
            findSameColorFives(rightSplitCards, false);
            if (straightFlushGroups.size() > 0) {
                groupLists4.add(new ArrayList<>(straightFlushGroups.get(straightFlushGroups.size() - 1)));
                for (int i = 0; i < straightFlushGroups.get(straightFlushGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < rightSplitCards.size(); j++) {
                        if (straightFlushGroups.get(straightFlushGroups.size() - 1).get(i).getId().equals(rightSplitCards.get(j).getId())) {
                            rightSplitCards.remove(j);
                        }
                        Logger.debug(">>> RRRR RightCrads 111 >>> " + rightSplitCards);
                    }
                }
            }

            Logger.debug(">>> RRRR RightCrads 222 >>> " + rightSplitCards);
            collectFourCardSets(rightSplitCards, false);
            if (forAKindGroups.size() > 0) {
                groupLists4.add(new ArrayList<>(forAKindGroups.get(forAKindGroups.size() - 1)));
                for (int i = 0; i < forAKindGroups.get(forAKindGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < rightSplitCards.size(); j++) {
                        if (forAKindGroups.get(forAKindGroups.size() - 1).get(i).getId().equals(rightSplitCards.get(j).getId())) {
                            rightSplitCards.remove(j);
                        }
                        Logger.debug(">>> RRRR RightCrads 333 >>> " + rightSplitCards);
                    }
                }
            }
            Logger.debug(">>> RRRR RightCrads 444 >>> " + rightSplitCards);
            findFullHouses(rightSplitCards, false);
            if (fullHouseGroups.size() > 0) {
                groupLists4.add(new ArrayList<>(fullHouseGroups.get(fullHouseGroups.size() - 1)));
                for (int i = 0; i < fullHouseGroups.get(fullHouseGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < rightSplitCards.size(); j++) {
                        if (fullHouseGroups.get(fullHouseGroups.size() - 1).get(i).getId().equals(rightSplitCards.get(j).getId())) {
                            rightSplitCards.remove(j);
                        }
                        Logger.debug(">>> RRRR RightCrads 555 >>> " + rightSplitCards);
                    }
                }
            }
            Logger.debug(">>> RRRR RightCrads 666 >>> " + rightSplitCards);
            findFlushes(rightSplitCards, false);
            if (flushGroups.size() > 0) {
                groupLists4.add(new ArrayList<>(flushGroups.get(flushGroups.size() - 1)));
                for (int i = 0; i < flushGroups.get(flushGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < rightSplitCards.size(); j++) {
                        if (flushGroups.get(flushGroups.size() - 1).get(i).getId().equals(rightSplitCards.get(j).getId())) {
                            rightSplitCards.remove(j);
                        }
                        Logger.debug(">>> RRRR RightCrads 777 >>> " + rightSplitCards);
                    }
                }
            }
            Logger.debug(">>> RRRR RightCrads 888 >>> " + rightSplitCards);
            findStraights(rightSplitCards, false);
            if (straightGroups.size() > 0) {
                groupLists4.add(new ArrayList<>(straightGroups.get(straightGroups.size() - 1)));
                for (int i = 0; i < straightGroups.get(straightGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < rightSplitCards.size(); j++) {
                        if (straightGroups.get(straightGroups.size() - 1).get(i).getId().equals(rightSplitCards.get(j).getId())) {
                            rightSplitCards.remove(j);
                        }
                        Logger.debug(">>> RRRR RightCrads 999 >>> " + rightSplitCards);
                    }
                }
            }
            Logger.debug(">>> RRRR RightCrads 0000 >>> " + rightSplitCards);
            // The right seat's leftover cards become its final group.
            if (rightSplitCards.size() > 0) {
                groupLists4.add(rightSplitCards);
            }
            Logger.debug(">>>> arrryForRight >>> " + groupLists4);
        }
        //split Left here
        ArrayList<Card> leftSplitCards = new ArrayList<>();
        // The left seat splits handCards into groupLists5 with the same rules.
        if (handCards.size() >= 5) {
            leftSplitCards.addAll(handCards);
            Logger.debug(">>> LLLL LeftCrads >>> " + leftSplitCards);
            findSameColorFives(leftSplitCards, false);
            if (straightFlushGroups.size() > 0) {
                groupLists5.add(new ArrayList<>(straightFlushGroups.get(straightFlushGroups.size() - 1)));
                for (int i = 0; i < straightFlushGroups.get(straightFlushGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < leftSplitCards.size(); j++) {
                        if (straightFlushGroups.get(straightFlushGroups.size() - 1).get(i).getId().equals(leftSplitCards.get(j).getId())) {
                            leftSplitCards.remove(j);
                        }
                        Logger.debug(">>> LLLL LeftCrads 111 >>> " + leftSplitCards);
                    }
                }
            }
            Logger.debug(">>> LLLL LeftCrads 222 >>> " + leftSplitCards);
            collectFourCardSets(leftSplitCards, false);
            if (forAKindGroups.size() > 0) {
                groupLists5.add(new ArrayList<>(forAKindGroups.get(forAKindGroups.size() - 1)));
                for (int i = 0; i < forAKindGroups.get(forAKindGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < leftSplitCards.size(); j++) {
                        if (forAKindGroups.get(forAKindGroups.size() - 1).get(i).getId().equals(leftSplitCards.get(j).getId())) {
                            leftSplitCards.remove(j);
                        }
                        Logger.debug(">>> LLLL LeftCrads 333 >>> " + leftSplitCards);
                    }
                }
            }
            Logger.debug(">>> LLLL LeftCrads 444 >>> " + leftSplitCards);
            findFullHouses(leftSplitCards, false);
            if (fullHouseGroups.size() > 0) {
                groupLists5.add(new ArrayList<>(fullHouseGroups.get(fullHouseGroups.size() - 1)));
                for (int i = 0; i < fullHouseGroups.get(fullHouseGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < leftSplitCards.size(); j++) {
                        if (fullHouseGroups.get(fullHouseGroups.size() - 1).get(i).getId().equals(leftSplitCards.get(j).getId())) {
                            leftSplitCards.remove(j);
                        }
                        Logger.debug(">>> LLLL LeftCrads 555 >>> " + leftSplitCards);
                    }
                }
            }
            Logger.debug(">>> LLLL LeftCrads 666 >>> " + leftSplitCards);
            findFlushes(leftSplitCards, false);
            if (flushGroups.size() > 0) {
                groupLists5.add(new ArrayList<>(flushGroups.get(flushGroups.size() - 1)));
                for (int i = 0; i < flushGroups.get(flushGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < leftSplitCards.size(); j++) {
                        if (flushGroups.get(flushGroups.size() - 1).get(i).getId().equals(leftSplitCards.get(j).getId())) {
                            leftSplitCards.remove(j);
                        }
                        Logger.debug(">>> LLLL LeftCrads 777 >>> " + leftSplitCards);
                    }
                }
            }
            Logger.debug(">>> LLLL LeftCrads 888 >>> " + leftSplitCards);
            findStraights(leftSplitCards, false);
            if (straightGroups.size() > 0) {
                groupLists5.add(new ArrayList<>(straightGroups.get(straightGroups.size() - 1)));
                for (int i = 0; i < straightGroups.get(straightGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < leftSplitCards.size(); j++) {
                        if (straightGroups.get(straightGroups.size() - 1).get(i).getId().equals(leftSplitCards.get(j).getId())) {
                            leftSplitCards.remove(j);
                        }
                        Logger.debug(">>> LLLL LeftCrads 999 >>> " + leftSplitCards);
                    }
                }
            }
            Logger.debug(">>> LLLL LeftCrads 0000 >>> " + leftSplitCards);
            // The left seat's leftover cards become its final group.
            if (leftSplitCards.size() > 0) {
                groupLists5.add(leftSplitCards);
            }
            Logger.debug(">>>> arrryForLeft >>> " + groupLists5);
        }
        //split Top here
        ArrayList<Card> topSplitCards = new ArrayList<>();
        // The top seat splits topHand into groupLists6 with the same rules.
        if (topHand.size() >= 5) {
            topSplitCards.addAll(topHand);
            Logger.debug(">>> TTTT MyCrads >>> " + topSplitCards);
            findSameColorFives(topSplitCards, false);
            if (straightFlushGroups.size() > 0) {
                groupLists6.add(new ArrayList<>(straightFlushGroups.get(straightFlushGroups.size() - 1)));
                for (int i = 0; i < straightFlushGroups.get(straightFlushGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < topSplitCards.size(); j++) {
                        if (straightFlushGroups.get(straightFlushGroups.size() - 1).get(i).getId().equals(topSplitCards.get(j).getId())) {
                            topSplitCards.remove(j);
                        }
                        Logger.debug(">>> TTTT TopCrads 111 >>> " + topSplitCards);
                    }
                }
            }
            Logger.debug(">>> TTTT TopCrads 222 >>> " + topSplitCards);
            collectFourCardSets(topSplitCards, false);
            if (forAKindGroups.size() > 0) {
                groupLists6.add(new ArrayList<>(forAKindGroups.get(forAKindGroups.size() - 1)));
                for (int i = 0; i < forAKindGroups.get(forAKindGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < topSplitCards.size(); j++) {
                        if (forAKindGroups.get(forAKindGroups.size() - 1).get(i).getId().equals(topSplitCards.get(j).getId())) {
                            topSplitCards.remove(j);
                        }
                        Logger.debug(">>> TTTT TopCrads 333 >>> " + topSplitCards);
                    }
                }
            }
            Logger.debug(">>> TTTT TopCrads 444 >>> " + topSplitCards);
            findFullHouses(topSplitCards, false);
            if (fullHouseGroups.size() > 0) {
                groupLists6.add(new ArrayList<>(fullHouseGroups.get(fullHouseGroups.size() - 1)));
                for (int i = 0; i < fullHouseGroups.get(fullHouseGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < topSplitCards.size(); j++) {
                        if (fullHouseGroups.get(fullHouseGroups.size() - 1).get(i).getId().equals(topSplitCards.get(j).getId())) {
                            topSplitCards.remove(j);
                        }
                        Logger.debug(">>> TTTT TopCrads 555 >>> " + topSplitCards);
                    }
                }
            }
            Logger.debug(">>> TTTT TopCrads 666 >>> " + topSplitCards);
            findFlushes(topSplitCards, false);
            if (flushGroups.size() > 0) {
                groupLists6.add(new ArrayList<>(flushGroups.get(flushGroups.size() - 1)));
                for (int i = 0; i < flushGroups.get(flushGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < topSplitCards.size(); j++) {
                        if (flushGroups.get(flushGroups.size() - 1).get(i).getId().equals(topSplitCards.get(j).getId())) {
                            topSplitCards.remove(j);
                        }
                        Logger.debug(">>> TTTT TopCrads 777 >>> " + topSplitCards);
                    }
                }
            }
            Logger.debug(">>> TTTT TopCrads 888 >>> " + topSplitCards);
            findStraights(topSplitCards, false);
            if (straightGroups.size() > 0) {
                groupLists6.add(new ArrayList<>(straightGroups.get(straightGroups.size() - 1)));
                for (int i = 0; i < straightGroups.get(straightGroups.size() - 1).size(); i++) {
                    for (int j = 0; j < topSplitCards.size(); j++) {
                        if (straightGroups.get(straightGroups.size() - 1).get(i).getId().equals(topSplitCards.get(j).getId())) {
                            topSplitCards.remove(j);
                        }
                        Logger.debug(">>> TTTT TopCrads 999 >>> " + topSplitCards);
                    }
                }
            }
            Logger.debug(">>> CCCC TopCrads 0000 >>> " + topSplitCards);
            // The top seat's leftover cards become its final group.
            if (topSplitCards.size() > 0) {
                groupLists6.add(topSplitCards); // Add remaining singles or uncategorized cards
            }
            Logger.debug(">>>> arrryForTop >>> " + groupLists6);
        }
    }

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
                        long betAmount = bottomCardsLeft * 10;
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
                btn1.setOnClickListener(new LeaveTableListener(this, finalAmount));
                btn2.setOnClickListener(new StayAtTableListener(this));
                // The timer is cancelled before the dialog shows. No (StayAtTableListener) restarts
                // it only while countdownSeconds is positive.
                if (timer != null) {
                    timer.cancel();
                }
                if (exitDialog != null) {
                    if (!exitDialog.isShowing())
                        PreferenceManager.showDialog(exitDialog);
                }
                backButton.setVisibility(View.VISIBLE);
                enableActionButtons();
            } else if (v == chipsButton) {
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
            } else if (v == passButton) {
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
                disablePlayButton();
            } else if (v == tipsButton) {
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
                        showPairHint(myCards);
                        enablePlayButton();
                    } else if (hand.size() == 3) {
                        resetHandFlags();
                        showTripleHint(myCards);
                        enablePlayButton();
                    } else if (hand.size() == 5) {
                        detectHandType();
                    } else if (hand.size() == 0) {
                        detectHandTypeQuiet();
                    }
                }
            } else if (v == pairButton) {
                resetHandFlags();
                showPairHint(myCards);
                enablePlayButton();
            } else if (v == tripleButton) {
                resetHandFlags();
                showTripleHint(myCards);
                enablePlayButton();
            } else if (v == fourOfAKindComboButton) {
                // Exactly one of the five-card type flags is set per button, so later play logic
                // sees a single hand type.
                isStraight = false;
                isStraightFlush = false;
                isFlush = false;
                isFullHouse = false;
                isFourOfAKind = true;
                showTipsHint();
                enablePlayButton();
            } else if (v == flushComboButton) {
                isStraight = false;
                isStraightFlush = false;
                isFlush = true;
                isFullHouse = false;
                isFourOfAKind = false;
                showFlushHint();
                // A flush is ordered by rank, highest first, once the hint has selected its cards.
                Collections.sort(selectedCards, new ByRankDescending());
                enablePlayButton();
            } else if (v == fullHouseComboButton) {
                isStraight = false;
                isStraightFlush = false;
                isFlush = false;
                isFullHouse = true;
                isFourOfAKind = false;
                showFullHouseHint();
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
        // The handler is static and is created here when none is left. Leaving the table and
        // onDestroy drop it, so a later PlayingScreen gets its own handler and callback.
        if (handler == null)
            handler = new Handler(new TableHandlerCallback(this));

        try {
            GameConfig.createBundle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        cardDealer = SoundPlayer.getInstance(getApplicationContext());
        // The screen stays on for the whole game; the flag ends with this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        initViews();

        bootValueText.setText("" + screenInfo.betAmount);
        // chipsAtTableStart takes the stored chip balance once views and the game are set up.
        screenInfo.chipsAtTableStart = PreferenceManager.getChips();
        setupAvatars();
        screenInfo.flagAo = false;
    }

    // The static handler goes with the screen, so neither its delayed start nor its callback runs
    // against a destroyed screen or keeps it alive.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
