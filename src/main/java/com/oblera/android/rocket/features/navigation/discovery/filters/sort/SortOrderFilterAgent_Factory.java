package com.oblera.android.rocket.features.navigation.discovery.filters.sort;

import j.d.b;

import n.a.a_2;

/**
 * Each get() builds a new agent from the current value of the stored argument.
 */
public final class SortOrderFilterAgent_Factory implements b<SortOrderFilterAgent> {
  public final a_2<SortOrderFilterLocalDataSource> sortOrderFilterLocalDataSourceProvider;

  public SortOrderFilterAgent_Factory(
      a_2<SortOrderFilterLocalDataSource> sortOrderFilterLocalDataSourceProvider) {
    this.sortOrderFilterLocalDataSourceProvider = sortOrderFilterLocalDataSourceProvider;
  }

  @Override
  public SortOrderFilterAgent get() {
    return new SortOrderFilterAgent(sortOrderFilterLocalDataSourceProvider.get());
  }

  public static SortOrderFilterAgent_Factory create(
      a_2<SortOrderFilterLocalDataSource> sortOrderFilterLocalDataSourceProvider) {
    return new SortOrderFilterAgent_Factory(sortOrderFilterLocalDataSourceProvider);
  }

  /** Proxies {@link SortOrderFilterAgent#SortOrderFilterAgent(SortOrderFilterLocalDataSource)}. */
  public static SortOrderFilterAgent newInstance(
      Object sortOrderFilterLocalDataSource) {
    return new SortOrderFilterAgent((SortOrderFilterLocalDataSource) sortOrderFilterLocalDataSource);
  }
}
