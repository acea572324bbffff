/*
 * Thin pass-through over NetworkPaidAdsDataSource for a user's packages and for the ads tied to a
 * transaction. Each call returns the data source's Single unchanged, so subscription, threading
 * and error handling are left to the caller.
 */
package com.oblera.android.rocket.features.data;

import com.oblera.android.rocket.paidads.NetworkPaidAdsDataSource;
import com.oblera.android.rocket.rest.model.paidads.UserPackage;
import com.oblera.android.rocket.rest.model.paidads.UserPackageAd;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MyPacksAgent {
    private final NetworkPaidAdsDataSource networkPaidAdsDataSource;

    /**
     * A null data source is rejected here with Kotlin's null-parameter exception, rather than
     * failing later on first use.
     */
    public MyPacksAgent(NetworkPaidAdsDataSource networkPaidAdsDataSource) {
        Intrinsics.checkParameterIsNotNull(networkPaidAdsDataSource, "networkPaidAdsDataSource");
        this.networkPaidAdsDataSource = networkPaidAdsDataSource;
    }

    public final Single<List<UserPackage>> getPacks(String userId) {
        // Each argument goes to Intrinsics.checkParameterIsNotNull under its parameter name before
        // the data source is called.
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        return this.networkPaidAdsDataSource.getPacks(userId);
    }

    /**
     * Same pattern as getPacks: the transaction id is checked for null and then handed straight to
     * the data source.
     */
    public final Single<List<UserPackageAd>> getUserPackageAds(String transactionId) {
        Intrinsics.checkParameterIsNotNull(transactionId, "transactionId");
        return this.networkPaidAdsDataSource.getUserPackageAds(transactionId);
    }
}
