package com.oblera.android.rocket.features.navigation.discovery.filters.holders;

/**
 * One row of the filters screen. The type picks the holder in FiltersFactory.
 */
public interface FilterItem {

    int getFilterType();
}
