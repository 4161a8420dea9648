package com.ralravik.full.house.poker;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.utils.AppFonts;
import com.utils.Card;
import com.utils.GameConfig;
import com.utils.PreferenceManager;
import com.utils.SquareProgressView;
import java.util.Comparator;

public class PlayingScreen extends BaseGameScreen implements View.OnClickListener {

    /**
     * This is static, so every instance of the screen shares one Handler. It is created only the
     * first time initViews finds it null.
     */
    public static Handler handler;
    TextView statusText;
    TextView cardCountText;
    TextView bottomNameLabel;
    TextView bottomCountLabel;
    Button actionButton1;
    Button resetButton;
    Button playButton;
    Button playButton2;
    int baseBet;
    TextView leftPass;
    TextView messageText;
    TextView roundText;
    TextView bottomPass;
    ImageView backImage;
    ImageView backRalravikImage;
    ImageView backTopImage;
    ImageView backRalravikTopImage;
    ImageView backRightImage;
    ImageView backRalravikRightImage;
    ImageView backRalravikLeftImage;
    ImageView backLeftImage;
    LinearLayout bottomThrownArea;
    LinearLayout cardRowLayout;
    LinearLayout rightPanel;
    LinearLayout bottomPanel;
    LinearLayout handRow;
    LinearLayout leftRowLayout;
    LinearLayout logoContainer;
    LinearLayout bottomLayout;
    private FrameLayout cardFrame;
    FrameLayout tableFrame;
    private ImageView backButton;
    Button passButton;
    private FrameLayout chipsFrame;
    ImageView avatarOne;
    ImageView avatarTwo;
    ImageView avatarThree;
    ImageView avatarFour;
    ImageView crownIconBottom;
    ImageView badgeOne;
    ImageView badgeThree;
    ImageView avatarView2;
    ImageView avatarView1;
    ImageView avatarView3;
    ImageView bottomPlayerBox;
    private ProgressBar bottomPadBar;
    private ProgressBar leftPicLoader;
    private ProgressBar rightPicLoader;
    private ProgressBar bottomPicLoader;
    private TextView bottomUserName;
    private TextView name2Text;
    private TextView leftUserName;
    private TextView bottomCountText;
    private SquareProgressView progressBottom;
    private SquareProgressView progressLeft;
    private SquareProgressView bottomUserProgress;
    private SquareProgressView leftUserProgress;
    private TextView bottomScoreText;
    private TextView leftScoreText;
    private TextView scoreTop;
    private TextView bottomUserBids;
    private ImageView bottomUserBootAmount;
    private ImageView leftBadgeImage;
    private ImageView leftUserBootAmount;
    ImageView bottomCardSlot;
    ImageView cardSlot2;
    ImageView cardSlot3;
    ImageView cardSlot4;
    ImageView cardSlot5;
    ImageView cardSlot6;
    ImageView cardSlot7;
    ImageView cardSlot8;
    ImageView bottomAnimCard;
    ImageView backCardOne;
    ImageView backCardTwo;
    ImageView backCardThree;
    ImageView backCardFour;
    ImageView cardSlot14;
    ImageView cardSlot15;
    ImageView cardSlot16;
    ImageView bottomCardHide;
    ImageView bottomBackImage;
    ImageView cardSlot20;
    ImageView cardSlot21;
    ImageView cardSlot18;
    RelativeLayout bottomPassLayout;
    RelativeLayout bottomUserFrame;
    RelativeLayout handRow3;
    RelativeLayout handRow4;
    ImageView badgeTwo;
    private TextView countLabelTop;
    private TextView countLabelBottom;
    private TextView countLabelLeft;
    private TextView countLabelRight;
    private ImageView bottomBadgeImage;
    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;
    private ImageView bottomPanel2;
    LinearLayout bootValueFrame;
    TextView messageText2;
    private TextView bottomInfoText;
    TextView bootValueText;
    private TextView bootValueTextTitle;
    private TextView hintText2;
    private ImageView betAmountChip;
    private TextView pointValueText;
    private TextView pointValueTextTitle;
    private LinearLayout infoButtonsRow;
    private TextView balanceText;
    private TextView info1;
    private TextView info2;
    private ImageView tableHorizontalLine;
    private LinearLayout topUserCardRow;
    private LinearLayout bottomThrowRow;
    private LinearLayout resultPanel3;
    Button helpButton;
    LinearLayout leftLayout;
    TextView infoText;
    LinearLayout bottomLayout2;
    LinearLayout controlPanel;
    LinearLayout bottomPanel3;
    LinearLayout actionLayout;
    Button pairButton;
    Button tripleButton;
    Button actionButton2;
    Button actionButton;
    Button straightButton;
    Button actionButton5;
    Button straightFlushButton;
    /**
     * This is final, so it must be assigned once in every constructor.
     */
    public final int playerCount;
    public int currentIndex;
    int roundIndex;
    /**
     * The array must already be allocated before initViews runs. Its length decides how many
     * "my_card_N" views are looked up and wired.
     */
    ImageView[] cardViews2;
    /**
     * The array must be allocated before initViews. Each slot gets a new coin ImageView there.
     */
    private ImageView[] coinViews;
    GameConfig screenInfo;
    int cardGap;
    View.OnTouchListener cardTouchListener;
    View.OnClickListener cardClickListener;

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
        actionButton1 = (Button) findViewById(R.id.btn_pass);
        playButton = (Button) findViewById(R.id.btn_play);
        resetButton = (Button) findViewById(R.id.btn_reset);
        playButton2 = (Button) findViewById(R.id.btn_tips);
        pairButton = (Button) findViewById(R.id.btn_Pair);
        tripleButton = (Button) findViewById(R.id.btn_triple);
        actionButton2 = (Button) findViewById(R.id.btn_four);
        actionButton = (Button) findViewById(R.id.btn_flush);
        actionButton5 = (Button) findViewById(R.id.btn_full_house);
        straightButton = (Button) findViewById(R.id.btn_straight);
        straightFlushButton = (Button) findViewById(R.id.btn_straight_flush);
        pairButton.setVisibility(View.GONE);
        tripleButton.setVisibility(View.GONE);
        actionButton2.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);
        actionButton5.setVisibility(View.GONE);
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
        passButton = (Button) findViewById(R.id.chip_btn);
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

        // This runs once before the first turn is decided. It runs again at the end, after every
        // listener and text value has been set.
        enableActionButtons();

        // The first turn is decided before the delayed start is posted, so startGame runs after
        // that choice is in place.
        decideFirstTurn(cardGap);
        if (handler == null) {
            handler = new Handler();
        }
        // The Handler is tied to the looper of the thread that created it. So startGame cannot run
        // before initViews returns on that thread: coins, animations, sizes and listeners are all
        // set by then. The 1500 ms delay holds the start after the screen appears.
        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                startGame();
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
        passButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleWidth(32.0F));
        statusText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(25.0F));
        bottomCountLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(26.0F));
        cardCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(26.0F));
        bottomNameLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(26.0F));
        playButton2.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(40.0F));
        playButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(40.0F));
        actionButton1.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(40.0F));
        resetButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(40.0F));
        pairButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(30.0F));
        actionButton2.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(22.0F));
        tripleButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(30.0F));
        actionButton5.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(25.0F));
        straightFlushButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(20.0F));
        straightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(25.0F));
        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenInfo.scaleHeight(30.0F));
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
        actionButton2.setTypeface(AppFonts.typeface, Typeface.BOLD);
        tripleButton.setTypeface(AppFonts.typeface, Typeface.BOLD);
        actionButton.setTypeface(AppFonts.typeface, Typeface.BOLD);
        actionButton5.setTypeface(AppFonts.typeface, Typeface.BOLD);
        straightFlushButton.setTypeface(AppFonts.typeface, Typeface.BOLD);
        straightButton.setTypeface(AppFonts.typeface, Typeface.BOLD);
        actionButton.setTypeface(AppFonts.typeface, Typeface.BOLD);
        bottomScoreText.setTypeface(AppFonts.typeface, Typeface.BOLD);
        bottomUserBids.setTypeface(AppFonts.typeface, Typeface.BOLD);
        leftScoreText.setTypeface(AppFonts.typeface, Typeface.BOLD);
        scoreTop.setTypeface(AppFonts.typeface, Typeface.BOLD);
        passButton.setTypeface(AppFonts.typeface, Typeface.BOLD);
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
        passButton.setClickable(false);
        bottomPlayerBox.setOnClickListener(this);
        avatarView1.setOnClickListener(this);
        avatarView2.setOnClickListener(this);
        avatarView3.setOnClickListener(this);
        tripleButton.setOnClickListener(this);
        pairButton.setOnClickListener(this);
        actionButton2.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        straightFlushButton.setOnClickListener(this);
        straightButton.setOnClickListener(this);
        actionButton5.setOnClickListener(this);
        playButton2.setOnClickListener(this);
        playButton.setOnClickListener(this);
        actionButton1.setOnClickListener(this);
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
        passButton.setText(""+PreferenceManager.formatChips(PreferenceManager.getChips()));
        // The action buttons are enabled again now that all views and listeners are set.
        enableActionButtons();
    }
}
