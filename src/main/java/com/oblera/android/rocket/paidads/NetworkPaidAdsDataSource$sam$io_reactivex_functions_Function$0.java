package com.oblera.android.rocket.paidads;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Lets a Function1 function stand in where an n is expected. apply hands its argument to invoke without
 * any conversion.
 */
final class NetworkPaidAdsDataSource$sam$io_reactivex_functions_Function$0 implements Function {
    private final Function1 function;

    NetworkPaidAdsDataSource$sam$io_reactivex_functions_Function$0(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
