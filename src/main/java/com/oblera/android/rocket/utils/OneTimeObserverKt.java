/*
 * Registers a handler that runs on the next value a LiveData delivers and is then removed; if the
 * LiveData already holds a value, that value is the one delivered.
 */
package com.oblera.android.rocket.utils;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OneTimeObserverKt {
    public static final <T> void observeOnce(LiveData<T> liveData, Function1<? super T, Unit> onChangeHandler) {
        if (liveData == null) {
            Intrinsics.checkParameterIsNotNull(null, "$this$observeOnce");
            throw null;
        }
        if (onChangeHandler == null) {
            Intrinsics.checkParameterIsNotNull(null, "onChangeHandler");
            throw null;
        }
        OneTimeObserver<T> observer = new OneTimeObserver<>(onChangeHandler);
        // The same object is passed as both owner and observer, so destroying its own lifecycle
        // unregisters it.
        liveData.observe(observer, observer);
    }
}
