/*
 * Tells whether at least one activity can handle an intent, so a caller can check before launching
 * it. The Activity overload asks its own package manager; the Fragment overload asks the package
 * manager of the fragment's host activity.
 */
package com.oblera.android.rocket.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IntentExtKt {

    public static final boolean isIntentSafe(Activity receiver, Intent intent) {
        // A null receiver or intent never reaches the query; either one ends in an exception.
        if (receiver == null) {
            Intrinsics.checkParameterIsNotNull(null, "$this$isIntentSafe");
            throw null;
        } else if (intent == null) {
            Intrinsics.checkParameterIsNotNull(null, "intent");
            throw null;
        } else {
            boolean empty;
            List<ResolveInfo> list;
            PackageManager packageManager = receiver.getPackageManager();
            if (packageManager != null
                    && (list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) != null) {
                empty = list.isEmpty();
            } else {
                empty = false;
            }
            return !empty;
        }
    }

    public static final boolean isIntentSafe(Fragment receiver, Intent intent) {
        if (receiver == null) {
            Intrinsics.checkParameterIsNotNull(null, "$this$isIntentSafe");
            throw null;
        } else if (intent == null) {
            Intrinsics.checkParameterIsNotNull(null, "intent");
            throw null;
        } else {
            boolean empty;
            PackageManager packageManager;
            List<ResolveInfo> list;
            // As in the Activity overload, a non-empty match list gives true and an empty one
            // gives false.
            Activity activity = receiver.getActivity();
            if (activity != null && (packageManager = activity.getPackageManager()) != null
                    && (list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) != null) {
                empty = list.isEmpty();
            } else {
                empty = false;
            }
            return !empty;
        }
    }
}
