/*
 * Returns its list argument unchanged; getAllById passes it to flatMapIterable so each filter in
 * the list is emitted as its own item.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.features.data.SearchFiltersQuery;

import java.util.List;

import io.reactivex.functions.Function;

final class SearchFilterListIdentity implements Function<List<? extends SearchFiltersQuery.SearchFilter>, List<? extends SearchFiltersQuery.SearchFilter>> {

    final static SearchFilterListIdentity INSTANCE = new SearchFilterListIdentity();

    private SearchFilterListIdentity() {
    }

    @Override
    public final List<? extends SearchFiltersQuery.SearchFilter> apply(List<? extends SearchFiltersQuery.SearchFilter> t) {
        return t;
    }


}
