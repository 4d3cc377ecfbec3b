/*
 * Static helpers that write SDK messages to android.util.Log under a single tag. log and debug
 * both write at debug level, info and logInfo at info level, warn and logWarning at warning level.
 */
package com.zallerex.blesdk.common;

import android.util.Log;

/**
 * The SDK's log lines, all under one tag.
 */
public class BleLogger {
    /**
     * Filtering logcat on this tag shows every message from these helpers.
     */
    private static final String TAG = "ZallerexBle";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void logInfo(String msg) {
        Log.i(TAG, msg);
    }

    public static void logWarning(String msg) {
        Log.w(TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }
}
