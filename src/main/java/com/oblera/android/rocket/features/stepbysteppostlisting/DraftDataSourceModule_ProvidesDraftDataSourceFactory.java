/*
 * Wraps DraftDataSourceModule's provider method as a Dagger Factory. Each get() reads
 * SharedPreferences from its provider and has the module construct a new DraftDataSource, so
 * callers holding this factory receive a separate instance per call.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DraftDataSourceModule_ProvidesDraftDataSourceFactory
    implements Factory<DraftDataSource> {
  private final DraftDataSourceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DraftDataSourceModule_ProvidesDraftDataSourceFactory(
      DraftDataSourceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DraftDataSource get() {
    return Preconditions.checkNotNull(
        module.providesDraftDataSource(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and the provider; no preferences are read until get() runs.
   */
  public static Factory<DraftDataSource> create(
      DraftDataSourceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DraftDataSourceModule_ProvidesDraftDataSourceFactory(
        module, sharedPreferencesProvider);
  }

  /** Proxies {@link DraftDataSourceModule#providesDraftDataSource(SharedPreferences)}. */
  public static DraftDataSource proxyProvidesDraftDataSource(
      DraftDataSourceModule instance, SharedPreferences sharedPreferences) {
    // Calls the package-private module method directly with preferences the caller already holds,
    // skipping the provider and the null check.
    return instance.providesDraftDataSource(sharedPreferences);
  }
}
