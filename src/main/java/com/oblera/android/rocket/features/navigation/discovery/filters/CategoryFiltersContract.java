/*
 * Declares the two storage roles behind category filters. InMemory is a cache of filters keyed by
 * filter id, which also records which category it was loaded for and holds hierarchical
 * care-takers by filter id. Network loads a category's filters and the values of a filter for a
 * given parent id. Both async getters and network calls return RxJava Singles.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.features.navigation.discovery.filters.hierarchical.HierarchicalValueCareTaker;

import java.util.List;

import io.reactivex.Single;

public interface CategoryFiltersContract {

  interface InMemory {
    boolean isCached(String categoryId);
    void put(String categoryFilterId, CategoryFilter categoryFilter);

    void clear();

    Single<List<CategoryFilter>> getAll();

    List<CategoryFilter> getAllSync();

    Single<CategoryFilter> get(String filterId);

    void putAllByCategory(String categoryId, List<CategoryFilter> categoryFilters);

    CategoryFilter getSync(String filterId);

    void storeHierarchicalCareTaker(String filterId, HierarchicalValueCareTaker value);

    HierarchicalValueCareTaker getHierarchicalCareTaker(String filterId);
  }

  interface Network {
    Single<List<CategoryFilter>> getAllById(String categoryId);
    Single<List<Value>> getValuesByFilter(String filterId, String parentId);
  }
}
