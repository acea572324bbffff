/*
 * Dagger factory that builds SharedPreferencesFiltersDataSource from three providers. It holds no
 * instance of its own: every get() asks each provider for a dependency and constructs a new data
 * source. create and newInstance are static entry points, one for wiring the providers and one for
 * constructing directly.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesFiltersDataSource_Factory implements Factory<SharedPreferencesFiltersDataSource> {
    public final Provider<SharedPreferences> rocketSharedPreferencesProvider;
    public final Provider<HoustonConfigs> houstonConfigsProvider;
    public final Provider<Gson> gsonProvider;

    public SharedPreferencesFiltersDataSource_Factory(Provider<SharedPreferences> rocketSharedPreferencesProvider,
                                                      Provider<HoustonConfigs> houstonConfigsProvider,
                                                      Provider<Gson> gsonProvider) {
        this.rocketSharedPreferencesProvider = rocketSharedPreferencesProvider;
        this.houstonConfigsProvider = houstonConfigsProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public SharedPreferencesFiltersDataSource get() {
        // Each call pulls fresh values from the providers in constructor order and returns a new
        // instance, so any scoping depends on how the providers themselves are bound.
        return new SharedPreferencesFiltersDataSource(rocketSharedPreferencesProvider.get(), houstonConfigsProvider.get(), gsonProvider.get());
    }

    /**
     * Wraps the three providers without calling them; nothing is resolved until get() runs.
     */
    public static SharedPreferencesFiltersDataSource_Factory create(Provider<SharedPreferences> rocketSharedPreferencesProvider,
                                                                    Provider<HoustonConfigs> houstonConfigsProvider,
                                                                    Provider<Gson> gsonProvider) {
        return new SharedPreferencesFiltersDataSource_Factory(rocketSharedPreferencesProvider, houstonConfigsProvider, gsonProvider);
    }

    /**
     * Bypasses the providers and passes the given objects straight to the constructor, which still
     * rejects nulls.
     */
    public static SharedPreferencesFiltersDataSource newInstance(SharedPreferences rocketSharedPreferences,
                                                                 HoustonConfigs houstonConfigs,
                                                                 Gson gson) {
        return new SharedPreferencesFiltersDataSource(rocketSharedPreferences, houstonConfigs, gson);
    }
}
