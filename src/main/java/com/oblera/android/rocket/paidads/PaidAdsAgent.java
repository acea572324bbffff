package com.oblera.android.rocket.paidads;

import java.util.List;

import io.reactivex.Single;

/**
 * The PaidAds agent gives access to the paid ads data source
 */
public final class PaidAdsAgent {

    public final AdInsertionPackageDataSource adInsertionPackageDataSource;

    public PaidAdsAgent(AdInsertionPackageDataSource adInsertionPackageDataSource) {
        this.adInsertionPackageDataSource = adInsertionPackageDataSource;
    }

    /**
     * This passes adIds through unchecked. Null and empty lists are only rejected by
     * IsPaidAdUseCase.validate.
     */
    public final Single<List<String>> getPaidAds(List<String> adIds) {
        return adInsertionPackageDataSource.getPaidAds(adIds);
    }

}
