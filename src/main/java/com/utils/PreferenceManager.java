/*
 * Runs as the app's Application object: onCreate opens a private SharedPreferences file, sets up
 * the Universal Image Loader with memory and disk caching, and registers lifecycle callbacks that
 * cancel the app's notifications when a DashBoard activity is destroyed. Most of the class is
 * static accessors that each read or write one key in that shared store, returning a fixed default
 * when the key is absent, so all of them depend on onCreate having assigned the store first.
 * Writes go through apply, which returns at once and persists in the background, except the
 * stored-flag setter, which uses commit. The remaining static helpers show or dismiss dialogs only
 * while their host activity is alive, and turn chip counts into short display strings.
 */
package com.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.view.WindowManager;

import com.ralravik.full.house.poker.DashBoard;
import com.ralravik.full.house.poker.R;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * When this class serves as the process's Application, the platform creates one instance before
 * any activity and calls attachBaseContext and then onCreate on it.
 */
public class PreferenceManager extends MultiDexApplication {

    /**
     * Shared store behind every static accessor. It stays null until onCreate assigns it, so
     * calling any getter or setter earlier throws NullPointerException.
     */
    @SuppressLint("StaticFieldLeak")
    static SharedPreferences preferences;

    /**
     * Captured in onCreate. Because it is the application's own context, it lives as long as the
     * process, so holding it statically does not keep an activity alive.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    /**
     * Kept in memory only and never written to the store, so it starts false in every new process
     * until setReady changes it.
     */
    private static boolean ready = false;
    /**
     * Obtained once, when the class is first loaded.
     */
    static GameConfig gameConfig = GameConfig.getInstance();
    private static String defaultText = "";

    /**
     * Reads the "IsRated" key, which is separate from the "RateUs" key behind isRateUs and
     * markRateUs. No method in this class writes "IsRated".
     */
    public static boolean isRated() {
        return preferences.getBoolean("IsRated", false);
    }

    /**
     * A fresh install with no saved balance starts at 20,000 chips.
     */
    public static long getChips() {
        return preferences.getLong("CHIPS", 20000);
    }

    public static long getBiggestWin() {
        return preferences.getLong("BiggestWin", 0);
    }

    public static long getHighestChipLevel() {
        return preferences.getLong("highestChipLevel", 0);
    }

    /**
     * The play, win and loss counters are separate longs that default to 0. Their setters
     * overwrite the value, so adding to a counter means reading it, adding, and writing the total
     * back.
     */
    public static long getGamePlayCount() {
        return preferences.getLong("GamePlayCount", 0L);
    }

    public static long getGameWonCount() {
        return preferences.getLong("GameWonCount", 0L);
    }

    public static long getGameLosCount() {
        return preferences.getLong("GameLosCount", 0L);
    }

    public static int getDate() {
        return preferences.getInt("DATE", 0);
    }

    public static int getDbDate() {
        return preferences.getInt("DB_DATE", 0);
    }

    public static long getLdate() {
        return preferences.getLong("ldate", 0);
    }

    public static int getPendingChips() {
        return preferences.getInt("PendingChips", 0);
    }

    /**
     * Writes 0 rather than removing the key, so getPendingChips reads 0 afterwards either way.
     */
    public static void clearPendingChips() {
        preferences.edit().putInt("PendingChips", 0).apply();
    }

    /**
     * Defaults to true when the flag has never been saved.
     */
    public static Boolean getStoredFlag() {
        return preferences.getBoolean(MessageCodes.STORED_FLAG, true);
    }
    public static Boolean getAvatarPic() {
        return preferences.getBoolean("avatarPic", true);
    }
    public static int getPick() {
        return preferences.getInt("pick", 0);
    }

    public static boolean isRateUs() {
        return preferences.getBoolean("RateUs", false);
    }

    /**
     * Like the other mark methods in this class, this only ever sets its flag to true. Nothing in
     * this class clears it again.
     */
    public static void markRateUs() {
        preferences.edit().putBoolean("RateUs", true).apply();
    }

    public static int getRateUsExit() {
        return preferences.getInt("RateUsExit", 0);
    }

    /**
     * The five hand flags read here and in the next four getters each default to false until their
     * setter stores true.
     */
    public static boolean isStraight() {
        return preferences.getBoolean("Straight", false);
    }

    public static boolean isStraightFlush() {
        return preferences.getBoolean("StraightFlush", false);
    }

