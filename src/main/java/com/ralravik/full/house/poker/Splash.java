/*
 * Runs the launch screen: logs a digest of each signing certificate, stores the Android ID as the
 * device id when none is stored, and then checks a ready flag in PreferenceManager. On the first
 * pass it sets that flag, records start times, holds a wake lock, derives portrait-oriented design
 * dimensions into GameConfig, sizes the splash image from them and opens DashBoard after three
 * seconds. If the flag is already set, the activity finishes at once. onDestroy releases the wake
 * lock when this instance took it.
 */
package com.ralravik.full.house.poker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.utils.GameConfig;
import com.utils.Logger;
import com.utils.PreferenceManager;

import java.security.MessageDigest;

public class Splash extends BaseGameScreen {
    boolean launched = false;
    private GameConfig appConfig;
    private PowerManager.WakeLock wakeLock;

    public Splash() {
        appConfig = GameConfig.getInstance();
    }

    /**
     * Back on this screen ends the whole process rather than only this activity.
     */
    public void onBackPressed() {
        super.onBackPressed();
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        try {
            @SuppressLint("PackageManagerGetSignatures")
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName()
                    ,
                    PackageManager.GET_SIGNATURES);
            // Each signing certificate is hashed with SHA and logged as Base64; any failure is
            // printed and the launch goes on.
            for (Signature signature : info.signatures) {
                @SuppressLint("GetInstance") MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Logger.info("KEYYYYYYYYYY>>>>>>>>" + Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The device id is written only when the stored one is empty, so later launches keep the
        // first ID.
        if (PreferenceManager.getStoredDeviceId().equals("")) {
            PreferenceManager.setDeviceId(Settings.Secure.getString(getContentResolver(), "android_id"));
        }
        // The ready flag gates the whole launch sequence; if it is already set the code skips to
        // finishing below.
        if (!PreferenceManager.isReady()) {
            PreferenceManager.setReady(true);
            this.appConfig.startTime = SystemClock.elapsedRealtime();
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            assert pm != null;
            wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "WAKELOCK");
            // The wake lock lasts at most 10 minutes (10 * 60000 ms); onDestroy releases it.
            wakeLock.acquire(10 * 60000);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            PreferenceManager.setLdate(System.currentTimeMillis());
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            GameConfig.initScreenSize(this);
            this.appConfig.designWidth = displaymetrics.heightPixels;
            this.appConfig.designHeight = displaymetrics.widthPixels;

            // Design sizes are normalized to portrait: on a 1280x720 landscape display designWidth
            // becomes 720 and designHeight 1280, the same as on a 720x1280 portrait one.
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                this.appConfig.designWidth = displaymetrics.widthPixels;
                this.appConfig.designHeight = displaymetrics.heightPixels;
            } else {
                this.appConfig.designWidth = displaymetrics.heightPixels;
                this.appConfig.designHeight = displaymetrics.widthPixels;
            }
            if (this.getIntent().getExtras() != null && this.getIntent().getExtras().containsKey("logoAnim")) {
                boolean logoAnim = this.getIntent().getExtras().getBoolean("logoAnim");
            }
            ImageView splash = findViewById(R.id.splash);
            // Scales from a 1280x720 design with integer division: for designHeight 1280 and
            // designWidth 720 the image is 650x500 with a 140 px top margin, keeping the 650:500
            // ratio.
            int splashWidth = this.appConfig.designHeight * 650 / 1280;
            int splashHeight = splashWidth * 500 / 650;
            RelativeLayout.LayoutParams splashParams = (RelativeLayout.LayoutParams) splash.getLayoutParams();
            splashParams.height = splashHeight;
            splashParams.width = splashWidth;
            splashParams.topMargin = this.appConfig.designWidth * 140 / 720;
            // After 3000 ms DashBoard starts and this activity finishes, with the same exit
            // transition used elsewhere.
            new Handler().postDelayed(new Runnable() {
                public final void run() {
                    startActivity(new Intent(Splash.this, DashBoard.class));
                    finish();
                    overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
                }
            }, 3000);
            return;
        }
        this.finish();
        this.overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
    }

    protected void onDestroy() {
        super.onDestroy();
        // wakeLock is null when the ready flag was already set, and the isHeld check skips release
        // after the timed acquire has run out.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
