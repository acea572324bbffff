/*
 * Static wrapper over Crashlytics that turns null inputs into defaults before passing them on. A
 * null tag becomes "EMPTY_TAG", null values, identifiers and screen names become empty strings,
 * and a null throwable is skipped. Only msg and key must be non-null, and they fail fast with the
 * parameter name.
 */
package com.oblera.android.rocket.utils.crashtracking;

import com.crashlytics.android.Crashlytics;

import kotlin.jvm.internal.Intrinsics;

public final class CrashLibrary {

    /**
     * Crashlytics custom key that holds the current screen class.
     */
    private static final String SCREEN_KEY = "fragment_screen_class";

    private CrashLibrary() {}

    public static final CrashLibrary INSTANCE = new CrashLibrary();

    @SuppressWarnings("unused")
    public static final void log(int priority, String tag, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Crashlytics.log(priority, tag != null ? tag : "EMPTY_TAG", msg);
    }

    @SuppressWarnings("unused")
    public static final void logException(Throwable throwable) {
        if (throwable != null) {
            Crashlytics.logException(throwable);
        }
    }

    @SuppressWarnings("unused")
    public static final void setCurrentScreen(String screenClass) {
        // Example: setCurrentScreen(null) stores "" under "fragment_screen_class" instead of
        // passing null to Crashlytics.
        Crashlytics.setString(SCREEN_KEY, screenClass != null ? screenClass : "");
    }

    @SuppressWarnings("unused")
    public static final void setString(String key, String value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Crashlytics.setString(key, value != null ? value : "");
    }

    @SuppressWarnings("unused")
    public static final void setUserIdentifier(String identifier) {
        Crashlytics.setUserIdentifier(identifier != null ? identifier : "");
    }
}
