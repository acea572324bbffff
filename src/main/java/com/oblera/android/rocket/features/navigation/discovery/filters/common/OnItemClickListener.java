package com.oblera.android.rocket.features.navigation.discovery.filters.common;

/**
 * Told when a row of a filter list is tapped, with the row's adapter position.
 */
public interface OnItemClickListener<T> {

    void onItemClick(T item, int position);
}
