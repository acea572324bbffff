/*
 * Combines the network filters with the in-memory store so that filter lists keep the user's
 * values and selections across fetches, and loads the values of hierarchical filters on demand.
 * getCategoryFilters fetches, overlays stored state and writes the result back.
 * getCategoryFilterWithValues reads a stored filter and, when it is hierarchical, fills its values
 * from the network using the parent's selected value.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.di.AppScope;
import com.oblera.android.rocket.features.navigation.discovery.filters.hierarchical.HierarchicalUtils;

import java.util.List;

import io.reactivex.Single;

@AppScope
public class CategoryFiltersNetworkDataSource {

    private final CategoryFiltersContract.Network categoryFiltersNetwork;
    private final CategoryFiltersContract.InMemory categoryFiltersInMemory;

    public CategoryFiltersNetworkDataSource(CategoryFiltersContract.Network categoryFiltersNetwork,
                                            CategoryFiltersContract.InMemory categoryFiltersInMemory) {
        this.categoryFiltersNetwork = categoryFiltersNetwork;
        this.categoryFiltersInMemory = categoryFiltersInMemory;
    }

    private Single<CategoryFilter> getCategoryFilter(String categoryId, CategoryFilter categoryFilter) {
        if (HierarchicalUtils.isHierarchicalFilter(categoryFilter.getType())) {
            return getCategoryFilterMap(categoryId, categoryFilter);
        }
        return Single.just(categoryFilter);
    }

    /**
     * Reads the parent filter from memory synchronously and sends its selected value as the parent
     * value, so the parent's selection must be stored before this runs; the fetched values are set
     * on the same stored filter object, which is then emitted.
     */
    private Single<CategoryFilter> getCategoryFilterMap(String categoryId, CategoryFilter categoryFilter) {
        return getFilterValues(categoryId,
                categoryFiltersInMemory.getSync(categoryFilter.getParentId()).getSelectedValue())
                .map(values -> {
                    categoryFilter.setValues(values);
                    return categoryFilter;
                });
    }

    private Single<List<Value>> getFilterValues(String categoryId, String parentId) {
        return categoryFiltersNetwork.getValuesByFilter(categoryId, parentId);
    }

    /**
     * The id is used both to look up the stored filter and as the filter id of the values query;
     * filters that are not hierarchical come back unchanged.
     */
    public Single<CategoryFilter> getCategoryFilterWithValues(String filterId) {
        return categoryFiltersInMemory.get(filterId)
                .flatMap(categoryFilter -> getCategoryFilter(filterId, categoryFilter));
    }

    public Single<List<CategoryFilter>> getCategoryFilters(String categoryId) {
        return categoryFiltersNetwork.getAllById(categoryId)
                .flattenAsObservable(list -> list)
                .map(filterItem -> {
                    CategoryFilter inMemory = categoryFiltersInMemory.getSync(filterItem.getFilterId());
                    if (inMemory != null) {
                        filterItem.setValues(inMemory.getValues());
                        filterItem.setSelectedValues(inMemory.getSelectedValues());
                        filterItem.setSelectedValue(inMemory.getSelectedValue());
                        filterItem.setSelectedRange(inMemory.getSelectedRange());
                    }
                    return filterItem;
                })
                .toList()
                .doOnSuccess(categoryFilters -> categoryFiltersInMemory.putAllByCategory(categoryId, categoryFilters))
                .doOnError(throwable -> categoryFiltersInMemory.clear());
    }

}
