/*
 * Dagger factory for PopularCategoriesAgent. get() builds a new agent, with its own in-memory
 * cache, from the local source each provider call returns.
 */
package com.oblera.android.rocket.categories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularCategoriesAgent_Factory implements Factory<PopularCategoriesAgent> {
  public final Provider<LocalPopularCategoryDataSource> localDataSourceProvider;

  public PopularCategoriesAgent_Factory(
      Provider<LocalPopularCategoryDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Each call yields a separate agent and cache, and sharing depends on the binding's scope.
   */
  @Override
  public PopularCategoriesAgent get() {
    return new PopularCategoriesAgent(localDataSourceProvider.get());
  }

  public static PopularCategoriesAgent_Factory create(
      Provider<LocalPopularCategoryDataSource> localDataSourceProvider) {
    return new PopularCategoriesAgent_Factory(localDataSourceProvider);
  }

  public static PopularCategoriesAgent newInstance(
      LocalPopularCategoryDataSource localDataSource) {
    return new PopularCategoriesAgent(localDataSource);
  }
}
