/*
 * Dagger factory that builds a DataManager by taking one value from each of its five providers and
 * passing them to the constructor in the same order. The providers are kept from construction, so
 * every get() call asks them again and returns a new DataManager instance rather than a cached
 * one.
 */
package com.oblera.android.rocket.features.data;

import dagger.internal.Factory;

import com.oblera.android.rocket.categories.LocalCategoryDataSource;
import com.oblera.android.rocket.houston.HoustonValues;
import com.oblera.android.rocket.rest.service.RocketAPIEndpoints;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<RocketAPIEndpoints> rocketAPIEndpointsProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<HoustonValues> houstonValuesProvider;
  private final Provider<LocalCategoryDataSource> localCategoryDataSourceProvider;
  private final Provider<AnalyticUtils> analyticUtilsProvider;

  public DataManager_Factory(
      Provider<RocketAPIEndpoints> rocketAPIEndpointsProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HoustonValues> houstonValuesProvider,
      Provider<LocalCategoryDataSource> localCategoryDataSourceProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    this.rocketAPIEndpointsProvider = rocketAPIEndpointsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.houstonValuesProvider = houstonValuesProvider;
    this.localCategoryDataSourceProvider = localCategoryDataSourceProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  /**
   * Creates a new DataManager on each call, reading the providers in constructor parameter order.
   */
  @Override
  public DataManager get() {
    return new DataManager(
        rocketAPIEndpointsProvider.get(),
        okHttpClientProvider.get(),
        houstonValuesProvider.get(),
        localCategoryDataSourceProvider.get(),
        analyticUtilsProvider.get());
  }

  /**
   * Static helper taking the same five providers as the constructor and returning the new factory
   * typed as Factory<DataManager>.
   */
  public static Factory<DataManager> create(
      Provider<RocketAPIEndpoints> rocketAPIEndpointsProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HoustonValues> houstonValuesProvider,
      Provider<LocalCategoryDataSource> localCategoryDataSourceProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    return new DataManager_Factory(rocketAPIEndpointsProvider, okHttpClientProvider, houstonValuesProvider, localCategoryDataSourceProvider, analyticUtilsProvider);
  }
}
