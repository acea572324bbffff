/*
 * Logs a failed ad deletion: deleteAd installs the shared INSTANCE with doOnError, so each error
 * is logged through Timber and still reaches the subscriber.
 */
package com.oblera.android.rocket.myads;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class NetworkMyAdsDataSource$deleteAd$1<T> implements Consumer<Throwable> {
    public static final NetworkMyAdsDataSource$deleteAd$1 INSTANCE = new NetworkMyAdsDataSource$deleteAd$1<>();

    @Override
    public final void accept(Throwable it) {
        Object[] args = new Object[0];
        Timber.e(it, "Error deleting ad", args);
    }
}
