/*
 * Dagger factory for GetDiscoveryAppIndexingTitle, which needs an Android Context, a FilterMapper
 * and a GetNumberOfAdsUseCase. Each is held as a Provider, and get reads all three per call and
 * passes them in that order. create wraps the providers into a factory, and newInstance calls the
 * constructor with instances the caller already has.
 */
package com.oblera.android.rocket.appindexing.discovery;

import android.content.Context;

import com.oblera.android.rocket.ads.GetNumberOfAdsUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.FilterMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiscoveryAppIndexingTitle_Factory implements Factory<GetDiscoveryAppIndexingTitle> {
  public final Provider<Context> contextProvider;

  public final Provider<FilterMapper> filterMapperProvider;

  public final Provider<GetNumberOfAdsUseCase> getNumberOfAdsUseCaseProvider;

  public GetDiscoveryAppIndexingTitle_Factory(Provider<Context> contextProvider,
      Provider<FilterMapper> filterMapperProvider,
      Provider<GetNumberOfAdsUseCase> getNumberOfAdsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.filterMapperProvider = filterMapperProvider;
    this.getNumberOfAdsUseCaseProvider = getNumberOfAdsUseCaseProvider;
  }

  /**
   * Argument order must match the constructor: context, filter mapper, then the ads use case. A
   * fresh title builder is returned on each call.
   */
  @Override public GetDiscoveryAppIndexingTitle get() {
    return new GetDiscoveryAppIndexingTitle(contextProvider.get(), filterMapperProvider.get(), getNumberOfAdsUseCaseProvider.get());
  }

  public static GetDiscoveryAppIndexingTitle_Factory create(Provider<Context> contextProvider,
      Provider<FilterMapper> filterMapperProvider,
      Provider<GetNumberOfAdsUseCase> getNumberOfAdsUseCaseProvider) {
    return new GetDiscoveryAppIndexingTitle_Factory(contextProvider, filterMapperProvider, getNumberOfAdsUseCaseProvider);
  }

  public static GetDiscoveryAppIndexingTitle newInstance(Context context,
      FilterMapper filterMapper, GetNumberOfAdsUseCase getNumberOfAdsUseCase) {
    return new GetDiscoveryAppIndexingTitle(context, filterMapper, getNumberOfAdsUseCase);
  }
}
