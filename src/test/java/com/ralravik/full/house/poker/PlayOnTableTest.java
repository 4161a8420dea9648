/*
 * Drives PlayOnTable's grid of ten tables. A table the player can afford stores its stake and
 * opens the game, and one they can't afford raises an alert that leads to Store.
 */
package com.ralravik.full.house.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.utils.GameConfig;
import com.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Issue 6, job 1: PlayOnTable lists the tables and opens the game or the "Out Of Chips" alert. */
@RunWith(RobolectricTestRunner.class)
public class PlayOnTableTest {

    private GridView openTables() {
        // setup() fills the grid, so its child views exist before the idle.
        PlayOnTable screen = Robolectric.buildActivity(PlayOnTable.class).setup().get();
        // A tap within the first second after the last one is ignored.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return screen.findViewById(R.id.table_list);
    }

    @Test
    public void affordableTableStoresStakeAndOpensPlayingScreenAtIt() {
        GridView tables = openTables();
        // Ten tables are listed, and the first one's stake is 5.
        assertEquals(10, tables.getAdapter().getCount());
        TextView stake = tables.getChildAt(0).findViewById(R.id.initialBootValue);
        assertEquals("5", stake.getText().toString());

        // With the default chip count, tapping the row's select view succeeds.
        tables.getChildAt(0).findViewById(R.id.select).performClick();

        // The grid's context is the activity, used here to read what it started.
        PlayOnTable screen = (PlayOnTable) tables.getContext();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayingScreen.class.getName(), next.getComponent().getClassName());
        assertEquals(5, GameConfig.getInstance().betAmount);
        // The stake lands both in GameConfig and in preferences, and the table list closes.
        assertEquals(5, PreferenceManager.getValue());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unaffordableTableShowsOutOfChipsWhoseBuyChipsOpensStore() {
        // Chips are set before opening; with 1000, tapping the first row itself shows the alert
        // instead of starting the game.
        PreferenceManager.setChips(1000);
        GridView tables = openTables();

        tables.getChildAt(0).performClick();

        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Out Of Chips", ((TextView) alert.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("You don't have enough chips! Buy Now..!", ((TextView) alert.findViewById(R.id.txt_message)).getText().toString());
        // The first button is Buy Chips and starts Store.
        alert.findViewById(R.id.button1).performClick();
        Intent next = shadowOf((PlayOnTable) tables.getContext()).getNextStartedActivity();
        assertEquals(Store.class.getName(), next.getComponent().getClassName());
    }
}
