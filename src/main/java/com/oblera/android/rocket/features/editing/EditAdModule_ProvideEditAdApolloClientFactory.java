/*
 * Adapts EditAdModule's ApolloClient method to a provider: each get() pulls an OkHttpClient from
 * the supplied provider, calls the module and throws if the module returns null. create is the
 * entry point the component uses, while the static proxy calls the module directly without the
 * null check.
 */
package com.oblera.android.rocket.features.editing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class EditAdModule_ProvideEditAdApolloClientFactory implements Factory<com.apollographql.apollo.ApolloClient> {
  private final EditAdModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  public EditAdModule_ProvideEditAdApolloClientFactory(
      EditAdModule module, Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public com.apollographql.apollo.ApolloClient get() {
    // The HTTP client is fetched on every call before the module runs; the null check covers only
    // the module's result.
    return Preconditions.checkNotNull(
        module.provideEditAdApolloClient(httpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.apollographql.apollo.ApolloClient> create(
      EditAdModule module, Provider<OkHttpClient> httpClientProvider) {
    return new EditAdModule_ProvideEditAdApolloClientFactory(module, httpClientProvider);
  }

  /** Proxies {@link EditAdModule#provideEditAdApolloClient(OkHttpClient)}. */
  public static com.apollographql.apollo.ApolloClient proxyProvideEditAdApolloClient(
      EditAdModule instance, OkHttpClient okHttpClient) {
    return instance.provideEditAdApolloClient(okHttpClient);
  }
}
