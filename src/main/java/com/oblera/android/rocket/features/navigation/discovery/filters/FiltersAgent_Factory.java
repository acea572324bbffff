/*
 * Builds FiltersAgent instances for injection. It keeps one Provider for each of the three data
 * sources, and on get() pulls a value from each and passes them to newInstance. The static
 * create() only wraps the providers, so no data source is obtained until get() runs.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersAgent_Factory implements Factory<FiltersAgent> {
  public final Provider<SharedPreferencesFiltersDataSource> sharedPreferencesFiltersDataSourceProvider;

  public final Provider<InMemoryFiltersDataSource> inMemoryFiltersDataSourceProvider;

  public final Provider<BackupFiltersDataSource> backupFiltersDataSourceProvider;

  public FiltersAgent_Factory(
      Provider<SharedPreferencesFiltersDataSource> sharedPreferencesFiltersDataSourceProvider,
      Provider<InMemoryFiltersDataSource> inMemoryFiltersDataSourceProvider,
      Provider<BackupFiltersDataSource> backupFiltersDataSourceProvider) {
    this.sharedPreferencesFiltersDataSourceProvider = sharedPreferencesFiltersDataSourceProvider;
    this.inMemoryFiltersDataSourceProvider = inMemoryFiltersDataSourceProvider;
    this.backupFiltersDataSourceProvider = backupFiltersDataSourceProvider;
  }

  @Override
  public FiltersAgent get() {
    // Arguments go in the constructor's order: shared preferences, in-memory, then backup. Since
    // the three types differ, a swapped order would not compile.
    return newInstance(sharedPreferencesFiltersDataSourceProvider.get(), inMemoryFiltersDataSourceProvider.get(), backupFiltersDataSourceProvider.get());
  }

  public static FiltersAgent_Factory create(
      Provider<SharedPreferencesFiltersDataSource> sharedPreferencesFiltersDataSourceProvider,
      Provider<InMemoryFiltersDataSource> inMemoryFiltersDataSourceProvider,
      Provider<BackupFiltersDataSource> backupFiltersDataSourceProvider) {
    return new FiltersAgent_Factory(sharedPreferencesFiltersDataSourceProvider, inMemoryFiltersDataSourceProvider, backupFiltersDataSourceProvider);
  }

  /**
   * Equivalent to calling the FiltersAgent constructor directly, for callers that already hold the
   * three sources.
   */
  public static FiltersAgent newInstance(
      SharedPreferencesFiltersDataSource sharedPreferencesFiltersDataSource,
      InMemoryFiltersDataSource inMemoryFiltersDataSource,
      BackupFiltersDataSource backupFiltersDataSource) {
    return new FiltersAgent(sharedPreferencesFiltersDataSource, inMemoryFiltersDataSource, backupFiltersDataSource);
  }
}
