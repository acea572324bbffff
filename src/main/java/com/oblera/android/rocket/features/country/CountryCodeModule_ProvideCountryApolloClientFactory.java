/*
 * Factory that exposes CountryCodeModule.provideCountryApolloClient as a provider. get() fetches
 * an OkHttpClient, calls the module method through the static proxy and returns the client.
 * Nothing is cached here, so each get() builds a new ApolloClient.
 */
package com.oblera.android.rocket.features.country;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CountryCodeModule_ProvideCountryApolloClientFactory
    implements Factory<com.apollographql.apollo.ApolloClient> {
  private final CountryCodeModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  public CountryCodeModule_ProvideCountryApolloClientFactory(
      CountryCodeModule module, Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public com.apollographql.apollo.ApolloClient get() {
    return proxyProvideCountryApolloClient(module, httpClientProvider.get());
  }

  public static CountryCodeModule_ProvideCountryApolloClientFactory create(
      CountryCodeModule module, Provider<OkHttpClient> httpClientProvider) {
    // Static counterpart of the constructor; it only stores the module and the provider.
    return new CountryCodeModule_ProvideCountryApolloClientFactory(module, httpClientProvider);
  }

  /**
   * Proxies {@link CountryCodeModule#provideCountryApolloClient(OkHttpClient)}.
   */
  public static com.apollographql.apollo.ApolloClient proxyProvideCountryApolloClient(
      CountryCodeModule instance, OkHttpClient httpClient) {
    // A null result from the module throws NullPointerException with this message, so null never
    // reaches an injection site.
    return Preconditions.checkNotNull(
        instance.provideCountryApolloClient(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
