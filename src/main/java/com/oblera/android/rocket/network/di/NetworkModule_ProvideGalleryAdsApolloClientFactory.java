/*
 * Supplies an ApolloClient by passing a HoustonConfigs and an OkHttpClient to
 * NetworkModule.provideGalleryAdsApolloClient. The instance get() first resolves both values from
 * their providers. The static method serves callers that already hold the arguments. Both paths
 * end in the same non-null check before the client is returned.
 */
package com.oblera.android.rocket.network.di;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideGalleryAdsApolloClientFactory implements Factory<ApolloClient> {
  public final NetworkModule module;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideGalleryAdsApolloClientFactory(NetworkModule module,
      Provider<HoustonConfigs> houstonConfigsProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApolloClient get() {
    // Java evaluates the arguments left to right, so HoustonConfigs is requested before the
    // OkHttpClient. Nothing here caches the client, so every get() calls the module again.
    return provideGalleryAdsApolloClient(module, houstonConfigsProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideGalleryAdsApolloClientFactory create(NetworkModule module,
      Provider<HoustonConfigs> houstonConfigsProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideGalleryAdsApolloClientFactory(module, houstonConfigsProvider, okHttpClientProvider);
  }

  public static ApolloClient provideGalleryAdsApolloClient(NetworkModule module,
      HoustonConfigs houstonConfigs, OkHttpClient okHttpClient) {
    ApolloClient apolloClient = module.provideGalleryAdsApolloClient(houstonConfigs, okHttpClient);
    // A null from the module throws a NullPointerException with this message, so null never
    // reaches an injection site.
    Preconditions.checkNotNull(apolloClient, "Cannot return null from a non-@Nullable @Provides method");
    return apolloClient;
  }
}
