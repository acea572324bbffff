/*
 * Wraps a SortOrder as a selectable list item: its name is the text shown and its key is the
 * identifier the sort dialog saves when the item is picked.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.sort;

import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleItem;

public class SingleSortOrderItem extends SingleItem{

  public final SortOrder sortOrder;

  public SingleSortOrderItem(SortOrder sortOrder) {
    this.sortOrder = sortOrder;
  }

  @Override
  public String getValue() {
    return sortOrder.getName();
  }

  @Override
  public String getIdentifier() {
    return sortOrder.getKey();
  }
}
