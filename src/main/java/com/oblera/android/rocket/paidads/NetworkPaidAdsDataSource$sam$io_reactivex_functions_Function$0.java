package com.oblera.android.rocket.paidads;

import g.b.e.n;

import i.g.a.b_2;

/**
 * Lets a b_2 function stand in where an n is expected. apply hands its argument to invoke without
 * any conversion.
 */
final class NetworkPaidAdsDataSource$sam$io_reactivex_functions_Function$0 implements n {
    private final b_2 function;

    NetworkPaidAdsDataSource$sam$io_reactivex_functions_Function$0(b_2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
