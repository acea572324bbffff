/*
 * Supplies the legacy categories data source by taking a DataManager from its provider on each get
 * call and passing it through the module, which returns it unchanged.
 */
package com.oblera.android.rocket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.categories.LegacyCategoriesDataSource;
import com.oblera.android.rocket.features.data.DataManager;

import javax.inject.Provider;

public final class CategoriesAgentModule_ProvideLegacyCategoriesDataSourceFactory implements Factory<LegacyCategoriesDataSource> {
  private final CategoriesAgentModule module;

  private final Provider<DataManager> dataManagerProvider;

  public CategoriesAgentModule_ProvideLegacyCategoriesDataSourceFactory(CategoriesAgentModule module,
      Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LegacyCategoriesDataSource get() {
    // Throws a NullPointerException with this message instead of returning null, for example when
    // the provider yields no data manager.
    return Preconditions.checkNotNull(
        module.provideLegacyCategoriesDataSource(dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LegacyCategoriesDataSource> create(CategoriesAgentModule module,
      Provider<DataManager> dataManagerProvider) {
    // Stores the module and provider; no data manager is requested until get runs.
    return new CategoriesAgentModule_ProvideLegacyCategoriesDataSourceFactory(module, dataManagerProvider);
  }
}
