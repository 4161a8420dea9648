package com.utils;

import android.util.Log;

/**
 * Static log helpers used everywhere in the app; each writes one line to logcat.
 */
public final class Logger {
    /**
     * Every line carries this tag, so filtering logcat by it shows them all.
     */
    private static final String TAG = "CardTable";

    /**
     * debug and log write the same way; info, logInfo and logResult share one level too.
     */
    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void trace(String message) {
        Log.v(TAG, message);
    }

    public static void logResult(String message) {
        Log.i(TAG, message);
    }
}
