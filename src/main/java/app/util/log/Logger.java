/*
 * Static wrapper around android.util.Log that shares one tag and one on/off switch. The short
 * level methods log under the static tag set in the static block, and the print methods take an
 * explicit tag. Every one of them logs only when enabled is true.
 */
package app.util.log;

import android.util.Log;

public class Logger {
    private static String tag;
    private static boolean enabled;

    public static void warn(String msg) {
        printWarn(tag, msg);
    }

    public static void verbose(String msg) {
        printVerbose(tag, msg);
    }

    public static void info(String msg) {
        printInfo(tag, msg);
    }

    public static void error(String msg) {
        printError(tag, msg);
    }

    public static void setEnabled(boolean enable) {
        // Only the switch changes here, because configure is given the current tag back.
        configure(tag, enable);
    }

    static {
        tag = "OkGo";
        enabled = true;
    }

    public static void printWarn(String tag, String msg) {
        if(enabled)
            Log.w(tag, msg);
    }

    public static void printVerbose(String tag, String msg) {
        if(enabled)
            Log.v(tag, msg);
    }

    public static void printInfo(String tag, String msg) {
        if(enabled)
            Log.i(tag, msg);
    }

    public static void printError(String tag, String msg) {
        if(enabled)
            Log.e(tag, msg);
    }

    public Logger() {
    }

    public static void configure(String tag, boolean enabled) {
        // Changing these static fields affects every later call from every thread.
        Logger.tag = tag;
        Logger.enabled = enabled;
    }

    public static void debug(String msg) {
        printDebug(tag, msg);
    }

    public static void printDebug(String tag, String msg) {
        if(enabled)
            Log.d(tag, msg);
    }

    /**
     * Writes the trace with Throwable.printStackTrace rather than through Log, and a null
     * throwable is ignored.
     */
    public static void printStackTrace(Throwable e) {
        if(enabled && e != null)
            e.printStackTrace();
    }

}
