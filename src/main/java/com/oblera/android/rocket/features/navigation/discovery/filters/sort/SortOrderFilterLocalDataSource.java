/*
 * Builds the sort options for the sort filter once, in the constructor. Two of the options depend
 * on flags read from houstonConfigs. The finished list is served either as a lookup by key or as
 * an RxJava Single.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.sort;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.houston.HoustonConfigs;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

public class SortOrderFilterLocalDataSource {

  public final HoustonConfigs houstonConfigs;
  public List<SortOrder> sortOrderList;

  public SortOrderFilterLocalDataSource(HoustonConfigs houstonConfigs) {
    this.houstonConfigs = houstonConfigs;
    sortOrderList = new ArrayList<>();
    populateSortOrderList();
  }

  private SortOrder createSortOrder(String key, int resourceIdName) {
    return SortOrder.Builder.create()
        .withKey(key).withNameResId(resourceIdName).build();
  }

  /**
   * Each flagged option is inserted at index 0, and relevance is checked last. With both flags on,
   * the order is RELEVANCE, DISTANCE_ASC, CREATED_DESC, PRICE_ASC, PRICE_DESC. Swapping the two if
   * blocks would swap the first two entries. The flags are read only here, so later flag changes
   * do not reach an existing instance.
   */
  private void populateSortOrderList() {
    sortOrderList.add(createSortOrder("CREATED_DESC", R.string.created_desc));
    sortOrderList.add(createSortOrder("PRICE_ASC", R.string.price_asc));
    sortOrderList.add(createSortOrder("PRICE_DESC", R.string.price_desc));
    if(houstonConfigs.getDistanceSortingEnabled()) {
      sortOrderList.add(0, createSortOrder("DISTANCE_ASC", R.string.distance));
    }
    if(houstonConfigs.getRelevancefeedEnabled()) {
      sortOrderList.add(0, createSortOrder("RELEVANCE", R.string.relevance));
    }
  }

  /**
   * Scans the list in order and returns the first option whose key matches. It returns null when
   * no key matches, including when the key is null, so callers must handle null.
   */
  public SortOrder getSortOrderByKey(String sortOrderKey) {
    for (SortOrder sortOrder : sortOrderList) {
      if (sortOrder.getKey().equals(sortOrderKey)) {
        return sortOrder;
      }
    }

    return null;
  }

  public Single<List<SortOrder>> getSortOrderList() {
    // fromCallable defers reading the field until subscription and emits the field's own list
    // rather than a copy.
    return Single.fromCallable(() -> sortOrderList);
  }
}
