/*
 * Runs real rounds of PlayingScreen under a paused main looper, moving the clock in steps with
 * idle() and playing the player's turns itself. The tests then check Winner, the exit dialog, card
 * selection, the table layout, the straight-flush hint and the scoring step. Each test gets a new
 * screen at stake 2, with both static handlers cleared before and after. Many checks wait by
 * polling: advance the clock, test myTurn(), act, repeat, with a cap so a stuck round fails
 * instead of hanging. Cards are matched to their normal and raised images through the index of
 * their name in cardNames.
 */
package com.ralravik.full.house.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.utils.GameConfig;
import com.utils.MessageCodes;
import com.utils.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import com.utils.Card;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Jobs: a round plays from the deal to Winner; Winner's Start New and Leave; the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class PlayingRoundTest {
    /**
     * The table under test, rebuilt before each test.
     */
    private PlayingScreen screen;

    @Before
    public void openTable() {
        // The static handlers outlive a screen; start from none, as a fresh process does.
        PlayingScreen.handler = null;
        DashBoard.handler = null;
        // Stake 2 is set before building, so the chip sums below use 2 chips a point.
        GameConfig.getInstance().betAmount = 2;
        screen = Robolectric.buildActivity(PlayingScreen.class).setup().get();
    }

    @After
    public void dropHandlers() {
        // Cleared again so later tests do not inherit handlers tied to this test's activities.
        PlayingScreen.handler = null;
        DashBoard.handler = null;
    }

    private static void idle(long ms) {
        // Advances the paused main looper by ms, running each task due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private boolean myTurn() {
        // The player's turn: controls shown and Pass enabled.
        return screen.findViewById(R.id.lnr_controls).getVisibility() == View.VISIBLE
                && screen.findViewById(R.id.btn_pass).isEnabled();
    }

    /** Plays the player's turns with Tips then Play (or Pass) until Winner is started. */
    private Intent playToWinner() {
        Button play = screen.findViewById(R.id.btn_play);
        Button tips = screen.findViewById(R.id.btn_tips);
        // Up to 2000 steps of 250 ms, about 500 s of simulated time; on each turn Tips is used
        // when enabled, then Play if it is enabled, else Pass.
        for (int i = 0; i < 2000; i++) {
            idle(250);
            if (myTurn()) {
                if (tips.isEnabled()) tips.performClick();
                idle(200);
                (play.isEnabled() ? play : screen.findViewById(R.id.btn_pass)).performClick();
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Other started activities are read and dropped; only the intent carrying usernew ends
            // the loop.
            if (next != null && next.hasExtra("usernew")) return next;
        }
        throw new AssertionError("the round never reached Winner");
    }

    @Test
    public void roundPlaysFromDealToWinnerWithFourResults() throws Exception {
        Intent winner = playToWinner();
        assertEquals(Winner.class.getName(), winner.getComponent().getClassName());
        // usernew is a JSON array with one object per player.
        JSONArray players = new JSONArray(winner.getStringExtra("usernew"));
        assertEquals(4, players.length());
        Set<Integer> seats = new HashSet<>();
        int others = 0;
        for (int i = 0; i < 4; i++) {
            // The si values are collected to prove four distinct seats.
            seats.add(players.getJSONObject(i).getInt("si"));
            if (i > 0) others += players.getJSONObject(i).getInt("point");
        }
        assertEquals(4, seats.size());
        // The winner comes first, holds no cards and takes the others' points.
        assertEquals(0, players.getJSONObject(0).getJSONArray("cards").length());
        assertEquals(others, players.getJSONObject(0).getInt("totalP"));
        assertTrue(others > 0);
    }

    @Test
    public void winnerStartNewDealsANewRoundOnTheSameTable() {
        // Winner is built from the real result intent, so it shows this round's result while the
        // table stays open.
        Winner winner = Robolectric.buildActivity(Winner.class, playToWinner()).setup().get();
        idle(1100);
        winner.findViewById(R.id.button_start_new).performClick();
        assertTrue(winner.isFinishing());
        // Waits up to 200 steps for a fresh deal of 13 cards, and the table stays open.
        for (int i = 0; i < 200 && screen.myCards.size() < 13; i++) idle(250);
        assertFalse(screen.isFinishing());
        assertEquals(13, screen.myCards.size());
    }

    /** Issue 13: Start New with too few chips closes the table and DashBoard shows Out of Chips. */
    @Test
    public void winnerStartNewWithTooFewChipsHasDashBoardShowOutOfChips() {
        // DashBoard is opened first so its static handler exists to receive the out-of-chips case.
        DashBoard dashBoard = Robolectric.buildActivity(DashBoard.class).setup().get();
        shadowOf(dashBoard).getNextStartedActivity(); // the daily bonus of a fresh install
        Winner winner = Robolectric.buildActivity(Winner.class, playToWinner()).setup().get();
        idle(1100);
        // Chips drop to 1000 after the round and before Start New, so the new deal cannot be
        // afforded.
        PreferenceManager.setChips(1000);
        winner.findViewById(R.id.button_start_new).performClick();
        idle(100);
        // Both Winner and the table close, and DashBoard shows the alert whose Buy Chips opens
        // Store.
        assertTrue(winner.isFinishing());
        assertTrue(screen.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Out of Chips", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        dialog.findViewById(R.id.button1).performClick(); // Buy Chips
        assertEquals(Store.class.getName(), shadowOf(dashBoard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void winnerLeaveClosesTableAndTellsDashBoard() {
        final int[] told = {0};
        // A capturing handler on the main looper takes DashBoard's place and records the what of
        // the last message it gets.
        DashBoard.handler = new Handler(Looper.getMainLooper(), msg -> {
            told[0] = msg.what;
            return true;
        });
        Winner winner = Robolectric.buildActivity(Winner.class, playToWinner()).setup().get();
        idle(1100);
        winner.findViewById(R.id.button_leave).performClick();
        idle(100);
        assertTrue(winner.isFinishing());
        assertTrue(screen.isFinishing());
        assertEquals(MessageCodes.REFRESH_DASHBOARD, told[0]);
        // Leave also clears PlayingScreen's static handler.
        assertNull(PlayingScreen.handler);
    }

    /** Issue 18: a saved picture that no longer decodes shows the profile picture, and every seat still fills. */
    @Test
    public void winnerWithAnUnreadableSavedPictureStillFillsTheOtherSeats() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false); // a missing file decodes to null, as on a device
        PreferenceManager.setUserPicture(new File(screen.getFilesDir(), "gone.jpg").getPath());
        // Builds a result by hand: the player at seat 0 and three others at seats 1 to 3, each
        // holding one card.
        JSONArray players = new JSONArray().put(new JSONObject().put("un", "Me").put("si", 0).put("totalP", "30").put("totalC", "60"));
        for (int i = 1; i < 4; i++) {
            players.put(new JSONObject().put("un", "Robot" + i).put("si", i).put("pp", i).put("point", "10").put("chips", "20")
                    .put("cards", new JSONArray().put("S-5")).put("cardsequence", new JSONArray()));
        }
        Winner winner = Robolectric.buildActivity(Winner.class,
                new Intent(screen, Winner.class).putExtra("usernew", players.toString())).setup().get();
        // The other slots still fill: the first slot shows the seat-3 player with one card, and
        // the player's slot shows the profile picture resource because the saved file cannot be
        // decoded.
        assertEquals("Robot3", ((TextView) winner.findViewById(R.id.user1_name)).getText().toString());
        assertEquals(1, ((LinearLayout) winner.findViewById(R.id.user1_cards)).getChildCount());
        ImageView mine = winner.findViewById(R.id.user4_pic);
        assertEquals(PreferenceManager.getProfilePic(), shadowOf(mine.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void exitDialogNoResumesAndYesTakesTheQuotedChips() {
        // Waits up to 200 steps for the player's turn before pressing back.
        for (int i = 0; i < 200 && !myTurn(); i++) idle(250);
        screen.findViewById(R.id.back_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No closes the dialog and leaves the table open.
        dialog.findViewById(R.id.button2).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());

        long before = PreferenceManager.getChips();
        // The second back press reuses the same dialog, so its message is read from it.
        screen.findViewById(R.id.back_btn).performClick();
        String message = ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString();
        // The quoted loss is the word after "lose ": a message such as "...lose 40 chips..." gives
        // 40.
        long quoted = Long.parseLong(message.split("lose ")[1].split(" ")[0]);
        assertTrue(message, quoted > 0);
        dialog.findViewById(R.id.button1).performClick();
        // Yes takes exactly the quoted chips and closes the table.
        assertEquals(before - quoted, PreferenceManager.getChips());
        assertTrue(screen.isFinishing());
    }

    private int shownImage(int view) {
        // Resource id the card view's current drawable was made from, used to tell normal images
        // from raised ones.
        return shadowOf(screen.cardViews2[view].getDrawable()).getCreatedFromResId();
    }

    /** Waits for a turn of the player's with an enabled card; returns the last such card's view. */
    private int lastPlayableView() {
        List<String> names = Arrays.asList(screen.cardNames);
        int last = -1;
        // Cards that cannot beat the table are disabled: pass until a turn offers one.
        for (int i = 0; i < 400 && last < 0; i++) {
            idle(250);
            if (!myTurn()) continue;
            for (int view = 0; view < screen.myCards.size(); view++) {
                int card = names.indexOf(screen.myCards.get(view).getName());
                assertEquals(screen.cardImageIds[card], shownImage(view));
                if (screen.cardViews2[view].isEnabled()) last = view;
            }
            if (last < 0) screen.findViewById(R.id.btn_pass).performClick();
        }
        return last;
    }

    /** Tapping a card on the player's turn raises the card shown, and a second tap lowers it. */
    @Test
    public void tappingACardRaisesAndLowersTheCardShown() {
        List<String> names = Arrays.asList(screen.cardNames);
        // The index of a card's name in cardNames also indexes cardImageIds and raisedCardImages.
        int last = lastPlayableView();
        Card tapped = screen.myCards.get(last);
        // First tap: raised image and listed in selectedCards2; second tap: normal image and
        // removed.
        screen.cardViews2[last].performClick();
        assertEquals(screen.raisedCardImages[names.indexOf(tapped.getName())], shownImage(last));
        assertTrue(screen.selectedCards2.contains(tapped));
        idle(200);
        screen.cardViews2[last].performClick();
        assertEquals(screen.cardImageIds[names.indexOf(tapped.getName())], shownImage(last));
        assertFalse(screen.selectedCards2.contains(tapped));
    }

    /** Issue 17: a card swiped upward and released on it is raised by the swipe listener. */
    @Test
    public void swipingACardUpwardRaisesIt() {
        int last = lastPlayableView();
        View card = screen.cardViews2[last];
        long now = SystemClock.uptimeMillis();
        // Down at y 60 and up at y 10 100 ms later with the same x: a 50-pixel upward swipe
        // released over the card.
        screen.cardSwipeListener.onTouch(card, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 60, 0));
        screen.cardSwipeListener.onTouch(card, MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 20, 10, 0));
        assertTrue(screen.cardSelected[last]);
        assertTrue(screen.selectedCards2.contains(screen.myCards.get(last)));
    }

    /** Issue 17: the right seat's card slot mirrors the left one and lies inside the screen. */
    @Test
    public void rightCardSlotIsPlacedOnScreenMirroringTheLeftOne() {
        FrameLayout.LayoutParams left = (FrameLayout.LayoutParams) screen.findViewById(R.id.left_card).getLayoutParams();
        FrameLayout.LayoutParams right = (FrameLayout.LayoutParams) screen.findViewById(R.id.right_card).getLayoutParams();
        // The test takes designHeight as the screen width.
        int width = screen.screenInfo.designHeight;
        assertTrue(right.leftMargin + right.width <= width);
        // The right margin mirrors the left: with width 1280, a left slot at 100 and 80 wide puts
        // the right one at 1280 - 100 - 80 = 1100; top margins must match.
        assertEquals(width - left.leftMargin - left.width, right.leftMargin);
        assertEquals(left.topMargin, right.topMargin);
    }

    /** Issue 12: the straight-flush button raises a straight flush even when an earlier turn left its cursor past the end. */
    @Test
    public void straightFlushButtonRaisesARunOfOneSuitAndPlayPlaysIt() {
        Button play = screen.findViewById(R.id.btn_play);
        View straightFlush = screen.findViewById(R.id.btn_straight_flush);
        for (int i = 0; i < 2000; i++) {
            // Between the player's turns the hint cursor is pushed past the end, so each tap of
            // the button finds it there.
            if (!myTurn()) screen.straightFlushHintIndex = 5;
            idle(250);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.hasExtra("usernew")) PlayingScreen.handler.sendEmptyMessage(3001); // Start New
            if (!myTurn()) continue;
            // Turns without a straight flush on offer are played out with Tips and then Play or
            // Pass.
            if (straightFlush.getVisibility() != View.VISIBLE) {
                screen.findViewById(R.id.btn_tips).performClick();
                idle(200);
                (play.isEnabled() ? play : screen.findViewById(R.id.btn_pass)).performClick();
                continue;
            }
            idle(1000); // a tap within 1 s of the last is dropped
            straightFlush.performClick();
            // The hint must raise five cards of one suit, each shown with its raised image.
            List<Card> raised = new ArrayList<>(screen.selectedCards);
            assertEquals(5, raised.size());
            int[] values = new int[5];
            for (int c = 0; c < 5; c++) {
                assertEquals(raised.get(0).suit, raised.get(c).suit);
                values[c] = raised.get(c).value;
                int view = screen.myCards.indexOf(raised.get(c));
                assertEquals(screen.raisedCardImages[Arrays.asList(screen.cardNames).indexOf(raised.get(c).getName())],
                        shownImage(view));
            }
            Arrays.sort(values);
            // A run is five consecutive values, or 2-3-4-5 with the ace valued 14 at the top.
            boolean aceLow = Arrays.equals(values, new int[]{2, 3, 4, 5, 14});
            assertTrue(Arrays.toString(values), aceLow || values[4] - values[0] == 4);
            int held = screen.myCards.size();
            assertTrue(play.isEnabled());
            idle(1000);
            play.performClick();
            // Play removes exactly the five raised cards.
            assertEquals(held - 5, screen.myCards.size());
            for (Card card : raised) assertFalse(screen.myCards.contains(card));
            return;
        }
        throw new AssertionError("the straight-flush button never showed");
    }

    /**
     * Parses codes like "S-5" into cards: the part before the dash becomes code and suit, and the
     * number becomes rank and value.
     */
    private static ArrayList<Card> cards(String... codes) {
        ArrayList<Card> list = new ArrayList<>();
        for (String code : codes) {
            Card card = new Card();
            card.code = card.suit = code.split("-")[0];
            card.rank = card.value = Integer.parseInt(code.split("-")[1]);
            list.add(card);
        }
        return list;
    }

    /**
     * Replaces all four hands (bottom is the player's) and their card counts, runs
     * showRoundResult, and returns the result list from the Winner intent it starts; each call
     * here leaves exactly one seat with no cards.
     */
    private JSONArray scoreRound(String[] bottom, String[] left, String[] top, String[] right) throws Exception {
        screen.myCards.clear();
        screen.myCards.addAll(cards(bottom));
        screen.handCards.clear();
        screen.handCards.addAll(cards(left));
        screen.topHand.clear();
        screen.topHand.addAll(cards(top));
        screen.rightCards2.clear();
        screen.rightCards2.addAll(cards(right));
        screen.bottomCardsLeft = bottom.length;
        screen.leftCardsLeft = left.length;
        screen.topCardsLeft = top.length;
        screen.rightCardsLeft = right.length;
        PlayingScreen.showRoundResult(screen);
        return new JSONArray(shadowOf(screen).getNextStartedActivity().getStringExtra("usernew"));
    }

    /** The round's scoring: 10 a card, x2 for 7+ cards, x2 a two, x3 for F-3; chips = points x stake. */
    @Test
    public void roundResultScoresTheLosersHandsAndMovesChips() throws Exception {
        for (int i = 0; i < 200 && !myTurn(); i++) idle(250);
        screen.bottomSequences.clear();
        long chips = PreferenceManager.getChips();
        // Left holds 7 cards with a two and F-3: 70, x2 for seven cards = 140, x2 for the two =
        // 280, x3 for F-3 = 840; top scores 10 and right 20, so the empty bottom wins 870 points
        // and 2 x 870 = 1740 chips.
        JSONArray players = scoreRound(new String[0],
                new String[]{"F-3", "K-2", "S-5", "S-7", "L-9", "K-11", "S-13"}, new String[]{"S-4"},
                new String[]{"L-6", "K-8"});
        assertEquals(10 * 7 * 2 * 2 * 3 + 10 + 20, players.getJSONObject(0).getInt("totalP"));
        assertEquals(2L * (840 + 10 + 20), players.getJSONObject(0).getLong("totalC"));
        assertEquals(chips + 2L * 870, PreferenceManager.getChips());

        // Now top is empty and wins as seat 2: bottom's 2 cards give 20, left and right 10 each,
        // 40 in all, and the player pays 2 x 20 = 40 chips.
        players = scoreRound(new String[]{"S-4", "L-4"}, new String[]{"S-5"}, new String[0], new String[]{"L-6"});
        assertEquals(2, players.getJSONObject(0).getInt("si"));
        assertEquals(20 + 10 + 10, players.getJSONObject(0).getInt("totalP"));
        assertEquals(chips + 2L * 870 - 2L * 20, PreferenceManager.getChips());
    }
}
