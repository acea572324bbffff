/*
 * Reads discovery filters from deep links that carry them as the named parameters category,
 * price_min, price_max and query. Each override asks DeepLinkHelper.parameterValueFromUri for one
 * parameter of the inherited uri field and passes a default for when the parameter is absent. The
 * constructor hands its agents, mapper, resources and use case straight to
 * BaseDeepLinkToDiscoveryHandler.
 */
package com.oblera.android.rocket.deeplink.discovery;

import android.content.res.Resources;

import com.oblera.android.rocket.deeplink.DeepLinkHelper;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.FilterMapper;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.NumericRange;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveNumericRangeCategoryFilterUseCase;

class SimpleDeepLinkToDiscoveryHandler extends BaseDeepLinkToDiscoveryHandler {

    SimpleDeepLinkToDiscoveryHandler(FiltersAgent filtersAgent, FilterMapper filterMapper,
            Resources resources, CategoryFiltersAgent categoryFiltersAgent,
            SaveNumericRangeCategoryFilterUseCase saveNumericRangeCategoryFilterUseCase) {
        super(filtersAgent, filterMapper, resources, categoryFiltersAgent,
                saveNumericRangeCategoryFilterUseCase);
    }

    @Override public String categoryIdFromUri() {
        // Uses ALL_CATEGORIES as the default when the link has no category parameter.
        return DeepLinkHelper.parameterValueFromUri(uri, "category", "ALL_CATEGORIES");
    }

    @Override public Integer priceMaxFromUri() {
        // A missing parameter gives the empty default, on which Integer.parseInt throws
        // NumberFormatException. An absent or non-numeric price_max, such as 12.5 or abc,
        // therefore becomes null rather than an error, while 250 becomes 250.
        try {
            return Integer.parseInt(DeepLinkHelper.parameterValueFromUri(uri, "price_max", ""));
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    @Override public Integer priceMinFromUri() {
        // Parsed the same way as priceMaxFromUri: price_min=100 gives 100, and a missing or
        // malformed value gives null.
        try {
            return Integer.parseInt(DeepLinkHelper.parameterValueFromUri(uri, "price_min", ""));
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    @Override public NumericRange priceRangeFromUri() {
        // Either bound may be null, so a link with only price_min=100 gives a range with min 100
        // and a null max.
        return new NumericRange(priceMinFromUri(), priceMaxFromUri());
    }

    @Override public String queryFromUri() {
        // Gives an empty string, not null, when the link has no query parameter.
        return DeepLinkHelper.parameterValueFromUri(uri, "query", "");
    }
}
