package com.oblera.android.rocket.features.navigation.discovery.filters.multilevel;

/**
 * Marker for the rows of a two-level choice (for example a category and its subcategories).
 */
public interface MultiLevelItem {
}
