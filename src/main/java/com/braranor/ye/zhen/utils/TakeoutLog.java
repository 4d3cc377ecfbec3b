package com.braranor.ye.zhen.utils;

/**
 * <br /> 日志打印
 * <br />
 */
public class TakeoutLog {

    /**
     * Tag used by the single-argument overloads, which only forward to the two-argument versions.
     */
    private static final String TAG = "takeout";

    private static final boolean DEBUG_ENABLED = false;

    private static int messageCounter;

    public static void logWarn(String message) {
        logWarn(TAG, message);
    }

    public static void logError(String message) {
        logError(TAG, message);
    }

    public static void logVerbose(String message) {
        logVerbose(TAG, message);
    }

    public static void logInfo(String message) {
        logInfo(TAG, message);
    }

    public static void logDebug(String message) {
        logDebug(TAG, message);
    }

    /**
     * Prefixes a debug message with the running message number; nothing is output.
     *
     * @param tag The tag of the message.
     * @param msg The message.
     */
    public static void logDebug(String tag, String msg) {
        msg = nextLogPrefix() + msg;
    }

    /**
     * Prefixes an info message with the running message number; nothing is output.
     *
     * @param tag        See logDebug.
     * @param logMessage See logDebug.
     */
    public static void logInfo(String tag, String logMessage) {
        logMessage = nextLogPrefix() + logMessage;
    }

    /**
     * Prefixes a warning message with the running message number; nothing is output.
     *
     * @param tag See logDebug.
     * @param msg See logDebug.
     */
    public static void logWarn(String tag, String msg) {
        msg = nextLogPrefix() + msg;
    }

    /**
     * Prefixes an error message with the running message number; nothing is output.
     *
     * @param tag See logDebug.
     * @param msg See logDebug.
     */
    public static void logError(String tag, String msg) {
        msg = nextLogPrefix() + msg;
    }

    /**
     * Prefixes a verbose message with the running message number; nothing is output.
     *
     * @param tag See logDebug.
     * @param msg See logDebug.
     */
    public static void logVerbose(String tag, String msg) {
        msg = nextLogPrefix() + msg;
    }

    /**
     * Every log call advances this counter even though nothing is output. It starts at 0, so the
     * first prefix is "(1). ". After "(999). " the next call wraps to "(1). ", and 0 never
     * appears.
     */
    private static String nextLogPrefix() {
        messageCounter += 1;
        if (messageCounter >= 1000) {
            messageCounter = 1;
        }
        return "(" + messageCounter + "). ";
    }
}
