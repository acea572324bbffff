/*
 * Dagger factory that builds a DraftDataSource from a SharedPreferences provider.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftDataSource_Factory implements Factory<DraftDataSource> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public DraftDataSource_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DraftDataSource get() {
    // Each call asks the provider again and constructs a new DraftDataSource, whose constructor
    // restores its state from storage and reconciles the step and draft.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static DraftDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DraftDataSource_Factory(sharedPreferencesProvider);
  }

  public static DraftDataSource newInstance(SharedPreferences sharedPreferences) {
    return new DraftDataSource(sharedPreferences);
  }
}
