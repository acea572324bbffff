package com.oblera.login.internal.logging;

import android.util.Log;

import java.util.Locale;

/**
 * The SDK's log. Nothing is written unless debug mode is on (Manager.init sets it).
 */
public final class Logger {

    private static final String TAG = "LoginSDK";
    private static final Logger INSTANCE = new Logger();

    private volatile boolean debug;

    private Logger() {
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * @param format a {@link String#format} pattern, filled with args
     */
    public void log(String format, Object... args) {
        if (debug) {
            Log.d(TAG, String.format(Locale.ENGLISH, format, args));
        }
    }

    public void logException(Exception exception) {
        if (debug) {
            Log.w(TAG, exception);
        }
    }
}
