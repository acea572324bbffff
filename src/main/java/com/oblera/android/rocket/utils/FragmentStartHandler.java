/*
 * Fragment counterpart of ActivityStartHandler: it launches the intent through the fragment, so
 * the result returns to that fragment's onActivityResult, which must forward it to
 * ActivityResultHelper. super(2) records the arity.
 */
package com.oblera.android.rocket.utils;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentStartHandler extends Lambda<Unit> implements Function2<Intent, Integer, Unit> {
    public final Fragment fragment;

    @Override
    public Unit invoke(Intent intent, Integer requestCode) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        this.fragment.startActivityForResult(intent, requestCode);
        return Unit.INSTANCE;
    }

    public FragmentStartHandler(Fragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
