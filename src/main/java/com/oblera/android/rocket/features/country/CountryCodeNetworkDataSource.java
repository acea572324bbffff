/*
 * Fetches country codes from the GraphQL server through Apollo's RxJava 2 adapter.
 * getLoginPopularCountryCodes asks only for codes tagged with the LOGIN stage.
 */
package com.oblera.android.rocket.features.country;

import com.oblera.android.rocket.features.country.type.FilterInput;
import com.oblera.android.rocket.features.country.type.Stage;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.rx2.Rx2Apollo;

import io.reactivex.Single;

import java.util.List;

import timber.log.Timber;

public class CountryCodeNetworkDataSource {

  private final ApolloClient apolloClient;

  CountryCodeNetworkDataSource(ApolloClient apolloClient) {
    this.apolloClient = apolloClient;
  }

  private Single<List<CountryCodesQuery.Country>> queryCountryCodes(CountryCodesQuery query) {
    // singleOrError takes the one response the call emits and errors if there is none or more than
    // one. Any failure, including a response without data that makes countries() throw, is logged
    // and surfaces as an error, which CountryCodeAgent turns into an empty list.
    return Rx2Apollo.from(apolloClient.query(query))
        .singleOrError()
        .doOnError(throwable -> Timber.e(throwable, "Error getting country codes"))
        .map(response -> ((CountryCodesQuery.Data) response.data()).countries())
        .doOnError(throwable -> Timber.e("No data returned from Country code query"));
  }

  Single<List<CountryCodesQuery.Country>> getLoginPopularCountryCodes() {
    return queryCountryCodes(CountryCodesQuery.builder()
        .filter(FilterInput.builder().stage(Stage.LOGIN).build())
        .build());
  }
}
