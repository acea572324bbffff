/*
 * Dagger factory that builds a new SortOrderFilterAgent on every get, from the data source its
 * provider supplies.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.sort;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortOrderFilterAgent_Factory implements Factory<SortOrderFilterAgent> {
  public final Provider<SortOrderFilterLocalDataSource> sortOrderFilterLocalDataSourceProvider;

  public SortOrderFilterAgent_Factory(
      Provider<SortOrderFilterLocalDataSource> sortOrderFilterLocalDataSourceProvider) {
    this.sortOrderFilterLocalDataSourceProvider = sortOrderFilterLocalDataSourceProvider;
  }

  @Override
  public SortOrderFilterAgent get() {
    return new SortOrderFilterAgent(sortOrderFilterLocalDataSourceProvider.get());
  }

  public static SortOrderFilterAgent_Factory create(
      Provider<SortOrderFilterLocalDataSource> sortOrderFilterLocalDataSourceProvider) {
    return new SortOrderFilterAgent_Factory(sortOrderFilterLocalDataSourceProvider);
  }

  /** Proxies {@link SortOrderFilterAgent#SortOrderFilterAgent(SortOrderFilterLocalDataSource)}. */
  public static SortOrderFilterAgent newInstance(
      Object sortOrderFilterLocalDataSource) {
    // Takes Object and casts it, so an argument that is not a SortOrderFilterLocalDataSource fails
    // here with ClassCastException instead of at compile time.
    return new SortOrderFilterAgent((SortOrderFilterLocalDataSource) sortOrderFilterLocalDataSource);
  }
}
