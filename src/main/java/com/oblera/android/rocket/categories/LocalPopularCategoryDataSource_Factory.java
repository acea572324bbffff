/*
 * Dagger factory for LocalPopularCategoryDataSource. get() builds a new source on every call from
 * whatever SharedPreferences and Gson the providers return, and newInstance builds one directly
 * from values the caller already holds.
 */
package com.oblera.android.rocket.categories;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalPopularCategoryDataSource_Factory implements Factory<LocalPopularCategoryDataSource> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Gson> gsonProvider;

  public LocalPopularCategoryDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call yields a new instance; any sharing has to come from the scope of the binding that
   * uses this factory.
   */
  @Override
  public LocalPopularCategoryDataSource get() {
    return new LocalPopularCategoryDataSource(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static LocalPopularCategoryDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new LocalPopularCategoryDataSource_Factory(sharedPreferencesProvider, gsonProvider);
  }

  public static LocalPopularCategoryDataSource newInstance(
      SharedPreferences sharedPreferences, Gson gson) {
    return new LocalPopularCategoryDataSource(sharedPreferences, gson);
  }
}
