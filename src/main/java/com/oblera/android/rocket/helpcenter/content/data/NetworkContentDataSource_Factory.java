/*
 * Dagger factory that builds a NetworkContentDataSource from a provider of the API client. Each
 * get call asks the provider again and constructs a new data source, while newInstance serves
 * callers that already hold a client.
 */
package com.oblera.android.rocket.helpcenter.content.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkContentDataSource_Factory implements Factory<NetworkContentDataSource> {
  public final Provider<ApiClient> apiClientProvider;

  public NetworkContentDataSource_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public NetworkContentDataSource get() {
    return newInstance(apiClientProvider.get());
  }

  public static NetworkContentDataSource_Factory create(Provider<ApiClient> apiClientProvider) {
    return new NetworkContentDataSource_Factory(apiClientProvider);
  }

  public static NetworkContentDataSource newInstance(ApiClient apiClient) {
    return new NetworkContentDataSource(apiClient);
  }
}
