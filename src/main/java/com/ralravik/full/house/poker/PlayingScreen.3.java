package com.ralravik.full.house.poker;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.utils.Card;
import com.utils.GameConfig;
import com.utils.Logger;
import java.util.Comparator;

/**
 * Activity screen for the card table. It implements View.OnClickListener, and its layoutViews
 * method sizes and places every table view from the screen values held in screenInfo.
 */
public class PlayingScreen extends BaseGameScreen implements View.OnClickListener {
    TextView statusText;
    TextView cardCountText;
    TextView bottomNameLabel;
    TextView bottomCountLabel;
    Button actionButton;
    private ImageView bottomBackImage;
    Button passButton;
    private FrameLayout bottomPassCards;
    ImageView avatarOne;
    ImageView avatarTwo;
    ImageView avatarThree;
    ImageView avatarFour;
    ImageView badgeOne;
    ImageView badgeTwo;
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
    private ImageView resultImage;
    private int centerX;
    private int layoutValue4;
    private int centerTopY;
    private int centerX2;
    private int layoutValue5;
    private int layoutValue6;
    private int layoutValue7;
    private int layoutValue8;
    private float cardHeight;
    private float cardWidth;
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
    Button helpButton;
    LinearLayout bottomLayout2;
    LinearLayout controlPanel;
    LinearLayout bottomPanel3;
    int cardHeightPx;
    int cardWidthPx;
    int[] rankCounts;
    int[] slotYs;
    ImageView[] cardViews2;
    private ImageView[] deckViews1;
    private ImageView[] deckViews2;
    private ImageView[] deckViews3;
    private ImageView[] bottomPassCards2;
    private ImageView[] bottomThrowCards;
    private ImageView[] leftThrowCards;
    private ImageView[] cardViews3;
    private int[] cardLeftMargins;
    GameConfig screenInfo;
    private int bottomInset;

