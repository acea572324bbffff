/*
 * Observes a LiveData for a single value. The observer acts as its own lifecycle owner and starts
 * resumed, so LiveData delivers to it at once. After the first value it destroys its own
 * lifecycle, which makes LiveData drop it.
 */
package com.oblera.android.rocket.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OneTimeObserver<T> implements Observer<T>, LifecycleOwner {

    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public final Function1<T, Unit> handler;

    public OneTimeObserver(Function1<? super T, Unit> handler) {
        if (handler == null) {
            Intrinsics.checkParameterIsNotNull(null, "handler");
            throw null;
        }
        this.handler = (Function1<T, Unit>) handler;
        // The owner must reach RESUMED before observe() is called, or LiveData would treat it as
        // inactive and hold back values.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public void onChanged(T t) {
        handler.invoke(t);
        // This runs after the handler, so if the handler throws, the lifecycle stays resumed and
        // the observer stays registered.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }
}
