package com.ralravik.full.house.poker;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tween.core.TweenAnimator;
import com.utils.Card;
import com.utils.CardCombinationFinder;
import com.utils.GameConfig;
import com.utils.Logger;
import com.utils.SoundPlayer;
import com.utils.SquareProgressView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;

public class PlayingScreen extends BaseGameScreen implements View.OnClickListener {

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
    private int cardWidth;
    private int cardHeight;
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
    private TweenAnimator chipTween;
    Timer turnTimer;
    Timer autoPlayTimer;
    Button continueButton;
    SoundPlayer soundPlayer;
    Dialog dialog;
    private TweenAnimator cardTween;
    CardCombinationFinder combinationFinder;
    LinearLayout rootLayout;
    TextView statusText;
    LinearLayout playerOneLayout;
    LinearLayout playerTwoLayout;
    LinearLayout playerThreeLayout;
    LinearLayout playerFourLayout;
    Button passButton;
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
    ArrayList<Card> flushCards;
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
                int downY = event.getAction() == 0 ? (int) event.getY() : -1;
                if (event.getAction() == 1 && (int) event.getY() < downY) {
                    PlayingScreen.this.toggleCardSelection(view);
                }
                // Returning false leaves the event unconsumed, so click handling on the same view
                // still runs after this listener.
                return false;
            }
        };
        // A plain tap selects through the same toggleCardSelection path as the touch listener
        // above. A view wired to both listeners can therefore toggle twice for one gesture.
        cardClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Logger.log(">>>>>>  full click........: clicked");
                PlayingScreen.this.toggleCardSelection(view);
            }
        };
    }
}
