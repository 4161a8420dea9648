/*
 * Holds app-wide game settings, table and player state, fixed lookup tables and screen-scaling
 * helpers behind one lazily built shared instance that callers mostly read and write field by
 * field. Instance scaling methods (scaleWidth, scaleHeight, the Int variants and layoutView) map
 * sizes from a 720x1280 design onto designWidth and designHeight. The static Px helpers map onto
 * screenWidth and screenHeight, which stay 0 until initScreenSize runs. The constructor captures
 * today's date once. saveBitmapAsBase64 hands its Base64 text to shrinkImage and stores the result
 * in encodedImage.
 */
package com.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.ralravik.full.house.poker.R;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Calendar;

public final class GameConfig {
    private static GameConfig instance;
    /**
     * Both arrays have 60 entries, so an index chosen for one is always in range for the other.
     */
    public static String[] playerNames = {"Olivia", "Gloria", "Marie", "Teresa", "Sara", "Janice", "Shirley", "Laura", "Rebecca", "Sharon", "Cynthia", "Kathleen", "Angela", "Brenda", "Pamela", "Nicole", "Debra", "Janet", "rachel", "Carolyn", "Emma", "Maria", "Heather", "Daine", "Julie", "Joyce", "Evelen", "Frances", "Kelly", "Timothy", "James", "Sara", "John", "Robert", "William", "David", "Richard", "Joseph", "Thomas", "Edward", "Ronald", "Daniel", "Mathew", "Anthony", "Donald", "Mark", "Paul", "Steven", "Andrew", "Arthur", "Gerald", "Kevin", "Harold", "Kyle", "Carl", "Nathan", "Walter", "Jason", "Jeffrey", "Ryan"};
    public static int[] avatarImages = {R.drawable.u1, R.drawable.u2, R.drawable.u3, R.drawable.u4, R.drawable.u5, R.drawable.u6, R.drawable.u7, R.drawable.u8, R.drawable.u9, R.drawable.u10, R.drawable.u11, R.drawable.u12, R.drawable.u13, R.drawable.u14, R.drawable.u15, R.drawable.u16, R.drawable.u17, R.drawable.u18, R.drawable.u19, R.drawable.u20, R.drawable.u21, R.drawable.u22, R.drawable.u23, R.drawable.u24, R.drawable.u25, R.drawable.u26, R.drawable.u27, R.drawable.u28, R.drawable.u29, R.drawable.u30, R.drawable.u31, R.drawable.u32, R.drawable.u33, R.drawable.u34, R.drawable.u35, R.drawable.u36, R.drawable.u37, R.drawable.u38, R.drawable.u39, R.drawable.u40, R.drawable.u41, R.drawable.u42, R.drawable.u43, R.drawable.u44, R.drawable.u45, R.drawable.u46, R.drawable.u47, R.drawable.u48, R.drawable.u49, R.drawable.u50, R.drawable.u51, R.drawable.u52, R.drawable.u53, R.drawable.u54, R.drawable.u55, R.drawable.u56, R.drawable.u57, R.drawable.u58, R.drawable.u59, R.drawable.u60};
    public static boolean debugEnabled = false;
    public final String idColumn = "_id";
    public final String imageColumn = "image";
    public final String nameColumn = "name";
    public final String chipsColumn = "chips";
    public final String msgColumn = "msg";
    public final String bootValueColumn = "boot_value";
    public final String countColumn = "count";
    public final String maxChipColumn = "max_chip";
    public String dateColumn = "_date";
    public String monthColumn = "_month";
    public String yearColumn = "_year";
    public String dayColumn = "_day";
    public int thisMonth;
    public int thisYear;
    public int today;
    public int playerIndex = 0;
    public String[] appNames = {"Messaging", "Gmail", "WhatsApp", "Hangouts", "Messenger", "Snapchat", "Instagram", "hike messenger", "Facebook"};
    public boolean soundEnabled = false;
    public boolean musicEnabled = false;
    public boolean vibrateEnabled = false;
    public int playerCount = 2;
    public String suitCode = "H";
    public String encodedImage = "";
    public boolean hasWon = false;
    public long betAmount = 2;
    public int gameMode = 0;
    public String gameName = "Fish";
    public long chipsAtTableStart;
    /**
     * These defaults equal the 720x1280 reference used by the scaling methods, so while they hold
     * every scaled value comes back unchanged.
     */
    public int designWidth = 720;
    public int designHeight = 1280;
    public NumberFormat chipFormat;
    public long chipsAtBonusResume;
    public String lastText = "";
    public boolean textFlag = false;
    public String primaryText = "";
    public String secondaryText = "";
    public String tertiaryText = "";
    public String extraText = "";
    public long storedCount = 0;
    public String versionName = "1.0";
    public int bonusDayIndex;
    public int delayMs = 300;
    public boolean timerFlag = false;
    public long startTime = 0;
    public long endTime = 0;
    public boolean primaryOption = true;
    public boolean secondaryOption = false;
    public boolean tertiaryOption = true;
    public Typeface typeface;
    public String appVersion;
    public int dayOfYear;
    public String playedKey = "played";
    public String winKey = "win";
    public String bigWonKey = "big_won";
    public boolean statsFlag = false;
    public boolean resultFlag = false;
    public boolean rewardFlag = false;
    public boolean flagAh;
    public boolean flagAo;
    public boolean screenFlag;
    public boolean tableScreenFlag;
    // Table state written by PlayingScreen.
    public int winStreak;
    public boolean showRatePrompt;
    public boolean showAds;
    public boolean leftTable;
    public boolean leaveConfirmed;
    public boolean isScreenClosed;
    public String seatOneData = "";
    public String seatTwoData = "";
    public String seatThreeData = "";
    public String seatFourData = "";
    /**
     * Eleven one-value rows; each equals 130 times the matching rewardValues row, from 260 = 130 ×
     * 2 up to 6500 = 130 × 50.
     */
    public final long[][] chipThresholds = {
            {260},
            {650},
            {1300},
            {1950},
            {2600},
            {3250},
            {3900},
            {4550},
            {5200},
            {5850},
            {6500}
    };
    /**
     * Same row count and order as chipThresholds, so the two are indexed together.
     */
    public final long[][] rewardValues = {
            {2},
            {5},
            {10},
            {15},
            {20},
            {25},
            {30},
            {35},
            {40},
            {45},
            {50}
    };
    /**
     * Ten one-value rows, each 130 times the matching tableBootValues row, e.g. 650 = 130 × 5.
     */
    public final long[][] chipLevels = {
            {650},
            {1300},
            {1950},
            {2600},
            {3250},
            {3900},
            {4550},
            {5200},
            {5850},
            {6500}
    };
    public final long[][] tableBootValues = {
            {5},
            {10},
            {15},
            {20},
            {25},
            {30},
            {35},
            {40},
            {45},
            {50}
    };
    /**
     * The same boot values as tableBootValues, as text and in the same order.
     */
    public final String[] tableBootLabels = {
            "5",
            "10",
            "15",
            "20",
            "25",
            "30",
            "35",
            "40",
            "45",
            "50"
    };
    public static String taskIdKey = "task_id";
    public static String taskNameKey = "task_name";
    public static String taskSortNameKey = "task_sort_name";
    public static String taskCompleteKey = "task_complete";
    public static String arrayRewardKey = "array_reward";
    public static String arrayTimeKey = "array_time";
    private Calendar calendar;
    public static int screenWidth;
    public static int screenHeight;

