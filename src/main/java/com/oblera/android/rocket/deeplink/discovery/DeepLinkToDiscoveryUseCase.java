/*
 * Applies a deep link URI to the discovery filters through a handler chosen by link type.
 * updateFilters creates a fresh handler for the URI, builds its filter snapshot, and then saves
 * the query, category and price range in turn. The getters only forward to the current handler.
 */
package com.oblera.android.rocket.deeplink.discovery;

import android.content.res.Resources;
import android.net.Uri;

import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.deeplink.DeepLinkHelper;
import com.oblera.android.rocket.deeplink.DeepLinkType;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.FilterMapper;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveNumericRangeCategoryFilterUseCase;

public class DeepLinkToDiscoveryUseCase {

    private final FiltersAgent filtersAgent;
    private final FilterMapper filterMapper;
    private final Resources resources;
    private final CategoryFiltersAgent categoryFiltersAgent;
    private final SaveNumericRangeCategoryFilterUseCase saveNumericRangeCategoryFilterUseCase;

    /**
     * Null until the first updateFilters call, so getCategory, getParentCategory and getQuery
     * throw NullPointerException if called earlier. Each later updateFilters call replaces it.
     */
    private BaseDeepLinkToDiscoveryHandler handler;

    DeepLinkToDiscoveryUseCase(FiltersAgent filtersAgent,
                               FilterMapper filterMapper,
                               Resources resources,
                               CategoryFiltersAgent categoryFiltersAgent,
                               SaveNumericRangeCategoryFilterUseCase saveNumericRangeCategoryFilterUseCase) {
        this.filtersAgent = filtersAgent;
        this.filterMapper = filterMapper;
        this.resources = resources;
        this.categoryFiltersAgent = categoryFiltersAgent;
        this.saveNumericRangeCategoryFilterUseCase = saveNumericRangeCategoryFilterUseCase;
    }

    private void initHandler(Uri uri) {
        DeepLinkType type = DeepLinkHelper.deepLinkTypeFromUri(uri);
        handler = DeepLinkToDiscoveryHandlerFactory.get(
            type,
            filtersAgent,
            filterMapper,
            resources,
            categoryFiltersAgent,
            saveNumericRangeCategoryFilterUseCase);
        // setUri must come before buildDeepLinkFilters, which calls the handler's *FromUri
        // methods.
        handler.setUri(uri);
    }

    private void buildDeepLinkFilters() {
        handler.buildDeepLinkFilters();
    }

    private void updateQuery() {
        handler.updateQuery();
    }

    private void updateCategory() {
        handler.updateCategory();
    }

    private void updatePriceRange() {
        handler.updatePriceRange();
    }

    public Category getCategory() {
        return handler.getCategory();
    }

    public Category getParentCategory() {
        return handler.getParentCategory();
    }

    public String getQuery() {
        return handler.getQuery();
    }

    public void updateFilters(Uri uri) {
        initHandler(uri);

        // Building must come before the three updates, because each of them reads the snapshot it
        // creates.
        buildDeepLinkFilters();

        updateQuery();
        updateCategory();
        updatePriceRange();
    }
}
