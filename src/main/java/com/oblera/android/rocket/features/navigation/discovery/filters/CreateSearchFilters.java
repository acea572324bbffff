/*
 * Snapshots the current filters and the category filters into one SearchFilters object.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import java.util.List;

public class CreateSearchFilters {

    private final FiltersAgent filtersAgent;

    private final CategoryFiltersAgent categoryFiltersAgent;

    public CreateSearchFilters(FiltersAgent filtersAgent, CategoryFiltersAgent categoryFiltersAgent) {
        this.filtersAgent = filtersAgent;
        this.categoryFiltersAgent = categoryFiltersAgent;
    }

    /**
     * Reads both agents at call time, so the result reflects their state at that moment; a new
     * SearchFilters is built on each call.
     */
    public SearchFilters getSearchFilters() {
        Filters filters = filtersAgent.getFilters();
        List<CategoryFilter> categoryFilters = categoryFiltersAgent.getCategoryFiltersSynchronous();
        return new SearchFilters(filters, categoryFilters);
    }
}
