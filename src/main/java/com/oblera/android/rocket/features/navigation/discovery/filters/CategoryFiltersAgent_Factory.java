/*
 * Dagger factory that assembles a CategoryFiltersAgent from providers for its network and
 * in-memory data sources. get() takes one instance from each provider on every call and passes
 * them to newInstance in the constructor's order: network first, in-memory second. create() only
 * wraps the two providers. Whether those providers hand back shared instances depends on how they
 * are scoped elsewhere.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryFiltersAgent_Factory implements Factory<CategoryFiltersAgent> {
  public final Provider<CategoryFiltersNetworkDataSource> categoryFiltersNetworkDataSourceProvider;

  public final Provider<CategoryFiltersInMemoryDataSource> categoryFiltersInMemoryDataSourceProvider;

  public CategoryFiltersAgent_Factory(
      Provider<CategoryFiltersNetworkDataSource> categoryFiltersNetworkDataSourceProvider,
      Provider<CategoryFiltersInMemoryDataSource> categoryFiltersInMemoryDataSourceProvider) {
    this.categoryFiltersNetworkDataSourceProvider = categoryFiltersNetworkDataSourceProvider;
    this.categoryFiltersInMemoryDataSourceProvider = categoryFiltersInMemoryDataSourceProvider;
  }

  @Override
  public CategoryFiltersAgent get() {
    // The network source is requested before the in-memory one, matching the parameter order of
    // newInstance.
    return newInstance(categoryFiltersNetworkDataSourceProvider.get(), categoryFiltersInMemoryDataSourceProvider.get());
  }

  public static CategoryFiltersAgent_Factory create(
      Provider<CategoryFiltersNetworkDataSource> categoryFiltersNetworkDataSourceProvider,
      Provider<CategoryFiltersInMemoryDataSource> categoryFiltersInMemoryDataSourceProvider) {
    return new CategoryFiltersAgent_Factory(categoryFiltersNetworkDataSourceProvider, categoryFiltersInMemoryDataSourceProvider);
  }

  public static CategoryFiltersAgent newInstance(
      CategoryFiltersNetworkDataSource categoryFiltersNetworkDataSource,
      CategoryFiltersInMemoryDataSource categoryFiltersInMemoryDataSource) {
    return new CategoryFiltersAgent(categoryFiltersNetworkDataSource, categoryFiltersInMemoryDataSource);
  }
}
