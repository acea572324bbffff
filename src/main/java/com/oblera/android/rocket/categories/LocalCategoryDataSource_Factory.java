/*
 * Dagger factory for LocalCategoryDataSource. get() builds a new source on every call from the
 * current SharedPreferences and Gson providers, and newInstance does the same for callers that
 * already hold both values.
 */
package com.oblera.android.rocket.categories;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalCategoryDataSource_Factory implements Factory<LocalCategoryDataSource> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Gson> gsonProvider;

  public LocalCategoryDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Returns a new instance each time, and nothing is cached here.
   */
  @Override
  public LocalCategoryDataSource get() {
    return new LocalCategoryDataSource(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static LocalCategoryDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new LocalCategoryDataSource_Factory(sharedPreferencesProvider, gsonProvider);
  }

  public static LocalCategoryDataSource newInstance(
      SharedPreferences sharedPreferences, Gson gson) {
    return new LocalCategoryDataSource(sharedPreferences, gson);
  }
}
