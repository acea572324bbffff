package com.oblera.android.rocket.ads;

import com.oblera.android.rocket.features.navigation.discovery.filters.Filters;
import com.oblera.android.rocket.features.navigation.discovery.filters.SearchFilters;
import com.oblera.android.rocket.rest.params.GetAdsRequestParams;

import javax.inject.Inject;

/**
 * Turns the search filters the user has set into the builder of an ads request: sort order,
 * category, query text, location and the category filters. The page size is left to the data
 * source.
 */
public class RequestParamsBuilderMapper {

    @Inject
    public RequestParamsBuilderMapper() {
    }

    public GetAdsRequestParams.Builder apply(SearchFilters searchFilters) {
        Filters filters = searchFilters.getFilters();
        return new GetAdsRequestParams.Builder()
                .setSortOrder(filters.getSortOrderKey())
                .setCategoryId(filters.getCategoryId())
                .setSearchQuery(filters.getQueryText())
                .setLocation(filters.getLocationWithRadius())
                .setCategoryFilters(searchFilters.getCategoryFilterList());
    }
}
