/*
 * Dagger factory for GetDiscoveryListingType that holds providers for its FilterMapper,
 * HoustonConfigs and Gson dependencies. get() pulls one value from each provider in constructor
 * order and builds a new instance per call. create only wraps the providers, and newInstance
 * builds directly from values that are already resolved.
 */
package com.oblera.android.rocket.appindexing.discovery;

import com.google.gson.Gson;
import com.oblera.android.rocket.features.navigation.discovery.filters.FilterMapper;
import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiscoveryListingType_Factory implements Factory<GetDiscoveryListingType> {
  public final Provider<FilterMapper> filterMapperProvider;
  public final Provider<HoustonConfigs> houstonConfigsProvider;
  public final Provider<Gson> gsonProvider;

  public GetDiscoveryListingType_Factory(Provider<FilterMapper> filterMapperProvider,
      Provider<HoustonConfigs> houstonConfigsProvider, Provider<Gson> gsonProvider) {
    this.filterMapperProvider = filterMapperProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override public GetDiscoveryListingType get() {
    // Providers are queried in argument order, so a provider with side effects is hit FilterMapper
    // first, then HoustonConfigs, then Gson.
    return new GetDiscoveryListingType(filterMapperProvider.get(), houstonConfigsProvider.get(),
        gsonProvider.get());
  }

  public static GetDiscoveryListingType_Factory create(Provider<FilterMapper> filterMapperProvider,
      Provider<HoustonConfigs> houstonConfigsProvider, Provider<Gson> gsonProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new GetDiscoveryListingType_Factory(filterMapperProvider, houstonConfigsProvider,
        gsonProvider);
  }

  /**
   * Proxies {@link GetDiscoveryListingType#GetDiscoveryListingType(FilterMapper, HoustonConfigs,
   * Gson)}.
   */
  public static GetDiscoveryListingType newInstance(FilterMapper filterMapper,
      HoustonConfigs houstonConfigs, Gson gson) {
    return new GetDiscoveryListingType(filterMapper, houstonConfigs, gson);
  }
}
