package com.oblera.android.rocket.features.country;

import com.oblera.android.rocket.features.country.type.FilterInput;
import com.oblera.android.rocket.features.country.type.Stage;

import d.b.a.c_2;
import d.b.a.i.d_2;

import g.b.y;

import java.util.List;

import m.a.b_2;

public class CountryCodeNetworkDataSource {

  private final c_2 apolloClient;

  CountryCodeNetworkDataSource(c_2 apolloClient) {
    this.apolloClient = apolloClient;
  }

  /**
   * The response payload is cast to CountryCodesQuery.Data, so only responses of this query may
   * pass through here.
   */
  private y<List<CountryCodesQuery.Country>> queryCountryCodes(CountryCodesQuery query) {
    return d_2.a(apolloClient.a(query))
        .singleOrError()
        .b(throwable -> b_2.b(throwable, "Error getting country codes"))
        .e(response -> ((CountryCodesQuery.Data) response.a()).countries())
        .b(throwable -> b_2.a("No data returned from Country code query"));
  }

  /**
   * Asks only for the LOGIN stage; this list feeds the popular section.
   */
  y<List<CountryCodesQuery.Country>> getLoginPopularCountryCodes() {
    return queryCountryCodes(CountryCodesQuery.builder()
        .filter(FilterInput.builder().stage(Stage.LOGIN).build())
        .build());
  }
}
