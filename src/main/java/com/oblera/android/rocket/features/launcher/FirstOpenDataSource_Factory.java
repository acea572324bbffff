/*
 * Dagger factory that builds a FirstOpenDataSource from a SharedPreferences provider. get pulls a
 * value from the provider and creates a new data source on every call, so any sharing comes from
 * the scope around it. create builds the factory itself, and newInstance builds the data source
 * from a ready SharedPreferences.
 */
package com.oblera.android.rocket.features.launcher;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstOpenDataSource_Factory implements Factory<FirstOpenDataSource> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public FirstOpenDataSource_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FirstOpenDataSource get() {
    return new FirstOpenDataSource(sharedPreferencesProvider.get());
  }

  public static FirstOpenDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FirstOpenDataSource_Factory(sharedPreferencesProvider);
  }

  /** Proxies {@link FirstOpenDataSource#FirstOpenDataSource(SharedPreferences)}. */
  public static FirstOpenDataSource newInstance(SharedPreferences sharedPreferences) {
    return new FirstOpenDataSource(sharedPreferences);
  }
}
