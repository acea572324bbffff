/*
 * Supplies an ApolloClient from NetworkModule.provideReportApolloClient, fed by a HoustonConfigs
 * and an OkHttpClient. get() resolves the two providers and forwards the values to the static
 * method. That method also serves direct callers with ready arguments. A null client is rejected
 * on both paths.
 */
package com.oblera.android.rocket.network.di;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideReportApolloClientFactory implements Factory<ApolloClient> {
  public final NetworkModule module;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideReportApolloClientFactory(NetworkModule module,
      Provider<HoustonConfigs> houstonConfigsProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApolloClient get() {
    // Providers are resolved in argument order, HoustonConfigs first. No instance is kept, so the
    // module runs on every get().
    return provideReportApolloClient(module, houstonConfigsProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideReportApolloClientFactory create(NetworkModule module,
      Provider<HoustonConfigs> houstonConfigsProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideReportApolloClientFactory(module, houstonConfigsProvider, okHttpClientProvider);
  }

  public static ApolloClient provideReportApolloClient(NetworkModule module,
      HoustonConfigs houstonConfigs, OkHttpClient okHttpClient) {
    ApolloClient apolloClient = module.provideReportApolloClient(houstonConfigs, okHttpClient);
    // A null client from the module raises a NullPointerException with this message.
    Preconditions.checkNotNull(apolloClient, "Cannot return null from a non-@Nullable @Provides method");
    return apolloClient;
  }
}
