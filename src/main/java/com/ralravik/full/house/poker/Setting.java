/*
 * Shows a settings screen whose three check boxes switch sound, vibration and push notifications
 * through PreferenceManager, plus buttons to close, open the how-to-play screen or compose a
 * feedback email. onCreate binds the views, loads each stored flag into its check box and matching
 * icon and label, and only then registers the check listeners, so restoring the saved state does
 * not replay a click sound or rewrite a preference. onCheckedChanged then saves each later toggle
 * and redraws that row, while onClick handles the three image buttons behind a one-second guard.
 */
package com.ralravik.full.house.poker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.utils.AppFonts;
import com.utils.GameConfig;
import com.utils.Logger;
import com.utils.PreferenceManager;
import com.utils.SoundPlayer;

public class Setting extends BaseGameScreen implements View.OnClickListener , CompoundButton.OnCheckedChangeListener {

    @SuppressLint("StaticFieldLeak")
    ImageView feedbackImage;
    @SuppressLint("StaticFieldLeak")
    ImageView helpImage;
    private CheckBox soundCheck, vibrateCheck, pushCheck;
    TextView soundText, vibrateText, pushText, helpText, feedbackText, titleText;
    private GameConfig appConfig;
    /**
     * Fades from full to half opacity; it is played on the close button as it is tapped.
     */
    private AlphaAnimation fadeAnimation;
    /**
     * Time of the last accepted click from SystemClock.elapsedRealtime; it starts at 0, so the
     * first click is accepted once more than one second has passed since boot.
     */
    private long lastClickTime = 0;
    private SoundPlayer soundEffects;
    ImageView closeImage;

    public Setting() {
        fadeAnimation = new AlphaAnimation(1.0F, 0.5F);
        appConfig = GameConfig.getInstance();
    }

    public void finish() {
        super.finish();
    }

    /**
     * Leaves with the same exit transition as the close button, but without its click sound or
     * fade.
     */
    public void onBackPressed() {
        this.finish();
        this.overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
    }

