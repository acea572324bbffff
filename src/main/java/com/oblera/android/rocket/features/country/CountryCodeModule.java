package com.oblera.android.rocket.features.country;

import d.b.a.c_2;

import j.J;

public final class CountryCodeModule {

  /**
   * Every client built here uses the fixed GraphQL endpoint and the given httpClient.
   */
  public final c_2 provideCountryApolloClient(J httpClient) {

    c_2.a_2 builder = c_2.a();
    builder.a("https://country-codes.example/country/graphql");
    builder.a(httpClient);
    c_2 client = builder.a();

    return client;
  }
}