    public static boolean isFlush() {
        return preferences.getBoolean("Flush", false);
    }

    public static boolean isForAKind() {
        return preferences.getBoolean("ForAKind", false);
    }

    public static boolean isFullHouse() {
        return preferences.getBoolean("FullHouse", false);
    }

    /**
     * Defaults to 2 when setValue has never stored anything.
     */
    public static long getValue() {
        return preferences.getLong("Value", 2);
    }

    /**
     * Rounds to at most two decimals and drops trailing zeros, then parses the text back into a
     * Double. For example, 3.14159 becomes "3.14" and 2.50 becomes "2.5". DecimalFormat rounds
     * half-even by default.
     */
    private static Double formatTwoDecimals(double d) {
        DecimalFormat twoDigits = new DecimalFormat("###.##");
        String tmp = twoDigits.format(d);
        return Double.valueOf(tmp);
    }

    public static void setInstallDay(int installDay) {
        preferences.edit().putInt("INSTALL_DAY", installDay).apply();
    }

    public static void setValue(long value) {
        preferences.edit().putLong("Value", value).apply();
    }


    /**
     * Dismisses the dialog only if it is showing and its host activity is neither finishing nor
     * destroyed, since touching the window of a dead activity can throw. Every exception is caught
     * and printed, so callers never see one.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void dismissDialog(Dialog dl) {
        try {
            // The dialog's context is expected to wrap the activity. If it is not a
            // ContextWrapper, the cast throws and the outer catch ends the call without
            // dismissing.
            Context context = ((ContextWrapper) dl.getContext()).getBaseContext();
            if (context instanceof Activity) {
                // Activity.isDestroyed only exists from API 17, so older devices check isFinishing
                // alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                        if (dl.isShowing()) {
                            try {
                                dl.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    if (!((Activity) context).isFinishing()) {
                        if (dl.isShowing()) {
                            try {
                                dl.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else {
                // With no activity behind the dialog there is no lifecycle to check, so only its
                // showing state decides.
                try {
                    if (dl.isShowing()) {
                        dl.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Uses commit, which writes to disk synchronously on the calling thread. The flag is therefore
     * persisted before this returns, unlike the apply-based setters.
     */
    public static void setStoredFlag(Boolean flag) {
        preferences.edit().putBoolean(MessageCodes.STORED_FLAG, flag).commit();
    }

    public static void setId(String id) {
        preferences.edit().putString("ID", id).apply();
    }

    public static void setReady(boolean event) {
        ready = event;
    }

    public static int getFirstTime() {
        return preferences.getInt("FIRST_TIME", 0);
    }

    public static void setInstallYear(int installYear) {
        preferences.edit().putInt("INSTALL_YEAR", installYear).apply();
    }

    public static void setGameLaunchCount(long launch_count) {
        preferences.edit().putLong("GameLaunchCount", launch_count).apply();
    }

