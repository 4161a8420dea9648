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
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.utils.GameConfig;
import com.utils.MessageCodes;
import com.utils.PreferenceManager;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/** Jobs: a round plays from the deal to Winner; Winner's Start New and Leave; the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class PlayingRoundTest {
    private PlayingScreen screen;

    @Before
    public void openTable() {
        // The static handlers outlive a screen; start from none, as a fresh process does.
        PlayingScreen.handler = null;
        DashBoard.handler = null;
        GameConfig.getInstance().betAmount = 2;
        screen = Robolectric.buildActivity(PlayingScreen.class).setup().get();
    }

    @After
    public void dropHandlers() {
        PlayingScreen.handler = null;
        DashBoard.handler = null;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private boolean myTurn() {
        return screen.findViewById(R.id.lnr_controls).getVisibility() == View.VISIBLE
                && screen.findViewById(R.id.btn_pass).isEnabled();
    }

    /** Plays the player's turns with Tips then Play (or Pass) until Winner is started. */
    private Intent playToWinner() {
        Button play = screen.findViewById(R.id.btn_play);
        Button tips = screen.findViewById(R.id.btn_tips);
        for (int i = 0; i < 2000; i++) {
            idle(250);
            if (myTurn()) {
                if (tips.isEnabled()) tips.performClick();
                idle(200);
                (play.isEnabled() ? play : screen.findViewById(R.id.btn_pass)).performClick();
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.hasExtra("usernew")) return next;
        }
        throw new AssertionError("the round never reached Winner");
    }

    @Test
    public void roundPlaysFromDealToWinnerWithFourResults() throws Exception {
        Intent winner = playToWinner();
        assertEquals(Winner.class.getName(), winner.getComponent().getClassName());
        JSONArray players = new JSONArray(winner.getStringExtra("usernew"));
        assertEquals(4, players.length());
        Set<Integer> seats = new HashSet<>();
        int others = 0;
        for (int i = 0; i < 4; i++) {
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
        Winner winner = Robolectric.buildActivity(Winner.class, playToWinner()).setup().get();
        idle(1100);
        winner.findViewById(R.id.button_start_new).performClick();
        assertTrue(winner.isFinishing());
        for (int i = 0; i < 200 && screen.myCards.size() < 13; i++) idle(250);
        assertFalse(screen.isFinishing());
        assertEquals(13, screen.myCards.size());
    }

    @Test
    public void winnerLeaveClosesTableAndTellsDashBoard() {
        final int[] told = {0};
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
        assertNull(PlayingScreen.handler);
    }

    @Test
    public void exitDialogNoResumesAndYesTakesTheQuotedChips() {
        for (int i = 0; i < 200 && !myTurn(); i++) idle(250);
        screen.findViewById(R.id.back_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.button2).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());

        long before = PreferenceManager.getChips();
        screen.findViewById(R.id.back_btn).performClick();
        String message = ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString();
        long quoted = Long.parseLong(message.split("lose ")[1].split(" ")[0]);
        assertTrue(message, quoted > 0);
        dialog.findViewById(R.id.button1).performClick();
        assertEquals(before - quoted, PreferenceManager.getChips());
        assertTrue(screen.isFinishing());
    }
}
