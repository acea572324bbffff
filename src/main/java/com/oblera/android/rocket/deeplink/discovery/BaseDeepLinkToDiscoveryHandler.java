/*
 * Shared base for turning a deep link URI into discovery search filters. Subclasses supply the
 * query, category id and price bounds through the *FromUri hooks, after setUri has stored the
 * link. buildDeepLinkFilters packs those values, with the resolved Category and its parent, into a
 * SearchDeepLinkFilters snapshot. updateQuery, updateCategory and updatePriceRange write that
 * snapshot into FiltersAgent and the category filter store, so they must run after
 * buildDeepLinkFilters. Until then, the getters fall back to the "ALL_CATEGORIES" entry and an
 * empty query.
 */
package com.oblera.android.rocket.deeplink.discovery;

import android.content.res.Resources;
import android.net.Uri;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFilter;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.FilterMapper;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.NumericRange;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveNumericRangeCategoryFilterUseCase;
import com.oblera.android.rocket.rest.model.ads.AttributeTypeEntity;

import java.util.List;

abstract class BaseDeepLinkToDiscoveryHandler {

    static final String QUERY_KEY = "query";
    static final String CATEGORY_KEY = "category";

    static final String PRICE_MIN_KEY = "price_min";
    static final String PRICE_MAX_KEY = "price_max";

    protected Uri uri;

    private SearchDeepLinkFilters deepLinkFilters;

    protected FiltersAgent filtersAgent;
    protected FilterMapper filterMapper;
    protected CategoryFiltersAgent categoryFiltersAgent;
    protected SaveNumericRangeCategoryFilterUseCase saveNumericRangeCategoryFilterUseCase;

    private Resources resources;

    /**
     * Id and label source for the price filter that is created when the category filter list has
     * none. PRICE_AD_FIELD also identifies an existing price filter.
     */
    private static final String PRICE_FILTER_ID = "1001";
    private static final String PRICE_AD_FIELD = "price.value";

    BaseDeepLinkToDiscoveryHandler(FiltersAgent filtersAgent,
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

    /**
     * Must run before the update methods, which dereference deepLinkFilters. A category with no
     * parent is stored as its own parent.
     */
    void buildDeepLinkFilters() {
        String categoryId = categoryIdFromUri();
        Category category = filterMapper.getCategoryById(categoryId);
        Category parentCategory = category.getParentCategory() == null ? category : category.getParentCategory();
        deepLinkFilters =
            SearchDeepLinkFilters.Builder
                .create()
                .query(queryFromUri())
                .categoryId(categoryId)
                .category(category)
                .parentCategory(parentCategory)
                .priceRange(priceRangeFromUri())
                .build();
    };

    protected abstract String categoryIdFromUri();

    protected abstract Integer priceMinFromUri();

    protected abstract Integer priceMaxFromUri();

    protected abstract String queryFromUri();

    /**
     * Before buildDeepLinkFilters runs, this returns the mapper's "ALL_CATEGORIES" entry rather
     * than null.
     */
    public Category getCategory() {
        return deepLinkFilters == null ? filterMapper.getCategoryById("ALL_CATEGORIES") : deepLinkFilters.getCategory();
    }

    Category getParentCategory() {
        return deepLinkFilters == null ? filterMapper.getCategoryById("ALL_CATEGORIES") : deepLinkFilters.getParentCategory();
    }

    public String getQuery() {
        return deepLinkFilters == null ? "" : deepLinkFilters.getQuery();
    }

    protected NumericRange priceRangeFromUri() {
        return new NumericRange(priceMinFromUri(), priceMaxFromUri());
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    void updateCategory() {
        String categoryId = deepLinkFilters.getCategoryId();
        filtersAgent.saveCategoryId(categoryId);
    }

    /**
     * Only the first Numeric filter whose ad field is "price.value" receives the range. When none
     * exists, createPriceFilter first adds one under id "1001", so the range gets saved in either
     * case.
     */
    void updatePriceRange() {
        List<CategoryFilter> filters = categoryFiltersAgent.getCategoryFiltersSynchronous();
        boolean filterFound = false;
        for (CategoryFilter filter : filters) {
            if (isPriceFilter(filter)) {
                filterFound = true;
                saveNumericRangeCategoryFilterUseCase.saveFilter(filter.getFilterId(), deepLinkFilters.getPriceRange());
                break;
            }
        }

        if (filterFound == false) {
            createPriceFilter();
        }
    }

    private boolean isPriceFilter(CategoryFilter filter) {
        return filter.getType() == AttributeTypeEntity.Numeric && filter.getAdField().equals(PRICE_AD_FIELD);
    }

    private void createPriceFilter() {
        // The label comes from the ad_price string resource. The filter is saved before its range
        // so the range has a filter to attach to.
        CategoryFilter filter = new CategoryFilter(PRICE_FILTER_ID, AttributeTypeEntity.Numeric, resources.getString(R.string.ad_price), PRICE_AD_FIELD);
        categoryFiltersAgent.saveCategoryFilter(filter);
        saveNumericRangeCategoryFilterUseCase.saveFilter(filter.getFilterId(), deepLinkFilters.getPriceRange());
    }

    void updateQuery() {
        filtersAgent.saveQueryText(deepLinkFilters.getQuery());
    };

}
