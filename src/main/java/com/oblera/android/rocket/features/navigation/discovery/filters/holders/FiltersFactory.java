/*
 * Builds the row holder matching an item's filter type and hands every holder the same click
 * listener; resources are passed only to category filter holders.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.holders;

import android.content.res.Resources;
import android.view.View;

public class FiltersFactory {

    /**
     * Row type codes returned by the items' getFilterType; create maps each code to its holder.
     */
    public static final int TYPE_SORT_ORDER = 0;
    public static final int TYPE_LOCATION = 1;
    public static final int TYPE_CATEGORY = 3;
    public static final int TYPE_CATEGORY_FILTER = 4;

    public OnFilterClickedListener onFilterClickedListener;
    public Resources resources;

    public FiltersFactory(OnFilterClickedListener onFilterClickedListener, Resources resources) {
        this.onFilterClickedListener = onFilterClickedListener;
        this.resources = resources;
    }

    public FilterHolder create(View itemView, int type) {
        FilterHolder filterHolder;
        switch (type) {
            case TYPE_SORT_ORDER:
                filterHolder = new SortOrderHolder(itemView);
                break;
            case TYPE_LOCATION:
                filterHolder = new LocationHolder(itemView);
                break;
            case TYPE_CATEGORY:
                filterHolder = new CategoryHolder(itemView);
                break;
            // TYPE_CATEGORY_FILTER and any other unlisted code, such as 2, fall through to
            // CategoryFilterHolder.
            default:
                filterHolder = new CategoryFilterHolder(itemView, resources);
                break;
        }
        // Setting the listener here lets every holder report clicks without the caller wiring it.
        filterHolder.setOnFilterClickedListener(onFilterClickedListener);
        return filterHolder;
    }
}
