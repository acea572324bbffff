package com.oblera.android.rocket.features.navigation.profile.edit.datasource;

import android.content.SharedPreferences;

import j.d.b;

import n.a.a_2;

/**
 * Each get() reads sharedPreferencesProvider again and builds a new data source. newInstance takes
 * the preferences directly.
 */
public final class RocketLogoutDatasource_Factory implements b<RocketLogoutDatasource> {

  public final a_2<SharedPreferences> sharedPreferencesProvider;

  public RocketLogoutDatasource_Factory(
      a_2<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RocketLogoutDatasource get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static RocketLogoutDatasource_Factory create(
      a_2<SharedPreferences> sharedPreferencesProvider) {
    return new RocketLogoutDatasource_Factory(sharedPreferencesProvider);
  }

  public static RocketLogoutDatasource newInstance(SharedPreferences sharedPreferences) {
    return new RocketLogoutDatasource(sharedPreferences);
  }
}
