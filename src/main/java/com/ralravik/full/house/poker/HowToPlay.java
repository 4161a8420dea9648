/*
 * Shows a six-page swipeable help screen with previous and next arrows, a circle page indicator
 * and a close button. onCreate scales the fixed controls through the shared GameConfig instance,
 * then installs HelpPagerAdapter, which inflates one layout per page and sizes that page's text
 * and images when the page is created. Page changes decide which arrows are visible. The last
 * page's play button either starts PlayingScreen or sends a message to DashBoard's handler,
 * depending on the stored chip count, and the boolean extra "DATA" hides that button. onDestroy
 * strips image and background drawables from the view tree within a time budget.
 */
package com.ralravik.full.house.poker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.utils.AppFonts;
import com.utils.GameConfig;
import com.utils.Logger;
import com.utils.PreferenceManager;
import com.utils.SoundPlayer;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * The activity that holds the help pager; its fields are read both by onCreate's listeners and by
 * the inner adapter, which is non-static so it can reach prevButton, nextButton, fromTutorial and
 * screenScaler.
 */
public class HowToPlay extends BaseGameScreen {

    /**
     * Arrow buttons; the page listener and page 0's inflation both toggle their visibility, and
     * each of those places null-checks them before use.
     */
    ImageView nextButton, prevButton;
    AppFonts fontManager;
    SoundPlayer soundManager;
    /**
     * Singleton instance that supplies the scaling helpers and the designWidth and designHeight
     * values used on every page; the play button also writes its betAmount field.
     */
    GameConfig screenScaler = GameConfig.getInstance();
    private ViewPager pager;
    private CirclePageIndicator pageIndicator;
    /**
     * Set from the intent's boolean extra "DATA" in onCreate; when true, the last page hides its
     * play button.
     */
    boolean fromTutorial = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.howtohelp);

        // Sound helper bound to the application context; each button on this screen uses it for
        // its click sound.
        soundManager = SoundPlayer.getInstance(getApplicationContext());

        Intent intent = getIntent();
        // getBooleanExtra returns the default false when the caller did not put "DATA", so the
        // play button shows by default.
        fromTutorial = intent.getBooleanExtra("DATA", false);
        pager = (ViewPager) findViewById(R.id.pager);
        prevButton = (ImageView) findViewById(R.id.imgPrvious);
        nextButton = (ImageView) findViewById(R.id.imgNext);
        fontManager = new AppFonts(getApplicationContext());

        final ImageView title = (ImageView) findViewById(R.id.title);
        final ImageView closeButton = findViewById(R.id.close);
        final ImageView line = (ImageView) findViewById(R.id.line);
        // A single animation instance is shared by every tap on the close button; it fades the
        // view from full to half opacity.
        final AlphaAnimation clickAnimation = new AlphaAnimation(1F, 0.5F);
        closeButton
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // The fade starts on the tapped view before the sound plays and the screen
                        // closes.
                        v.startAnimation(clickAnimation);
                        soundManager.playButtonClick();
                        // Closing notifies DashBoard with message code 23395 only when the stored
                        // flag is set; if the handler is null the message is skipped, but the
                        // screen still closes.
                        if (PreferenceManager.getStoredFlag()) {
                            Message message = new Message();
                            message.what = 23395;
                            if (DashBoard.handler != null) {
                                DashBoard.handler.sendMessage(message);
                            }
                        }
                        // finish runs after the message is queued, and overridePendingTransition,
                        // called right after finish, picks the exit animation for this screen.
                        finish();
                        overridePendingTransition(R.anim.none,
                                R.anim.to_lefttoright);

                    }
                });

        // The close button, title and line are sized through GameConfig helpers, so they follow
        // the device's scale rather than fixed pixels.
        this.screenScaler.layoutView(closeButton, 84, 83, 14.0f, 18.0f);
        this.screenScaler.layoutView(title, 50, 500, 20.0f, 00.0f);
        this.screenScaler.layoutView(line, 30, 850, 14.0f, 00.0f);

        // getLayoutParams returns the object the view already holds, so changing its fields takes
        // effect at the next layout pass without a call to setLayoutParams.
        RelativeLayout.LayoutParams prevLP = (RelativeLayout.LayoutParams) findViewById(R.id.imgPrvious)
                .getLayoutParams();
        // Width and height both use scaleHeightInt(91), so the arrow stays square whatever the
        // aspect ratio; the inner-side margin is scaled the same way.
        prevLP.width = this.screenScaler.scaleHeightInt(91);
        prevLP.height = this.screenScaler.scaleHeightInt(91);
        prevLP.rightMargin = this.screenScaler.scaleHeightInt(20);

        RelativeLayout.LayoutParams nextLP = (RelativeLayout.LayoutParams) findViewById(R.id.imgNext)
                .getLayoutParams();
        nextLP.width = this.screenScaler.scaleHeightInt(91);
        nextLP.height = this.screenScaler.scaleHeightInt(91);
        nextLP.leftMargin = this.screenScaler.scaleHeightInt(20);

        RelativeLayout.LayoutParams pagerLP = (RelativeLayout.LayoutParams) pager.getLayoutParams();
        // The pager fills its parent's width; its top and side margins here are raw pixel values
        // that do not go through the scaler.
        pagerLP.width = RelativeLayout.LayoutParams.FILL_PARENT;
        pagerLP.topMargin = 6;
        pagerLP.leftMargin = 96;
        pagerLP.rightMargin = 96;

        // The adapter is set before setViewPager because the indicator needs an adapter on the
        // pager when it is attached, and it reads that adapter to count its dots.
        pager.setAdapter(new HelpPagerAdapter());
        pageIndicator = (CirclePageIndicator) findViewById(R.id.titles);
        // Attaches the dots to the pager; setCurrentItem(0) then marks the first dot.
        pageIndicator.setViewPager(pager);
        pageIndicator.setCurrentItem(0);


        final float density = getResources().getDisplayMetrics().density;
        // The cast applies to density before the multiply, so a density of 2.75 gives (int)2.75 =
        // 2, then 2 * 2 = 4 pixels of padding on each side.
        int padding = (int) density * 2;
        pageIndicator.setPadding(padding, padding, padding, padding);


        // ViewPager keeps a single listener set through this method, so this call replaces any
        // listener set before it; onPageSelected therefore pushes the position to the indicator
        // itself.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Keeps the dots in step with both swipes and arrow taps, since both kinds of page
                // change arrive here.
                pageIndicator.setCurrentItem(position);
                Logger.debug(">>> Pager Position >>> " + position);
                // Arrow rules: page 0 hides the previous arrow, page 5 hides the next arrow, and
                // pages 1 to 4 show both; 5 is the last index because the adapter reports 6 pages.
                switch (position) {
                    case 0:
                        Logger.debug(">>> Pager Position 0 >>> " + position);
                        if (prevButton != null)
                            prevButton.setVisibility(View.GONE);
                        if (nextButton != null)
                            nextButton.setVisibility(View.VISIBLE);
                        break;

                    case 1:
                        Logger.debug(">>> Pager Position 1 >>> " + position);
                        if (prevButton != null)
                            prevButton.setVisibility(View.VISIBLE);
                        if (nextButton != null)
                            nextButton.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        Logger.debug(">>> Pager Position 2 >>> " + position);
                        if (prevButton != null)
                            prevButton.setVisibility(View.VISIBLE);
                        if (nextButton != null)
                            nextButton.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        Logger.debug(">>> Pager Position 3 >>> " + position);
                        if (prevButton != null)
                            prevButton.setVisibility(View.VISIBLE);
                        if (nextButton != null)
                            nextButton.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        Logger.debug(">>> Pager Position 4 >>> " + position);
                        if (prevButton != null)
                            prevButton.setVisibility(View.VISIBLE);
                        if (nextButton != null)
                            nextButton.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        Logger.debug(">>> Pager Position 5 >>> " + position);
                        if (prevButton != null)
                            prevButton.setVisibility(View.VISIBLE);
                        if (nextButton != null)
                            nextButton.setVisibility(View.GONE);
                        break;
                    // Any other position is treated like page 0.
                    default:
                        Logger.debug(">>> Pager Position default >>> " + position);
                        if (prevButton != null)
                            prevButton.setVisibility(View.GONE);
                        if (nextButton != null)
                            nextButton.setVisibility(View.VISIBLE);
                        break;
                }
            }

            // Scroll progress and scroll state are not used; only the settled page matters.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        prevButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                soundManager.playButtonClick();
                // Steps back one page; ViewPager clamps an index below 0 to 0, so a tap on page 0
                // leaves the pager where it is.
                pager.setCurrentItem(pager.getCurrentItem() - 1);

            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                soundManager.playButtonClick();
                // Steps forward one page; an index past the end is clamped to the last page, 5.
                pager.setCurrentItem(pager.getCurrentItem() + 1);

            }
        });

    }


    /**
     * Start time of the current release pass, in elapsedRealtime milliseconds; releaseViews
     * measures its 8000 ms budget from it. It stays 0 until onDestroy sets it.
     */
    private long releaseStartTime = 0;
    /**
     * Walks the view tree depth first, children from the last index to the first, recursing into
     * each ViewGroup and clearing the image and background of leaf views so their drawables are no
     * longer held by the views. A null group returns at once.
     */
    private void releaseViews(ViewGroup group) {
        // Every recursive call checks the budget, so once more than 8000 ms have passed since
        // onDestroy began, each remaining branch returns at once. Example: a start at 100000 ms
        // and a call at 108001 ms give 8001, so that call returns.
        if(SystemClock.elapsedRealtime() - releaseStartTime > 8000) {
            Logger.log("_RELEASING_MEMORY : returning");
            return;
        }

        // A null group, such as when main_frame is absent, ends the call.
        if (group == null) {
            return;
        }

        for (int i = group.getChildCount()-1; i >= 0; i--) {
            View v = group.getChildAt(i);

            // Containers are recursed into rather than cleared, so a ViewGroup keeps its own
            // background; only leaf views lose theirs.
            if (v instanceof ViewGroup) {
                releaseViews((ViewGroup) v);
            } else {
                if (v != null) {
                    try {
                        if (v instanceof ImageView) {
                            try {
                                ((ImageView) v).setImageResource(0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Id 0 removes the background drawable; any exception from this step is
                        // printed and the loop moves on to the next child.
                        v.setBackgroundResource(0);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first; the views still exist afterwards, so the release walk can
        // still find main_frame.
        super.onDestroy();
        try {
            // Sets the origin of the time budget just before the walk; the log below reports how
            // long the walk took.
            releaseStartTime = SystemClock.elapsedRealtime();
            Logger.log("_RELEASING_MEMORY : start "+releaseStartTime);
            // main_frame is cast to RelativeLayout; any exception thrown during the cast or the
            // walk is caught below and only logged.
            releaseViews((RelativeLayout) this.findViewById(R.id.main_frame));
            Logger.log("_RELEASING_MEMORY : time taken "+(SystemClock.elapsedRealtime() - releaseStartTime));
        }
        catch (Exception e) {
            Logger.log("_RELEASING_MEMORY : start exception occured");
            e.printStackTrace();

        }
    }

    @Override
    protected void onPause() {

        // Nothing is paused here; the call only passes through to the base class.
        super.onPause();
    }

    @Override
    protected void onResume() {

        super.onResume();
        // Each return to the foreground, including the first one after onCreate, puts the pager
        // back on the first page.
        pager.setCurrentItem(0);
    }

    /**
     * Supplies six pages, one layout each, built on demand. The view returned by instantiateItem
     * also serves as the page key that isViewFromObject compares and destroyItem removes.
     */
    final class HelpPagerAdapter extends PagerAdapter {

        @Override
        public final int getCount() {
            // Fixed page count; the pager's last index is therefore 5, which matches the arrow
            // rules in onPageSelected.
            return 6;
        }

        @SuppressLint("CutPasteId")
        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // Starts with the first layout, so a position outside the switch falls back to page
            // one's layout.
            int layout = R.layout.helpone;
            LayoutInflater inflater = (LayoutInflater) container.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Maps positions 0 to 5 to the six help layouts. Position 0 also sets the arrows,
            // because onPageSelected is not called for the page shown when the pager first opens.
            switch (position) {
                case 0:
                    layout = R.layout.helpone;
                    if (prevButton != null)
                        prevButton.setVisibility(View.GONE);
                    if (nextButton != null)
                        nextButton.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    layout = R.layout.helptwo;
                    break;
                case 2:
                    layout = R.layout.helpthree;
                    break;
                case 3:
                    layout = R.layout.helpfour;
                    break;
                case 4:
                    layout = R.layout.helpfive;
                    break;
                case 5:
                    layout = R.layout.helpsix;
                    break;
                default:
                    layout = R.layout.helpone;
                    break;

            }

            assert inflater != null;
            // With no parent given, the root view gets no layout params here; the pager supplies
            // default params when the view is added below.
            View view = inflater.inflate(layout, null);
            LinearLayout.LayoutParams param;
            FrameLayout.LayoutParams param1;
            // Each branch compares layout against one distinct id, so at most one branch runs per
            // page. Every view id looked up in a branch must exist in that page's layout, or the
            // setters that follow throw NullPointerException.
            if (layout == R.layout.helpone) {

                // Page one's three headings and one caption are looked up first, then sized and
                // given the shared typeface.
                TextView text_palyer = (TextView) view
                        .findViewById(R.id.text_palyer);
                TextView text_first = (TextView) view
                        .findViewById(R.id.text_first);
                TextView text_rank = (TextView) view
                        .findViewById(R.id.text_rank);
                TextView text_suits = (TextView) view
                        .findViewById(R.id.text_suits);


                // setTextSize unit 0 is TypedValue.COMPLEX_UNIT_PX, so scaleWidth's result is used
                // as raw pixels with no further density scaling.
                text_palyer
                        .setTextSize(0, screenScaler.scaleWidth(40));
                text_palyer.setTypeface(AppFonts.typeface);
                text_rank.setTextSize(0,
                        screenScaler.scaleWidth(40));
                text_rank.setTypeface(AppFonts.typeface);
                text_suits.setTextSize(0,
                        screenScaler.scaleWidth(40));
                text_suits.setTypeface(AppFonts.typeface);
                // text_first is the smaller body text at 25 units, against 40 units for the three
                // headings.
                text_first
                        .setTextSize(0, screenScaler.scaleWidth(25));
                text_first.setTypeface(AppFonts.typeface);

                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_first).getLayoutParams();
                // Multiplying before dividing keeps integer precision: with designWidth 1080, 18 *
                // 1080 = 19440, and 19440 / 720 = 27 pixels, whereas 18 / 720 first would truncate
                // to 0.
                param.topMargin = 18 * screenScaler.designWidth / 720;

                param = (LinearLayout.LayoutParams) view
                        .findViewById(R.id.text_rank).getLayoutParams();
                param.topMargin = 18 * screenScaler.designWidth / 720;

                // text_suits sits in a FrameLayout, so its params are cast to the FrameLayout
                // type; a mismatched cast would throw ClassCastException.
                param1 = (FrameLayout.LayoutParams) view.findViewById(
                        R.id.text_suits).getLayoutParams();
                param1.topMargin = 18 * screenScaler.designWidth / 720;

                param = (LinearLayout.LayoutParams) view
                        .findViewById(R.id.iamge_under_line).getLayoutParams();
                // Heights scale with designHeight over 1280, and top margins with designWidth over
                // 720; with designHeight 1920, 40 * 1920 / 1280 = 60 pixels.
                param.height = 40 * screenScaler.designHeight / 1280;
                param.topMargin = 18 * screenScaler.designWidth / 720;

                param = (LinearLayout.LayoutParams) view
                        .findViewById(R.id.iamge_rank).getLayoutParams();
                param.height = 100 * screenScaler.designHeight / 1280;
                param.topMargin = 18 * screenScaler.designWidth / 720;

                param = (LinearLayout.LayoutParams) view
                        .findViewById(R.id.iamge_under_line_two)
                        .getLayoutParams();
                param.height = 40 * screenScaler.designHeight / 1280;
                param.topMargin = 18 * screenScaler.designWidth / 720;

                param1 = (FrameLayout.LayoutParams) view.findViewById(
                        R.id.image_suits).getLayoutParams();
                param1.height = 100 * screenScaler.designHeight / 1280;
                param1.topMargin = 18 * screenScaler.designWidth / 720;
                // This left margin is scaled from designHeight rather than designWidth, like
                // several widths on later pages, so it follows the height value.
                param1.leftMargin = 100 * screenScaler.designHeight / 1280;

            }
            // Page two sets its headings at 32 or 28 scaled units and its descriptions at 26.
            if (layout == R.layout.helptwo) {

                TextView text_palyeble = (TextView) view
                        .findViewById(R.id.text_palyeble);
                TextView text_palyebleDiscrip = (TextView) view
                        .findViewById(R.id.text_palyebleDis);
                TextView text_single = (TextView) view
                        .findViewById(R.id.text_single);
                TextView text_singleDiscrip = (TextView) view
                        .findViewById(R.id.text_singleDis);
                TextView text_singleDiscrip1 = (TextView) view
                        .findViewById(R.id.text_single2Dis);
                TextView text_pair = (TextView) view
                        .findViewById(R.id.text_pair);
                TextView text_pairDiscrip = (TextView) view
                        .findViewById(R.id.text_pairDis);
                TextView text_pairDiscrip1 = (TextView) view
                        .findViewById(R.id.text_pair2Dis);
                TextView text_pairDiscrip2 = (TextView) view
                        .findViewById(R.id.text_pair3Dis);
                TextView text_triple = (TextView) view
                        .findViewById(R.id.text_triple);
                TextView text_tripleDiscrip = (TextView) view
                        .findViewById(R.id.text_tripleDis);
                TextView text_tripleDiscrip1 = (TextView) view
                        .findViewById(R.id.text_tripleDis1);
                TextView text_tripleDiscrip2 = (TextView) view
                        .findViewById(R.id.text_tripleDis2);
                TextView text_fiveCard = (TextView) view
                        .findViewById(R.id.text_fivecard);
                TextView text_fiveCardDiscrip = (TextView) view
                        .findViewById(R.id.text_fiveDis2);
                TextView text_fivetripleDiscrip = (TextView) view
                        .findViewById(R.id.text_fiveDis);

                text_palyeble.setTextSize(0,
                        screenScaler.scaleWidth(32));
                text_palyeble.setTypeface(AppFonts.typeface);
                text_palyebleDiscrip.setTextSize(0,
                        screenScaler.scaleWidth(26));
                text_palyebleDiscrip.setTypeface(AppFonts.typeface);
                text_single.setTextSize(0,
                        screenScaler.scaleWidth(28));
                text_single.setTypeface(AppFonts.typeface);
                text_singleDiscrip.setTextSize(0,
                        screenScaler.scaleWidth(26));
                text_singleDiscrip.setTypeface(AppFonts.typeface);
                text_singleDiscrip1.setTextSize(0,
                        screenScaler.scaleWidth(26));
                text_singleDiscrip1.setTypeface(AppFonts.typeface);
                text_pair.setTextSize(0, screenScaler.scaleWidth(28));
                text_pair.setTypeface(AppFonts.typeface);
                text_pairDiscrip.setTextSize(0,
                        screenScaler.scaleWidth(26));
                text_pairDiscrip.setTypeface(AppFonts.typeface);
                text_pairDiscrip1.setTextSize(0,
                        screenScaler.scaleWidth(26));
                text_pairDiscrip1.setTypeface(AppFonts.typeface);
                text_pairDiscrip2.setTextSize(0,
                        screenScaler.scaleWidth(26));
                text_pairDiscrip2.setTypeface(AppFonts.typeface);
                text_triple.setTextSize(0, screenScaler.scaleWidth(28));
                text_triple.setTypeface(AppFonts.typeface);
                text_tripleDiscrip.setTextSize(0,
                        screenScaler.scaleWidth(26));
                text_tripleDiscrip.setTypeface(AppFonts.typeface);
                text_tripleDiscrip1.setTextSize(0,
                        screenScaler.scaleWidth(26));
                text_tripleDiscrip1.setTypeface(AppFonts.typeface);
                text_tripleDiscrip2.setTextSize(0,
                        screenScaler.scaleWidth(26));
                text_tripleDiscrip2.setTypeface(AppFonts.typeface);
                text_fiveCard.setTextSize(0,
                        screenScaler.scaleWidth(28));
                text_fiveCard.setTypeface(AppFonts.typeface);
                text_fiveCardDiscrip.setTextSize(0,
                        screenScaler.scaleWidth(26));
                text_fiveCardDiscrip.setTypeface(AppFonts.typeface);
                text_fivetripleDiscrip.setTextSize(0,
                        screenScaler.scaleWidth(26));
                text_fivetripleDiscrip.setTypeface(AppFonts.typeface);

                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_single).getLayoutParams();
                // The row spacing here is 12 units on the 720 scale; with designWidth 1000, 12 *
                // 1000 = 12000, and 12000 / 720 truncates to 16 pixels.
                param.topMargin = 12 * screenScaler.designWidth / 720;
                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_singleDis).getLayoutParams();
                param.topMargin = 12 * screenScaler.designWidth / 720;

                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_pair).getLayoutParams();
                param.topMargin = 12 * screenScaler.designWidth / 720;

                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_pairDis).getLayoutParams();
                param.topMargin = 12 * screenScaler.designWidth / 720;


                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_triple).getLayoutParams();
                param.topMargin = 12 * screenScaler.designWidth / 720;

                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_tripleDis).getLayoutParams();
                param.topMargin = 12 * screenScaler.designWidth / 720;

                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_tripleDis1).getLayoutParams();
                param.topMargin = 12 * screenScaler.designWidth / 720;

                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_fivecard).getLayoutParams();
                param.topMargin = 12 * screenScaler.designWidth / 720;


                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_fiveDis).getLayoutParams();
                param.topMargin = 12 * screenScaler.designWidth / 720;

                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.image_pairexample).getLayoutParams();
                param.height = 110 * screenScaler.designHeight / 1280;
                param.topMargin = 15 * screenScaler.designWidth / 720;


                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.image_triplexample).getLayoutParams();
                // image_triplexample gets a fixed width as well as a height, both from
                // designHeight, plus a scaled left margin.
                param.width = 80 * screenScaler.designHeight / 1280;
                param.height = 40 * screenScaler.designHeight / 1280;
                param.leftMargin = 10 * screenScaler.designHeight / 1280;
                param.topMargin = 12 * screenScaler.designWidth / 720;

            }

            // Page three reuses several id names from page two, but findViewById searches only
            // this page's inflated view, so the names do not clash.
            if (layout == R.layout.helpthree) {
                TextView text_palyeble = (TextView) view
                        .findViewById(R.id.text_palyeble);
                TextView text_palyebleDiscrip = (TextView) view
                        .findViewById(R.id.text_palyebleDis);
                TextView text_single = (TextView) view
                        .findViewById(R.id.text_single);
                TextView text_singleDiscrip = (TextView) view
                        .findViewById(R.id.text_singleDis);
                TextView text_singleDiscrip2 = (TextView) view
                        .findViewById(R.id.text_single2Dis);
                // Named text_pair but bound to text_pair2Dis, which receives HTML text below.
                TextView text_pair = (TextView) view
                        .findViewById(R.id.text_pair2Dis);
                TextView text_triple = (TextView) view
                        .findViewById(R.id.text_triple);
                TextView text_tripleDis = (TextView) view
                        .findViewById(R.id.text_tripleDis);
                TextView text_tripleDis2 = (TextView) view
                        .findViewById(R.id.text_tripleDis2);

                text_palyeble.setTextSize(0, screenScaler.scaleWidth(32));
                text_palyeble.setTypeface(AppFonts.typeface);
                text_palyebleDiscrip.setTextSize(0,
                        screenScaler.scaleWidth(25));
                text_palyebleDiscrip.setTypeface(AppFonts.typeface);
                text_single.setTextSize(0, screenScaler.scaleWidth(32));
                text_single.setTypeface(AppFonts.typeface);
                text_singleDiscrip.setTextSize(0,
                        screenScaler.scaleWidth(25));
                text_singleDiscrip.setTypeface(AppFonts.typeface);
                text_singleDiscrip2.setTextSize(0,
                        screenScaler.scaleWidth(25));
                text_singleDiscrip2.setTypeface(AppFonts.typeface);
                text_pair.setTextSize(0, screenScaler.scaleWidth(25));
                text_pair.setTypeface(AppFonts.typeface);
                text_triple.setTextSize(0, screenScaler.scaleWidth(32));
                text_triple.setTypeface(AppFonts.typeface);
                text_tripleDis.setTextSize(0, screenScaler.scaleWidth(25));
                text_tripleDis.setTypeface(AppFonts.typeface);
                text_tripleDis2.setTextSize(0, screenScaler.scaleWidth(24));
                text_tripleDis2.setTypeface(AppFonts.typeface);

                // Html.fromHtml turns the markup in the string resource into styled text before it
                // is shown.
                text_pair.setText(Html
                        .fromHtml(getResources()
                                .getString(
                                        R.string.thirdpage_straightexamplebracket)));

                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_single).getLayoutParams();
                param.topMargin = 13 * screenScaler.designWidth / 720;

                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_singleDis).getLayoutParams();
                param.topMargin = 13 * screenScaler.designWidth / 720;

                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.image_straight).getLayoutParams();
                param.height = 110 * screenScaler.designHeight / 1280;
                // The straight image and the text row under it get a 20-unit top margin, wider
                // than the 13-unit spacing used for the other rows on this page.
                param.topMargin = 20 * screenScaler.designWidth / 720;

                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_pair2Dis).getLayoutParams();
                param.topMargin = 20 * screenScaler.designWidth / 720;

                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_triple).getLayoutParams();
                param.topMargin = 13 * screenScaler.designWidth / 720;

                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_tripleDis).getLayoutParams();
                param.topMargin = 13 * screenScaler.designWidth / 720;
            }

            // Page four lays out three sections, each with a 32-unit heading and 24-unit body
            // text.
            if (layout == R.layout.helpfour) {

                TextView text_straightflush = (TextView) view
                        .findViewById(R.id.text_straightflush);
                TextView text_straightflushDis = (TextView) view
                        .findViewById(R.id.text_straightflushDis);
                TextView text_straightflushDis1 = (TextView) view
                        .findViewById(R.id.text_straightflush1Dis);
                TextView text_straightexample = (TextView) view
                        .findViewById(R.id.text_straightexample);
                TextView text_straightexampleDis = (TextView) view
                        .findViewById(R.id.text_straightexampleDis);
                TextView text_four1Dis = (TextView) view
                        .findViewById(R.id.text_four1Dis);
                TextView text_fourDis = (TextView) view
                        .findViewById(R.id.text_fourDis);
                TextView text_four = (TextView) view
                        .findViewById(R.id.text_four);
                TextView text_fullexample = (TextView) view
                        .findViewById(R.id.text_fullexample);
                TextView text_full2Dis = (TextView) view
                        .findViewById(R.id.text_full2Dis);
                TextView text_full1Dis = (TextView) view
                        .findViewById(R.id.text_full1Dis);
                TextView text_full = (TextView) view
                        .findViewById(R.id.text_full);

                text_straightflush.setTextSize(0,
                        screenScaler.scaleWidth(32));
                text_straightflush.setTypeface(AppFonts.typeface);
                text_four
                        .setTextSize(0, screenScaler.scaleWidth(32));
                text_four.setTypeface(AppFonts.typeface);
                text_full.setTextSize(0, screenScaler.scaleWidth(32));
                text_full.setTypeface(AppFonts.typeface);
                text_straightflushDis.setTextSize(0,
                        screenScaler.scaleWidth(24));
                text_straightflushDis.setTypeface(AppFonts.typeface);
                text_straightflushDis1.setTextSize(0,
                        screenScaler.scaleWidth(24));
                text_straightflushDis1.setTypeface(AppFonts.typeface);
                text_straightexample.setTextSize(0,
                        screenScaler.scaleWidth(24));
                text_straightexample.setTypeface(AppFonts.typeface);
                text_straightexampleDis.setTextSize(0,
                        screenScaler.scaleWidth(24));
                text_straightexampleDis.setTypeface(AppFonts.typeface);
                text_four1Dis.setTextSize(0,
                        screenScaler.scaleWidth(24));
                text_four1Dis.setTypeface(AppFonts.typeface);
                text_fourDis.setTextSize(0,
                        screenScaler.scaleWidth(24));
                text_fourDis.setTypeface(AppFonts.typeface);
                text_fullexample.setTextSize(0,
                        screenScaler.scaleWidth(24));
                text_fullexample.setTypeface(AppFonts.typeface);

                // As on page three, this string is parsed as HTML, so its markup shows as styling
                // rather than as literal tags.
                text_fullexample.setText(Html.fromHtml(getResources()
                        .getString(R.string.forthpage_fullhouseexample)));

                text_full2Dis.setTextSize(0,
                        screenScaler.scaleWidth(24));
                text_full2Dis.setTypeface(AppFonts.typeface);
                text_full1Dis.setTextSize(0,
                        screenScaler.scaleWidth(24));
                text_full1Dis.setTypeface(AppFonts.typeface);

                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.image_flush).getLayoutParams();
                param.height = 90 * screenScaler.designHeight / 1280;
                param.topMargin = 5 * screenScaler.designWidth / 720;

                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_full).getLayoutParams();
                param.topMargin = 12 * screenScaler.designWidth / 720;

                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_full1Dis).getLayoutParams();
                param.topMargin = 12 * screenScaler.designWidth / 720;

                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_four).getLayoutParams();
                param.topMargin = 12 * screenScaler.designWidth / 720;

                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_fourDis).getLayoutParams();
                param.topMargin = 12 * screenScaler.designWidth / 720;

                param = (LinearLayout.LayoutParams) view.findViewById(R.id.text_straightflush)
                        .getLayoutParams();
                param.topMargin = 12 * screenScaler.designWidth / 720;

                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_straightflushDis).getLayoutParams();
                param.topMargin = 12 * screenScaler.designWidth / 720;


                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.linear).getLayoutParams();
                param.topMargin = 5 * screenScaler.designWidth / 720;

                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.image_straightflush).getLayoutParams();
                // image_straightflush is sized 200 by 50 on the 1280 scale; with designHeight 1280
                // that is exactly 200 by 50 pixels.
                param.width = 200 * screenScaler.designHeight / 1280;
                param.height = 50 * screenScaler.designHeight / 1280;

            }
            // Page five collects twelve numbered text views by name, so its layout must define
            // text_score1 to text_score6 and text_scoreexampleDis1 to text_scoreexampleDis6.
            if (layout == R.layout.helpfive) {
                TextView[] score = new TextView[6];
                TextView[] score_Example = new TextView[6];

                for (int i = 0; i < 6; i++) {
                    // getIdentifier turns the names "text_score1" to "text_score6" into view ids
                    // at run time, so index i holds text_score(i+1); a name missing from the
                    // layout leaves a null entry, and the setTextSize call then throws.
                    score[i] = (TextView) view.findViewById(getResources()
                            .getIdentifier("text_score" + (i + 1), "id",
                                    getPackageName()));
                    score[i].setTextSize(0, screenScaler.scaleWidth(23));
                    score[i].setTypeface(AppFonts.typeface);
                }
                // The six score lines each get a string parsed as HTML, in order, so score[0]
                // shows fifthpage_score1.
                score[0].setText(Html.fromHtml(getResources().getString(
                        R.string.fifthpage_score1)));
                score[1].setText(Html.fromHtml(getResources().getString(
                        R.string.fifthpage_score2)));
                score[2].setText(Html.fromHtml(getResources().getString(
                        R.string.fifthpage_score3)));
                score[3].setText(Html.fromHtml(getResources().getString(
                        R.string.fifthpage_score4)));
                score[4].setText(Html.fromHtml(getResources().getString(
                        R.string.fifthpage_score5)));
                score[5].setText(Html.fromHtml(getResources().getString(
                        R.string.fifthpage_score6)));

                // The six example lines are looked up by name in the same way and get the same
                // 23-unit text size.
                for (int i = 0; i < 6; i++) {
                    score_Example[i] = (TextView) view.findViewById(getResources()
                            .getIdentifier("text_scoreexampleDis" + (i + 1), "id",
                                    getPackageName()));
                    score_Example[i].setTextSize(0, screenScaler.scaleWidth(23));
                    score_Example[i].setTypeface(AppFonts.typeface);
                }
                TextView text_score = (TextView) view
                        .findViewById(R.id.text_score);
                TextView text_scoreDis = (TextView) view
                        .findViewById(R.id.text_scoreDis);
                TextView text_scoreDis2 = (TextView) view
                        .findViewById(R.id.text_scoreDis2);
                TextView text_scoreexample = (TextView) view
                        .findViewById(R.id.text_scoreexample);

                text_score.setTextSize(0, screenScaler.scaleWidth(30));
                text_score.setTypeface(AppFonts.typeface);
                text_scoreDis.setTextSize(0, screenScaler.scaleWidth(23));
                text_scoreDis.setTypeface(AppFonts.typeface);
                text_scoreDis2.setTextSize(0, screenScaler.scaleWidth(23));
                text_scoreDis2.setTypeface(AppFonts.typeface);
                text_scoreexample.setTextSize(0, screenScaler.scaleWidth(23));
                text_scoreexample.setTypeface(AppFonts.typeface);

                // These twelve rows each get a 6-unit top margin on the 720 scale, which is
                // tighter than the spacing on the other pages.
                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_score1).getLayoutParams();
                param.topMargin = 6 * screenScaler.designWidth / 720;

                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_score2).getLayoutParams();
                param.topMargin = 6 * screenScaler.designWidth / 720;

                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_score3).getLayoutParams();
                param.topMargin = 6 * screenScaler.designWidth / 720;


                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_score4).getLayoutParams();
                param.topMargin = 6 * screenScaler.designWidth / 720;


                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_score5).getLayoutParams();
                param.topMargin = 6 * screenScaler.designWidth / 720;


                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_score6).getLayoutParams();
                param.topMargin = 6 * screenScaler.designWidth / 720;


                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_scoreexample).getLayoutParams();
                param.topMargin = 6 * screenScaler.designWidth / 720;


                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_scoreexampleDis1).getLayoutParams();
                param.topMargin = 6 * screenScaler.designWidth / 720;


                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_scoreexampleDis2).getLayoutParams();
                param.topMargin = 6 * screenScaler.designWidth / 720;


                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_scoreexampleDis3).getLayoutParams();
                param.topMargin = 6 * screenScaler.designWidth / 720;


                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_scoreexampleDis4).getLayoutParams();
                param.topMargin = 6 * screenScaler.designWidth / 720;


                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_scoreexampleDis5).getLayoutParams();
                param.topMargin = 6 * screenScaler.designWidth / 720;


                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.text_scoreexampleDis6).getLayoutParams();
                param.topMargin = 6 * screenScaler.designWidth / 720;

            }

            // The final page sizes the winner image, the enjoy and play images and the logo, then
            // wires the play button, whose tap decides which screen comes next.
            if (layout == R.layout.helpsix) {

                TextView text_winner = (TextView) view
                        .findViewById(R.id.text_winner);
                ImageView image_playnow = (ImageView) view
                        .findViewById(R.id.image_playnow);
                text_winner.setTextSize(0, screenScaler.scaleWidth(32));
                text_winner.setTypeface(AppFonts.typeface);

                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.image_winner).getLayoutParams();
                // The winner image is 400 by 100 on the 1280 scale; with designHeight 960 that
                // gives 400 * 960 / 1280 = 300 by 100 * 960 / 1280 = 75 pixels.
                param.width = 400 * screenScaler.designHeight / 1280;
                param.height = 100 * screenScaler.designHeight / 1280;
                param.topMargin = 40 * screenScaler.designWidth / 720;


                param1 = (FrameLayout.LayoutParams) view.findViewById(
                        R.id.linear_play).getLayoutParams();
                // linear_play sits in a FrameLayout, so its right margin is set through
                // FrameLayout params.
                param1.rightMargin = 10 * screenScaler.designWidth / 720;


                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.image_enjoy).getLayoutParams();
                param.width = 300 * screenScaler.designHeight / 1280;
                param.height = 80 * screenScaler.designHeight / 1280;

                param = (LinearLayout.LayoutParams) view.findViewById(
                        R.id.image_playnow).getLayoutParams();
                param.width = 300 * screenScaler.designHeight / 1280;
                param.height = 100 * screenScaler.designHeight / 1280;
                param.topMargin = 30 * screenScaler.designWidth / 720;

                param1 = (FrameLayout.LayoutParams) view.findViewById(
                        R.id.image_logo).getLayoutParams();
                param1.width = 420 * screenScaler.designHeight / 1280;
                param1.height = 300 * screenScaler.designHeight / 1280;
                param1.topMargin = 40 * screenScaler.designWidth / 720;
                // The logo's left margin of 160 on the 1280 scale offsets it within its
                // FrameLayout parent.
                param1.leftMargin = 160 * screenScaler.designHeight / 1280;

                // The visibility is first set to VISIBLE, then fromTutorial decides: true hides
                // the button, and false leaves it showing.
                image_playnow.setVisibility(View.VISIBLE);
                if (fromTutorial) {
                    image_playnow.setVisibility(View.GONE);
                } else {
                    image_playnow.setVisibility(View.VISIBLE);
                }


                // The tap reads the stored chip count and takes one of two routes; the stored flag
                // is cleared at the end whichever route runs.
                image_playnow.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Holds the bet chosen from the chip count; the only values assigned are 2
                        // and 0.
                        long tempBootValue;
                        final int chips;
                        // chips is used only in the log lines. The cast to int only affects what is
                        // logged.
                        chips = (int) PreferenceManager.getChips();

                        // 1300 chips is the cut-off: 1500 chips gives a bet of 2 and starts play,
                        // while 1299 gives 0 and takes the DashBoard route.
                        if (PreferenceManager.getChips() >= 1300L) {
                            tempBootValue = 2;
                        } else {
                            tempBootValue = 0;
                        }
                        // Logs the int-cast chip count next to the chosen bet.
                        Logger.log(">>>>>>  a = " + chips
                                + " tempBootValue " + tempBootValue);

                        if (tempBootValue > 0) {
                            // The bet is stored on the shared GameConfig instance before
                            // PlayingScreen is started, so it is already set when that screen is
                            // created.
                            screenScaler.betAmount = tempBootValue;
                            Logger.log(">>>>>>  a = " + chips
                                    + " myData.bootValue = "
                                    + screenScaler.betAmount);
                            // Starts the game screen and finishes this one, which removes the help
                            // screen from the back stack.
                            startActivity(new Intent(getApplicationContext(),
                                    PlayingScreen.class));
                            finish();
                            overridePendingTransition(
                                    R.anim.from_righttoleft,
                                    R.anim.none);
                        } else {
                            // With too few chips, the screen sends message code 3051 to
                            // DashBoard's handler and closes; if that handler is null, nothing is
                            // sent and the screen stays open.
                            if (DashBoard.handler != null) {
                                Message message = new Message();
                                message.what = 3051;
                                DashBoard.handler.sendMessage(message);
                                finish();
                                overridePendingTransition(
                                        R.anim.from_righttoleft,
                                        R.anim.none);
                            }
                        }
                        // Runs on every tap whichever route was taken, so a later close-button tap
                        // on a screen that is still open no longer sends its message.
                        PreferenceManager.setStoredFlag(Boolean.FALSE);
                    }
                });

            }

            // Inserts the page at child index 0 of the pager, and the same view is returned as the
            // page key.
            container.addView(view, 0);
            return view;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by their own views, so an identity comparison is enough.
            return view == object;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position,
                            Object object) {
            // The object is the view returned by instantiateItem, so it can be cast and removed
            // directly; the pager calls instantiateItem again when it needs that page back.
            container.removeView((View) object);
        }

    }
}
