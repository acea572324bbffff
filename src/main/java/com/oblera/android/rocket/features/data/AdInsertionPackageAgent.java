package com.oblera.android.rocket.features.data;

import com.oblera.android.rocket.paidads.AdInsertionPackageDataSource;
import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackage;
import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackageAdModel;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Delegates each call to the ad insertion package data source and returns its result as-is.
 */
public final class AdInsertionPackageAgent {
    private final AdInsertionPackageDataSource adInsertionPackageDataSource;

    public AdInsertionPackageAgent(AdInsertionPackageDataSource adInsertionPackageDataSource) {
        Intrinsics.checkParameterIsNotNull(adInsertionPackageDataSource, "adInsertionPackageDataSource");
        this.adInsertionPackageDataSource = adInsertionPackageDataSource;
    }

    /**
     * The ad insertion packages bought by the user with this id.
     */
    public final Single<List<AdInsertionPackage>> getPackages(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        return this.adInsertionPackageDataSource.getAdInsertionPackages(userId);
    }

    /**
     * The ads posted with the package of this transaction id.
     */
    public final Single<List<AdInsertionPackageAdModel>> getPackageAds(String transactionId) {
        Intrinsics.checkParameterIsNotNull(transactionId, "transactionId");
        return this.adInsertionPackageDataSource.getAdInsertionPackageAds(transactionId);
    }
}
