/*
 * Creates a new RegionsAgent over the provider's data source on every get.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionsAgent_Factory implements Factory<RegionsAgent> {
  private final Provider<RegionsDataSource> regionsDataSourceProvider;

  public RegionsAgent_Factory(Provider<RegionsDataSource> regionsDataSourceProvider) {
    this.regionsDataSourceProvider = regionsDataSourceProvider;
  }

  @Override
  public RegionsAgent get() {
    return new RegionsAgent(regionsDataSourceProvider.get());
  }

  public static Factory<RegionsAgent> create(Provider<RegionsDataSource> regionsDataSourceProvider) {
    return new RegionsAgent_Factory(regionsDataSourceProvider);
  }

  /**
   * Takes an Object and casts it, so an argument of any other type throws ClassCastException.
   */
  public static RegionsAgent newRegionsAgent(Object regionsDataSource) {
    return new RegionsAgent((RegionsDataSource) regionsDataSource);
  }
}
