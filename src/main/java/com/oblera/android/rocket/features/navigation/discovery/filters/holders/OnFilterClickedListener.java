package com.oblera.android.rocket.features.navigation.discovery.filters.holders;

/**
 * Told by a FilterHolder when its row is tapped.
 */
public interface OnFilterClickedListener {

    void onItemClicked(FilterItem filterItem);
}
