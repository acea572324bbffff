package com.oblera.spt.tracking.sdk.log;

import android.content.Context;
import android.util.Log;

/**
 * The tracker's logging. Debug mode is on when the "SPTTracker" log tag is loggable at DEBUG, e.g.
 * after "adb shell setprop log.tag.SPTTracker DEBUG".
 */
public final class SPTLog {
    public static final String DEBUG_TAG = "SPTTracker";

    private SPTLog() {
    }

    public static int d(String tag, String msg) {
        return Log.d(tag, msg);
    }

    public static int w(String tag, String msg) {
        return Log.w(tag, msg);
    }

    public static int e(String tag, String msg) {
        return Log.e(tag, msg);
    }

    public static boolean isDebugMode() {
        return Log.isLoggable(DEBUG_TAG, Log.DEBUG);
    }

    /**
     * Logs an error the tracker could not handle. Returns true when it is taken care of by the
     * report; in debug mode it returns false, so the caller rethrows and the fault shows.
     */
    public static boolean errorReport(Context context, String tag, Exception e) {
        Log.e(tag, "Tracking error in " + (context != null ? context.getPackageName() : "unknown package"), e);
        return !isDebugMode();
    }
}
