/*
 * Dagger Factory that exposes NetworkModule.provideAdsApolloClient. create only stores the module
 * and the providers of HoustonConfigs and OkHttpClient. Each get reads both providers and passes
 * the values, with the module, to the static provideAdsApolloClient, which calls the module method
 * and rejects a null result.
 */
package com.oblera.android.rocket.network.di;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideAdsApolloClientFactory implements Factory<ApolloClient> {
  public final NetworkModule module;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideAdsApolloClientFactory(
      NetworkModule module,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApolloClient get() {
    // Nothing is cached here, so each get builds a new ApolloClient, on whatever OkHttpClient the
    // provider gives.
    return provideAdsApolloClient(
        module, houstonConfigsProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideAdsApolloClientFactory create(
      NetworkModule module,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideAdsApolloClientFactory(
        module, houstonConfigsProvider, okHttpClientProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideAdsApolloClient(HoustonConfigs, OkHttpClient)}.
   */
  public static ApolloClient provideAdsApolloClient(
      NetworkModule instance, HoustonConfigs houstonConfigs, OkHttpClient okHttpClient) {
    ApolloClient client = instance.provideAdsApolloClient(houstonConfigs, okHttpClient);
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message when the
    // module returns null, such as a subclass that overrides the method to return null.
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
