package com.oblera.android.rocket.features.country;

import e.b.c_2;

import h.a.a_2;

public final class CountryCodeNetworkDataSource_Factory
    implements c_2<CountryCodeNetworkDataSource> {
  private final a_2<d.b.a.c_2> apolloClientProvider;

  public CountryCodeNetworkDataSource_Factory(
      a_2<d.b.a.c_2> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public CountryCodeNetworkDataSource get() {
    return new CountryCodeNetworkDataSource(apolloClientProvider.get());
  }

  public static CountryCodeNetworkDataSource_Factory create(
      a_2<d.b.a.c_2> apolloClientProvider) {
    return new CountryCodeNetworkDataSource_Factory(apolloClientProvider);
  }

  /**
   * Proxies {@link CountryCodeNetworkDataSource#CountryCodeNetworkDataSource(d.b.a.c_2)}.
   */
  public static CountryCodeNetworkDataSource newCountryCodeNetworkDataSource(
      d.b.a.c_2 apolloClient) {
    return new CountryCodeNetworkDataSource(apolloClient);
  }
}
