package com.oblera.android.rocket.ads;

import b.a.b_2;
import b.a.d_2;

import javax.a.a_2;

public final class AdsModule_ProvidesAdsAgentFactory implements b_2<AdsAgent> {
  private final AdsModule module;

  private final a_2<NetworkAdsDataSource> networkAdsDataSourceProvider;

  private final a_2<RequestParamsBuilderMapper> requestParamsBuilderMapperProvider;

  public AdsModule_ProvidesAdsAgentFactory(AdsModule module,
      a_2<NetworkAdsDataSource> networkAdsDataSourceProvider,
      a_2<RequestParamsBuilderMapper> requestParamsBuilderMapperProvider) {
    this.module = module;
    this.networkAdsDataSourceProvider = networkAdsDataSourceProvider;
    this.requestParamsBuilderMapperProvider = requestParamsBuilderMapperProvider;
  }

  @Override
  public AdsAgent get() {
    // Both providers are asked on every get(), the network data source first, so each AdsAgent
    // gets whatever those providers return at that moment.
    return d_2.a(
        module.providesAdsAgent(networkAdsDataSourceProvider.get(), requestParamsBuilderMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<AdsAgent> create(AdsModule module,
      a_2<NetworkAdsDataSource> networkAdsDataSourceProvider,
      a_2<RequestParamsBuilderMapper> requestParamsBuilderMapperProvider) {
    return new AdsModule_ProvidesAdsAgentFactory(module, networkAdsDataSourceProvider, requestParamsBuilderMapperProvider);
  }

  /**
   * Proxies {@link AdsModule#providesAdsAgent(NetworkAdsDataSource, RequestParamsBuilderMapper)}.
   */
  public static AdsAgent proxyProvidesAdsAgent(AdsModule instance,
      Object networkAdsDataSource,
      Object requestParamsBuilderMapper) {
    // Arguments arrive as Object, so a value of the wrong type fails here with ClassCastException
    // instead of at compile time.
    return instance.providesAdsAgent((NetworkAdsDataSource) networkAdsDataSource,
        (RequestParamsBuilderMapper) requestParamsBuilderMapper);
  }
}
