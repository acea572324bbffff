package com.oblera.android.rocket.paidads;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Receives the failure of the packs query and passes it to Timber.e with a fixed message.
 */
final class NetworkPaidAdsDataSource$getPacks$1<T> implements Consumer<Throwable> {
    public static final NetworkPaidAdsDataSource$getPacks$1 INSTANCE = new NetworkPaidAdsDataSource$getPacks$1<>();

    @Override
    public final void accept(Throwable th) {
        Timber.e(th, "Error getting paid packs", new Object[0]);
    }
}
