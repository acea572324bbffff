/*
 * Fetches a category's search filters and a filter's selectable values over GraphQL through the
 * Apollo client, and turns the responses into CategoryFilter and Value lists. getAllById runs the
 * search-filters query, converts each result to an entity, then keeps only the supported filter
 * types. getValuesByFilter runs the filter-values query and maps each item to a Value. Both return
 * a Single that logs any failure and passes it on, and neither keeps state beyond the client.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.rx2.Rx2Apollo;

import com.oblera.android.rocket.features.data.FilterValuesQuery;
import com.oblera.android.rocket.features.data.SearchFiltersQuery;
import com.oblera.android.rocket.rest.model.ads.AttributeTypeEntity;
import com.oblera.android.rocket.rest.model.ads.SearchFilterEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

public final class CategoryFiltersNetwork implements CategoryFiltersContract.Network {

    private final ApolloClient apolloClient;

    public CategoryFiltersNetwork(ApolloClient apolloClient) {
        this.apolloClient = apolloClient;
    }

    /**
     * Copies id, type, name, ad field, values and parent id from the entity; the three remaining
     * constructor arguments are passed as null.
     */
    private CategoryFilter getCategoryFilter(SearchFilterEntity searchFilter) {
        return new CategoryFilter(
                searchFilter.getId(),
                searchFilter.getTypeEntity(),
                searchFilter.getName(),
                searchFilter.getAdField(),
                searchFilter.getValues(),
                null,
                null,
                null,
                searchFilter.getParentId()
        );
    }

    /**
     * Only numeric, list, multi-select list and the two hierarchical list types pass; any other
     * type, null included, gives false.
     */
    private boolean isFilterTypeSupported(AttributeTypeEntity filterType) {
        return (AttributeTypeEntity.Numeric == filterType) ||
                (AttributeTypeEntity.List == filterType) ||
                (AttributeTypeEntity.ListMulti == filterType) ||
                (AttributeTypeEntity.HierarchicalList == filterType) ||
                (AttributeTypeEntity.HierarchicalListMulti == filterType);
    }

    /**
     * Builds a new list in input order, dropping filters whose type fails the check above; for
     * example three filters where one has an unsupported type yield a list of two.
     */
    private List<CategoryFilter> makeCategoryFilterList(List<SearchFilterEntity> t) {
        List<CategoryFilter> filters = new ArrayList<>();

        for (SearchFilterEntity filter : t) {
            if (isFilterTypeSupported(filter.getTypeEntity())) {
                filters.add(getCategoryFilter(filter));
            }
        }
        return filters;
    }

    private List<Value> makeValueList(List<? extends FilterValuesQuery.FilterValue> it) {
        // Sized to the input so the loop fills it without growing; each item becomes one Value
        // with its type name, name and value, in the same order.
        List<Value> values = new ArrayList<>(it.size());
        for (FilterValuesQuery.FilterValue filterValue : it) {
            values.add(new Value.Builder()
                    .setTypename(filterValue.__typename())
                    .setName(filterValue.name())
                    .setValue(filterValue.value())
                    .build());
        }
        return values;
    }

    @Override
    public Single<List<CategoryFilter>> getAllById(String categoryId) {
        // The "ALL_CATEGORIES" id, which FilterMapper falls back to for unknown categories, is
        // sent as an empty category; any other id, null included, passes through unchanged.
        String categoryIdQuery = "ALL_CATEGORIES".equals(categoryId) ? "" : categoryId;
        SearchFiltersQuery searchFiltersQuery = SearchFiltersQuery.builder()
                .category(categoryIdQuery)
                .build();

        // singleOrError turns the Apollo stream into one response or an error; a response without
        // data gives an empty list, and flatMapIterable splits the list so each filter is
        // converted before toList gathers them again.
        return Rx2Apollo.from(apolloClient.query(searchFiltersQuery))
                .singleOrError()
                .doOnError(SearchFiltersErrorLogger.INSTANCE)
                .map(SearchFiltersExtractor.INSTANCE)
                .toObservable()
                .flatMapIterable(SearchFilterListIdentity.INSTANCE)
                .map(SearchFilterToEntity.INSTANCE::invoke)
                .toList()
                .map(this::makeCategoryFilterList);
    }

    @Override
    public Single<List<Value>> getValuesByFilter(String filterId, String parentValue) {
        FilterValuesQuery filterValuesQuery = FilterValuesQuery.builder()
                .filterId(filterId)
                .parentValue(parentValue)
                .build();

        // A null data field or value list from the server ends as an empty list, not an error.
        return Rx2Apollo.from(apolloClient.query(filterValuesQuery))
                .singleOrError()
                .doOnError(FilterValuesErrorLogger.INSTANCE)
                .map(FilterValuesExtractor.INSTANCE)
                .map(this::makeValueList);
    }

}
