package com.oblera.android.rocket.features.navigation.discovery.filters.sort;

import java.util.List;

import m.e.a0;

/**
 * Forwards both calls to the local data source unchanged.
 */
public class SortOrderFilterAgent {

  public final SortOrderFilterLocalDataSource sortOrderFilterLocalDataSource;

  public SortOrderFilterAgent(SortOrderFilterLocalDataSource sortOrderFilterLocalDataSource) {
    this.sortOrderFilterLocalDataSource = sortOrderFilterLocalDataSource;
  }

  public a0<List<SortOrder>> getSortOrderList() {
    return sortOrderFilterLocalDataSource.getSortOrderList();
  }

  public SortOrder getSortOrderByKey(String sortOrderSelectedKey) {
    return sortOrderFilterLocalDataSource.getSortOrderByKey(sortOrderSelectedKey);
  }
}
