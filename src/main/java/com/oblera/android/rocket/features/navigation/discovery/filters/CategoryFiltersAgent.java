/*
 * Serves category filter data from either a network source or an in-memory cache. Loading a whole
 * category checks the cache by category id first. Fetching one filter together with its values
 * always goes to the network. Single-filter reads, saves, clears and hierarchical care-taker
 * storage go only to the in-memory source, and the synchronous getters return whatever that cache
 * holds at the moment of the call.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.features.navigation.discovery.filters.hierarchical.HierarchicalValueCareTaker;

import java.util.List;

import io.reactivex.Single;

public class CategoryFiltersAgent {

  public final CategoryFiltersNetworkDataSource categoryFiltersNetworkDataSource;
  public final CategoryFiltersInMemoryDataSource categoryFiltersInMemoryDataSource;

  public CategoryFiltersAgent(CategoryFiltersNetworkDataSource categoryFiltersNetworkDataSource,
      CategoryFiltersInMemoryDataSource categoryFiltersInMemoryDataSource) {
    this.categoryFiltersInMemoryDataSource = categoryFiltersInMemoryDataSource;
    this.categoryFiltersNetworkDataSource = categoryFiltersNetworkDataSource;
  }

  public Single<List<CategoryFilter>> getCategoryFilters(String categoryId) {
    // On a cache hit the category id is not used any further, because the in-memory source returns
    // all the filters it currently holds. This method does not fill the cache after a network
    // load.
    if (!categoryFiltersInMemoryDataSource.isCached(categoryId)) {
      return categoryFiltersNetworkDataSource.getCategoryFilters(categoryId);
    } else {
      return categoryFiltersInMemoryDataSource.getCategoryFilters();
    }
  }
  public List<CategoryFilter> getCategoryFiltersSynchronous() {
      return categoryFiltersInMemoryDataSource.getCategoryFiltersSync();
    }

  public Single<CategoryFilter> getCategoryFilterWithValues(String filterId) {
    // Goes to the network every time, even when a filter with this id is already cached.
    return categoryFiltersNetworkDataSource.getCategoryFilterWithValues(filterId);
  }

  public void saveCategoryFilter(CategoryFilter categoryFilter) {
    // The filter is stored under its own id and replaces any cached filter with that id. A null
    // categoryFilter throws NullPointerException at this call.
    categoryFiltersInMemoryDataSource.setCategoryFilter(categoryFilter.getFilterId(),
        categoryFilter);
  }

  public Single<CategoryFilter> getCategoryFilterById(String filterId) {
    return categoryFiltersInMemoryDataSource.getCategoryFilter(filterId);
  }

  public void clearCategoryFilters() {
    // With CategoryFiltersInMemory as the store, this also drops the cached category id and all
    // care-takers, so the next getCategoryFilters call for any category goes to the network.
    categoryFiltersInMemoryDataSource.clearCategoryFilters();
  }

  public CategoryFilter getCategoryFilterByIdSynchronous(String filterId) {
    return categoryFiltersInMemoryDataSource.getCategoryFilterSync(filterId);
  }

  public void saveHierarchicalParentValue(String filterId, HierarchicalValueCareTaker value) {
    categoryFiltersInMemoryDataSource.storeHierarchicalValue(filterId, value);
  }

  public HierarchicalValueCareTaker getHierarchicalParentValue(String filterId) {
    return categoryFiltersInMemoryDataSource.getHierarchicalValue(filterId);
  }
}
