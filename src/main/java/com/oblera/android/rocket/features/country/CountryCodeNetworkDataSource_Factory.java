/*
 * Factory for CountryCodeNetworkDataSource. Each get() pulls an ApolloClient from its provider and
 * constructs a new data source around it.
 */
package com.oblera.android.rocket.features.country;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryCodeNetworkDataSource_Factory
    implements Factory<CountryCodeNetworkDataSource> {
  private final Provider<com.apollographql.apollo.ApolloClient> apolloClientProvider;

  public CountryCodeNetworkDataSource_Factory(
      Provider<com.apollographql.apollo.ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public CountryCodeNetworkDataSource get() {
    return new CountryCodeNetworkDataSource(apolloClientProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores the provider.
   */
  public static CountryCodeNetworkDataSource_Factory create(
      Provider<com.apollographql.apollo.ApolloClient> apolloClientProvider) {
    return new CountryCodeNetworkDataSource_Factory(apolloClientProvider);
  }

  /**
   * Proxies {@link CountryCodeNetworkDataSource#CountryCodeNetworkDataSource(com.apollographql.apollo.ApolloClient)}.
   */
  public static CountryCodeNetworkDataSource newCountryCodeNetworkDataSource(
      com.apollographql.apollo.ApolloClient apolloClient) {
    // Builds the data source directly from an ApolloClient, bypassing the provider.
    return new CountryCodeNetworkDataSource(apolloClient);
  }
}
