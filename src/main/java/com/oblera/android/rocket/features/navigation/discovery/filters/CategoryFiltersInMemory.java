/*
 * Keeps category filters in three HashMaps: filters by filter id, the category id they were loaded
 * for, and hierarchical care-takers by filter id. putAllByCategory resets all three before
 * refilling, so after each call the store describes only one category. The Single getters defer
 * their lookup until subscription. The maps have no synchronization of their own.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.features.navigation.discovery.filters.hierarchical.HierarchicalValueCareTaker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;

public class CategoryFiltersInMemory implements CategoryFiltersContract.InMemory {

  public final Map<String, CategoryFilter> categoryFiltersMap = new HashMap<>();
  //We need to have it organized by categories
  public final Map<String, Map<String, CategoryFilter>> categoryFiltersByCategoryMap = new HashMap<>();
  public final Map<String, HierarchicalValueCareTaker> hierarchicalValueCareTakerMap = new HashMap<>();

  @Override
  public Single<CategoryFilter> get(String categoryFilterId) {
    // The lookup runs when the Single is subscribed, not when get is called. For an unknown id the
    // callable returns null, which RxJava 2 signals as an error instead of emitting a value.
    return Single.fromCallable(() -> categoryFiltersMap.get(categoryFilterId));
  }

  @Override
  public List<CategoryFilter> getAllSync() {
    return new ArrayList<>(categoryFiltersMap.values());
  }

  @Override
  public void putAllByCategory(String categoryId, List<CategoryFilter> categoryFilters) {
    // clear() runs first, so loading a category drops the previous category's filters, its cache
    // entry and every stored care-taker.
    clear();
    for (CategoryFilter categoryFilter : categoryFilters) {
      categoryFiltersMap.put(categoryFilter.getFilterId(), categoryFilter);
    }
    // The stored value is categoryFiltersMap itself, so later put calls also appear under this
    // category, and the by-category map now holds only categoryId.
    categoryFiltersByCategoryMap.put(categoryId, categoryFiltersMap);
  }

  @Override
  public CategoryFilter getSync(String filterId) {
    return categoryFiltersMap.get(filterId);
  }

  @Override
  public void storeHierarchicalCareTaker(String filterId, HierarchicalValueCareTaker value) {
    hierarchicalValueCareTakerMap.put(filterId, value);
  }

  @Override
  public HierarchicalValueCareTaker getHierarchicalCareTaker(String filterId) {
    return hierarchicalValueCareTakerMap.get(filterId);
  }

  @Override
  public boolean isCached(String categoryId) {
    return categoryFiltersByCategoryMap.containsKey(categoryId);
  }

  @Override
  public void put(String categoryFilterId, CategoryFilter categoryFilter) {
    // Adds or replaces a single filter without touching the category bookkeeping, so isCached is
    // unaffected.
    categoryFiltersMap.put(categoryFilterId, categoryFilter);
  }

  @Override
  public void clear() {
    if (!categoryFiltersMap.isEmpty()) {
      categoryFiltersMap.clear();
    }
    if (!categoryFiltersByCategoryMap.isEmpty()) {
      categoryFiltersByCategoryMap.clear();
    }
    if (!hierarchicalValueCareTakerMap.isEmpty()) {
      hierarchicalValueCareTakerMap.clear();
    }
  }

  @Override
  public Single<List<CategoryFilter>> getAll() {
    // The values are copied into a new list at subscription time, so the emitted list does not
    // change with later puts.
    return Single.fromCallable(() -> new ArrayList<>(categoryFiltersMap.values()));
  }


}
