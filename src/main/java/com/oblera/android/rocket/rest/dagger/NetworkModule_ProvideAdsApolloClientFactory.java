/*
 * Dagger factory for the ads ApolloClient: get() pulls HoustonValues and an OkHttpClient from
 * their providers and hands them to NetworkModule.provideAdsApolloClient, rejecting a null result.
 */
package com.oblera.android.rocket.rest.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.houston.HoustonValues;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class NetworkModule_ProvideAdsApolloClientFactory implements Factory<com.apollographql.apollo.ApolloClient> {
  private final NetworkModule module;

  /**
   * Resolved on every get(), so the server URL is read from whatever HoustonValues the provider
   * returns at that moment.
   */
  private final Provider<HoustonValues> houstonValuesProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public NetworkModule_ProvideAdsApolloClientFactory(NetworkModule module,
      Provider<HoustonValues> houstonValuesProvider, Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.houstonValuesProvider = houstonValuesProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public com.apollographql.apollo.ApolloClient get() {
    // Without outside scoping, each get() builds a new client and may trigger a new OkHttpClient
    // through httpClientProvider.
    return Preconditions.checkNotNull(module.provideAdsApolloClient(houstonValuesProvider.get(), httpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.apollographql.apollo.ApolloClient> create(NetworkModule module,
      Provider<HoustonValues> houstonValuesProvider, Provider<OkHttpClient> httpClientProvider) {
    return new NetworkModule_ProvideAdsApolloClientFactory(module, houstonValuesProvider, httpClientProvider);
  }

  /** Proxies {@link NetworkModule#provideAdsApolloClient(HoustonValues, y)}. */
  public static com.apollographql.apollo.ApolloClient proxyProvideAdsApolloClient(NetworkModule instance,
      HoustonValues houstonValues, OkHttpClient httpClient) {
    // Direct call for callers that already hold the arguments; it skips the providers and the null
    // check.
    return instance.provideAdsApolloClient(houstonValues, httpClient);
  }
}