    public GameConfig() {
        // The pattern only turns on grouping by threes, so 1234567 formats as 1,234,567 when the
        // default locale's separator is a comma.
        this.chipFormat = new DecimalFormat("###,###,###,###,###,###,###,###,###,###,###,###,###");
        // The date fields are read once here; because getInstance builds the object only once,
        // this class does not refresh them when the day changes.
        this.calendar = Calendar.getInstance();
        // MONTH is zero-based, hence the +1 so January is stored as 1.
        this.today = this.calendar.get(Calendar.DAY_OF_MONTH);
        this.thisMonth = this.calendar.get(Calendar.MONTH) + 1;
        this.thisYear = this.calendar.get(Calendar.YEAR);
        this.dayOfYear = this.calendar.get(Calendar.DAY_OF_YEAR);
    }

    public static int scaleWidthPx(int pixels) {
        // Multiplies before dividing to keep precision, so the int product can overflow for large
        // inputs; with screenWidth 1920, 100 becomes 100 * 1920 / 1280 = 150. Returns 0 until
        // initScreenSize has set screenWidth.
        return (pixels * screenWidth) / 1280;
    }

    @SuppressLint({"ObsoleteSdkInt"})
    public static GameConfig getInstance() {
        if (instance == null) {
            instance = new GameConfig();
        }
        // Every call, not only the first, installs a thread policy that permits all operations on
        // the calling thread; SDK_INT above GINGERBREAD covers every later release.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        }
        return instance;
    }

