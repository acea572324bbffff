/*
 * Wraps Context calls so that any exception becomes a fallback: null for lookups, the caller's
 * default for getBoolean, and a silent return for receiver changes. A null Context throws
 * NullPointerException inside each try, so it gets the same fallback. getBoolean relies on
 * getResources, so both failures end in the default.
 */
package com.oblera.pulse.tracker.internal.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

/**
 * Utility methods that deal with {@link Context}.
 */
public final class ContextUtils {
    public static final String PREFS = "com.oblera.spt.tracking.sdk.CIS_PREFERENCE_FILE";

    public static ApplicationInfo getApplicationInfo(Context c) {
        try {
            return c.getApplicationInfo();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns defaultValue when getResources gives null and when the lookup throws, such as for an
     * unknown id.
     */
    public static boolean getBoolean(Context c, int id, boolean defaultValue) {
        Resources resources = getResources(c);
        if (resources == null) {
            return defaultValue;
        }
        try {
            return resources.getBoolean(id);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static PackageManager getPackageManager(Context c) {
        try {
            return c.getPackageManager();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getPackageName(Context c) {
        try {
            return c.getPackageName();
        } catch (Exception e) {
            return null;
        }
    }

    public static Resources getResources(Context c) {
        try {
            return c.getResources();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
     * assignment, not here.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getSystemService(Context c, String name) {
        try {
            return (T) c.getApplicationContext().getSystemService(name);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Registers on the application context, not on c itself; swallowed errors leave callers unable
     * to tell whether registration happened.
     */
    public static void registerReceiver(Context c, BroadcastReceiver receiver, IntentFilter filter) {
        try {
            c.getApplicationContext().registerReceiver(receiver, filter);
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Uses the application context to match registerReceiver; an exception, such as for a receiver
     * never registered, is swallowed.
     */
    public static void unregisterReceiver(Context c, BroadcastReceiver receiver) {
        try {
            c.getApplicationContext().unregisterReceiver(receiver);
        } catch (Exception e) {
            return;
        }
    }
}
