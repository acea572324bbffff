/*
 * Routes activity results back to a per-call callback. startActivityForResult stores the callback,
 * then launches the intent with the fixed request code through a handler wrapping either an
 * Activity or a Fragment. The host must forward its onActivityResult here, which invokes the
 * stored callback once and then clears it. Only one pending callback is held, so launching again
 * before a result arrives replaces the earlier callback.
 */
package com.oblera.android.rocket.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHelper {
    public Function2<? super Integer, ? super Intent, Unit> onActivityResultListener;
    public final Function2<Intent, Integer, Unit> activityResultHandler;
    public static final int REQUEST_CODE = 454;
    public static final ActivityResultHelper.Companion Companion = new ActivityResultHelper.Companion(null);

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code are ignored and leave the pending callback in place.
        if (requestCode == REQUEST_CODE) {
            Function2<? super Integer, ? super Intent, Unit> listener = this.onActivityResultListener;
            if (listener != null) {
                listener.invoke(resultCode, data);
            }

            // Cleared after delivery so that a later result with the same code does not reach a
            // stale callback.
            this.onActivityResultListener = null;
        }

    }

    public final void startActivityForResult(Intent intent, Function2<? super Integer, ? super Intent, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // The callback is stored before launching so that it is already in place when the result
        // arrives.
        this.onActivityResultListener = callback;
        this.activityResultHandler.invoke(intent, REQUEST_CODE);
    }

    @SuppressWarnings("unchecked")
    public ActivityResultHelper(Function2<? super Intent, ? super Integer, Unit> activityResultHandler) {
        super();
        Intrinsics.checkParameterIsNotNull(activityResultHandler, "activityResultHandler");
        this.activityResultHandler = (Function2<Intent, Integer, Unit>) activityResultHandler;
    }

    public static final class Companion {
        public final ActivityResultHelper create(Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            return new ActivityResultHelper(new ActivityStartHandler(activity));
        }

        public final ActivityResultHelper create(Fragment fragment) {
            Intrinsics.checkParameterIsNotNull(fragment, "fragment");
            return new ActivityResultHelper(new FragmentStartHandler(fragment));
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
