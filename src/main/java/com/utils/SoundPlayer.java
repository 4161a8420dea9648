/*
 * Plays four short game sound effects through one shared SoundPool, built on the first getInstance
 * call and torn down by release. The constructor loads the clips and keeps the application context
 * in a static field. Each play method checks the sound preference, that this app owns the top task
 * and that the keyguard is not restricting input. It then recomputes the volume from the music
 * stream and plays the clip once. Any exception in a play method is printed and not passed on.
 */
package com.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.ralravik.full.house.poker.R;

public class SoundPlayer {
    @SuppressLint("StaticFieldLeak")
    private static SoundPlayer instance;
    private static SoundPool soundPool;
    private static Context context;
    /**
     * Sample ids returned by load; they are static and are reassigned whenever a new player is
     * built.
     */
    private static int buttonClickSound;
    private static int dealtCardSound;
    private static int throwCardSound;
    private static int magicCollectSound;
    private AudioManager audioManager;
    private float volume;

    /**
     * 10 simultaneous streams on the music stream. The empty listener means a play
     * call made before loading finishes is simply silent.
     */
    private SoundPlayer(Context context) {
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 1);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public final void onLoadComplete(SoundPool pool, int sampleId, int status) {
            }
        });

        // The application context is kept instead of the one passed in, so the static field does
        // not hold on to the caller's activity.
        SoundPlayer.context = context.getApplicationContext();
        // load returns an id at once while decoding continues in the background.
        buttonClickSound = soundPool.load(SoundPlayer.context, R.raw.button_click, 1);
        dealtCardSound = soundPool.load(SoundPlayer.context, R.raw.dealt_card, 1);
        throwCardSound = soundPool.load(SoundPlayer.context, R.raw.throw_card, 1);
        magicCollectSound = soundPool.load(SoundPlayer.context, R.raw.magic_collect, 1);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        assert audioManager != null;
        // Volume is the music stream's current level as a fraction of its maximum; level 6 of 15
        // gives 0.4.
        volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    private static boolean isAppInForeground() {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        assert activityManager != null;
        // Looks only at the first task in the list and compares its top activity's package with
        // this app's, ignoring case.
        return activityManager.getRunningTasks(Integer.MAX_VALUE).get(0).topActivity.getPackageName().equalsIgnoreCase(context.getPackageName());
    }

    public static SoundPlayer getInstance(Context context) {
        // The context matters only on the first call; later calls return the existing player and
        // ignore the argument.
        if (instance == null) {
            instance = new SoundPlayer(context);
        }
        return instance;
    }

    /**
     * After release the pool cannot play, so instance is cleared and the next getInstance builds
     * a new player.
     */
    public static void release() {
        // soundPool is assigned only in the constructor, so release must follow a getInstance
        // call.
        soundPool.release();
        instance = null;
    }

    public final void playButtonClick() {
        try {
            if (PreferenceManager.isSound() && isAppInForeground() && !isScreenLocked()) {
                // Re-reading the level on each play picks up changes made with the volume keys
                // since the last sound.
                volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // Same volume on both channels, priority 1, loop 0 so it plays once, and rate 1.0
                // for normal speed.
                soundPool.play(buttonClickSound, this.volume, this.volume, 1, 0, 1.0f);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final void playDealCard() {
        try {
            if (PreferenceManager.isSound() && isAppInForeground() && !isScreenLocked()) {
                volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                soundPool.play(dealtCardSound, volume, this.volume, 1, 0, 1.0f);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final void playThrowCard() {
        try {
            if (PreferenceManager.isSound() && isAppInForeground() && !isScreenLocked()) {
                volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                soundPool.play(throwCardSound, volume, this.volume, 1, 0, 1.0f);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final void playMagicCollect() {
        try {
            if (PreferenceManager.isSound() && isAppInForeground() && !isScreenLocked()) {
                volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                soundPool.play(magicCollectSound, volume, this.volume, 1, 0, 1.0f);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private static boolean isScreenLocked() {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        assert keyguardManager != null;
        return keyguardManager.inKeyguardRestrictedInputMode();
    }
}
