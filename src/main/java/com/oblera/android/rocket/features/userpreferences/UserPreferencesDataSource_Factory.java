/*
 * Dagger factory for UserPreferencesDataSource. create stores the SharedPreferences provider,
 * get() resolves it, and newInstance wraps the result. Whether two data sources share one
 * SharedPreferences depends on that provider.
 */
package com.oblera.android.rocket.features.userpreferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UserPreferencesDataSource on each get() around the preferences the provider gives.
 */
public final class UserPreferencesDataSource_Factory implements Factory<UserPreferencesDataSource> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Keeps the provider unresolved until get() is called.
   */
  public UserPreferencesDataSource_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserPreferencesDataSource get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static UserPreferencesDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserPreferencesDataSource_Factory(sharedPreferencesProvider);
  }

  public static UserPreferencesDataSource newInstance(SharedPreferences sharedPreferences) {
    return new UserPreferencesDataSource(sharedPreferences);
  }
}