    /**
     * Uses the same activity-liveness checks as dismissDialog, but shows the dialog when it is not
     * already visible. All exceptions are caught and printed.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void showDialog(Dialog dl) {
        try {
            Context context = ((ContextWrapper) dl.getContext()).getBaseContext();
            Logger.log("_ERROR_DIALOG 11 : ");
            if (context instanceof Activity) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                        if (!dl.isShowing()) {
                            try {
                                // Making the window non-focusable before show stops the dialog
                                // from taking focus as it appears, so showing it does not disturb
                                // the system bar state the activity set.
                                dl.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                dl.show();
                                // Copies the activity's system UI visibility flags, such as
                                // fullscreen or hidden navigation, onto the dialog while it is
                                // still non-focusable, so both windows present the bars the same
                                // way.
                                dl.getWindow().getDecorView().setSystemUiVisibility(((Activity) context).getWindow().getDecorView().getSystemUiVisibility());
                                // Clearing the flag afterwards lets the dialog take focus and key
                                // input again.
                                dl.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    if (!((Activity) context).isFinishing()) {
                        if (!dl.isShowing()) {
                            try {
                                dl.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                dl.show();
                                dl.getWindow().getDecorView().setSystemUiVisibility(((Activity) context).getWindow().getDecorView().getSystemUiVisibility());
                                dl.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else {
                try {
                    if (!dl.isShowing()) {
                        Logger.log("_ERROR_DIALOG 14 : ");
                        try {
                            dl.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                            dl.show();
                            // In this branch context is not an Activity, so focus is given back
                            // first: the cast below then throws, and the inner catch swallows it.
                            dl.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                            dl.getWindow().getDecorView().setSystemUiVisibility(((Activity) context).getWindow().getDecorView().getSystemUiVisibility());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Logger.log("_ERROR_DIALOG 24 : ");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setAvatarPic(Boolean i) {
        preferences.edit().putBoolean("avatarPic", i).apply();
    }

    public static void setUserName(String userName) {
        preferences.edit().putString("USER_NAME", userName).apply();
    }

    public static void setVibrate(boolean vibrate) {
        preferences.edit().putBoolean("VIBRATE", vibrate).apply();
    }

    public static int getInstallDay() {
        return preferences.getInt("INSTALL_DAY", 0);
    }

    public static void setDbCollectDay(int collectDay) {
        preferences.edit().putInt("DB_COLLECT_DAY", collectDay).apply();
    }

    public static void setChips(long chips) {
        preferences.edit().putLong("CHIPS", chips).apply();
    }

    public static void setUserPicture(String userPicture) {
        preferences.edit().putString("USER_PICTURE", userPicture).apply();
    }

    public static void setSound(boolean sound) {
        preferences.edit().putBoolean("SOUND", sound).apply();
    }

    public static int getInstallYear() {
        return preferences.getInt("INSTALL_YEAR", 0);
    }

    public static void setDbCount(int dbCount) {
        preferences.edit().putInt("DB_COUNT", dbCount).apply();
    }

    public static void setBiggestWin(long Win) {
        preferences.edit().putLong("BiggestWin", Win).apply();
    }

    public static void setDeviceId(String deviceId) {
        preferences.edit().putString("DEVICE_ID", deviceId).apply();
    }

    public static void setPushNoti(boolean pushNoti) {
        preferences.edit().putBoolean("PUSH_NOTI", pushNoti).apply();
    }

    public static boolean isPushNoti() {
        return preferences.getBoolean("PUSH_NOTI", true);
    }

    public static int getDbCount() {
        return preferences.getInt("DB_COUNT", 0);
    }

    /**
     * Keeps the first word and the first letter of the second, so "alpha beta gamma" becomes
     * "alpha b.". A single word comes back unchanged, an empty string gives "", and the argument
     * must not be null.
     */
    public static String shortenName(String name) {
        String ret = "";

        String[] names = name.split("\\s+");
        if (names.length > 0) {
            ret = names[0];
            if (names.length >= 2) {
                ret += " " + (names[1].charAt(0)) + ".";
            }
        }
        return ret;
    }

    public static void setProfilePic(int pic) {
        preferences.edit().putInt("profilepic", pic).apply();
    }

    public static void setHighestChipLevel(long value) {
        preferences.edit().putLong("highestChipLevel", value).apply();
    }

    public static void setStraight(boolean Straight) {
        preferences.edit().putBoolean("Straight", Straight).apply();
    }

    public static int getDbCollectDay() {
        return preferences.getInt("DB_COLLECT_DAY", 0);
    }

    /**
     * Returns the first whitespace-separated word, so "alpha beta" gives "alpha". A single word
     * comes back whole, and the argument must not be null.
     */
    public static String getFirstName(String name) {
        String ret = "";

        String[] names = name.split("\\s+");
        if (names.length > 0) {
            ret = names[0];
            if (names.length >= 2) {
                ret = names[0];
            }
        }
        return ret;
    }

    public static void setDate(int date) {
        preferences.edit().putInt("DATE", date).apply();
    }

    public static void setGamePlayCount(long gamePlayCount) {
        preferences.edit().putLong("GamePlayCount", gamePlayCount).apply();
    }

    public static void setStraightFlush(boolean StraightFlush) {
        preferences.edit().putBoolean("StraightFlush", StraightFlush).apply();
    }

    /**
     * The input must parse as a long; a non-numeric string throws NumberFormatException to the
     * caller. formatChips turns negatives into "0", so the amount is formatted without its sign
     * and the "-" is put back in front.
     */
    public static String formatSignedChips(String chips) {

        // For "-1500000", the absolute value 1,500,000 formats as "1.5 M", and the sign check then
        // turns it into "-1.5 M".
        String ret = formatChips(Math.abs(Long.valueOf(chips)));
        if (chips.contains("-")) {
            if (!ret.contains("-")) {
                ret = "-" + ret;
            }
        }
        return ret;

    }

