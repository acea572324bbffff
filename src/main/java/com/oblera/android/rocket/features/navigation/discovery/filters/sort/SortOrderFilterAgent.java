/*
 * Passes sort-order requests straight to the local data source, both the reactive full list and
 * the synchronous lookup by key, and adds no logic of its own.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.sort;

import java.util.List;

import io.reactivex.Single;

public class SortOrderFilterAgent {

  public final SortOrderFilterLocalDataSource sortOrderFilterLocalDataSource;

  public SortOrderFilterAgent(SortOrderFilterLocalDataSource sortOrderFilterLocalDataSource) {
    this.sortOrderFilterLocalDataSource = sortOrderFilterLocalDataSource;
  }

  public Single<List<SortOrder>> getSortOrderList() {
    return sortOrderFilterLocalDataSource.getSortOrderList();
  }

  public SortOrder getSortOrderByKey(String sortOrderSelectedKey) {
    return sortOrderFilterLocalDataSource.getSortOrderByKey(sortOrderSelectedKey);
  }
}
