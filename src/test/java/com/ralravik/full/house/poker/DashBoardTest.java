/*
 * Drives DashBoard under Robolectric through its buttons, back key, static handler and scheduled
 * alarms, and checks the views it fills, the dialogs it shows and the activities it starts. Most
 * tests open a fresh screen with open(), which also consumes the daily-bonus launch. They then tap
 * views through tap(), which first moves the main looper clock on by one second so no tap is
 * dropped. Started activities are read one at a time through next(), so each assertion consumes
 * the intent it checks. Preferences are set before open() when the screen reads them on creation,
 * and offline() cuts both network types for the no-connection paths.
 */
package com.ralravik.full.house.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.a.d;
import com.utils.BonusDatabase;
import com.utils.MessageCodes;
import com.utils.NotifyUser;
import com.utils.PreferenceManager;
import com.utils.SoundPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** Issue 5: each job of DashBoard, run from its own views and handler. */
@RunWith(RobolectricTestRunner.class)
public class DashBoardTest {
    /**
     * Application context used for preferences, the package manager, the alarm service and the
     * bonus database; the screen under test is held separately in dashBoard.
     */
    Context app = RuntimeEnvironment.getApplication();
    DashBoard dashBoard;

    @Before
    public void runTasksInline() {
        // Makes AsyncTask work run on the calling thread at once, so anything DashBoard loads in
        // the background is done before the assertions that follow.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Opens a new DashBoard and keeps it in dashBoard for tap() and next(); calling it again
     * replaces the field with a new instance.
     */
    DashBoard open() {
        // setup() takes the activity through creation, start and resume, so its views are filled
        // and its first launch has already happened.
        dashBoard = Robolectric.buildActivity(DashBoard.class).setup().get();
        shadowOf(dashBoard).getNextStartedActivity(); // the daily bonus of a fresh install
        return dashBoard;
    }

    // onClick drops taps less than 1 s after the last one, so each tap comes 1 s later.
    void tap(int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        dashBoard.findViewById(id).performClick();
        // Runs work the click posted, such as showing a dialog, before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    Intent next() {
        // Pops the oldest started activity not yet read, or null when none is left, which tests
        // use to prove a tap started nothing.
        return shadowOf(dashBoard).getNextStartedActivity();
    }

    static String text(Dialog dialog, int id) {
        // Reads a TextView inside a custom dialog; the dialogs checked here put their title in
        // txt_title.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static void offline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks both mobile and Wi-Fi as disconnected, so whichever type the app asks about reads
        // as offline.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
    }

    @Test
    public void job1_showsShortenedNameAvatarChipsStakeAndVersion() throws Exception {
        // Name, chips and stake are stored before opening because the screen reads them while it
        // is created.
        PreferenceManager.setUserName("John Smith Doe");
        PreferenceManager.setChips(12345);
        PreferenceManager.setValue(10);
        open();
        // A three-word name is expected to show as the first word, the second word's initial and a
        // dot.
        assertEquals("John S.", ((TextView) dashBoard.findViewById(R.id.profile_name)).getText().toString());
        assertEquals(R.drawable.menew, shadowOf(((ImageView) dashBoard.findViewById(R.id.profile_image)).getDrawable()).getCreatedFromResId());
        // The chip count shows with a thousands separator: 12345 becomes 12,345.
        assertEquals("12,345", ((TextView) dashBoard.findViewById(R.id.chip_btn)).getText().toString());
        assertEquals("10", ((TextView) dashBoard.findViewById(R.id.txtAmountValue)).getText().toString());
        // The version label must match the versionName of the installed package.
        assertEquals(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName,
                ((TextView) dashBoard.findViewById(R.id.version)).getText().toString());

        // Writes a 300 by 300 PNG into app storage and stores its path as the profile picture,
        // then reopens the screen so it loads that file instead of the default avatar.
        java.io.File picture = new java.io.File(app.getFilesDir(), "me.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(300, 300, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        PreferenceManager.setUserPicture(picture.getPath());
        open();
        // The 300-pixel picture is expected to appear 256 pixels wide, so the screen rescales a
        // stored picture rather than showing it at its own size.
        assertEquals(256, ((ImageView) dashBoard.findViewById(R.id.profile_image)).getDrawable().getIntrinsicWidth());
    }

    @Test
    public void job2_quickPlay_enoughChipsOpensTableAtStoredStake_tooFewShowsOutOfChips() {
        PreferenceManager.setValue(10);
        open();
        tap(R.id.play_normal); // 20000 chips >= 5 * 1300
        assertEquals(PlayingScreen.class.getName(), next().getComponent().getClassName());
        // The stake stored beforehand, 10, must be copied into appState.betAmount by Quick Play.
        assertEquals(10, dashBoard.appState.betAmount);

        // 6499 is one chip short of 5 * 1300 = 6500, so Quick Play must refuse and start nothing.
        PreferenceManager.setChips(6499);
        tap(R.id.play_normal);
        assertNull(next());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Out of Chips", text(dialog, R.id.txt_title));
        dialog.findViewById(R.id.button1).performClick(); // Buy Chips
        // Buy Chips both closes the alert and starts Store.
        assertFalse(dialog.isShowing());
        assertEquals(Store.class.getName(), next().getComponent().getClassName());

        tap(R.id.play_normal);
        // A second refusal shows the same dialog object again rather than a new one.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.img_close).performClick();
        assertFalse(dialog.isShowing());
        // Closing with the cross starts no activity.
        assertNull(next());
    }

    @Test
    public void job3_tableListProfileSettingsAndHowToPlayOpenTheirScreens() {
        open();
        // The stake label and the table button both lead to the table list.
        for (int id : new int[]{R.id.txtAmount, R.id.play_on_table}) {
            tap(id);
            assertEquals(PlayOnTable.class.getName(), next().getComponent().getClassName());
        }
        for (int id : new int[]{R.id.profile_image, R.id.profile_name, R.id.profile_frame}) {
            tap(id);
            Intent profile = next();
            assertEquals(Profile.class.getName(), profile.getComponent().getClassName());
            // Each boolean extra is read with the opposite default, so the check fails when the
            // extra is missing, not only when it is wrong.
            assertTrue(profile.getBooleanExtra("MyProfile", false));
            assertFalse(profile.getBooleanExtra("FromWhere", true));
        }
        tap(R.id.setting_btn);
        assertEquals(Setting.class.getName(), next().getComponent().getClassName());
        tap(R.id.howtoplay);
        Intent howTo = next();
        assertEquals(HowToPlay.class.getName(), howTo.getComponent().getClassName());
        // DATA is read with default true, so this passes only if the extra is set to false.
        assertFalse(howTo.getBooleanExtra("DATA", true));
    }

    /**
     * Builds a fake share target whose label and package the chooser rows can display; the
     * activity name is the package plus .Send so the target is a full component.
     */
    static ResolveInfo shareApp(String label, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.nonLocalizedLabel = label;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.nonLocalizedLabel = label;
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Send";
        return info;
    }

    @Test
    public void job4_shareListsNamedAppsAndSendsTheTextToThePickedOne() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Two plain-text share targets are registered, and the chooser is expected to list only
        // the app.chat one, so it filters the installed targets.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(send, shareApp("Notes", "app.notes"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(send, shareApp("WhatsApp", "app.chat"));
        open();
        tap(R.id.Shareimg);
        ShadowAlertDialog chooser = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Share Via...", chooser.getTitle().toString());
        assertEquals(1, chooser.getAdapter().getCount());
        View row = chooser.getAdapter().getView(0, null, null);
        assertEquals("WhatsApp", ((TextView) row.findViewById(R.id.share_label)).getText().toString());
        // Each row carries the target's label and an icon.
        assertTrue(((ImageView) row.findViewById(R.id.share_icon)).getDrawable() != null);
        chooser.clickOnItem(0);
        // Picking the row starts the send for result with request code 5, addressed to that
        // target's package and carrying text that begins with Join me.
        ShadowActivity.IntentForResult sent = shadowOf(dashBoard).getNextStartedActivityForResult();
        assertEquals(5, sent.requestCode);
        assertEquals("app.chat", sent.intent.getPackage());
        assertTrue(sent.intent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Join me"));
    }

    @Test
    public void job4_shareWithoutConnectionShowsNoInternet() {
        open();
        // Going offline after opening means only the share tap meets the missing connection.
        offline(dashBoard);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        tap(R.id.Shareimg);
        // The latest AlertDialog is unchanged, so no chooser was built; the message comes from a
        // custom Dialog instead.
        assertEquals(before, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("No Internet", text(ShadowDialog.getLatestDialog(), R.id.txt_title));
    }

    @Test
    public void job5_rateButtonRecordsRatingAndOpensStorePage() {
        open();
        tap(R.id.rateUsImg);
        next(); // the tap itself opens the store page too (map §2.3 item 10, left)
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Rate our App", text(dialog, R.id.txt_title));
        // The rating flag stays unset until the dialog's first button is pressed; that button sets
        // it and opens the app's store page through a market: link.
        assertFalse(PreferenceManager.isRateUs());
        dialog.findViewById(R.id.button1).performClick();
        assertTrue(PreferenceManager.isRateUs());
        Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("market://details?id="));
    }

    @Test
    public void job6_removeAds_launchesUnpaidPurchase_alreadyRemovedAlerts_offlineAlerts() {
        open();
        final List<String> skus = new ArrayList<>();
        // Replaces the billingHelper field with a subclass that records each sku passed to a and
        // then calls the inherited a, so the test sees whether a purchase was started and for
        // what.
        dashBoard.billingHelper = new d(dashBoard, "") {
            @Override
            public void a(Activity activity, String sku, c listener) {
                skus.add(sku);
                super.a(activity, sku, listener);
            }
        };
        Dialog before = ShadowDialog.getLatestDialog();
        tap(R.id.removeAdsImg);
        assertEquals("[bigtworemoveads]", skus.toString());
        assertFalse(PreferenceManager.isAdRemoved());
        // Starting the purchase shows no dialog of its own, and the ads flag stays unset since no
        // purchase completes.
        assertEquals(before, ShadowDialog.getLatestDialog());

        PreferenceManager.markAdRemoved();
        // Once ads are marked removed, a tap opens Already Purchase and does not call a again, so
        // skus keeps its single entry.
        tap(R.id.removeAdsImg);
        assertEquals(1, skus.size());
        assertEquals("Already Purchase", text(ShadowDialog.getLatestDialog(), R.id.txt_title));

        // With no connection the offline alert is shown, even though ads are still marked removed.
        offline(dashBoard);
        tap(R.id.removeAdsImg);
        assertEquals("No Internet Available", text(ShadowDialog.getLatestDialog(), R.id.txt_title));
    }

    @Test
    public void job7_backShowsExitDialog_noStays_yesLeaves() {
        open();
        // Back opens the exit dialog instead of closing the screen.
        dashBoard.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("Exit Game", text(exit, R.id.txt_title));
        exit.findViewById(R.id.button2).performClick(); // No
        assertFalse(exit.isShowing());
        assertFalse(dashBoard.isFinishing());

        dashBoard.onBackPressed();
        // A second back press reuses the same dialog.
        assertTrue(exit.isShowing());
        SecurityManager original = System.getSecurityManager();
        // Yes ends the process with System.exit, so a security manager turns checkExit into an
        // exception and keeps the test JVM alive; checkPermission allows everything else,
        // including restoring the original manager in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            exit.findViewById(R.id.button1).performClick(); // Yes
        } catch (SecurityException expected) {
            // The exit status must be 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(original);
        }
        // The exception came from the exit call, yet the activity is finishing, so finish was
        // called before exit.
        assertTrue(dashBoard.isFinishing());
    }

    /**
     * Posts a message to DashBoard's static handler, the path other screens use to reach it, and
     * idles the main looper so it is handled before the caller asserts.
     */
    void send(int what, int arg1) {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = arg1;
        DashBoard.handler.sendMessage(message);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void job8_messagesFromOtherScreens() {
        open();
        // Code 7777 with arg1 500 must add one bonus record dated today and show a Daily Reward
        // dialog mentioning 500.
        send(7777, 500);
        assertEquals(1, new BonusDatabase(app).getRecords().size());
        // _date holds the day of the month as text, such as "7" on the seventh.
        assertEquals("" + Calendar.getInstance().get(Calendar.DATE), new BonusDatabase(app).getRecords().get(0).get("_date"));
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("Daily Reward", text(reward, R.id.txt_title));
        assertTrue(text(reward, R.id.txt_message).contains("500"));

        // Code 3051 must show the Out of Chips alert.
        send(3051, 0);
        assertEquals("Out of Chips", text(ShadowDialog.getLatestDialog(), R.id.txt_title));

        View tooltip = dashBoard.findViewById(R.id.text_tooltip);
        // Code 23395 clears the stored flag and shows the tooltip after a delay: visible and
        // animating by 200 ms, hidden again within 5 s more.
        send(23395, 0);
        assertFalse(PreferenceManager.getStoredFlag());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, tooltip.getVisibility());
        assertTrue(tooltip.getAnimation() != null);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.GONE, tooltip.getVisibility());

        // REFRESH_DASHBOARD rereads chips from preferences, so a value stored while the screen is
        // open appears.
        PreferenceManager.setChips(777777);
        send(MessageCodes.REFRESH_DASHBOARD, 0);
        assertEquals("777,777", ((TextView) dashBoard.findViewById(R.id.chip_btn)).getText().toString());
    }

