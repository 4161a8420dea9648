/*
 * Runs the main menu screen of a poker game: it shows the player's chips, profile and bet value,
 * routes button clicks to other screens, and builds its alert, exit and out-of-chips dialogs.
 * onCreate binds the billing service, starts the billing helper, wires the views and installs
 * MessageHandler as the static handler. It then decides from stored dates whether to open the
 * daily bonus screen and reschedule the two daily reminders. Listener classes and MessageHandler
 * reach back into its package-private fields. onResume refreshes the chip and profile views each
 * time the screen returns.
 */
package com.ralravik.full.house.poker;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.TypedValue;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.a.d;
import com.b.a.e;
import com.b.a.g;
import com.utils.AppFonts;
import com.utils.BonusDatabase;
import com.utils.CircularImageView;
import com.utils.GameConfig;
import com.utils.Logger;
import com.utils.MessageCodes;
import com.utils.NotifyUser;
import com.utils.PreferenceManager;
import com.utils.SoundPlayer;
import com.utils.UserDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class DashBoard extends BaseGameScreen implements View.OnClickListener {
    public static boolean isActive = false;
    /**
     * Static reference to the running activity, set in onCreate and set back to null in onDestroy.
     */
    static Context instance;
    /**
     * Bitmap of the profile picture, reloaded in each onResume from the user's picture file or
     * from the default picture resource.
     */
    private static Bitmap profileBitmap;

    /**
     * Labels that shareApp compares case-insensitively against each installed app's label; only
     * apps whose label matches one of these appear in the share list.
     */
    public static final String[] shareTargetNames = {"Messaging", "Gmail", "WhatsApp", "Hangouts", "Messenger", "Snapchat", "Instagram", "hike messenger", "Facebook"};
    /**
     * Static so that buildProfileJson can reach it; it stays null until onCreate creates it, and
     * buildProfileJson returns an empty string while it is null.
     */
    public static UserDatabase dataHelper;
    static HashMap<String, String> requestParams = new HashMap<String, String>();
    private Dialog secondaryDialog;
    /**
     * Created on the first back press and reused afterwards; DialogDismissListener and
     * ExitConfirmListener dismiss it.
     */
    Dialog exitDialog = null;
    /**
     * Built on first use by showOutOfChipsDialog and reused, so repeated requests do not stack
     * dialogs.
     */
    private Dialog outOfChipsDialog;
    private boolean isInitialized;
    private TextView chipsValueText;
    private TextView chipsAmountText;
    TextView videoChipsText;

    private ImageView removeAdsImage;
    private ImageView shareImage;
    private ImageView rateUsImage;
    TextView versionText;
    boolean adsAvailable;
    boolean shouldShowHint = true;
    private boolean isMusicMute = false;
    private boolean soundStatus = true;
    private boolean isAdLoaded = false;
    private TextView profileName;
    private CircularImageView profileImage;
    private ImageView profileFrame;
    Button chipButton;
    private ImageView settingsButton;
    private HorizontalScrollView rewardsScrollView;
    private ImageView normalButton;
    private ImageView tournamentButton;
    private ImageView guideButton;
    boolean clickedOnce = false;
    boolean isAnimating = false;
    boolean needToReload = false;
    int chipStep = 100;
    final int requestCode = 10001;
    /**
     * Read by MessageHandler: MSG_EXIT finishes the activity only while this is true, and the exit
     * dialog's No button sets it back to false.
     */
    public boolean exitRequested = false;
    AlarmManager alarmManager;
    /**
     * Shared message channel. onCreate replaces it with a Handler backed by MessageHandler, and
     * dialog buttons and runnables post to it. onDestroy sets it to null, after which posters
     * either create a plain Handler or skip sending.
     */
    public static Handler handler = new Handler();
    private final Handler uiHandler = new Handler();

    RotateAnimation rotateAnimation1, rotateAnimation2, rotateAnimation3;

    com.nineoldandroids.animation.ObjectAnimator animator;
    TextView tooltipText;

    /**
     * Time of the last accepted click, in SystemClock.elapsedRealtime milliseconds; onClick
     * ignores any click less than 1000 ms after it.
     */
    private long lastClickTime = 0L;
    /**
     * Press feedback played on clicked views; it fades a view from full to half opacity.
     */
    AlphaAnimation alphaAnimation = new AlphaAnimation(1f, .5f);

    Animation fadeAnimation;
    String pendingAppName;

    /**
     * Set by BillingServiceConnection on connect and cleared on disconnect; onDestroy unbinds only
     * while it is non-null.
     */
    com.a.a.a.a_2 billingService;
    d billingHelper;
    ServiceConnection billingServiceConnection;
    /**
     * Lower-cased copies of these ids are collected when the billing service connects.
     */
    static String[] productIds = new String[]{"fullhousepoker4", "fullhousepoker3", "fullhousepokerremoveads"};
    SoundPlayer clickSound;
    Point TempPoint1;
    Point TempPoint2;
    Point TempPoint3;
    Point TempPoint4;
    Point TempPoint5;
    BonusDatabase dbHelper;
    /**
     * Date rows read from the bonus database once in onCreate. hasClaimedToday scans them, so rows
     * added later by SaveProfileTask are seen only on the next onCreate.
     */
    ArrayList<HashMap<String, String>> bonusRecords = new ArrayList<>();
    ImageView[] animateChipImages = new ImageView[10];
    Bundle extrasBundle = new Bundle();
    boolean rewardClaimed = false;
    Random chipRandom = new Random();
    int counter = 0;
    int selectedPosition = -1;
    int animDuration = 150;
    private Timer timer = null;
    /**
     * Shared GameConfig singleton holding the date fields, bet amount, reward tables and screen
     * scaling used throughout this class and its listeners.
     */
    GameConfig appState = GameConfig.getInstance();
    int transparentColor = Color.argb(0, 0, 0, 0);
    Random random = new Random();

    /**
     * When result.b() is true, the callback returns early and shows an error only if responseCode
     * equals 7. Otherwise it logs and compares purchase.b with the removal id, and a match only
     * adds a log line.
     */
    d.c purchaseFinishedListener = new d.c() {
        int responseCode;

        public final void a(e result, g purchase) {
            Logger.log("YYYYYYYYY:: " + result);
            if (result.b()) {
                if (responseCode == 7) {
                    showErrorDialog("There is Some Problem Purchasing This Pack");
                }
                return;
            }
            Logger.log("YYYYYYYYY 11111111");
            if ("bigtworemoveads".equalsIgnoreCase(purchase.b)) {
                Logger.log("YYYYYYYYY 22222222222 ");
            }
        }
    };

    /**
     * Callback given to billingHelper.a by BillingSetupListener. A non-null result whose b() is
     * true shows the error dialog. Otherwise, when inventory.a is true for the removal id, both
     * ad-removal preferences are marked.
     */
    d.e inventoryListener = new d.e() {
        public final void a(e result, com.b.a.f inventory) {
            if (result != null && result.b()) {
                showErrorDialog("Failed to query inventory: " + result);
                return;
            }
            try {
                // assert is checked only when assertions are enabled, so a null inventory normally
                // reaches the call below, and its exception is swallowed by the empty catch.
                assert inventory != null;
                if (inventory.a("bigtworemoveads")) {
                    PreferenceManager.markAdRemoved();
                    PreferenceManager.markAdPackRemoved();
                }
            } catch (Exception e) {
            }
        }
    };

    public static void uploadProfileData() {
        if (!buildProfileJson().equals("")) {
            buildProfileJson().getBytes();
        }
    }

    /**
     * Serializes the player's name, chips, games played and won, biggest win and highest chip
     * level from preferences into a JSON string. It returns an empty string when dataHelper is
     * still null or a put fails with JSONException. requestParams is overwritten with the stored
     * user row, though the JSON uses only preference values.
     */
    private static String buildProfileJson() {
        JSONObject profileObject = new JSONObject();
        requestParams = new HashMap<String, String>();
        if (dataHelper != null) {
            requestParams = dataHelper.getUser(PreferenceManager.getUserKey());
            String profileString;
            try {
                requestParams = dataHelper.getUser(PreferenceManager.getUserKey());
                profileObject.put(MessageCodes.KEY_NAME, PreferenceManager.getUserName());
                profileObject.put(MessageCodes.KEY_CHIPS, PreferenceManager.getChips());
                profileObject.put(MessageCodes.KEY_GAMES_PLAYED, PreferenceManager.getGamePlayCount());
                profileObject.put(MessageCodes.KEY_GAMES_WON, PreferenceManager.getGameWonCount());
                profileObject.put(MessageCodes.KEY_BIGGEST_WIN, PreferenceManager.getBiggestWin());
                profileObject.put(MessageCodes.KEY_HIGHEST_CHIPS, PreferenceManager.getHighestChipLevel());
                profileString = String.valueOf(profileObject);
            } catch (JSONException e) {
                e.printStackTrace();
                profileString = "";
            }
            return profileString;
        }
        return "";
    }

    /**
     * Opens DailyBonus with a PendingChips extra: mode 0 passes 0, mode 1 passes the stored
     * pending chips, and any other mode also passes 0.
     */
    private void startDailyBonus(int mode) {
        int reward = 0;
        switch (mode) {
            case 0:
                break;
            case 1:
                reward = PreferenceManager.getPendingChips();
                break;
        }
        Intent intent = new Intent(this, DailyBonus.class);
        intent.putExtra("PendingChips", reward);
        startActivity(intent);
    }

    public DashBoard() {
        this.adsAvailable = false;
    }

    /**
     * Background task that stores today's date, month, year and day of year as a new row in the
     * bonus database, so hasClaimedToday can match it on a later launch. MessageHandler starts it
     * when a daily reward is reported; insert failures are printed and the task returns null.
     */
    final class SaveProfileTask extends AsyncTask {
        protected Object doInBackground(Object[] objects) {
            try {
                HashMap<String, String> values = new HashMap<String, String>();
                values.put(appState.dateColumn, "" + appState.today);
                values.put(appState.monthColumn, "" + appState.thisMonth);
                values.put(appState.yearColumn, "" + appState.thisYear);
                values.put(appState.dayColumn, "" + appState.dayOfYear);
                // The insert runs off the main thread through AsyncTask, so it does not hold up
                // the reward dialog that MessageHandler shows right after starting the task.
                dbHelper.insertRecord(values);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    /**
     * Copies the stored rated flag into rewardClaimed, adds one to the game launch count, then
     * shows the rate dialog; the count is read, cast to int and then incremented.
     */
    void showRatePrompt() {
        rewardClaimed = PreferenceManager.isRated();
        PreferenceManager.setGameLaunchCount(((int) PreferenceManager.getGameLaunchCount()) + 1);
        showAlertDialog(true, "If you love our app, please take a moment to rate it in the Play Store", "Rate our App");
    }

    // True when today's bonus is already recorded or the date lies before the install date.
    private boolean hasClaimedToday() {
        if (appState.thisYear < PreferenceManager.getInstallYear()) {
            return true;
        }
        // Example: with the install day stored as 120 and the same year, a day of year of 90
        // returns true here, and onCreate then offers no fresh bonus.
        if (appState.thisYear == PreferenceManager.getInstallYear() && appState.dayOfYear < PreferenceManager.getInstallDay()) {
            return true;
        }
        // Each record's fields are stored as text and parsed with Integer.valueOf, so a missing or
        // non-numeric value throws and stops the check. A record matches only when all four fields
        // equal today's. With no records the method returns false unless a date check above has
        // already returned true.
        if (bonusRecords.size() > 0) {
            for (int i = 0; i < bonusRecords.size(); i++) {
                int date = Integer.valueOf(bonusRecords.get(i).get(appState.dateColumn));
                int month = Integer.valueOf(bonusRecords.get(i).get(appState.monthColumn));
                int year = Integer.valueOf(bonusRecords.get(i).get(appState.yearColumn));
                int day = Integer.valueOf(bonusRecords.get(i).get(appState.dayColumn));
                if (appState.today == date && appState.thisMonth == month && appState.thisYear == year && appState.dayOfYear == day) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets both daily reminder alarms. onCreate may call it twice in one launch, and each call
     * replaces the alarms rather than adding more, because the same PendingIntents are reused.
     */
    private void scheduleNotifications() {
        scheduleMiddayReminder();
        scheduleEveningReminder();

    }

    /**
     * Schedules a repeating broadcast to NotifyUser at 13:00 each day.
     */
    private void scheduleMiddayReminder() {
        alarmManager = (AlarmManager) getSystemService("alarm");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Only the hour and minute are set, so seconds and milliseconds keep the current time's
        // values. If 13:00 has already come today, the first reminder is tomorrow's.
        calendar.set(Calendar.HOUR_OF_DAY, 13);
        calendar.set(Calendar.MINUTE, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        Intent intent = new Intent(this, NotifyUser.class);
        // Request code 13 keeps this PendingIntent separate from the evening one, which uses the
        // same intent with code 21; FLAG_UPDATE_CURRENT reuses an existing PendingIntent with that
        // code.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 13, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        boolean alarmUp = PendingIntent.getBroadcast(this, 13, intent, PendingIntent.FLAG_NO_CREATE) != null;
        if (alarmUp) {

            this.alarmManager.cancel(pendingIntent);
        }
        pendingIntent = PendingIntent.getBroadcast(this, 13, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // setRepeating with INTERVAL_DAY fires again every day at the same time, and RTC_WAKEUP
        // uses wall-clock time and wakes the device if it is asleep.
        this.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Same steps as scheduleMiddayReminder, with hour 21 and request code 21.
     */
    private void scheduleEveningReminder() {
        this.alarmManager = (AlarmManager) getSystemService("alarm");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 21);
        calendar.set(Calendar.MINUTE, 0);
        // Example: called at 22:15, today's 21:00 has passed, so the first reminder fires tomorrow
        // at 21:00; called at 14:30, it fires today at 21:00.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        Intent intent = new Intent(this, NotifyUser.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 21, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        boolean alarmUp = PendingIntent.getBroadcast(this, 21, intent, PendingIntent.FLAG_NO_CREATE) != null;
        if (alarmUp) {
            this.alarmManager.cancel(pendingIntent);
        }
        pendingIntent = PendingIntent.getBroadcast(this, 21, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        this.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Opens a chooser for a SENDTO mailto intent addressed to the support address, so only apps
     * that handle mail links are offered.
     */
    private void sendFeedbackEmail() {
        Intent emailIntent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "support@mail.example", null));
        // The subject line carries appState.appVersion, which onCreate fills with the package
        // versionName.
        emailIntent.putExtra("android.intent.extra.SUBJECT", "Full House Poker Feedback(Android V" + appState.appVersion + " )");
        startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }

    /**
     * Shows the shortened user name and a picture. With no stored picture path it uses the default
     * picture resource; otherwise it scales the stored file to 256 by 256 without filtering and
     * also saves it through appState.saveBitmapAsBase64. If the file cannot be decoded, decodeFile
     * returns null, the scaling throws, and the exception is printed with the previous image left
     * in place.
     */
    private void updateProfileView() {
        profileName.setText(PreferenceManager.shortenName(PreferenceManager.getUserName()));
        try {
            if (PreferenceManager.getUserPicture().equals("")) {
                profileImage.setImageResource(PreferenceManager.getProfilePic());
                return;
            }
            Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(PreferenceManager.getUserPicture()), 256, 256, false);
            profileImage.setImageBitmap(bitmap);
            appState.saveBitmapAsBase64(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a styled dialog whose buttons and actions depend on the exact title text. canRetry
     * true shows the second button as Not Now along with the close icon. "Rate our App" hides the
     * second button and labels the first one Rate. "Tutorial", matched ignoring case, shows Yes,
     * Sure! and No,I Am Expert without the close icon. The dialog cannot be cancelled with back,
     * so a button or the close icon must dismiss it.
     */
    @SuppressLint({"RtlHardcoded", "SetTextI18n"})
    final void showAlertDialog(boolean canRetry, final String message, final String title) {
        // Theme_Transparent with no title feature leaves only the custom alert layout; each call
        // builds a new dialog, unlike the reused exit and out-of-chips dialogs.
        final Dialog dialog2 = new Dialog(this, R.style.Theme_Transparent);
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setContentView(R.layout.alert);
        dialog2.setCancelable(false);
        dialog2.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        final TextView titleText = dialog2.findViewById(R.id.txt_title);
        TextView messageText = dialog2.findViewById(R.id.txt_message);
        Button button1 = dialog2.findViewById(R.id.button1);

        final Button button2 = dialog2.findViewById(R.id.button2);
        final Button button3 = dialog2.findViewById(R.id.button3);
        ImageView closeButton = dialog2.findViewById(R.id.img_close);
        // The sizes are raw pixels scaled to the screen height.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.scaleHeight(40.0f));
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.scaleHeight(28.0f));
        button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.scaleHeight(30.0f));
        button2.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.scaleHeight(32.0f));
        button3.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.scaleHeight(32.0f));
        titleText.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        messageText.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        button1.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        button2.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        button3.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        button3.setVisibility(View.GONE);
        titleText.setText(title);
        messageText.setText(message);
        button1.setText("Ok");
        button2.setText("Buy Chips");
        View view = dialog2.findViewById(R.id.const_back);
        // Layout sizes pass through GameConfig.scaleWidthPx and scaleHeightPx so the same design
        // numbers fit any screen; button heights also use the width scale, which keeps their
        // shape.
        view.getLayoutParams().width = GameConfig.scaleWidthPx(900);
        view.getLayoutParams().height = GameConfig.scaleHeightPx(520);
        ((ConstraintLayout.LayoutParams) titleText.getLayoutParams()).topMargin = GameConfig.scaleHeightPx(10);
        messageText.getLayoutParams().width = GameConfig.scaleWidthPx(800);
        ((ConstraintLayout.LayoutParams) dialog2.findViewById(R.id.const_buttons).getLayoutParams()).topMargin = GameConfig.scaleHeightPx(60);
        button2.getLayoutParams().width = GameConfig.scaleWidthPx(225);
        button2.getLayoutParams().height = GameConfig.scaleWidthPx(77);
        ((ConstraintLayout.LayoutParams) button2.getLayoutParams()).leftMargin = GameConfig.scaleWidthPx(30);
        button1.getLayoutParams().width = GameConfig.scaleWidthPx(225);
        button1.getLayoutParams().height = GameConfig.scaleWidthPx(77);

        closeButton.getLayoutParams().width = GameConfig.scaleWidthPx(80);
        closeButton.getLayoutParams().height = GameConfig.scaleWidthPx(89);
        ((ConstraintLayout.LayoutParams) closeButton.getLayoutParams()).topMargin = GameConfig.scaleHeightPx(30);
        if (canRetry) {
            button2.setVisibility(View.VISIBLE);
            button2.setText("Not Now");
            closeButton.setVisibility(View.VISIBLE);
        } else {
            button2.setVisibility(View.GONE);
        }
        if (title.equals("Rate our App")) {
            button2.setText("Feedback");
            button2.setVisibility(View.GONE);
            button1.setText("Rate");
            button3.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.scaleHeight(26.0f));
            button2.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.scaleHeight(26.0f));
            button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.scaleHeight(26.0f));
        } else if (title.equalsIgnoreCase("Tutorial")) {
            button2.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.scaleHeight(24.0f));
            button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.scaleHeight(25.0f));
            button2.setText("No,I Am Expert");
            button2.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.GONE);
            button1.setText("Yes, Sure!");
        }
        // First button: every title dismisses the dialog. "Rate our App" marks the app rated and
        // opens the store when online, or shows a No Internet Available dialog when offline.
        // "Tutorial" opens HowToPlay. "Reward" and "No Internet" only log.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clickSound.playButtonClick();
                v.startAnimation(alphaAnimation);
                dialog2.dismiss();
                if (title.equals("Reward")) {
                    Logger.log(">>>>>>>   t =" + title);
                } else if (title.equals("No Internet")) {
                    Logger.log(">>>>>>>   t....else no internet =" + title);
                } else if (title.equals("Rate our App")) {
                    Logger.log(">>>>>>>   t....else =" + title);
                    if (isNetworkAvailable()) {
                        PreferenceManager.markRateUs();
                        openPlayStore();
                    } else {
                        showAlertDialog(false, "No network is available. Please check your network connections..", "No Internet Available");
                    }
                } else if (title.equalsIgnoreCase("Tutorial")) {
                    Intent intent = new Intent(DashBoard.this, HowToPlay.class);
                    DashBoard.this.startActivity(intent);
                    DashBoard.this.overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
                }
            }
        });
        // Second button: for the rate dialog it opens the feedback email. For every other title it
        // posts message 23395 through the static handler, which MessageHandler turns into the
        // bouncing tooltip hint. Nothing is sent once onDestroy has nulled the handler.
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                v.startAnimation(alphaAnimation);
                dialog2.dismiss();
                clickSound.playButtonClick();
                if (title.equals("Rate our App")) {
                    Logger.log(">>>>>>>   t....else =" + title);
                    sendFeedbackEmail();
                    return;
                }
                Message message = new Message();
                message.what = 23395;
                if (handler != null) {
                    handler.sendMessage(message);
                }
            }
        });
        // The close icon only dismisses, so it never posts a message or starts an action.
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog2.dismiss();
                clickSound.playButtonClick();
                v.startAnimation(alphaAnimation);
            }
        });
        // FLAG_NOT_FOCUSABLE is set while the dialog is shown so that the dialog
        // does not take focus and reset the activity's system UI flags. Those flags are then
        // copied onto the dialog, and focus is restored after that.
        if (!isFinishing()) {
            dialog2.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog2.show();
            dialog2.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
            dialog2.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    /**
     * Lets the player pick a share app from a custom list instead of the system chooser. It
     * queries every activity that accepts a plain-text SEND intent and keeps each one once if its
     * label matches any shareTargetNames entry; with no matches the list dialog has no items. The
     * chosen app's label is kept in pendingAppName, and the intent is limited to that app's
     * package before it starts with request code 5.
     */
    private void shareApp() {
        final Intent share = new Intent("android.intent.action.SEND");
        share.setType("text/plain");
        share.putExtra("android.intent.extra.TEXT", "Join me on World's First Classic full game https://play.google.com/store/apps/details?id=com.example.rummy");
        List<ResolveInfo> resolveInfoList = getPackageManager().queryIntentActivities(share, 0);
        List<ResolveInfo> intentList = new ArrayList<>();
        for (ResolveInfo resolveInfo : resolveInfoList) {
            String name = resolveInfo.loadLabel(getPackageManager()).toString();
            for (String targetName : shareTargetNames) {
                if (targetName.equalsIgnoreCase(name)) {
                    intentList.add(resolveInfo);
                    break;
                }
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Share Via...");
        final ShareAppAdapter adapter = new ShareAppAdapter(this, intentList.toArray());
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The adapter holds the filtered ResolveInfo array, so which indexes into the same
                // matches built above.
                ResolveInfo chosenApp = (ResolveInfo) adapter.getItem(which);
                assert chosenApp != null;
                pendingAppName = chosenApp.activityInfo.loadLabel(getPackageManager()).toString();
                share.setPackage(chosenApp.activityInfo.packageName);
                // Request code 5 identifies this share when its result comes back to the activity.
                startActivityForResult(share, 5);
            }
        });
        builder.create().show();
    }

    /**
     * Finds the stored bet value in the reward table, searching each row from its end. The game
     * opens only when the player holds at least five times that entry's chip threshold. Example: a
     * threshold of 200 needs 1000 chips.
     */
    private void startPlayingScreen() {
        long playerChips = PreferenceManager.getChips();
        // rewardValues and chipThresholds are read as parallel tables indexed the same way. The
        // break leaves only the inner loop, so each row containing the stored value is acted on.
        // If no entry matches, nothing opens and only the log line runs.
        for (int j = 0; j < appState.rewardValues.length; j++) {
            for (int r = appState.rewardValues[j].length - 1; r >= 0; r--) {
                if (appState.rewardValues[j][r] == PreferenceManager.getValue()) {
                    if (appState.chipThresholds[j][r] * 5L <= playerChips) {
                        appState.betAmount = PreferenceManager.getValue();
                        startActivity(new Intent(this, PlayingScreen.class));
                        overridePendingTransition(R.anim.from_righttoleft, R.anim.none);

                    } else {
                        try {
                            // With too few chips the reusable out-of-chips dialog appears instead;
                            // its exceptions are printed so that the click handler carries on.
                            showOutOfChipsDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
            }
        }
        Logger.log(">>>>>>  a = " + playerChips + " tempBootValue " + appState.betAmount);
    }

    /**
     * Opens the app's store page through the market scheme. If startActivity throws, for example
     * when no app handles that scheme, it retries with the web address of the same page.
     */
    private void openPlayStore() {
        Uri uri;
        try {
            uri = Uri.parse("market://details?id=" + "com.admob.ralravik");
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            startActivity(intent);
        } catch (Exception e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "com.admob.ralravik")));
        }
    }


    /**
     * Shows the shared Out of Chips dialog: its Buy Chips button opens Store and its close icon
     * only dismisses. The dialog is built on first use. Later calls reconfigure and show it only
     * when the activity is neither finishing nor destroyed and the dialog is not already showing,
     * so repeated triggers do not stack copies. A failure while checking or building leaves it
     * hidden.
     */
    @SuppressLint({"SetTextI18n", "RtlHardcoded"})
    final void showOutOfChipsDialog() {
        TextView titleText;
        boolean isDialogLive;
        try {
            if (this.outOfChipsDialog != null) {
                isDialogLive = !(isFinishing() || isDestroyed() || this.outOfChipsDialog.isShowing());
            } else {
                this.outOfChipsDialog = new Dialog(this, R.style.Theme_Transparent);
                this.outOfChipsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.outOfChipsDialog.setContentView(R.layout.alert);
                this.outOfChipsDialog.setCancelable(false);
                this.outOfChipsDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                isDialogLive = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isDialogLive = false;
        }
        if (isDialogLive) {
            titleText = (TextView) this.outOfChipsDialog.findViewById(R.id.txt_title);
            TextView message = (TextView) this.outOfChipsDialog.findViewById(R.id.txt_message);
            ImageView closeButton = (ImageView) this.outOfChipsDialog.findViewById(R.id.img_close);
            Button button1 = (Button) this.outOfChipsDialog.findViewById(R.id.button1);
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.scaleHeight(40.0f));
            message.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.scaleHeight(30.0f));
            button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.scaleHeight(30.0f));
            titleText.setTypeface(AppFonts.mainFont, Typeface.BOLD);
            message.setTypeface(AppFonts.mainFont, Typeface.BOLD);
            button1.setTypeface(AppFonts.mainFont, Typeface.BOLD);
            titleText.setText("Out of Chips");
            message.setText("You don't have enough chips! Buy Now..!");
            button1.setText("Buy Chips");
            closeButton.setVisibility(View.VISIBLE);
            this.outOfChipsDialog.findViewById(R.id.const_back).getLayoutParams().width = GameConfig.scaleWidthPx(900);
            this.outOfChipsDialog.findViewById(R.id.const_back).getLayoutParams().height = GameConfig.scaleHeightPx(520);
            ((ConstraintLayout.LayoutParams) titleText.getLayoutParams()).topMargin = GameConfig.scaleHeightPx(10);
            ((ConstraintLayout.LayoutParams) message.getLayoutParams()).leftMargin = GameConfig.scaleWidthPx(20);
            ((ConstraintLayout.LayoutParams) message.getLayoutParams()).rightMargin = GameConfig.scaleWidthPx(20);
            ((ConstraintLayout.LayoutParams) this.outOfChipsDialog.findViewById(R.id.const_buttons).getLayoutParams()).topMargin = GameConfig.scaleHeightPx(40);
            closeButton.getLayoutParams().width = GameConfig.scaleWidthPx(80);
            closeButton.getLayoutParams().height = GameConfig.scaleWidthPx(89);
            ((ConstraintLayout.LayoutParams) closeButton.getLayoutParams()).topMargin = GameConfig.scaleHeightPx(30);
            button1.getLayoutParams().width = GameConfig.scaleWidthPx(200);
            button1.getLayoutParams().height = GameConfig.scaleWidthPx(77);
            // Listeners are set again on every show; showing and dismissing go through
            // PreferenceManager.showDialog and dismissDialog, and their exceptions are printed.
            button1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        PreferenceManager.dismissDialog(outOfChipsDialog);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    clickSound.playButtonClick();
                    // The Buy Chips button dismisses the dialog first, then opens Store with the
                    // slide-in transition.
                    Intent storeIntent = new Intent(getApplicationContext(), Store.class);
                    startActivity(storeIntent);
                    overridePendingTransition(R.anim.from_righttoleft, R.anim.none);

                }
            });
            closeButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        PreferenceManager.dismissDialog(outOfChipsDialog);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            PreferenceManager.showDialog(this.outOfChipsDialog);
            Logger.log("WWWWWWWWWWWWW DIALOG OPEN");
        }
    }

    /**
     * Shows a plain system alert prefixed with "Error: " and an OK button handled by
     * DialogOkListener; the dialog is skipped while the activity is finishing.
     */
    final void showErrorDialog(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage("Error: " + message);
        bld.setNeutralButton("OK", new DialogOkListener(this));
        if (!isFinishing()) {
            bld.create().show();
        }
    }

    /**
     * Returns true as soon as any network reported by the connectivity service is in the CONNECTED
     * state; a missing service or a null network list gives false. getAllNetworkInfo is
     * deprecated, which the class-level SuppressWarnings covers.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (NetworkInfo networkInfo : allNetworkInfo) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Replaces the default back action with an exit confirmation; super is never called, so back
     * alone never closes the dashboard. The exit dialog is created once and reused, and a later
     * press rebuilds its texts and listeners only when the activity is alive and the dialog is not
     * already showing. Yes goes to ExitConfirmListener and No goes to DialogDismissListener.
     */
    public void onBackPressed() {
        boolean isDialogLive;
        try {
            if (this.exitDialog == null) {
                this.exitDialog = new Dialog(this, R.style.Theme_Transparent);
                this.exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.exitDialog.setContentView(R.layout.alert);
                exitDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                isDialogLive = true;
            } else {
                isDialogLive = !isFinishing() && !isDestroyed() && !this.exitDialog.isShowing();
            }
        } catch (Exception e) {
            e.printStackTrace();
            isDialogLive = false;
        }
        try {
            if (isDialogLive) {
                final TextView titleText = this.exitDialog.findViewById(R.id.txt_title);
                TextView messageText = this.exitDialog.findViewById(R.id.txt_message);
                final Button button1 = this.exitDialog.findViewById(R.id.button1);
                final Button button2 = this.exitDialog.findViewById(R.id.button2);


                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.scaleHeight(40.0f));
                messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.scaleHeight(30.0f));
                button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.scaleHeight(30.0f));
                button2.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.scaleHeight(30.0f));

                titleText.setTypeface(AppFonts.mainFont, Typeface.BOLD);
                messageText.setTypeface(AppFonts.mainFont, Typeface.BOLD);
                button1.setTypeface(AppFonts.mainFont, Typeface.BOLD);
                button2.setTypeface(AppFonts.mainFont, Typeface.BOLD);

                titleText.setText("Exit Game");
                button2.setVisibility(View.VISIBLE);

                messageText.setText("Are You Sure You Want To Quit?");
                button1.setText("Yes");
                button2.setText("No");

                this.exitDialog.findViewById(R.id.const_back).getLayoutParams().width = GameConfig.scaleWidthPx(900);
                this.exitDialog.findViewById(R.id.const_back).getLayoutParams().height = GameConfig.scaleHeightPx(520);
                ((ConstraintLayout.LayoutParams) titleText.getLayoutParams()).topMargin = GameConfig.scaleHeightPx(10);
                ((ConstraintLayout.LayoutParams) messageText.getLayoutParams()).leftMargin = GameConfig.scaleWidthPx(20);
                ((ConstraintLayout.LayoutParams) messageText.getLayoutParams()).rightMargin = GameConfig.scaleWidthPx(20);
                ((ConstraintLayout.LayoutParams) this.exitDialog.findViewById(R.id.const_buttons).getLayoutParams()).topMargin = GameConfig.scaleHeightPx(60);
                button2.getLayoutParams().width = GameConfig.scaleWidthPx(185);
                button2.getLayoutParams().height = GameConfig.scaleWidthPx(77);
                ((ConstraintLayout.LayoutParams) button2.getLayoutParams()).leftMargin = GameConfig.scaleWidthPx(30);
                button1.getLayoutParams().width = GameConfig.scaleWidthPx(185);
                button1.getLayoutParams().height = GameConfig.scaleWidthPx(77);

                // Listeners are new objects on each show, and each holds this activity so it can
                // reach exitDialog and exitRequested.
                button1.setOnClickListener(new ExitConfirmListener(this));
                button2.setOnClickListener(new DialogDismissListener(this));

                if (!isFinishing()) {
                    this.exitDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    this.exitDialog.show();
                    exitDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
                    this.exitDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }


    /**
     * Handles every dashboard button registered in onCreate, matching the clicked view by
     * identity. A click is accepted only 1000 ms or more after the last accepted one: if a click
     * was accepted at 5000 ms, a tap at 5600 ms is ignored and one at 6000 ms goes through. Each
     * accepted click plays the click sound and the fade before its branch runs.
     */
    public void onClick(View v) {
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= 1000) {
            this.lastClickTime = SystemClock.elapsedRealtime();
            clickSound.playButtonClick();
            v.startAnimation(alphaAnimation);
            // The picture, its frame and the name label all open Profile as the player's own
            // profile.
            if (v == this.profileImage || v == this.profileName || v == this.profileFrame) {
                v.startAnimation(alphaAnimation);
                GameConfig.createBundle();
                Logger.log(">>>>>>   profile screen clicked");
                clickSound.playButtonClick();
                Intent profileIntent = new Intent(getApplicationContext(), Profile.class);
                profileIntent.putExtra("MyProfile", true);
                profileIntent.putExtra("FromWhere", false);
                startActivity(profileIntent);
                overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
            } else if (v == this.shareImage) {
                System.out.println("sharing.........clicked");
                if (isNetworkAvailable()) {
                    shareApp();
                } else {
                    showAlertDialog(false, "Please check your Internet Connection.", "No Internet");
                }
                clickSound.playButtonClick();
            } else if (v == this.removeAdsImage) {
                this.removeAdsImage.startAnimation(this.alphaAnimation);
                GameConfig.createBundle();
                Logger.log(">>>>>>   guide btn clicked");
                clickSound.playButtonClick();
                if (isNetworkAvailable()) {
                    if (PreferenceManager.isAdRemoved()) {
                        showAlertDialog(false, "You Have Already Purchase This Package\nPlease Press Restore Button", "Already Purchase");
                    } else {
                        GameConfig.createBundle();
                        try {
                            if (billingHelper != null) {
                                Logger.log(">>>>>   purchased clicked...helper not null ");
                                billingHelper.a(this, "bigtworemoveads", purchaseFinishedListener);
                            } else {
                                Logger.log(">>>>>   purchased clicked...but helper is null");
                            }
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                } else {
                    showAlertDialog(false, "No Network is Available. Please Check Your Network Connections.", "No Internet Available");
                }
            } else if (v == this.chipButton) {
                this.chipButton.startAnimation(this.alphaAnimation);
                GameConfig.createBundle();
                Logger.log(">>>>>>   chipstore screen clicked");
                clickSound.playButtonClick();
                Intent chipIntent = new Intent(getApplicationContext(), Store.class);
                startActivity(chipIntent);
                overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
            } else if (v == this.settingsButton) {
                this.settingsButton.startAnimation(this.alphaAnimation);
                GameConfig.createBundle();
                Logger.log(">>>>>>   setting screen clicked");
                clickSound.playButtonClick();
                Intent settingIntent = new Intent(getApplicationContext(), Setting.class);
                startActivity(settingIntent);
                overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
            } else if (v == this.rateUsImage) {
                this.rateUsImage.startAnimation(this.alphaAnimation);
                GameConfig.createBundle();
                Logger.log(">>>>>>   setting screen clicked");
                clickSound.playButtonClick();
                // The rate dialog is shown and, when online, the store page opens right away as
                // well, without waiting for a button.
                showAlertDialog(true, "If you love our app, please take a moment to rate it in the Play Store", "Rate our App");
                if (isNetworkAvailable()) {
                    openPlayStore();
                } else {
                    showAlertDialog(false, "No network is available. Please check your network connections..", "No Internet Available");
                }

            } else if (v == this.normalButton) {
                GameConfig.createBundle();
                Logger.log(">>>>>>   play normal screen clicked");
                clickSound.playButtonClick();
                normalButton.startAnimation(this.alphaAnimation);
                startPlayingScreen();
            } else if (v == this.chipsAmountText) {
                this.chipsAmountText.startAnimation(this.alphaAnimation);
                GameConfig.createBundle();
                clickSound.playButtonClick();
                Intent tableIntent = new Intent(getApplicationContext(), PlayOnTable.class);
                startActivity(tableIntent);
                overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
            } else if (v == this.tournamentButton) {
                this.tournamentButton.startAnimation(this.alphaAnimation);
                GameConfig.createBundle();
                clickSound.playButtonClick();
                Intent tableIntent = new Intent(getApplicationContext(), PlayOnTable.class);
                startActivity(tableIntent);
                overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
            } else if (v == guideButton) {
                guideButton.startAnimation(alphaAnimation);
                clickSound.playButtonClick();
                Intent guideIntent = new Intent(getApplicationContext(), HowToPlay.class);
                guideIntent.putExtra("DATA", false);
                startActivity(guideIntent);
                overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
            } else if (v == videoChipsText) {
                clickSound.playButtonClick();
                showAlertDialog(false, "No network is available. Please check your network connections..", "No Internet Available");
            }
        }
    }


    /**
     * The order of steps matters. The chip clamp and user database come first. Billing starts
     * inside a try, so a billing failure does not stop the screen. Views, listeners and the static
     * handler are set up next. Only after the date fields are filled does the daily bonus decision
     * run, because hasClaimedToday reads them.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);
        // A negative stored chip count is reset to 0 here and again in each onResume.
        if (PreferenceManager.getChips() < 0L) {
            PreferenceManager.setChips(0L);
        }
        this.isInitialized = true;
        dataHelper = new UserDatabase(getApplicationContext());
        instance = this;
        appState.hasWon = false;
        GameConfig.debugEnabled = false;
        Logger.log(">>>> PreferenceManager.GetId()" + PreferenceManager.getId());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        appState.typeface = AppFonts.mainFont;
        this.clickSound = SoundPlayer.getInstance(getApplicationContext());
        appState.flagAo = false;
        try {
            this.billingServiceConnection = new BillingServiceConnection(this);
            Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            serviceIntent.setPackage("com.android.vending");
            // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created for the binding;
            // BillingServiceConnection receives the connection.
            bindService(serviceIntent, this.billingServiceConnection, 1);
            String base64EncodedPublicKey = getResources().getString(R.string.inapp_key);
            // The helper gets the in-app key from resources; the setup result arrives in
            // BillingSetupListener, which then hands inventoryListener to the helper.
            this.billingHelper = new d(this, base64EncodedPublicKey);
            this.billingHelper.a();
            Logger.log(">>>>>>> Starting setup.");
            this.billingHelper.a(new BillingSetupListener(this));
        } catch (Exception e) {
            Logger.log(">>>>   exception at catch in initapp  ,,,error ==" + e);
            e.printStackTrace();
        }
        this.chipsAmountText = (TextView) findViewById(R.id.txtAmount);
        this.chipsValueText = (TextView) findViewById(R.id.txtAmountValue);
        this.videoChipsText = (TextView) findViewById(R.id.txt_video_chips);
        this.videoChipsText.setOnClickListener(this);
        this.chipsAmountText.setOnClickListener(this);

        this.tooltipText = (TextView) findViewById(R.id.text_tooltip);
        this.tooltipText.setVisibility(View.GONE);

        this.tooltipText.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        this.chipsValueText.setText("" + PreferenceManager.getValue());
        this.shareImage = (ImageView) findViewById(R.id.Shareimg);
        this.removeAdsImage = (ImageView) findViewById(R.id.removeAdsImg);
        this.rateUsImage = (ImageView) findViewById(R.id.rateUsImg);
        this.profileName = (TextView) findViewById(R.id.profile_name);
        this.profileImage = (CircularImageView) findViewById(R.id.profile_image);
        this.profileFrame = (ImageView) findViewById(R.id.profile_frame);
        this.chipButton = (Button) findViewById(R.id.chip_btn);
        this.settingsButton = (ImageView) findViewById(R.id.setting_btn);
        this.rewardsScrollView = (HorizontalScrollView) findViewById(R.id.hsl_view);
        this.normalButton = (ImageView) findViewById(R.id.play_normal);
        this.tournamentButton = (ImageView) findViewById(R.id.play_on_table);
        this.guideButton = (ImageView) findViewById(R.id.howtoplay);
        this.guideButton.setVisibility(View.VISIBLE);

        this.versionText = (TextView) findViewById(R.id.version);
        this.versionText.setText(appState.versionName);

        this.chipsAmountText.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        this.profileName.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        this.chipButton.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        this.versionText.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        this.videoChipsText.setTypeface(AppFonts.mainFont, Typeface.BOLD);
        this.profileImage.setOnClickListener(this);
        this.profileFrame.setOnClickListener(this);
        this.profileName.setOnClickListener(this);
        this.removeAdsImage.setOnClickListener(this);
        this.rateUsImage.setOnClickListener(this);
        this.shareImage.setOnClickListener(this);
        this.chipButton.setOnClickListener(this);
        this.settingsButton.setOnClickListener(this);
        this.normalButton.setOnClickListener(this);
        this.guideButton.setOnClickListener(this);
        this.tournamentButton.setOnClickListener(this);
        updateProfileView();
        chipButton.setText("" + PreferenceManager.formatChips(PreferenceManager.getChips()));
        // From here on, messages sent through DashBoard.handler are processed by MessageHandler.
        handler = new Handler(new MessageHandler(this));
        fadeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        try {
            // appVersion feeds the feedback email subject; the version label is set here and again
            // below from versionName.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appState.appVersion = packageInfo.versionName;
            this.versionText.setText("" + packageInfo.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.TempPoint1 = new Point(300, 1000);
        this.TempPoint2 = new Point(300, 1000);
        this.TempPoint3 = new Point(300, 1000);
        this.TempPoint4 = new Point(300, 1000);
        this.TempPoint5 = new Point(300, 1000);
        this.dbHelper = new BonusDatabase(getApplicationContext());
        // bonusRecords is loaded before hasClaimedToday runs below, and appState.bonusDayIndex
        // takes the stored daily bonus count.
        this.bonusRecords = this.dbHelper.getRecords();
        appState.bonusDayIndex = PreferenceManager.getDbCount();
        Calendar now = Calendar.getInstance();
        appState.today = now.get(Calendar.DATE);
        // Calendar.MONTH is zero-based, so one is added to store months as 1 to 12, matching the
        // month column of saved rows.
        appState.thisMonth = now.get(Calendar.MONTH) + 1;
        appState.thisYear = now.get(Calendar.YEAR);
        appState.dayOfYear = now.get(Calendar.DAY_OF_YEAR);
        // A stored install day of 0 marks a first launch, so today's day and year become the
        // install date that hasClaimedToday compares against.
        if (PreferenceManager.getInstallDay() == 0) {
            PreferenceManager.setInstallDay(appState.dayOfYear);
            PreferenceManager.setInstallYear(appState.thisYear);
        }
        boolean claimed = hasClaimedToday();

        // A change in the day-of-month number triggers the daily work: the stored day is updated
        // and both reminders are rescheduled.
        if (appState.today != PreferenceManager.getDate()) {
            PreferenceManager.setDate(appState.today);
            scheduleNotifications();
        }
        // With a new day number and no matching bonus row, DailyBonus opens with 0 pending chips.
        // Otherwise, if the bonus is stored as not collected and the first-time value is nonzero,
        // it opens with the saved pending chips.
        if (appState.today != PreferenceManager.getDbDate() && !claimed) {
            startDailyBonus(0);
            scheduleNotifications();
        } else if (!PreferenceManager.isDbCollected() && PreferenceManager.getFirstTime() != 0) {
            startDailyBonus(1);
        }

        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appState.versionName = packageInfo.versionName;
            versionText.setText(appState.versionName);
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
        }

        // The three play buttons are drawn slightly brighter through the filter from
        // createBrightnessFilter.
        this.normalButton.setColorFilter(createBrightnessFilter());
        this.guideButton.setColorFilter(createBrightnessFilter());
        this.tournamentButton.setColorFilter(createBrightnessFilter());
        boolean restored = PreferenceManager.isAdPackRemoved() && PreferenceManager.isRestoreBtnClicked();
        // shouldShowHint ends true only when appState.flagAh is set and the restore button was
        // never clicked; any other combination sets it false.
        if (appState.flagAh && !restored && !PreferenceManager.isRestoreBtnClicked()) {
            this.shouldShowHint = true;
            return;
        }
        this.shouldShowHint = false;
    }

    /**
     * Returns a color filter whose 4 by 5 matrix keeps each channel and adds 20 to red, green and
     * blue, leaving alpha alone. A pixel of 100, 150, 250 becomes 120, 170, 255, since results are
     * clamped to 255. Each call makes a new filter.
     */
    private static ColorMatrixColorFilter createBrightnessFilter() {
        float[] array = {1, 0, 0, 0, 20, 0, 1, 0, 0, 20, 0, 0, 1, 0, 20, 0, 0, 0, 1, 0};
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.set(array);
        return new ColorMatrixColorFilter(colorMatrix);

    }

    /**
     * Tears the screen down in separate try blocks so one failure does not skip the rest. It stops
     * the animations, calls billingHelper.b and unbinds, dismisses dialogs still showing, releases
     * sounds, clears the ready flag and empties the views. The static handler and instance are
     * nulled last so they no longer point at this activity.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (animator != null) {
            animator.cancel();
            animator.end();
        }
        if (rotateAnimation1 != null) {
            rotateAnimation1.reset();
            rotateAnimation1.cancel();
        }
        if (rotateAnimation2 != null) {
            rotateAnimation2.reset();
            rotateAnimation2.cancel();
        }
        if (rotateAnimation3 != null) {
            rotateAnimation3.reset();
            rotateAnimation3.cancel();
        }
        try {
            if (this.billingHelper != null) {
                this.billingHelper.b();
            }
            // Unbinding happens only after onServiceConnected has set billingService, and the
            // connection object must also exist.
            if (!(this.billingService == null || this.billingServiceConnection == null)) {
                unbindService(this.billingServiceConnection);
            }
            this.billingHelper = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (this.timer != null) {
                this.timer.cancel();
                this.timer = new Timer();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Dialogs still on screen are dismissed so they are not left attached to a destroyed
        // activity's window.
        try {
            if (this.exitDialog != null) {
                if (this.exitDialog.isShowing()) {
                    PreferenceManager.dismissDialog(this.exitDialog);
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        try {
            if (this.outOfChipsDialog != null) {
                if (this.outOfChipsDialog.isShowing()) {
                    PreferenceManager.dismissDialog(this.outOfChipsDialog);
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        try {
            if (this.secondaryDialog != null) {
                if (this.secondaryDialog.isShowing()) {
                    PreferenceManager.dismissDialog(this.secondaryDialog);
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        try {
            SoundPlayer.release();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        PreferenceManager.setReady(false);
        Logger.log("_isAppisRunning : Class : " + this.getClass().getName() + " : destroy : " + PreferenceManager.isReady());
        // The timer ends as null whether or not the earlier block replaced it.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        try {
            releaseViewMemory((FrameLayout) findViewById(R.id.main_frame));
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        // After this, ShowHintRunnable and MessageHandler create a fresh plain Handler when they
        // need one, and showAlertDialog's second button skips sending.
        handler = null;
        instance = null;
    }

    /**
     * Walks the view tree from the last child to the first. It recurses into groups, clears each
     * ImageView's drawable and bitmap and every leaf's background, and does not let one failing
     * child stop the rest. It does this only while SystemClock.elapsedRealtime is at most 8000 ms;
     * past that it just logs, and a null group is ignored.
     */
    private void releaseViewMemory(ViewGroup vg) {
        if (SystemClock.elapsedRealtime() > 8000) {
            Logger.log("_RELEASING_MEMORY : returning");
        } else if (vg == null) {
        } else {
            for (int i = vg.getChildCount() - 1; i >= 0; i--) {
                View child = vg.getChildAt(i);
                if (child instanceof ViewGroup) {
                    releaseViewMemory((ViewGroup) child);
                } else if (child != null) {
                    try {
                        if (child instanceof ImageView) {
                            try {
                                ((ImageView) child).setImageResource(0);
                                ((ImageView) child).setImageBitmap(null);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                        child.setBackgroundResource(0);
                    } catch (Exception t) {
                        t.printStackTrace();
                    }
                }
            }
        }
    }

    protected void onPause() {
        super.onPause();
    }

    /**
     * Refreshes what other screens may have changed: the bet value label, the chip count (also
     * clamped at 0), the profile view and the cached profileBitmap. A set hasWon flag is cleared
     * together with debugEnabled.
     */
    @SuppressLint("SetTextI18n")
    protected void onResume() {
        super.onResume();
        if (appState.hasWon) {
            Logger.logInfo(">>> Google SignIn Pop Up DashBoard 111 >>> ");
            if (GameConfig.debugEnabled) {
                Logger.logInfo(">>> Google SignIn Pop Up DashBoard >>> ");
                GameConfig.debugEnabled = false;
            }
            appState.hasWon = false;
        }
        this.chipsValueText.setText("" + PreferenceManager.getValue());
        Logger.logInfo(">>> Boot Amount OnResume >>> " + PreferenceManager.getValue());
        if (PreferenceManager.getChips() < 0L) {
            PreferenceManager.setChips(0L);
        }

        // After music was turned on elsewhere, lastClickTime is pushed 500 ms into the future, so
        // onClick ignores taps for about 1.5 s: resuming at 10,000 ms means the first accepted tap
        // is at 11,500 ms.
        if (appState.musicEnabled) {
            appState.musicEnabled = false;
            this.lastClickTime = SystemClock.elapsedRealtime() + 500;
        }
        if (this.needToReload) {
            this.needToReload = false;
        }

        this.chipButton.setText("" + PreferenceManager.formatChips(PreferenceManager.getChips()));
        updateProfileView();
        try {
            if (PreferenceManager.getUserPicture().length() > 0) {
                // createFromPath gives null for an unreadable file, which falls back to the
                // default picture resource; any exception, such as a drawable that is not a
                // BitmapDrawable, does the same.
                Drawable dr = Drawable.createFromPath(PreferenceManager.getUserPicture());
                if (dr != null) {
                    profileBitmap = ((BitmapDrawable) dr).getBitmap();
                } else {
                    profileBitmap = BitmapFactory.decodeResource(getResources(), PreferenceManager.getProfilePic());
                }
            } else {
                profileBitmap = BitmapFactory.decodeResource(getResources(), PreferenceManager.getProfilePic());
            }
        } catch (Exception e) {
            e.printStackTrace();
            profileBitmap = BitmapFactory.decodeResource(getResources(), PreferenceManager.getProfilePic());
        }
    }

    /**
     * After stopping, onTrimMemory is called directly with TRIM_MEMORY_UI_HIDDEN so trim handling
     * runs each time the screen stops; its exceptions are printed.
     */
    protected void onStop() {
        try {
            super.onStop();
        } catch (Exception e) {
            e.printStackTrace();
            super.onStop();
        }
        try {
            onTrimMemory(TRIM_MEMORY_UI_HIDDEN);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
