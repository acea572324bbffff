/*
 * Pulls the search-filter list out of an Apollo response for getAllById; a response with no data
 * or no filter list gives an empty list, which becomes an empty filter list rather than an error.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.apollographql.apollo.api.Response;

import com.oblera.android.rocket.features.data.SearchFiltersQuery;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.EmptyList;

final class SearchFiltersExtractor implements Function<Response<SearchFiltersQuery.Data>, List<? extends SearchFiltersQuery.SearchFilter>> {

    final static SearchFiltersExtractor INSTANCE = new SearchFiltersExtractor();

    private SearchFiltersExtractor() {
    }

    @Override
    public final List<SearchFiltersQuery.SearchFilter> apply(Response<SearchFiltersQuery.Data> gqlResponse) {

        SearchFiltersQuery.Data data = gqlResponse.data();
        // A raw List so the variable can hold either the typed server list or Kotlin's EmptyList
        // singleton.
        List searchFilters;
        if (data != null) {
            List<SearchFiltersQuery.SearchFilter> data1 = data.searchFilters();
            if (data1 != null) {
                searchFilters = data1;
                return searchFilters;
            }
        }
        searchFilters = EmptyList.INSTANCE;
        return searchFilters;
    }

}
