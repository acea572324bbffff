/*
 * Factory that builds a CountryCodeAgent from providers of its two data sources. Each get() asks
 * both providers again and constructs a new agent, so any sharing of instances depends on how the
 * providers are scoped.
 */
package com.oblera.android.rocket.features.country;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryCodeAgent_Factory implements Factory<CountryCodeAgent> {
  private final Provider<CountryCodeNetworkDataSource> countryCodeNetworkDataSourceProvider;

  private final Provider<CountryCodeLocalDataSource> countryCodeLocalDataSourceProvider;

  public CountryCodeAgent_Factory(
      Provider<CountryCodeNetworkDataSource> countryCodeNetworkDataSourceProvider,
      Provider<CountryCodeLocalDataSource> countryCodeLocalDataSourceProvider) {
    this.countryCodeNetworkDataSourceProvider = countryCodeNetworkDataSourceProvider;
    this.countryCodeLocalDataSourceProvider = countryCodeLocalDataSourceProvider;
  }

  @Override
  public CountryCodeAgent get() {
    return new CountryCodeAgent(
        countryCodeNetworkDataSourceProvider.get(), countryCodeLocalDataSourceProvider.get());
  }

  /**
   * Static counterpart of the constructor. It only stores the providers and calls neither of them.
   */
  public static CountryCodeAgent_Factory create(
      Provider<CountryCodeNetworkDataSource> countryCodeNetworkDataSourceProvider,
      Provider<CountryCodeLocalDataSource> countryCodeLocalDataSourceProvider) {
    return new CountryCodeAgent_Factory(
        countryCodeNetworkDataSourceProvider, countryCodeLocalDataSourceProvider);
  }

  /** Proxies {@link CountryCodeAgent#CountryCodeAgent(CountryCodeNetworkDataSource, CountryCodeLocalDataSource)}. */
  public static CountryCodeAgent newCountryCodeAgent(
      Object countryCodeNetworkDataSource,
      Object countryCodeLocalDataSource) {
    // The parameters are typed as Object and cast here. Anything other than the two data source
    // types therefore fails at runtime with ClassCastException, not at compile time.
    return new CountryCodeAgent((CountryCodeNetworkDataSource) countryCodeNetworkDataSource,
        (CountryCodeLocalDataSource) countryCodeLocalDataSource);
  }
}
