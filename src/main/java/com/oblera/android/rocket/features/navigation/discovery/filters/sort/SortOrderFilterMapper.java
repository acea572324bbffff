/*
 * Turns sort orders into single-choice list items by wrapping each one in a SingleSortOrderItem.
 * It is used as an RxJava Function.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.sort;

import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public class SortOrderFilterMapper implements Function<List<SortOrder>, List<SingleItem>> {

  @Override
  public List<SingleItem> apply(List<SortOrder> sortOrderList) {

    List<SingleItem> sortOrderItemList = new ArrayList<>();

    // Input order is kept, so the first sort order stays first. An empty input gives an empty
    // list.
    for (SortOrder sortOrder : sortOrderList) {
      sortOrderItemList.add(new SingleSortOrderItem(sortOrder));
    }

    return sortOrderItemList;
  }
}
