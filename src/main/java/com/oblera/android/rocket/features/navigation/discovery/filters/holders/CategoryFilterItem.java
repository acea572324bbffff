package com.oblera.android.rocket.features.navigation.discovery.filters.holders;

import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFilter;

/**
 * Row for one category filter. Hierarchical filters are disabled while their parent has no value.
 */
public class CategoryFilterItem implements FilterItem {

    public final CategoryFilter categoryFilter;
    public boolean enabled = true;

    public CategoryFilterItem(CategoryFilter categoryFilter) {
        this.categoryFilter = categoryFilter;
    }

    public CategoryFilter getCategoryFilter() {
        return categoryFilter;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Must match the type FiltersFactory maps to CategoryFilterHolder.
     */
    @Override public int getFilterType() {
        return FiltersFactory.TYPE_CATEGORY_FILTER;
    }
}
