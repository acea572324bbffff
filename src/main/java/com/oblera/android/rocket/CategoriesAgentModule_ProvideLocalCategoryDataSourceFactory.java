/*
 * Supplies a LocalCategoryDataSource by fetching SharedPreferences from its provider on every get
 * call and handing it to the module, which wraps it in a new source each time.
 */
package com.oblera.android.rocket;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.categories.LocalCategoryDataSource;

import javax.inject.Provider;

public final class CategoriesAgentModule_ProvideLocalCategoryDataSourceFactory implements Factory<LocalCategoryDataSource> {
  private final CategoriesAgentModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CategoriesAgentModule_ProvideLocalCategoryDataSourceFactory(CategoriesAgentModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocalCategoryDataSource get() {
    // A null from the module ends in a NullPointerException carrying this message, never in a null
    // result.
    return Preconditions.checkNotNull(
        module.provideLocalCategoryDataSource(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocalCategoryDataSource> create(CategoriesAgentModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Only stores its arguments; nothing is built until get runs.
    return new CategoriesAgentModule_ProvideLocalCategoryDataSourceFactory(module, sharedPreferencesProvider);
  }
}
