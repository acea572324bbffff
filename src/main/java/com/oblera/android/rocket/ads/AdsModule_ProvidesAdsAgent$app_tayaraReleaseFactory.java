/*
 * Dagger factory that creates AdsAgent through AdsModule instead of calling the AdsAgent
 * constructor. Each get() draws both dependencies from their providers and passes them, with the
 * stored module, to the static helper. The helper calls the module method and rejects a null
 * result. This class caches nothing, so every get() returns whatever the module produces on that
 * call.
 */
package com.oblera.android.rocket.ads;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsModule_ProvidesAdsAgent$app_tayaraReleaseFactory implements Factory<AdsAgent> {
    public final AdsModule module;
    public final Provider<NetworkAdsDataSource> networkAdsDataSourceProvider;
    public final Provider<RequestParamsBuilderMapper> requestParamsBuilderMapperProvider;

    public AdsModule_ProvidesAdsAgent$app_tayaraReleaseFactory(AdsModule module,
            Provider<NetworkAdsDataSource> networkAdsDataSourceProvider,
            Provider<RequestParamsBuilderMapper> requestParamsBuilderMapperProvider) {
        this.module = module;
        this.networkAdsDataSourceProvider = networkAdsDataSourceProvider;
        this.requestParamsBuilderMapperProvider = requestParamsBuilderMapperProvider;
    }

    @Override
    public AdsAgent get() {
        return providesAdsAgent$app_tayaraRelease(module, networkAdsDataSourceProvider.get(), requestParamsBuilderMapperProvider.get());
    }

    public static AdsModule_ProvidesAdsAgent$app_tayaraReleaseFactory create(AdsModule module,
            Provider<NetworkAdsDataSource> networkAdsDataSourceProvider,
            Provider<RequestParamsBuilderMapper> requestParamsBuilderMapperProvider) {
        return new AdsModule_ProvidesAdsAgent$app_tayaraReleaseFactory(module, networkAdsDataSourceProvider, requestParamsBuilderMapperProvider);
    }

    /**
     * The Object-typed mapper is cast back to RequestParamsBuilderMapper. checkNotNull then throws
     * NullPointerException with the given message if the module method returned null, so callers
     * of get() never receive a null agent.
     */
    public static AdsAgent providesAdsAgent$app_tayaraRelease(AdsModule instance,
            NetworkAdsDataSource networkAdsDataSource,
            Object requestParamsBuilderMapper) {
        AdsAgent agent = instance.providesAdsAgent$app_tayaraRelease(networkAdsDataSource, (RequestParamsBuilderMapper) requestParamsBuilderMapper);
        Preconditions.checkNotNull(agent, "Cannot return null from a non-@Nullable @Provides method");
        return agent;
    }
}
