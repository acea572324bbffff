/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so the presenter can pass its
 * handler references to subscribe.
 */
package com.oblera.android.rocket.features.bumps;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionApiConsumer<T> implements Consumer<T> {
    public final Function1 function;

    public FunctionApiConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(T t) {
        // The function's result is checked for null and then discarded; the presenter's handlers
        // return Unit.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(t), "invoke(...)");
    }
}
