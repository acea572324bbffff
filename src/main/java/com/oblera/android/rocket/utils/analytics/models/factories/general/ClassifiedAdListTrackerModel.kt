/*
 * Bundles the inputs for tracking a classified ad list: request parameters, a listing result that
 * may be null, the categories agent, the category selection source and the search query source.
 */
package com.oblera.android.rocket.utils.analytics.models.factories.general

import com.oblera.android.rocket.categories.CategoriesAgent
import com.oblera.android.rocket.rest.model.ads.Listings
import com.oblera.android.rocket.rest.params.GetAdsRequestParams

data class ClassifiedAdListTrackerModel (
        val getAdsRequestParams: GetAdsRequestParams,
        val listing: Listings?,
        val categoriesAgent: CategoriesAgent,
        val categorySelectionSource: String,
        val isSearchQueryFromSuggestion: SearchQuerySource
)