    public static void setDbDate(int date) {
        preferences.edit().putInt("DB_DATE", date).apply();
    }

    public static void setGameWonCount(long Won) {
        preferences.edit().putLong("GameWonCount", Won).apply();
    }

    public static void setFlush(boolean Flush) {
        preferences.edit().putBoolean("Flush", Flush).apply();
    }

    public static boolean isReady() {
        return ready;
    }

    /**
     * Returns an empty string when no id has been saved.
     */
    public static String getId() {
        return preferences.getString("ID", "");
    }

    public static void setPick(int i) {
        preferences.edit().putInt("pick", i).apply();
    }

    public static void setGameLosCount(long GameLos) {
        preferences.edit().putLong("GameLosCount", GameLos).apply();
    }

    public static void setForAKind(boolean ForAKind) {
        preferences.edit().putBoolean("ForAKind", ForAKind).apply();
    }

    public static String getUserKey() {
        return preferences.getString(MessageCodes.USER_KEY, "");
    }

    public static void setRateUsExit(int i) {
        preferences.edit().putInt("RateUsExit", i).apply();
    }

    public static void setLdate(long l) {
        preferences.edit().putLong("ldate", l).apply();
    }

    public static void setFullHouse(boolean FullHouse) {
        preferences.edit().putBoolean("FullHouse", FullHouse).apply();
    }

    /**
     * Falls back to "Guest" until setUserName stores a name.
     */
    public static String getUserName() {
        return preferences.getString("USER_NAME", "Guest");
    }

    // Formats a chip amount with a T / B / M suffix; negative amounts are shown as 0
    public static String formatChips(long chips) {

        // Amounts below one million get US-style thousands separators. Larger ones are divided by
        // the biggest matching power of ten and cut, not rounded, to at most two decimals. The
        // trillion suffix has no leading space, while " B" and " M" do.
        Logger.log("_JUST_CHECKaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa : args : " +
                chips);

        boolean wasNegative = false;

        // A negative amount is clamped to 0, which lands in the plain-number branch and returns
        // "0".
        if (chips < 0) {
            wasNegative = true;
            chips = 0;
        }

        try {
            double y;
            String format;

            // Thresholds are checked from largest down, so each amount gets exactly one suffix.
            // For example, 2,500,000,000,000 gives y = 2.5 and "2.5T", and 5,000,000,000 gives 5.0
            // and "5.0 B".
            if (chips >= 1000000000000L) {
                y = (double) chips / 1000000000000d;
                format = "T";
            } else if (chips >= 1000000000) {
                y = (double) chips / 1000000000d;
                format = " B";
            } else if (chips >= 1000000) {
                y = (double) chips / 1000000d;
                format = " M";
            } else {
                // For example, 12345 becomes "12,345". Locale.US keeps the separator a comma
                // whatever the device locale is.
                NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                String formatted = numberFormat.format(chips);

                if (wasNegative) {
                    return "0";
                }
                return formatted;
            }

            // Double.toString writes plain decimal notation here because y stays below 10^7
            // (Long.MAX_VALUE / 10^12 is about 9.2 million), so splitting on the point yields the
            // whole and fractional digits.
            String returnString = String.valueOf(y);
            Logger.log("_TOTAL_CHIPS 11 : " + returnString);
            Logger.log("_TOTAL_CHIPS 12 : " + y);
            String[] parts = returnString.split("\\.");
            Logger.log("_TOTAL_CHIPS 1 : " + parts.length);
            if (parts.length > 1) {
                try {
                    Logger.log("_TOTAL_CHIPS 2 : " + 2);
                    Logger.log("_TOTAL_CHIPS 3 : " + parts[1].length());
                    // Keeps at most two fractional digits by cutting the text. For example,
                    // 1,999,999 gives y = 1.999999 and "1.99 M", not "2.00 M". A single digit,
                    // such as the 0 in "5.0", is kept as is.
                    int decimals = 2;
                    if (parts[1].length() < 2) {
                        decimals = parts[1].length();
                        Logger.log("_TOTAL_CHIPS 4 : " + decimals);
                    }
                    Logger.log("_TOTAL_CHIPS : 5 " + parts[0]);
                    Logger.log("_TOTAL_CHIPS : 6 " + parts[1].substring(0, decimals));
                    returnString = parts[0] + "." + parts[1].substring(0, decimals) + format;
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.log("_TOTAL_CHIPS 7 : exception");
                    // This fallback rounds through formatTwoDecimals instead of cutting the
                    // digits.
                    returnString = formatTwoDecimals(y) + format;
                }
            } else {
                returnString = formatTwoDecimals(y) + format;
            }
            Logger.log("_JUST_CHECK : conditional boolean : " + wasNegative + " , val : " + returnString);
            return returnString;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("_JUST_CHECK : exception val : " + chips);
            // On any unexpected failure the bare number is returned, already clamped to 0 if it
            // was negative.
            return String.valueOf(chips);
        }

    }

