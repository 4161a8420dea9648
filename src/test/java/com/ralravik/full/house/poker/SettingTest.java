/*
 * Checks the Setting screen's two toggles end to end: turning sound and notifications off changes
 * the check boxes' labels, the stored preferences, and the behaviour of SoundPlayer and the
 * NotifyUser receiver.
 */
package com.ralravik.full.house.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.widget.CheckBox;
import android.widget.TextView;

import com.utils.NotifyUser;
import com.utils.PreferenceManager;
import com.utils.SoundPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Collections;

/** Issue 9, job 1: Setting shows the stored choices; a toggle is stored, relabelled and honoured. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Test
    public void soundAndNotificationsOffAreStoredAndHonoured() throws Exception {
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        // SoundPlayer plays only while this app's task is on top.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(setting, Setting.class);
        shadowOf((ActivityManager) setting.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        // soundPool is a private static field, read by reflection with a null target, so that its
        // shadow can report which sounds were played.
        Field poolField = SoundPlayer.class.getDeclaredField("soundPool");
        poolField.setAccessible(true);
        SoundPool pool = (SoundPool) poolField.get(null);
        CheckBox sound = setting.findViewById(R.id.sound_check);
        CheckBox push = setting.findViewById(R.id.push_check);
        // Both options start out on.
        assertTrue(sound.isChecked());
        assertTrue(push.isChecked());

        sound.performClick();
        // The toggle's own click still sounds: sound was on when it was tapped.
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.button_click));
        // The record is cleared so the next check sees only sounds from the push toggle's click.
        shadowOf(pool).clearPlayed();
        push.performClick();

        // With sound now off, the push toggle's click plays nothing.
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.button_click));
        assertEquals("Sound Off", ((TextView) setting.findViewById(R.id.sound_text)).getText().toString());
        assertEquals("Notification Off", ((TextView) setting.findViewById(R.id.push_text)).getText().toString());
        assertFalse(PreferenceManager.isSound());
        assertFalse(PreferenceManager.isPushNoti());
        // A broadcast sent straight to NotifyUser, with the looper idled to deliver it, posts no
        // notification because push is off.
        setting.sendBroadcast(new Intent(setting, NotifyUser.class));
        ShadowLooper.idleMainLooper();
        assertEquals(0, shadowOf((NotificationManager) setting.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }
}
