/*
 * Pulls the filter-value list out of an Apollo response for getValuesByFilter, giving an empty
 * list when the response has no data or no filter values.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.apollographql.apollo.api.Response;

import com.oblera.android.rocket.features.data.FilterValuesQuery;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.EmptyList;

final class FilterValuesExtractor implements Function<Response<FilterValuesQuery.Data>, List<? extends FilterValuesQuery.FilterValue>> {


    final static FilterValuesExtractor INSTANCE = new FilterValuesExtractor();

    private FilterValuesExtractor() {
    }

    @Override
    public final List<FilterValuesQuery.FilterValue> apply(Response<FilterValuesQuery.Data> dataResponse) {

        FilterValuesQuery.Data data = dataResponse.data();
        // A raw List lets one variable hold either the typed server list or Kotlin's EmptyList
        // singleton; a non-null server list is returned unchanged, otherwise the empty list.
        List filterValues;
        if(data != null) {
            List<FilterValuesQuery.FilterValue> value = data.filterValues();
            if(value != null) {
                filterValues = value;
                return filterValues;
            }
        }
        filterValues = EmptyList.INSTANCE;

        return filterValues;
    }
}