    @Test
    public void job9_openingOffersTheBonusAndArmsRemindersAt13And21() {
        // Built directly instead of through open(), because the launch open() would discard is
        // what this test checks.
        dashBoard = Robolectric.buildActivity(DashBoard.class).setup().get();
        assertEquals(DailyBonus.class.getName(), next().getComponent().getClassName());
        List<ShadowAlarmManager.ScheduledAlarm> alarms =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        List<Integer> hours = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.triggerAtTime);
            // Each trigger time becomes an hour-and-minute number in the local zone, 13:00 as
            // 1300, so the pair compares as one list.
            hours.add(at.get(Calendar.HOUR_OF_DAY) * 100 + at.get(Calendar.MINUTE));
            // Both alarms repeat daily and fire NotifyUser.
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
            assertEquals(NotifyUser.class.getName(),
                    shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
        // A null comparator sorts by natural order, so the list reads [1300, 2100] whichever alarm
        // was set first.
        hours.sort(null);
        assertEquals("[1300, 2100]", hours.toString());
    }

    static SoundPool soundPool() throws Exception {
        // Reads SoundPlayer's private static soundPool by reflection; get(null) works because the
        // field is static.
        Field pool = SoundPlayer.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        return (SoundPool) pool.get(null);
    }

    @Test
    public void job7_reopenedAfterLeavingStillSoundsItsTaps() throws Exception {
        open();
        // The pool in use after the first open is kept, then a second DashBoard runs through
        // destroy, and a third opens.
        SoundPool released = soundPool();
        Robolectric.buildActivity(DashBoard.class).setup().pause().stop().destroy();
        open();
        // SoundPlayer plays only while this app's task is on top.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(dashBoard, DashBoard.class);
        shadowOf((ActivityManager) dashBoard.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        // The reopened screen must use a new pool, and that pool must play the click for a tap.
        assertNotSame(released, soundPool());
        tap(R.id.setting_btn);
        assertTrue(shadowOf(soundPool()).wasResourcePlayed(R.raw.button_click));
    }

    /** Issue 18: opened at 22:xx, past both hours, the reminders first ring tomorrow, not at once. */
    @Test
    public void job9_remindersForHoursAlreadyPastStartTomorrow() {
        TimeZone zone = TimeZone.getDefault();
        // Whole-hour offset that puts local time at 22:xx; adding 36 keeps the operand positive,
        // and the mod minus 12 gives a value in -12..11. At 10:xx UTC: (22 - 10 + 36) % 24 - 12 =
        // -12, and 10 - 12 wraps to 22.
        int hours = (22 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 36) % 24 - 12;
        // The default zone is swapped before open() and restored in finally, so the other tests
        // keep the real zone.
        TimeZone.setDefault(new SimpleTimeZone(hours * 3600000, "Late"));
        try {
            open();
            long now = System.currentTimeMillis();
            List<ShadowAlarmManager.ScheduledAlarm> alarms =
                    shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
            // Both reminders must fall within the next 24 hours: later than now, and no more than
            // one day ahead.
            assertEquals(2, alarms.size());
            for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
                assertTrue(alarm.triggerAtTime > now);
                assertTrue(alarm.triggerAtTime <= now + AlarmManager.INTERVAL_DAY);
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
