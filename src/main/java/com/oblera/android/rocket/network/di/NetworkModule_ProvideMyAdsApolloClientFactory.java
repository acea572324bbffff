/*
 * Supplies an ApolloClient from NetworkModule.provideMyAdsApolloClient, built from a
 * HoustonConfigs and an OkHttpClient held behind providers. get() pulls both values and hands them
 * to the static method. Code that already has those objects can call the static method directly.
 * Either way, a null client is refused.
 */
package com.oblera.android.rocket.network.di;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideMyAdsApolloClientFactory implements Factory<ApolloClient> {
  public final NetworkModule module;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideMyAdsApolloClientFactory(NetworkModule module,
      Provider<HoustonConfigs> houstonConfigsProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApolloClient get() {
    // HoustonConfigs is resolved first, then the OkHttpClient. If either provider throws, the
    // module is never called. The client is rebuilt on every call.
    return provideMyAdsApolloClient(module, houstonConfigsProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideMyAdsApolloClientFactory create(NetworkModule module,
      Provider<HoustonConfigs> houstonConfigsProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideMyAdsApolloClientFactory(module, houstonConfigsProvider, okHttpClientProvider);
  }

  public static ApolloClient provideMyAdsApolloClient(NetworkModule module,
      HoustonConfigs houstonConfigs, OkHttpClient okHttpClient) {
    ApolloClient apolloClient = module.provideMyAdsApolloClient(houstonConfigs, okHttpClient);
    // A null return from the module becomes a NullPointerException with this message instead of a
    // null client.
    Preconditions.checkNotNull(apolloClient, "Cannot return null from a non-@Nullable @Provides method");
    return apolloClient;
  }
}
