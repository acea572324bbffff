/*
 * Builds a SharedPreferencesFiltersDataSource on demand by resolving three providers and passing
 * their values to RocketModule.provideLocationFiltersDataSource. The get method forwards to the
 * static provide method, which calls the module and rejects a null result, so both entry points
 * share the same check. The class keeps no state beyond the module and providers fixed at
 * construction, and it caches nothing, so each get call resolves every provider again and calls
 * the module again.
 */
package com.oblera.android.rocket;

import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.oblera.android.rocket.features.navigation.discovery.filters.SharedPreferencesFiltersDataSource;
import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RocketModule_ProvideLocationFiltersDataSourceFactory
    implements Factory<SharedPreferencesFiltersDataSource> {
  public final RocketModule module;
  public final Provider<SharedPreferences> sharedPreferencesProvider;
  public final Provider<HoustonConfigs> houstonConfigsProvider;
  public final Provider<Gson> gsonProvider;
  public RocketModule_ProvideLocationFiltersDataSourceFactory(
      RocketModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static RocketModule_ProvideLocationFiltersDataSourceFactory create(RocketModule module,
                                                                            Provider<SharedPreferences> sharedPreferencesProvider,
                                                                            Provider<HoustonConfigs> houstonConfigsProvider,
                                                                            Provider<Gson> gsonProvider) {
    return new RocketModule_ProvideLocationFiltersDataSourceFactory(
            module, sharedPreferencesProvider, houstonConfigsProvider, gsonProvider);
  }

  /**
   * Static, so code that already holds the dependencies can get the data source without building a
   * factory; it throws NullPointerException with the message below when the module returns null.
   */
  public static SharedPreferencesFiltersDataSource provideLocationFiltersDataSource(RocketModule instance,
                                                                                    SharedPreferences sharedPreferences,
                                                                                    HoustonConfigs houstonConfigs,
                                                                                    Gson gson) {
    SharedPreferencesFiltersDataSource source =
            instance.provideLocationFiltersDataSource(sharedPreferences, houstonConfigs, gson);
    // Rejects a null result from the module.
    Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }

  @Override
  public SharedPreferencesFiltersDataSource get() {
    // Java evaluates arguments left to right, so the preferences provider is resolved before the
    // configs and Gson providers; an exception from any provider stops the call before the module
    // is reached.
    return provideLocationFiltersDataSource(module, sharedPreferencesProvider.get(), houstonConfigsProvider.get(), gsonProvider.get());
  }
}
