package com.oblera.android.rocket.features.data;

import com.oblera.android.rocket.paidads.NetworkPaidAdsDataSource;
import com.oblera.android.rocket.rest.model.paidads.UserPackage;
import com.oblera.android.rocket.rest.model.paidads.UserPackageAd;

import g.b.y;

import i.g.b.j_2;

import java.util.List;

/**
 * Delegates each call to the paid-ads data source and returns its result as-is.
 */
public final class MyPacksAgent {
    private final NetworkPaidAdsDataSource networkPaidAdsDataSource;

    public MyPacksAgent(NetworkPaidAdsDataSource networkPaidAdsDataSource) {
        j_2.b(networkPaidAdsDataSource, "networkPaidAdsDataSource");
        this.networkPaidAdsDataSource = networkPaidAdsDataSource;
    }

    public final y<List<UserPackage>> getPacks(String userId) {
        // Each argument goes to j_2.b under its parameter name before the data source is called.
        j_2.b(userId, "userId");
        return this.networkPaidAdsDataSource.getPacks(userId);
    }

    public final y<List<UserPackageAd>> getUserPackageAds(String transactionId) {
        j_2.b(transactionId, "transactionId");
        return this.networkPaidAdsDataSource.getUserPackageAds(transactionId);
    }
}
