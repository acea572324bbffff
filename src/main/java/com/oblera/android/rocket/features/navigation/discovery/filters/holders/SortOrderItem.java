/*
 * Wraps a SortOrder as a filter row item, offering either its plain name or its name's string
 * resource id, and reports TYPE_SORT_ORDER so the factory pairs it with SortOrderHolder.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.holders;

import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrder;

public class SortOrderItem implements FilterItem {

    public final SortOrder sortOrder;

    public SortOrderItem(SortOrder sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getSortOrderName() {
        return sortOrder.getName();
    }

    public int getSortOrderResName() {
        return sortOrder.getNameResId();
    }

    @Override public int getFilterType() {
        return FiltersFactory.TYPE_SORT_ORDER;
    }
}
