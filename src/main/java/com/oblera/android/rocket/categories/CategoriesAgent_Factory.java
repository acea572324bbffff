/*
 * Dagger factory that builds a CategoriesAgent from a network source, a local source and a
 * Category used as the all-categories option. get() takes a fresh value from each provider on
 * every call, so whether those parts are shared depends on how their providers are scoped.
 * newInstance builds the agent directly for callers that already hold all three values.
 */
package com.oblera.android.rocket.categories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesAgent_Factory implements Factory<CategoriesAgent> {
  public final Provider<NetworkCategoryDataSource> networkDataSourceProvider;

  public final Provider<LocalCategoryDataSource> localDataSourceProvider;

  public final Provider<Category> allCategoriesOptionProvider;

  public CategoriesAgent_Factory(
      Provider<NetworkCategoryDataSource> networkDataSourceProvider,
      Provider<LocalCategoryDataSource> localDataSourceProvider,
      Provider<Category> allCategoriesOptionProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.allCategoriesOptionProvider = allCategoriesOptionProvider;
  }

  /**
   * Each call builds a new CategoriesAgent, and nothing here keeps it.
   */
  @Override
  public CategoriesAgent get() {
    return new CategoriesAgent(
        networkDataSourceProvider.get(),
        localDataSourceProvider.get(),
        allCategoriesOptionProvider.get());
  }

  public static CategoriesAgent_Factory create(
      Provider<NetworkCategoryDataSource> networkDataSourceProvider,
      Provider<LocalCategoryDataSource> localDataSourceProvider,
      Provider<Category> allCategoriesOptionProvider) {
    return new CategoriesAgent_Factory(
        networkDataSourceProvider, localDataSourceProvider, allCategoriesOptionProvider);
  }

  public static CategoriesAgent newInstance(
      NetworkCategoryDataSource networkDataSource,
      LocalCategoryDataSource localDataSource,
      Category allCategoriesOption) {
    return new CategoriesAgent(networkDataSource, localDataSource, allCategoriesOption);
  }
}
