/*
 * Dagger Factory that exposes NetworkModule.provideBumpsApolloClient. create stores the module and
 * providers for HoustonConfigs and OkHttpClient. Each get reads both providers and passes the
 * values to the static provideBumpsApolloClient, which calls the module method and rejects a null
 * result.
 */
package com.oblera.android.rocket.network.di;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideBumpsApolloClientFactory
    implements Factory<ApolloClient> {
  /**
   * The module whose provideBumpsApolloClient runs on every get; a subclass instance here changes
   * which client comes back.
   */
  public final NetworkModule module;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideBumpsApolloClientFactory(
      NetworkModule module,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApolloClient get() {
    // Each call builds a new ApolloClient aimed at getAppBumpsServerUrl; nothing here caches it.
    return provideBumpsApolloClient(
        module, houstonConfigsProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideBumpsApolloClientFactory create(
      NetworkModule module,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideBumpsApolloClientFactory(
        module, houstonConfigsProvider, okHttpClientProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideBumpsApolloClient(HoustonConfigs, OkHttpClient)}.
   */
  public static ApolloClient provideBumpsApolloClient(
      NetworkModule instance, HoustonConfigs houstonConfigs, OkHttpClient okHttpClient) {
    ApolloClient client = instance.provideBumpsApolloClient(houstonConfigs, okHttpClient);
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
