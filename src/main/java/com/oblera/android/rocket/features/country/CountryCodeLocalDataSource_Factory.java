/*
 * Factory for CountryCodeLocalDataSource. Each get() fetches Resources from its provider and
 * builds a new data source.
 */
package com.oblera.android.rocket.features.country;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryCodeLocalDataSource_Factory
    implements Factory<CountryCodeLocalDataSource> {
  private final Provider<Resources> resourcesProvider;

  public CountryCodeLocalDataSource_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CountryCodeLocalDataSource get() {
    return new CountryCodeLocalDataSource(resourcesProvider.get());
  }

  /**
   * Stores the provider only; nothing is read from it until get().
   */
  public static CountryCodeLocalDataSource_Factory create(
      Provider<Resources> resourcesProvider) {
    return new CountryCodeLocalDataSource_Factory(resourcesProvider);
  }

  /**
   * Proxies {@link CountryCodeLocalDataSource#CountryCodeLocalDataSource(Resources)}.
   */
  public static CountryCodeLocalDataSource newCountryCodeLocalDataSource(
      Resources resources) {
    // Builds the data source from a Resources instance directly, with no provider involved.
    return new CountryCodeLocalDataSource(resources);
  }
}
