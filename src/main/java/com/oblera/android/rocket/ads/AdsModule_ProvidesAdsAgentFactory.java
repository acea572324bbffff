/*
 * Supplies an AdsAgent. Each get takes a value from the network data source provider and one from
 * the request-params mapper provider, passes both to the module's provider method, and throws a
 * NullPointerException if that method returns null. The static proxy calls the same module method
 * directly with arguments typed as Object and casts them first.
 */
package com.oblera.android.rocket.ads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProvidesAdsAgentFactory implements Factory<AdsAgent> {
  private final AdsModule module;

  private final Provider<NetworkAdsDataSource> networkAdsDataSourceProvider;

  private final Provider<RequestParamsBuilderMapper> requestParamsBuilderMapperProvider;

  public AdsModule_ProvidesAdsAgentFactory(AdsModule module,
      Provider<NetworkAdsDataSource> networkAdsDataSourceProvider,
      Provider<RequestParamsBuilderMapper> requestParamsBuilderMapperProvider) {
    this.module = module;
    this.networkAdsDataSourceProvider = networkAdsDataSourceProvider;
    this.requestParamsBuilderMapperProvider = requestParamsBuilderMapperProvider;
  }

  @Override
  public AdsAgent get() {
    // Both providers are asked again on every get, so whether the agent's dependencies are shared
    // depends only on how those providers are scoped.
    return Preconditions.checkNotNull(
        module.providesAdsAgent$app_tayaraRelease(networkAdsDataSourceProvider.get(), requestParamsBuilderMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdsAgent> create(AdsModule module,
      Provider<NetworkAdsDataSource> networkAdsDataSourceProvider,
      Provider<RequestParamsBuilderMapper> requestParamsBuilderMapperProvider) {
    return new AdsModule_ProvidesAdsAgentFactory(module, networkAdsDataSourceProvider, requestParamsBuilderMapperProvider);
  }

  /**
   * Proxies {@link AdsModule#providesAdsAgent$app_tayaraRelease(NetworkAdsDataSource, RequestParamsBuilderMapper)}.
   */
  public static AdsAgent proxyProvidesAdsAgent(AdsModule instance,
      Object networkAdsDataSource,
      Object requestParamsBuilderMapper) {
    // A value of another type fails here with ClassCastException; unlike get, this path does no
    // null check on the result.
    return instance.providesAdsAgent$app_tayaraRelease((NetworkAdsDataSource) networkAdsDataSource,
        (RequestParamsBuilderMapper) requestParamsBuilderMapper);
  }
}
