/*
 * Adapts a Kotlin Function1 to RxJava's Function interface: apply passes its argument to the
 * wrapped function's invoke and returns the result unchanged.
 */
package com.oblera.android.rocket.ads;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class NetworkAdsDataSource$sam$io_reactivex_functions_Function$0 implements Function {
    public final Function1 function;

    public NetworkAdsDataSource$sam$io_reactivex_functions_Function$0(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