    public static String getUserPicture() {
        return preferences.getString("USER_PICTURE", "");
    }

    public static String getStoredDeviceId() {
        return preferences.getString("DEVICE_ID", "");
    }

    /**
     * Vibration defaults to off, while sound and push notifications default to on.
     */
    public static boolean isVibrate() {
        return preferences.getBoolean("VIBRATE", false);
    }

    public static boolean isSound() {
        return preferences.getBoolean("SOUND", true);
    }

    /**
     * Falls back to the drawable resource id R.drawable.menew when no picture has been saved, so
     * the value read here is meaningful as a resource id.
     */
    public static int getProfilePic() {
        return preferences.getInt("profilepic", R.drawable.menew);
    }

    public static void markDbCollected() {
        preferences.edit().putBoolean("SetDBcollected", true).apply();
    }

    public static boolean isDbCollected() {
        return preferences.getBoolean("SetDBcollected", false);
    }

    public static void markAdRemoved() {
        preferences.edit().putBoolean("removeAdPurchased", true).apply();
    }

    public static boolean isAdRemoved() {
        return preferences.getBoolean("removeAdPurchased", false);
    }

    public static void markAdPackRemoved() {
        preferences.edit().putBoolean("removeAdPackPurchased", true).apply();
    }

    public static boolean isAdPackRemoved() {
        return preferences.getBoolean("removeAdPackPurchased", false);
    }

    public static void markRestored() {
        preferences.edit().putBoolean("restored", true).apply();
    }

    public static boolean isRestored() {
        return preferences.getBoolean("restored", false);
    }

    public static boolean isRestoreBtnClicked() {
        return preferences.getBoolean("GetRestoreBtnClicked", false);
    }

    public static void markRestoreBtnClicked() {
        preferences.edit().putBoolean("GetRestoreBtnClicked", true).apply();
    }

    public static long getGameLaunchCount() {
        return preferences.getLong("GameLaunchCount", 0);
    }

    @Override
    public void attachBaseContext(Context base) {
        // MultiDex.install has to run here, right after the base context is attached and before
        // other classes load. This lets classes in secondary dex files be found on devices without
        // built-in multidex support.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }


    @SuppressLint("CommitPrefEdits")
    @Override
    public void onCreate() {
        super.onCreate();
        // The store is assigned first in onCreate, so the static accessors work from here on.
        // "MindiPreference" is the file name, and MODE_PRIVATE restricts the file to this app.
        preferences = this.getSharedPreferences("MindiPreference", Context.MODE_PRIVATE);

        appContext = this.getApplicationContext();

        // Asks java.util sorting to use the legacy merge sort instead of TimSort, which otherwise
        // can throw IllegalArgumentException for comparators that break their contract.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");

        // Image loader: default display options
        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel.
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheOnDisk(true)
                .build();

        // Image loader: configuration. A weak-reference memory cache keeps one size per image;
        // the other settings keep the library's defaults.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(this.getApplicationContext())
                .defaultDisplayImageOptions(defaultOptions)
                .memoryCache(new WeakMemoryCache())
                .denyCacheImageMultipleSizesInMemory()
                .build();
        // Initialises the process-wide loader singleton once. This has to happen before other code
        // asks the loader to display images.
        ImageLoader.getInstance().init(configuration);

        try {
            // Only onActivityDestroyed does any work; the other callbacks are required by the
            // interface and left empty.
            this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // The catch keeps any failure here from propagating out of the activity
                    // teardown callback.
                    try {

                        // When a DashBoard instance is destroyed, every notification this app has
                        // posted is removed. getSystemService can return null, hence the check
                        // before cancelAll.
                        if (activity instanceof DashBoard) {
                            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            if (notificationManager != null) {
                                notificationManager.cancelAll();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




}
