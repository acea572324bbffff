/*
 * Dagger factory for AdsAgent that caches nothing. Each get() pulls one NetworkAdsDataSource and
 * one RequestParamsBuilderMapper from the stored providers and builds a new agent from them.
 * create only wraps the providers, while newInstance builds directly from values already resolved.
 */
package com.oblera.android.rocket.ads;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsAgent_Factory implements Factory<AdsAgent> {
    public final Provider<NetworkAdsDataSource> networkAdsDataSourceProvider;

    public final Provider<RequestParamsBuilderMapper> requestParamsBuilderMapperProvider;

    public AdsAgent_Factory(
            Provider<NetworkAdsDataSource> networkAdsDataSourceProvider,
            Provider<RequestParamsBuilderMapper> requestParamsBuilderMapperProvider) {
        this.networkAdsDataSourceProvider = networkAdsDataSourceProvider;
        this.requestParamsBuilderMapperProvider = requestParamsBuilderMapperProvider;
    }

    @Override
    public AdsAgent get() {
        return new AdsAgent(
                networkAdsDataSourceProvider.get(), requestParamsBuilderMapperProvider.get());
    }

    public static AdsAgent_Factory create(
            Provider<NetworkAdsDataSource> networkAdsDataSourceProvider,
            Provider<RequestParamsBuilderMapper> requestParamsBuilderMapperProvider) {
        return new AdsAgent_Factory(
                networkAdsDataSourceProvider, requestParamsBuilderMapperProvider);
    }

    /**
     * The mapper arrives typed as Object and is cast, so passing anything other than a
     * RequestParamsBuilderMapper throws ClassCastException at call time.
     */
    public static AdsAgent newInstance(
            NetworkAdsDataSource networkAdsDataSource,
            Object requestParamsBuilderMapper) {
        return new AdsAgent(networkAdsDataSource, (RequestParamsBuilderMapper) requestParamsBuilderMapper);
    }
}
