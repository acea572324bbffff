/*
 * Forwards each call one to one to the injected CategoryFiltersContract.InMemory, under different
 * method names and with no logic of its own. Caching rules, such as which category counts as
 * cached, come from that implementation.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.di.AppScope;
import com.oblera.android.rocket.features.navigation.discovery.filters.hierarchical.HierarchicalValueCareTaker;

import java.util.List;

import io.reactivex.Single;

@AppScope
public class CategoryFiltersInMemoryDataSource {

  public final CategoryFiltersContract.InMemory categoryFiltersInMemory;

  public CategoryFiltersInMemoryDataSource(CategoryFiltersContract.InMemory categoryFiltersInMemory) {
    this.categoryFiltersInMemory = categoryFiltersInMemory;
  }

  public boolean isCached(String categoryId) {
    // With CategoryFiltersInMemory this is true only for the category of the latest
    // putAllByCategory call since the last clear.
    return categoryFiltersInMemory.isCached(categoryId);
  }

  public void setCategoryFilter(String filterId, CategoryFilter categoryFilter) {
    categoryFiltersInMemory.put(filterId, categoryFilter);
  }

  public void storeHierarchicalValue(String filterId, HierarchicalValueCareTaker value) {
    categoryFiltersInMemory.storeHierarchicalCareTaker(filterId, value);
  }

  public HierarchicalValueCareTaker getHierarchicalValue(String filterId) {
    return categoryFiltersInMemory.getHierarchicalCareTaker(filterId);
  }

  public Single<List<CategoryFilter>> getCategoryFilters() {
    return categoryFiltersInMemory.getAll();
  }

  public List<CategoryFilter> getCategoryFiltersSync() {
      return categoryFiltersInMemory.getAllSync();
    }

  public Single<CategoryFilter> getCategoryFilter(String categoryId) {
    // The argument is used as a filter id: it is passed to get(), which looks up a single filter.
    return categoryFiltersInMemory.get(categoryId);
  }

  public void clearCategoryFilters() {
    categoryFiltersInMemory.clear();
  }

  public CategoryFilter getCategoryFilterSync(String filterId) {
    return categoryFiltersInMemory.getSync(filterId);
  }
}
