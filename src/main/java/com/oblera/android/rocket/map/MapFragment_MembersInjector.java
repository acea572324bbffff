/*
 * Fills a MapFragment's dependency fields from six providers. create or the constructor stores the
 * providers. injectMembers then calls get() on each one, in order: the Android injector,
 * analytics, presenter, shared preferences, Houston configs and Gson. Each value is written
 * straight into a fragment field, so those fields must stay visible from this package. The static
 * inject methods let other code set one field from a ready instance without touching any provider.
 */
package com.oblera.android.rocket.map;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<AnalyticUtils> analyticUtilsProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<HoustonConfigs> houstonConfigsProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<MapPresenter> presenterProvider;

    /**
     * The parameter order differs from the field declaration order, and create forwards its
     * arguments in this same order.
     */
    public MapFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AnalyticUtils> analyticUtilsProvider, Provider<MapPresenter> presenterProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<HoustonConfigs> houstonConfigsProvider, Provider<Gson> gsonProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.analyticUtilsProvider = analyticUtilsProvider;
        this.presenterProvider = presenterProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.houstonConfigsProvider = houstonConfigsProvider;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<MapFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AnalyticUtils> analyticUtilsProvider, Provider<MapPresenter> presenterProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<HoustonConfigs> houstonConfigsProvider, Provider<Gson> gsonProvider) {
        return new MapFragment_MembersInjector(androidInjectorProvider, analyticUtilsProvider, presenterProvider, sharedPreferencesProvider, houstonConfigsProvider, gsonProvider);
    }

    /**
     * Each static injector only assigns its field, with no null check, so passing null simply
     * clears the fragment's reference.
     */
    public static void injectAnalyticUtils(MapFragment mapFragment, AnalyticUtils analyticUtils) {
        mapFragment.analyticUtils = analyticUtils;
    }

    public static void injectGson(MapFragment mapFragment, Gson gson) {
        mapFragment.gson = gson;
    }

    public static void injectHoustonConfigs(MapFragment mapFragment, HoustonConfigs houstonConfigs) {
        mapFragment.houstonConfigs = houstonConfigs;
    }

    public static void injectPresenter(MapFragment mapFragment, MapPresenter mapPresenter) {
        mapFragment.presenter = mapPresenter;
    }

    public static void injectSharedPreferences(MapFragment mapFragment, SharedPreferences sharedPreferences) {
        mapFragment.sharedPreferences = sharedPreferences;
    }

    /**
     * Every call pulls new values from the providers, so injecting the same fragment twice
     * replaces all six fields with whatever the providers return then.
     */
    public void injectMembers(MapFragment mapFragment) {
        // The Android injector has no static helper and is assigned directly. Whether each get()
        // yields a shared or a fresh object depends on the provider's scope.
        mapFragment.androidInjector = this.androidInjectorProvider.get();
        injectAnalyticUtils(mapFragment, this.analyticUtilsProvider.get());
        injectPresenter(mapFragment, this.presenterProvider.get());
        injectSharedPreferences(mapFragment, this.sharedPreferencesProvider.get());
        injectHoustonConfigs(mapFragment, this.houstonConfigsProvider.get());
        injectGson(mapFragment, this.gsonProvider.get());
    }
}
