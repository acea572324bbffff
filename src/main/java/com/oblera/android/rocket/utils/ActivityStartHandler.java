/*
 * Launcher used by ActivityResultHelper for an Activity host; it starts the intent for a result
 * with the given code, so the result returns to that Activity's onActivityResult. super(2) records
 * the function's arity.
 */
package com.oblera.android.rocket.utils;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityStartHandler extends Lambda<Unit> implements Function2<Intent, Integer, Unit> {
    public final Activity activity;

    @Override
    public Unit invoke(Intent intent, Integer requestCode) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        this.activity.startActivityForResult(intent, requestCode);
        return Unit.INSTANCE;
    }

    public ActivityStartHandler(Activity activity) {
        super(2);
        this.activity = activity;
    }
}
