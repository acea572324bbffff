/*
 * Pairs the general Filters with a list of CategoryFilter objects; both are stored as given, the
 * list by reference without a copy, and are exposed through getters.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import java.util.List;

public class SearchFilters {

    public final List<CategoryFilter> categoryFilterList;
    public final Filters filters;

    public SearchFilters(Filters filters, List<CategoryFilter> categoryFilterList) {
        this.filters = filters;
        this.categoryFilterList = categoryFilterList;
    }

    public List<CategoryFilter> getCategoryFilterList() {
        return categoryFilterList;
    }

    public Filters getFilters() {
        return filters;
    }
}
