/*
 * Drives DashBoard and DailyBonus under Robolectric and checks the streak state in
 * PreferenceManager and the rows in BonusDatabase. Helpers open the dashboard and capture the
 * DailyBonus it starts, move the stored last collect to a past day, tap collect after the 2 s
 * guard, and gather dialog titles. Each test expects the default start of 20000 chips and no
 * stored collect.
 */
package com.ralravik.full.house.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.utils.BonusDatabase;
import com.utils.GameConfig;
import com.utils.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Issue 7: the daily bonus, offered by DashBoard once a day, collected, and the streak kept. */
@RunWith(RobolectricTestRunner.class)
public class DailyBonusTest {

    @Before
    public void runTasksInline() {
        // AsyncTasks run on the calling thread at once, so background work the screens start is
        // done before the next assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    // Opens DashBoard as the app does and returns the DailyBonus it starts, or null.
    static DailyBonus offered() {
        // setup runs create, start and resume, so anything DashBoard launches while opening is
        // recorded by its shadow.
        DashBoard dashBoard = Robolectric.buildActivity(DashBoard.class).setup().get();
        Intent next = shadowOf(dashBoard).getNextStartedActivity();
        // No started activity means DashBoard did not offer the bonus; the same-day check relies
        // on this null.
        if (next == null) {
            return null;
        }
        // Any other first activity fails the test here.
        assertEquals(DailyBonus.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DailyBonus.class, next).setup().get();
    }

    static String text(DailyBonus bonus, String id) {
        // Looks the id up by name, so a test can loop over numbered ids such as tvinnerchip1 to
        // tvinnerchip7.
        int resId = bonus.getResources().getIdentifier(id, "id", bonus.getPackageName());
        return ((TextView) bonus.findViewById(resId)).getText().toString();
    }

    // The collect button ignores taps within 2 s of the last one, so the tap comes 2 s later.
    static void collect(DailyBonus bonus) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        bonus.findViewById(R.id.btncollect).performClick();
        // Runs tasks the click posted without delay, so dialogs and preference writes are in place
        // when the caller checks.
        ShadowLooper.idleMainLooper();
    }