    // Sorts cards by value, highest first.
    public final class ValueDescComparator implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            // Comparing the second card's value to the first reverses the natural order, so higher
            // values sort first. Equal values return 0, and anything that is not a Card throws
            // ClassCastException because the Comparator is raw.
            return Integer.valueOf(((Card) obj2).value).compareTo(Integer.valueOf(((Card) obj).value));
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
        // = 86.67, truncated to 86 for centerX2.
        double cardStep = slotWidth / 1.5;
        this.centerX2 = (int) cardStep;
        this.layoutValue6 = (this.screenInfo.designWidth * 323) / 720;
        FrameLayout.LayoutParams cardSlot2Params = new FrameLayout.LayoutParams((this.screenInfo.designHeight * 80) / 1280, (this.screenInfo.designHeight * 100) / 1280);
        cardSlot2Params.leftMargin = this.centerX2;
        cardSlot2Params.topMargin = this.layoutValue6;
        this.cardSlot2.setLayoutParams(cardSlot2Params);
        int rightSlotX = this.screenInfo.designHeight;
        FrameLayout.LayoutParams avatarTwoParams = new FrameLayout.LayoutParams(slotWidth, slotHeight);
        avatarTwoParams.leftMargin = rightSlotX;
        avatarTwoParams.topMargin = slotTop;
        this.avatarTwo.setLayoutParams(avatarTwoParams);
        double rightEdge = this.screenInfo.designHeight - (this.screenInfo.designHeight * 100) / 1280;
        double smallSlotWidth = (this.screenInfo.designHeight * 80) / 1280;
        // Places the right small slot so it mirrors the left one. At 1280 this is 1280 - 100 =
        // 1180, then minus 80 / 1.5 = 53.33, truncated to 1126.
        this.layoutValue5 = (int) (rightEdge - smallSlotWidth / 1.5);
        // The right small slot shares its top with the left one (layoutValue6), so both sit on the
        // same line.
        this.layoutValue7 = this.layoutValue6;
        FrameLayout.LayoutParams cardSlot3Params = new FrameLayout.LayoutParams((this.screenInfo.designHeight * 80) / 1280, (this.screenInfo.designHeight * 100) / 1280);
        cardSlot3Params.leftMargin = this.layoutValue5;
        cardSlot3Params.topMargin = this.layoutValue7;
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
        this.layoutValue8 = (this.screenInfo.designWidth * 56) / 720;
        FrameLayout.LayoutParams firstSlotParams = new FrameLayout.LayoutParams((this.screenInfo.designHeight * 80) / 1280, (this.screenInfo.designHeight * 100) / 1280);
        firstSlotParams.leftMargin = halfWidth - halfSlotWidth;
        firstSlotParams.topMargin = this.layoutValue8;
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
        this.layoutValue4 = this.screenInfo.designHeight / 2 - halfSlotWidth;
        int halfHeight = this.screenInfo.designWidth / 2;
        int halfSlotHeight = slotHeight / 2;
        this.centerTopY = halfHeight - halfSlotHeight;
        // With designWidth 720 and slot height 154 this gives (720 - 154) / 2 + 154 - 77 = 360.
        this.centerTopY = (this.screenInfo.designWidth - slotHeight) / 2 + slotHeight - halfSlotHeight;
        FrameLayout.LayoutParams centerSlotParams = new FrameLayout.LayoutParams(slotWidth, slotHeight);
        centerSlotParams.leftMargin = this.layoutValue4;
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
        backCardParams.leftMargin = this.layoutValue4;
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
        bottomScoreParams.height = this.screenInfo.scaleHeight(40);
        bottomScoreParams.topMargin = this.screenInfo.scaleHeight(5);
        this.bottomScoreText.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        this.bottomScoreText.setPadding(0, 0, 0, this.screenInfo.scaleHeight(2));
        RelativeLayout.LayoutParams bottomBidsParams = (RelativeLayout.LayoutParams) this.bottomUserBids.getLayoutParams();
        bottomBidsParams.height = this.screenInfo.scaleHeight(40);
        bottomBidsParams.topMargin = this.screenInfo.scaleHeight(5);
        this.bottomUserBids.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        this.bottomUserBids.setPadding(0, 0, 0, this.screenInfo.scaleHeight(2));
        RelativeLayout.LayoutParams scoreTopParams = (RelativeLayout.LayoutParams) this.scoreTop.getLayoutParams();
        scoreTopParams.height = this.screenInfo.scaleHeight(40);
        scoreTopParams.topMargin = this.screenInfo.scaleHeight(5);
        this.scoreTop.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        this.scoreTop.setPadding(0, 0, 0, this.screenInfo.scaleHeight(2));
        RelativeLayout.LayoutParams leftScoreParams = (RelativeLayout.LayoutParams) this.leftScoreText.getLayoutParams();
        leftScoreParams.height = this.screenInfo.scaleHeight(40);
        leftScoreParams.topMargin = this.screenInfo.scaleHeight(5);
        this.leftScoreText.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        this.leftScoreText.setPadding(0, 0, 0, this.screenInfo.scaleHeight(2));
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
        smallIconParams.width = (int) this.screenInfo.scaleSize(25.0F);
        // The int cast applies before dividing by 21, so this is integer division of the truncated
        // scaled size times 20.
        smallIconParams.height = (int) (this.screenInfo.scaleSize(25.0F) * 20.0F) / 21;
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
        this.passButton.setLayoutParams(passButtonParams);
        int arrowWidth = (this.screenInfo.designHeight * 37) / 1280;
        int arrowHeight = (arrowWidth * 34) / 37;
        new FrameLayout.LayoutParams(arrowWidth, arrowHeight, Gravity.LEFT | Gravity.CENTER_VERTICAL).leftMargin = (this.screenInfo.designHeight * 22) / 1280;
        int roundIconWidth = (this.screenInfo.designHeight * 88) / 1280;
        int roundIconHeight = (roundIconWidth * 89) / 88;
        new LinearLayout.LayoutParams(roundIconWidth, roundIconHeight).leftMargin = roundIconWidth / 17;
        int menuIconWidth = (this.screenInfo.designHeight * 84) / 1280;
        int menuIconHeight = (menuIconWidth * 83) / 84;
        LinearLayout.LayoutParams menuIconParams = new LinearLayout.LayoutParams(menuIconWidth, menuIconHeight);
        menuIconParams.rightMargin = this.screenInfo.scaleWidth(15);
        // WRAP_CONTENT in both directions, anchored bottom centre and lifted 155/720 of
        // designWidth.
        FrameLayout.LayoutParams infoTextParams = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        infoTextParams.bottomMargin = (this.screenInfo.designWidth * 155) / 720;
        this.bottomInfoText.setLayoutParams(infoTextParams);
        int topRightWidth = (this.screenInfo.designHeight * 200) / 1280;
        int topRightHeight = (topRightWidth * 80) / 200;
        FrameLayout.LayoutParams topRightParams = new FrameLayout.LayoutParams(topRightWidth, topRightHeight, Gravity.TOP | Gravity.RIGHT);
        menuIconParams.rightMargin = (this.screenInfo.designHeight * 15) / 1280;
        topRightParams.topMargin = this.screenInfo.scaleHeight(10);
        this.topRightLayout.setLayoutParams(topRightParams);
        ((LinearLayout.LayoutParams) this.bootValueText.getLayoutParams()).width = this.screenInfo.scaleWidth(220);
        int messageWidth = (this.screenInfo.designHeight * 330) / 1280;
        int messageHeight = (messageWidth * 115) / 330;
        LinearLayout.LayoutParams infoButtonsParams = (LinearLayout.LayoutParams) this.infoButtonsRow.getLayoutParams();
        infoButtonsParams.leftMargin = (this.screenInfo.designHeight * 30) / 1280;
        infoButtonsParams.topMargin = this.screenInfo.scaleHeight(8);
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
        ((FrameLayout.LayoutParams) this.bottomLayout2.getLayoutParams()).bottomMargin = this.screenInfo.scaleHeight(150);
        ((FrameLayout.LayoutParams) this.controlPanel.getLayoutParams()).bottomMargin = this.screenInfo.scaleHeight(150);
        ((FrameLayout.LayoutParams) this.bottomPanel3.getLayoutParams()).leftMargin = this.screenInfo.scaleHeight(20);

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
            LinearLayout.LayoutParams thrownCardParams = new LinearLayout.LayoutParams(this.screenInfo.scaleWidth(80), this.screenInfo.scaleHeight(90));
            if (index != 0) {
                // Every card after the first overlaps the previous one by half of its 80 scaled
                // width.
                thrownCardParams.leftMargin = -this.screenInfo.scaleWidth(40);
            }

            this.bottomThrowCards[index].setLayoutParams(thrownCardParams);
            this.cardViews3[index].setLayoutParams(thrownCardParams);
            this.leftThrowCards[index].setLayoutParams(thrownCardParams);
        }
    }
}
