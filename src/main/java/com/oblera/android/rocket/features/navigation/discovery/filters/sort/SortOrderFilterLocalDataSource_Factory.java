/*
 * Dagger factory that builds a new SortOrderFilterLocalDataSource on each get(), taking
 * HoustonConfigs from its provider at that moment. create() wraps a provider, and newInstance()
 * builds directly from a config object.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.sort;

import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortOrderFilterLocalDataSource_Factory implements Factory<SortOrderFilterLocalDataSource> {
  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public SortOrderFilterLocalDataSource_Factory(Provider<HoustonConfigs> houstonConfigsProvider) {
    this.houstonConfigsProvider = houstonConfigsProvider;
  }

  @Override
  public SortOrderFilterLocalDataSource get() {
    // Each call yields a fresh data source, so the option list is rebuilt and the flags are read
    // again.
    return newInstance(houstonConfigsProvider.get());
  }

  public static SortOrderFilterLocalDataSource_Factory create(
      Provider<HoustonConfigs> houstonConfigsProvider) {
    return new SortOrderFilterLocalDataSource_Factory(houstonConfigsProvider);
  }

  public static SortOrderFilterLocalDataSource newInstance(HoustonConfigs houstonConfigs) {
    return new SortOrderFilterLocalDataSource(houstonConfigs);
  }
}