    static Calendar daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        // A negative add crosses month and year bounds; one day before the first of a year is the
        // last day of the year before.
        day.add(Calendar.DAY_OF_YEAR, -days);
        return day;
    }

    // Moves the stored last collect back, as if the days had passed since.
    static void lastCollected(int daysAgo, int streak) {
        // Both the day of year and the day of month are stored, as the app keeps both.
        PreferenceManager.setDbCollectDay(daysAgo(daysAgo).get(Calendar.DAY_OF_YEAR));
        PreferenceManager.setDbDate(daysAgo(daysAgo).get(Calendar.DATE));
        PreferenceManager.setDbCount(streak);
    }

    static List<String> shownTitles() {
        List<String> titles = new ArrayList<>();
        // getShownDialogs keeps every dialog shown during the test, so a title is still found
        // after its dialog has closed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView title = dialog.findViewById(R.id.txt_title);
            // Dialogs without a txt_title view are skipped.
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void job2and3_firstStartCollectCreditsStoresTellsDashBoardAndCloses() {
        DailyBonus bonus = offered();
        // With no stored collect, the first slot, 500, is offered.
        assertEquals("Collect 500 Chips", text(bonus, "btncollect"));
        bonus.onBackPressed(); // job 3: back does nothing
        assertFalse(bonus.isFinishing());

        collect(bonus);
        Calendar today = Calendar.getInstance();
        // 20000 starting chips plus 500.
        assertEquals(20500, PreferenceManager.getChips());
        assertEquals(1, PreferenceManager.getDbCount());
        assertEquals(today.get(Calendar.DAY_OF_YEAR), PreferenceManager.getDbCollectDay());
        assertEquals(today.get(Calendar.DATE), PreferenceManager.getDbDate());
        assertEquals(View.INVISIBLE, bonus.findViewById(R.id.ivmiddlechip1).getVisibility()); // the burst took its place
        // _day holds the day of year as text, as the row is stored.
        assertEquals("" + today.get(Calendar.DAY_OF_YEAR), new BonusDatabase(bonus).getRecords().get(0).get("_day"));
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("Daily Reward", ((TextView) reward.findViewById(R.id.txt_title)).getText().toString());
        assertTrue(((TextView) reward.findViewById(R.id.txt_message)).getText().toString().contains("500"));
        // A first-day collect shows no rate prompt, unlike the second-day collect in the streak
        // test.
        assertFalse(shownTitles().contains("Rate our App"));
        assertFalse(bonus.isFinishing());
        // The screen closes by itself about a second after the collect and is still open before
        // that.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(bonus.isFinishing());
    }

    @Test
    public void job1_streakOverDays_yesterdayContinues_gapResets_newYearContinues() {
        // A 3-day gap breaks the streak: the offer falls back to 500 and the stored count becomes
        // 0.
        lastCollected(3, 3);
        assertEquals("Collect 500 Chips", text(offered(), "btncollect"));
        assertEquals(0, PreferenceManager.getDbCount());

        // Reward for each streak day, slots 1 to 7.
        String[] ladder = {"500", "1000", "1500", "2000", "2500", "3000", "5000"};
        // Collected yesterday with streak 1, so today is slot 2: slot 1 shows Collected, slot 2
        // Today and slot 3 Tomorrow.
        lastCollected(1, 1);
        DailyBonus bonus = offered();
        for (int i = 0; i < 7; i++) {
            assertEquals(ladder[i] + " Chips", text(bonus, "tvinnerchip" + (i + 1)));
        }
        assertEquals("Collected", text(bonus, "todaytxt1"));
        assertEquals("Today", text(bonus, "todaytxt2"));
        assertEquals("Tomorrow", text(bonus, "todaytxt3"));
        assertEquals("Collect 1000 Chips", text(bonus, "btncollect"));
        collect(bonus); // the streak's second day also brings the rate prompt
        assertEquals(2, PreferenceManager.getDbCount());
        // 20000 plus the second slot's 1000.
        assertEquals(21000, PreferenceManager.getChips());
        assertTrue(shownTitles().contains("Rate our App"));

        // Last collect on day 365 with streak 4, and today forced through GameConfig to day 1 of
        // the next year. The year before had 365 days, so the gap is one day, the streak goes on,
        // and slot 5, 2500, is offered.
        PreferenceManager.setDbCollectDay(365);
        PreferenceManager.setDbCount(4);
        GameConfig.getInstance().dayOfYear = 1; // 1 January after a collect on 31 December
        GameConfig.getInstance().thisYear = 2026; // 2025 had 365 days
        // Built directly, without an intent from DashBoard.
        assertEquals("Collect 2500 Chips", text(Robolectric.buildActivity(DailyBonus.class).setup().get(), "btncollect"));
    }

    @Test
    public void job4_notOfferedTwiceOnOneDay_offeredNextDayOneSlotFurther() {
        // Collect today; opening the dashboard again on the same day starts nothing.
        collect(offered());
        assertNull(offered());

        Calendar yesterday = daysAgo(1);
        // Moves the stored claim row back one day, so the dashboard's row check also sees
        // yesterday. Calendar.MONTH is 0-based, hence the + 1.
        new BonusDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "update Bonus set _date = ?, _month = ?, _year = ?, _day = ?", new Object[]{
                        yesterday.get(Calendar.DATE), yesterday.get(Calendar.MONTH) + 1,
                        yesterday.get(Calendar.YEAR), yesterday.get(Calendar.DAY_OF_YEAR)});
        // The preferences move back too, with streak 1, so today offers slot 2, 1000.
        lastCollected(1, 1);
        assertEquals("Collect 1000 Chips", text(offered(), "btncollect"));
    }
}
