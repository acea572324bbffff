package com.oblera.android.rocket.paidads;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Receives the failure of the paid-ad query and passes it to Timber.e with a fixed message.
 */
final class NetworkPaidAdsDataSource$getPaidAds$1<T> implements Consumer<Throwable> {
    public static final NetworkPaidAdsDataSource$getPaidAds$1 INSTANCE = new NetworkPaidAdsDataSource$getPaidAds$1<>();

    @Override
    public final void accept(Throwable th) {
        Timber.e(th, "Error getting paid ad values", new Object[0]);
    }
}
