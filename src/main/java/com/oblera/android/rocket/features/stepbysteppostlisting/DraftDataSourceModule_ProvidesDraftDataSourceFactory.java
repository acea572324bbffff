package com.oblera.android.rocket.features.stepbysteppostlisting;

import android.content.SharedPreferences;

import b.a.b_2;
import b.a.d_2;

import javax.a.a_2;

/**
 * Not cached: every get() builds another DraftDataSource over the SharedPreferences the provider
 * returns at that moment.
 */
public final class DraftDataSourceModule_ProvidesDraftDataSourceFactory
    implements b_2<DraftDataSource> {
  private final DraftDataSourceModule module;

  private final a_2<SharedPreferences> sharedPreferencesProvider;

  public DraftDataSourceModule_ProvidesDraftDataSourceFactory(
      DraftDataSourceModule module, a_2<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DraftDataSource get() {
    return d_2.a(
        module.providesDraftDataSource(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<DraftDataSource> create(
      DraftDataSourceModule module, a_2<SharedPreferences> sharedPreferencesProvider) {
    return new DraftDataSourceModule_ProvidesDraftDataSourceFactory(
        module, sharedPreferencesProvider);
  }

  /** Proxies {@link DraftDataSourceModule#providesDraftDataSource(SharedPreferences)}. */
  public static DraftDataSource proxyProvidesDraftDataSource(
      DraftDataSourceModule instance, SharedPreferences sharedPreferences) {
    // Calls the module directly with the given preferences, without a provider and without the
    // non-null message used in get().
    return instance.providesDraftDataSource(sharedPreferences);
  }
}
