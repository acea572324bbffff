package com.oblera.android.rocket.utils.crashtracking;

import com.crashlytics.android.a_2;

import i.g.b.j_2;

public final class CrashLibrary {

    private static final String SCREEN_KEY = "fragment_screen_class";

    private CrashLibrary() {}

    /**
     * All methods are static; this instance holds no state.
     */
    public static final CrashLibrary INSTANCE = new CrashLibrary();

    @SuppressWarnings("unused")
    public static final void log(int priority, String tag, String msg) {
        j_2.b(msg, "msg");
        // A null tag is passed on as "EMPTY_TAG".
        a_2.a(priority, tag != null ? tag : "EMPTY_TAG", msg);
    }

    @SuppressWarnings("unused")
    public static final void logException(Throwable throwable) {
        // A null throwable is dropped without being reported.
        if (throwable != null) {
            a_2.a(throwable);
        }
    }

    @SuppressWarnings("unused")
    public static final void setCurrentScreen(String screenClass) {
        // A null screen class is stored as an empty string.
        a_2.a(SCREEN_KEY, screenClass != null ? screenClass : "");
    }

    @SuppressWarnings("unused")
    public static final void setString(String key, String value) {
        j_2.b(key, "key");
        a_2.a(key, value != null ? value : "");
    }

    @SuppressWarnings("unused")
    public static final void setUserIdentifier(String identifier) {
        a_2.a(identifier != null ? identifier : "");
    }
}
