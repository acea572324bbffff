package com.oblera.android.rocket.features.country;

import e.b.c_2;

import h.a.a_2;

/**
 * Builds CountryCodeAgent from a network and a local data source provider.
 */
public final class CountryCodeAgent_Factory implements c_2<CountryCodeAgent> {
  private final a_2<CountryCodeNetworkDataSource> countryCodeNetworkDataSourceProvider;

  private final a_2<CountryCodeLocalDataSource> countryCodeLocalDataSourceProvider;

  public CountryCodeAgent_Factory(
      a_2<CountryCodeNetworkDataSource> countryCodeNetworkDataSourceProvider,
      a_2<CountryCodeLocalDataSource> countryCodeLocalDataSourceProvider) {
    this.countryCodeNetworkDataSourceProvider = countryCodeNetworkDataSourceProvider;
    this.countryCodeLocalDataSourceProvider = countryCodeLocalDataSourceProvider;
  }

  @Override
  public CountryCodeAgent get() {
    return new CountryCodeAgent(
        countryCodeNetworkDataSourceProvider.get(), countryCodeLocalDataSourceProvider.get());
  }

  public static CountryCodeAgent_Factory create(
      a_2<CountryCodeNetworkDataSource> countryCodeNetworkDataSourceProvider,
      a_2<CountryCodeLocalDataSource> countryCodeLocalDataSourceProvider) {
    return new CountryCodeAgent_Factory(
        countryCodeNetworkDataSourceProvider, countryCodeLocalDataSourceProvider);
  }

  /** Proxies {@link CountryCodeAgent#CountryCodeAgent(CountryCodeNetworkDataSource, CountryCodeLocalDataSource)}. */
  public static CountryCodeAgent newCountryCodeAgent(
      Object countryCodeNetworkDataSource,
      Object countryCodeLocalDataSource) {
    return new CountryCodeAgent((CountryCodeNetworkDataSource) countryCodeNetworkDataSource,
        (CountryCodeLocalDataSource) countryCodeLocalDataSource);
  }
}
