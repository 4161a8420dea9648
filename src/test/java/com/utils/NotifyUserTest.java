/*
 * Follows a reminder from the alarm DashBoard schedules to the notification it posts: the first
 * scheduled alarm's PendingIntent is sent by hand, the looper delivers the broadcast, and the
 * posted notification's tap intent is checked.
 */
package com.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.ralravik.full.house.poker.DashBoard;
import com.ralravik.full.house.poker.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

/** The reminder alarm DashBoard arms fires NotifyUser, which posts a reminder that opens the app. */
@RunWith(RobolectricTestRunner.class)
public class NotifyUserTest {

    @Test
    public void alarmBroadcastPostsReminderThatOpensTheApp() throws Exception {
        DashBoard dashBoard = Robolectric.buildActivity(DashBoard.class).setup().get();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) dashBoard.getSystemService(Context.ALARM_SERVICE));
        // Starting DashBoard leaves two alarms scheduled; only the first one is fired here.
        assertEquals(2, alarms.getScheduledAlarms().size());

        alarms.getScheduledAlarms().get(0).operation.send();
        // Idling lets the broadcast reach NotifyUser before the notification count is read.
        ShadowLooper.idleMainLooper();

        NotificationManager manager = (NotificationManager) dashBoard.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification reminder = shadowOf(manager).getAllNotifications().get(0);
        // The content intent's saved intent targets Splash, the screen that opens the app.
        assertEquals(Splash.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