    // Downscales a Base64 image to 100x100 when it is larger than that.
    private static String shrinkImage(String base64Image) {
        final int MAX_DIMENSION = 100;
        final int QUALITY = 50;

        byte[] decodedBytes = Base64.decode(base64Image.getBytes(), Base64.DEFAULT);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        Bitmap originalBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length, options);

        // Both sides must be within 100 to skip scaling; a 200x50 image has a width over the limit
        // and is resized.
        if (originalBitmap.getHeight() <= MAX_DIMENSION && originalBitmap.getWidth() <= MAX_DIMENSION) {
            return base64Image;
        }

        // The output is always exactly 100x100, so a 200x50 image is stretched rather than kept at
        // its ratio; filter false means no bilinear smoothing.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, MAX_DIMENSION, MAX_DIMENSION, false);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 50 for this format.
        scaledBitmap.compress(Bitmap.CompressFormat.PNG, QUALITY, outputStream);

        byte[] imageBytes = outputStream.toByteArray();
        System.gc();
        // The result has no line breaks; an image already small enough is returned in its
        // original encoding.
        return Base64.encodeToString(imageBytes, Base64.NO_WRAP);
    }

    /**
     * Sizes first, then margins; both edit the view's current layout params in place, so the view
     * must already have them.
     */
    public final void layoutView(View view, int height, int width, float top, float right) {
        applySize(view, height, width);
        setMargins(view, top, right);
    }

    public final float scaleWidth(float value) {
        // A zero design size is reset to the default before use, so the result is never forced to
        // 0. Example: designWidth 1080 turns 100 into 100 * 1080 / 720 = 150.
        if (this.designWidth == 0) {
            this.designWidth = 720;
        }
        return value * this.designWidth / 720.0F;
    }

    public final float scaleHeight(float value) {
        // Example: designHeight 1920 turns 100 into 100 * 1920 / 1280 = 150.
        if (this.designHeight == 0) {
            this.designHeight = 1280;
        }
        return value * this.designHeight / 1280.0F;
    }

    public static int scaleHeightPx(int pixels) {
        // Divides by 720 because initScreenSize leaves screenHeight as the shorter, landscape
        // side; with screenHeight 1080, 100 becomes 150.
        return (pixels * screenHeight) / 720;
    }

    // Treats the screen as landscape and derives a 16:9 height from its width.
    public static void initScreenSize(Context context) {
        final double ASPECT_RATIO = 0.5625;

        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        // A portrait reading is swapped so screenWidth always ends up as the longer side.
        if (screenHeight > screenWidth) {
            screenWidth = context.getResources().getDisplayMetrics().heightPixels;
            screenHeight = context.getResources().getDisplayMetrics().widthPixels;
        }

        // The measured height is discarded: a 1080x2400 display ends with screenWidth 2400 and
        // screenHeight 0.5625 * 2400 = 1350.
        screenHeight = (int) (ASPECT_RATIO * screenWidth);
    }

    /**
     * Encodes with DEFAULT (line-wrapped) before shrinking; the stored encodedImage is
     * either that text or a NO_WRAP string from shrinkImage.
     */
    public final void saveBitmapAsBase64(Bitmap bitmap) {
        final int QUALITY = 90;

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PNG ignores the quality of 90 here as well, so the bytes depend only on the bitmap.
        bitmap.compress(Bitmap.CompressFormat.PNG, QUALITY, outputStream);

        byte[] pngBytes = outputStream.toByteArray();
        System.out.println("byte array:" + Arrays.toString(pngBytes));

        String encodedString = Base64.encodeToString(pngBytes, Base64.DEFAULT);
        // shrinkImage decodes this text back into a bitmap to measure it, so an image of 100x100
        // or less is stored exactly as encoded here.
        encodedImage = shrinkImage(encodedString);
    }

    private static void setMargins(View view, float top, float right) {
        float topMargin;
        // Top scales by the design width and right by the design height; top 36 with designWidth
        // 1080 gives 54, and the int casts below truncate any fraction.
        if (top == 0.0f) {
            topMargin = 0.0f;
        } else {
            topMargin = top * getInstance().designWidth / 720.0f;
        }

        float rightMargin;
        if (right == 0.0f) {
            rightMargin = 0.0f;
        } else {
            rightMargin = right * getInstance().designHeight / 1280.0f;
        }

        // The view's layout params must already be MarginLayoutParams or this cast throws
        // ClassCastException; left and bottom margins are always overwritten with 0.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.topMargin = (int) topMargin;
        layoutParams.rightMargin = (int) rightMargin;
        layoutParams.bottomMargin = 0;
    }

    // Scales the width to the design size and keeps the aspect ratio for the height.
    private int[] applySize(View view, int height, int width) {
        int newHeight, newWidth;
        // A WRAP_CONTENT or MATCH_PARENT width is kept as is, and only a fixed height is scaled,
        // through scaleWidth, by the design width.
        if ((width == ViewGroup.LayoutParams.WRAP_CONTENT) || (width == ViewGroup.LayoutParams.MATCH_PARENT)) {
            newHeight = height;
            if ((newHeight != ViewGroup.LayoutParams.WRAP_CONTENT) && (newHeight != ViewGroup.LayoutParams.MATCH_PARENT)) {
                newHeight = (int) scaleWidth(newHeight);
            }
            newWidth = width;
        } else {
            // A fixed width scales by designHeight / 1280 and a fixed height follows the same
            // ratio: with designHeight 1920, width 200 and height 100 become 300 and 150.
            newWidth = getInstance().designHeight * width / 1280;
            newHeight = height;
            if ((newHeight != ViewGroup.LayoutParams.WRAP_CONTENT) && (newHeight != ViewGroup.LayoutParams.MATCH_PARENT)) {
                newHeight = newWidth * height / width;
            }
        }
        // Edits the existing params object and returns the new sizes as {height, width}, in that
        // order.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = newHeight;
        layoutParams.width = newWidth;
        return new int[]{newHeight, newWidth};
    }

    public final int scaleWidthInt(int pixels) {
        // Integer form of scaleWidth without the zero reset; it truncates, so 7 with designWidth
        // 1080 gives 7560 / 720 = 10.
        return (pixels * designWidth) / 720;
    }

    public final int scaleHeightInt(int pixels) {
        // Truncates the same way: 7 with designHeight 1920 gives 13440 / 1280 = 10.
        return (pixels * designHeight) / 1280;
    }

    public static void createBundle() {
        new Bundle();
    }
}
