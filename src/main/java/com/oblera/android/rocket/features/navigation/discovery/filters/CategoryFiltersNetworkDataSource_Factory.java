/*
 * Builds CategoryFiltersNetworkDataSource objects from two injected providers. get pulls one
 * network and one in-memory instance from the providers on each call and passes them to
 * newInstance, which runs the constructor; create only wraps the two providers in a new factory.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryFiltersNetworkDataSource_Factory implements Factory<CategoryFiltersNetworkDataSource> {
  private final Provider<CategoryFiltersContract.Network> categoryFiltersNetworkProvider;

  private final Provider<CategoryFiltersContract.InMemory> categoryFiltersInMemoryProvider;

  public CategoryFiltersNetworkDataSource_Factory(
      Provider<CategoryFiltersContract.Network> categoryFiltersNetworkProvider,
      Provider<CategoryFiltersContract.InMemory> categoryFiltersInMemoryProvider) {
    this.categoryFiltersNetworkProvider = categoryFiltersNetworkProvider;
    this.categoryFiltersInMemoryProvider = categoryFiltersInMemoryProvider;
  }

  /**
   * Each call constructs a new data source; whether the providers hand back shared instances is up
   * to them.
   */
  @Override
  public CategoryFiltersNetworkDataSource get() {
    return newInstance(
        categoryFiltersNetworkProvider.get(), categoryFiltersInMemoryProvider.get());
  }

  public static CategoryFiltersNetworkDataSource_Factory create(
      Provider<CategoryFiltersContract.Network> categoryFiltersNetworkProvider,
      Provider<CategoryFiltersContract.InMemory> categoryFiltersInMemoryProvider) {
    return new CategoryFiltersNetworkDataSource_Factory(
        categoryFiltersNetworkProvider, categoryFiltersInMemoryProvider);
  }

  public static CategoryFiltersNetworkDataSource newInstance(
      CategoryFiltersContract.Network categoryFiltersNetwork,
      CategoryFiltersContract.InMemory categoryFiltersInMemory) {
    return new CategoryFiltersNetworkDataSource(categoryFiltersNetwork, categoryFiltersInMemory);
  }
}
