package com.oblera.android.rocket.features.country;

import e.b.c_2;
import e.b.f_2;

import h.a.a_2;

import j.J;

public final class CountryCodeModule_ProvideCountryApolloClientFactory
    implements c_2<d.b.a.c_2> {
  private final CountryCodeModule module;

  private final a_2<J> httpClientProvider;

  public CountryCodeModule_ProvideCountryApolloClientFactory(
      CountryCodeModule module, a_2<J> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public d.b.a.c_2 get() {
    return proxyProvideCountryApolloClient(module, httpClientProvider.get());
  }

  public static CountryCodeModule_ProvideCountryApolloClientFactory create(
      CountryCodeModule module, a_2<J> httpClientProvider) {
    return new CountryCodeModule_ProvideCountryApolloClientFactory(module, httpClientProvider);
  }

  /**
   * Proxies {@link CountryCodeModule#provideCountryApolloClient(J)}.
   */
  public static d.b.a.c_2 proxyProvideCountryApolloClient(
      CountryCodeModule instance, J httpClient) {
    return f_2.a(
        instance.provideCountryApolloClient(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
