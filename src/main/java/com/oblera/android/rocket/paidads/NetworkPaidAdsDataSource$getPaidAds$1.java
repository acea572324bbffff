package com.oblera.android.rocket.paidads;

import g.b.e.f_2;

import m.a.b_2;

/**
 * Receives the failure of the paid-ad query and passes it to b_2.b with a fixed message.
 */
final class NetworkPaidAdsDataSource$getPaidAds$1<T> implements f_2<Throwable> {
    public static final NetworkPaidAdsDataSource$getPaidAds$1 INSTANCE = new NetworkPaidAdsDataSource$getPaidAds$1<>();

    @Override
    public final void accept(Throwable th) {
        b_2.b(th, "Error getting paid ad values", new Object[0]);
    }
}
