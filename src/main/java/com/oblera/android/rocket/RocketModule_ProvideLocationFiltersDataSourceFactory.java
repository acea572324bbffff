package com.oblera.android.rocket;

import a.h.e.p.o0.h2;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.oblera.android.rocket.features.navigation.discovery.filters.SharedPreferencesFiltersDataSource;
import com.oblera.android.rocket.houston.HoustonConfigs;

import j.d.b;

import n.a.a_2;

/**
 * Builds the filters data source from three provider-supplied inputs, passed to the module in its
 * declared order.
 */
public final class RocketModule_ProvideLocationFiltersDataSourceFactory
    implements b<SharedPreferencesFiltersDataSource> {
  public final RocketModule module;
  public final a_2<SharedPreferences> sharedPreferencesProvider;
  public final a_2<HoustonConfigs> houstonConfigsProvider;
  public final a_2<Gson> gsonProvider;
  /**
   * Only stores the providers; none is queried until get(), so creating the factory does no work.
   */
  public RocketModule_ProvideLocationFiltersDataSourceFactory(
      RocketModule module,
      a_2<SharedPreferences> sharedPreferencesProvider,
      a_2<HoustonConfigs> houstonConfigsProvider,
      a_2<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static RocketModule_ProvideLocationFiltersDataSourceFactory create(RocketModule module,
                                                                            a_2<SharedPreferences> sharedPreferencesProvider,
                                                                            a_2<HoustonConfigs> houstonConfigsProvider,
                                                                            a_2<Gson> gsonProvider) {
    return new RocketModule_ProvideLocationFiltersDataSourceFactory(
            module, sharedPreferencesProvider, houstonConfigsProvider, gsonProvider);
  }

  /**
   * Arguments go to the module as preferences, configs, then Gson; the result is returned as is
   * once the null check passes.
   */
  public static SharedPreferencesFiltersDataSource provideLocationFiltersDataSource(RocketModule instance,
                                                                                    SharedPreferences sharedPreferences,
                                                                                    HoustonConfigs houstonConfigs,
                                                                                    Gson gson) {
    SharedPreferencesFiltersDataSource source =
            instance.provideLocationFiltersDataSource(sharedPreferences, houstonConfigs, gson);
    // Rejects a null result from the module.
    h2.c(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }

  @Override
  public SharedPreferencesFiltersDataSource get() {
    // The providers are read left to right on every call, so each get() may yield a different data
    // source.
    return provideLocationFiltersDataSource(module, sharedPreferencesProvider.get(), houstonConfigsProvider.get(), gsonProvider.get());
  }
}