    /**
     * Called for each user toggle once onCreate has attached the listener; the new value is saved
     * before the icon and label are redrawn from the box's state.
     */
    @SuppressLint("SetTextI18n")
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == vibrateCheck) {
            soundEffects.playButtonClick();
            PreferenceManager.setVibrate(isChecked);
            if (vibrateCheck.isChecked()) {
                vibrateCheck.setBackgroundResource(R.drawable.vibrate_on);
                vibrateText.setText("Vibrate On");
            } else {
                vibrateCheck.setBackgroundResource(R.drawable.vibrate_off);
                vibrateText.setText("Vibrate Off");
            }
        } else if (buttonView == soundCheck) {
            soundEffects.playButtonClick();
            PreferenceManager.setSound(isChecked);
            if (soundCheck.isChecked()) {
                soundCheck.setBackgroundResource(R.drawable.sound_on);
                soundText.setText("Sound On");
            } else {
                soundCheck.setBackgroundResource(R.drawable.sound_off);
                soundText.setText("Sound Off");
            }
        } else if (buttonView == pushCheck) {
            soundEffects.playButtonClick();
            PreferenceManager.setPushNoti(isChecked);
            if (pushCheck.isChecked()) {
                pushCheck.setBackgroundResource(R.drawable.notification_on);
                pushText.setText("Notification On");
            } else {
                pushCheck.setBackgroundResource(R.drawable.notification_off);
                pushText.setText("Notification Off");
            }
        }
    }

    public void onClick(View view) {
        // Ignores any click within 1000 ms of the last accepted one, e.g. lastClickTime 5000 and a
        // tap at 5800 gives 800, so it returns; lastClickTime moves only on accepted clicks.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // Only the close, help and feedback images register this listener, so the default branch
        // is a fallback.
        switch (view.getId()) {
            case R.id.close:
                view.startAnimation(fadeAnimation);
                soundEffects.playButtonClick();
                finish();
                overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
                return;
            case R.id.feedback_img:
                GameConfig.createBundle();
                soundEffects.playButtonClick();
                // The SENDTO action with a mailto URI limits the chooser below to apps that handle
                // mailto links.
                Intent intentFeedback = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "support@studio.example", null));
                // The subject line carries appConfig.appVersion, which DashBoard fills with the
                // package versionName.
                intentFeedback.putExtra("android.intent.extra.SUBJECT", "Full House Poker Feedback(Android V" + appConfig.appVersion + " )");
                startActivity(Intent.createChooser(intentFeedback, "Send email..."));
                return;
            case R.id.help_img:
                GameConfig.createBundle();
                soundEffects.playButtonClick();
                Intent gameScreen = new Intent(this.getApplicationContext(), HowToPlay.class);
                // DATA is passed as false to HowToPlay; finishing afterwards removes this screen
                // from the back stack.
                gameScreen.putExtra("DATA", false);
                startActivity(gameScreen);
                overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
                finish();
                return;
            default:
                return;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // SoundPlayer is fetched before any listener is set, because every toggle and button
        // handler plays its click through it.
        this.soundEffects = SoundPlayer.getInstance(getApplicationContext());
        // Any exception from createBundle is printed and ignored so the screen still builds.
        try {
            GameConfig.createBundle();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        titleText = findViewById(R.id.title);
        closeImage = findViewById(R.id.close);
        vibrateText = findViewById(R.id.vibrate_text);
        vibrateCheck = findViewById(R.id.vibrate_check);
        soundText = findViewById(R.id.sound_text);
        soundCheck = findViewById(R.id.sound_check);
        helpText = findViewById(R.id.help_text);
        pushText = findViewById(R.id.push_text);
        pushCheck = findViewById(R.id.push_check);
        feedbackText = findViewById(R.id.feedback_text);
        feedbackImage = findViewById(R.id.feedback_img);
        helpImage = findViewById(R.id.help_img);

        this.closeImage.setOnClickListener(this);
        helpImage.setOnClickListener(this);
        feedbackImage.setOnClickListener(this);
        // Each check box is set to its stored flag before the listeners are attached below, so
        // these calls do not reach onCheckedChanged.
        this.vibrateCheck.setChecked(PreferenceManager.isVibrate());
        this.soundCheck.setChecked(PreferenceManager.isSound());
        if (PreferenceManager.isSound()) {
            soundCheck.setBackgroundResource(R.drawable.sound_on);
            soundText.setText("Sound On");
        } else {
            soundCheck.setBackgroundResource(R.drawable.sound_off);
            soundText.setText("Sound Off");
        }
        if (PreferenceManager.isVibrate()) {
            vibrateCheck.setBackgroundResource(R.drawable.vibrate_on);
            vibrateText.setText("Vibrate On");
        } else {
            vibrateCheck.setBackgroundResource(R.drawable.vibrate_off);
            vibrateText.setText("Vibrate Off");
        }
        this.pushCheck.setChecked(PreferenceManager.isPushNoti());
        if (PreferenceManager.isPushNoti()) {
            pushCheck.setBackgroundResource(R.drawable.notification_on);
            pushText.setText("Notification On");
        } else {
            pushCheck.setBackgroundResource(R.drawable.notification_off);
            pushText.setText("Notification Off");
        }
        this.vibrateCheck.setOnCheckedChangeListener(this);
        this.soundCheck.setOnCheckedChangeListener(this);
        this.pushCheck.setOnCheckedChangeListener(this);
        // All six labels use the shared AppFonts.mainFont in bold.
        titleText.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        vibrateText.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        soundText.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        pushText.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        helpText.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        feedbackText.setTypeface(AppFonts.mainFont, Typeface.BOLD);
    }

    protected void onDestroy() {
        super.onDestroy();
        // Logs a start stamp and the elapsed time between two clock readings; a failure here is
        // logged and swallowed so destruction still completes.
        try {
            long startTime = SystemClock.elapsedRealtime();
            Logger.debug("_RELEASING_MEMORY : start " + startTime);
            Logger.debug("_RELEASING_MEMORY : time taken " + (SystemClock.elapsedRealtime() - startTime));
        } catch (Exception e) {
            Logger.debug("_RELEASING_MEMORY : start exception occured");
            e.printStackTrace();
        }
    }

    protected void onResume() {
        super.onResume();
    }
}
