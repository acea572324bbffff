/*
 * Dagger factory that wraps whatever CategoryFiltersContract.InMemory its provider supplies in a
 * CategoryFiltersInMemoryDataSource. Each get() asks the provider once and constructs a new data
 * source. create() only wraps the provider, and newInstance() builds a data source from a given
 * store.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryFiltersInMemoryDataSource_Factory implements Factory<CategoryFiltersInMemoryDataSource> {
  public final Provider<CategoryFiltersContract.InMemory> categoryFiltersInMemoryProvider;

  public CategoryFiltersInMemoryDataSource_Factory(
      Provider<CategoryFiltersContract.InMemory> categoryFiltersInMemoryProvider) {
    this.categoryFiltersInMemoryProvider = categoryFiltersInMemoryProvider;
  }

  @Override
  public CategoryFiltersInMemoryDataSource get() {
    // This factory does not keep one shared instance; any sharing comes from scoping applied
    // outside it.
    return newInstance(categoryFiltersInMemoryProvider.get());
  }

  public static CategoryFiltersInMemoryDataSource_Factory create(
      Provider<CategoryFiltersContract.InMemory> categoryFiltersInMemoryProvider) {
    return new CategoryFiltersInMemoryDataSource_Factory(categoryFiltersInMemoryProvider);
  }

  public static CategoryFiltersInMemoryDataSource newInstance(
      CategoryFiltersContract.InMemory categoryFiltersInMemory) {
    return new CategoryFiltersInMemoryDataSource(categoryFiltersInMemory);
  }
}
