/*
 * Supplies a CategoriesAgent on demand by pulling each of its four dependencies from its own
 * provider and passing them to the module's provideCategoriesAgent. Nothing is cached here: each
 * get call asks every provider again and builds a new agent, so whether the data sources are
 * shared depends only on how those providers behave. A null result is rejected rather than
 * returned.
 */
package com.oblera.android.rocket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.categories.LegacyCategoriesDataSource;
import com.oblera.android.rocket.categories.LocalCategoryDataSource;
import com.oblera.android.rocket.categories.NetworkCategoryDataSource;

import javax.inject.Provider;

public final class CategoriesAgentModule_ProvideCategoriesAgentFactory implements Factory<CategoriesAgent> {
  private final CategoriesAgentModule module;

  private final Provider<NetworkCategoryDataSource> networkDataSourceProvider;

  private final Provider<LocalCategoryDataSource> localDataSourceProvider;

  private final Provider<LegacyCategoriesDataSource> legacyDataSourceProvider;

  private final Provider<Category> allCategoriesCategoryProvider;

  public CategoriesAgentModule_ProvideCategoriesAgentFactory(CategoriesAgentModule module,
      Provider<NetworkCategoryDataSource> networkDataSourceProvider,
      Provider<LocalCategoryDataSource> localDataSourceProvider,
      Provider<LegacyCategoriesDataSource> legacyDataSourceProvider,
      Provider<Category> allCategoriesCategoryProvider) {
    this.module = module;
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.legacyDataSourceProvider = legacyDataSourceProvider;
    this.allCategoriesCategoryProvider = allCategoriesCategoryProvider;
  }

  @Override
  public CategoriesAgent get() {
    // Providers are read in parameter order, network, local, legacy, then the all-categories
    // category; checkNotNull throws a NullPointerException with this message if the module returns
    // null.
    return Preconditions.checkNotNull(
        module.provideCategoriesAgent(networkDataSourceProvider.get(), localDataSourceProvider.get(), legacyDataSourceProvider.get(), allCategoriesCategoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoriesAgent> create(CategoriesAgentModule module,
      Provider<NetworkCategoryDataSource> networkDataSourceProvider,
      Provider<LocalCategoryDataSource> localDataSourceProvider,
      Provider<LegacyCategoriesDataSource> legacyDataSourceProvider,
      Provider<Category> allCategoriesCategoryProvider) {
    // Same as calling the constructor; the module and providers are stored as given and used only
    // when get runs.
    return new CategoriesAgentModule_ProvideCategoriesAgentFactory(module, networkDataSourceProvider, localDataSourceProvider, legacyDataSourceProvider, allCategoriesCategoryProvider);
  }
}
