/*
 * Builds the Apollo GraphQL client for country code queries on top of the app's OkHttp client.
 */
package com.oblera.android.rocket.features.country;

import com.apollographql.apollo.ApolloClient;

import okhttp3.OkHttpClient;

public final class CountryCodeModule {

  public final ApolloClient provideCountryApolloClient(OkHttpClient httpClient) {

    ApolloClient.Builder builder = ApolloClient.builder();
    // This is plain string concatenation, so STUB_SERVER_URL must end with a slash for the path to
    // join correctly.
    builder.serverUrl(com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL + "country/graphql");
    builder.okHttpClient(httpClient);
    return builder.build();
  }
}
