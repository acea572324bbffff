package com.oblera.android.rocket.paidads;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Receives the failure of the package-ads query and passes it to Timber.e with a fixed message.
 */
final class NetworkPaidAdsDataSource$getUserPackageAds$1<T> implements Consumer<Throwable> {
    public static final NetworkPaidAdsDataSource$getUserPackageAds$1 INSTANCE = new NetworkPaidAdsDataSource$getUserPackageAds$1<>();

    @Override
    public final void accept(Throwable th) {
        Timber.e(th, "Error getting ads of the package", new Object[0]);
    }
}
