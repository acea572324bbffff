package com.oblera.android.rocket.features.country;

import android.content.res.Resources;

import e.b.c_2;

import h.a.a_2;

public final class CountryCodeLocalDataSource_Factory
    implements c_2<CountryCodeLocalDataSource> {
  private final a_2<Resources> resourcesProvider;

  public CountryCodeLocalDataSource_Factory(a_2<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CountryCodeLocalDataSource get() {
    return new CountryCodeLocalDataSource(resourcesProvider.get());
  }

  public static CountryCodeLocalDataSource_Factory create(
      a_2<Resources> resourcesProvider) {
    return new CountryCodeLocalDataSource_Factory(resourcesProvider);
  }

  /**
   * Proxies {@link CountryCodeLocalDataSource#CountryCodeLocalDataSource(Resources)}.
   */
  public static CountryCodeLocalDataSource newCountryCodeLocalDataSource(
      Resources resources) {
    return new CountryCodeLocalDataSource(resources);
  }
}
