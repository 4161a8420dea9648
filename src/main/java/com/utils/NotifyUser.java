package com.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ralravik.full.house.poker.R;
import com.ralravik.full.house.poker.Splash;

/**
 * Daily reminder alarm (set by DashBoard at 13:00 and 21:00). It posts a notification asking the
 * player to come back; tapping it opens the app. Nothing is posted while the player has turned
 * notifications off in Setting.
 */
public class NotifyUser extends BroadcastReceiver {
    private static final String CHANNEL_ID = "reminders";
    private static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Checked first, so with reminders off nothing is created, not even the channel.
        if (!PreferenceManager.isPushNoti()) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent openIntent = new Intent(context, Splash.class);
        // A receiver has no activity task, so the new-task flag is needed to start Splash.
        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_IMMUTABLE is required from Android 12 (API 31); FLAG_UPDATE_CURRENT updates the
        // existing pending intent instead of keeping the old one.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, openIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Channels exist from Android 8 (API 26); older versions post without one.
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists is allowed, so this runs on every alarm.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Notification notification = builder
                .setSmallIcon(R.drawable.menew)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("Your table is waiting. Come back and play!")
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        // A fixed id, so a new reminder replaces an unread one instead of stacking.
        notificationManager.notify(NOTIFICATION_ID, notification);
    }
}
