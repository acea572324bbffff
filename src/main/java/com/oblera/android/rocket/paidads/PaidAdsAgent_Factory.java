/*
 * Builds PaidAdsAgent instances for dependency injection, taking the AdInsertionPackageDataSource
 * from a provider; the returned agent forwards paid-ad checks to that source.
 */
package com.oblera.android.rocket.paidads;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaidAdsAgent_Factory implements Factory<PaidAdsAgent> {
    public final Provider<AdInsertionPackageDataSource> adInsertionPackageDataSourceProvider;

    public PaidAdsAgent_Factory(Provider<AdInsertionPackageDataSource> adInsertionPackageDataSourceProvider) {
        this.adInsertionPackageDataSourceProvider = adInsertionPackageDataSourceProvider;
    }

    @Override
    public PaidAdsAgent get() {
        // A new agent is made on each call; whether agents share one data source depends on what
        // the provider returns.
        return newInstance(adInsertionPackageDataSourceProvider.get());
    }

    public static PaidAdsAgent_Factory create(Provider<AdInsertionPackageDataSource> adInsertionPackageDataSourceProvider) {
        return new PaidAdsAgent_Factory(adInsertionPackageDataSourceProvider);
    }

    public static PaidAdsAgent newInstance(AdInsertionPackageDataSource adInsertionPackageDataSource) {
        return new PaidAdsAgent(adInsertionPackageDataSource);
    }
}
