/*
 * Builds RocketLogoutDatasource instances for injection from a SharedPreferences provider. get()
 * fetches preferences from the provider and passes them to newInstance, which calls the
 * constructor. create only wraps a provider and does not touch preferences.
 */
package com.oblera.android.rocket.features.navigation.profile.edit.datasource;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RocketLogoutDatasource_Factory implements Factory<RocketLogoutDatasource> {

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public RocketLogoutDatasource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RocketLogoutDatasource get() {
    // Each call yields a new data source. Whether they share one SharedPreferences depends on what
    // the provider returns.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static RocketLogoutDatasource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RocketLogoutDatasource_Factory(sharedPreferencesProvider);
  }

  public static RocketLogoutDatasource newInstance(SharedPreferences sharedPreferences) {
    return new RocketLogoutDatasource(sharedPreferences);
  }
}
