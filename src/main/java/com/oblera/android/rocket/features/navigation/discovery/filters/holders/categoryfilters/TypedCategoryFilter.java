/*
 * Base for the display adapters of one category filter: each subclass names its attribute type and
 * turns the filter's selection into row text. The factory fills both fields after construction.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.holders.categoryfilters;

import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFilter;
import com.oblera.android.rocket.features.navigation.discovery.filters.holders.CategoryFilterItem;
import com.oblera.android.rocket.rest.model.ads.AttributeTypeEntity;

public abstract class TypedCategoryFilter {
    public CategoryFilter categoryFilter;
    public CategoryFilterItem categoryFilterItem;

    public abstract AttributeTypeEntity getFilterType();

    public abstract String getValue();
}
