/*
 * Dagger factory that builds GetDiscoveryAppIndexingUrl from a FilterMapper provider. get() asks
 * the provider on every call and returns a new instance each time, while newInstance takes a ready
 * FilterMapper and skips the provider.
 */
package com.oblera.android.rocket.appindexing.discovery;

import com.oblera.android.rocket.features.navigation.discovery.filters.FilterMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiscoveryAppIndexingUrl_Factory implements Factory<GetDiscoveryAppIndexingUrl> {
  public final Provider<FilterMapper> filterMapperProvider;

  public GetDiscoveryAppIndexingUrl_Factory(Provider<FilterMapper> filterMapperProvider) {
    this.filterMapperProvider = filterMapperProvider;
  }

  @Override public GetDiscoveryAppIndexingUrl get() {
    // No caching here: each call constructs a new object with whatever the provider returns at
    // that moment.
    return new GetDiscoveryAppIndexingUrl(filterMapperProvider.get());
  }

  public static GetDiscoveryAppIndexingUrl_Factory create(Provider<FilterMapper> filterMapperProvider) {
    return new GetDiscoveryAppIndexingUrl_Factory(filterMapperProvider);
  }

  /** Proxies {@link GetDiscoveryAppIndexingUrl#GetDiscoveryAppIndexingUrl(FilterMapper)}. */
  public static GetDiscoveryAppIndexingUrl newInstance(
      FilterMapper filterMapper) {
    return new GetDiscoveryAppIndexingUrl(filterMapper);
  }
}
