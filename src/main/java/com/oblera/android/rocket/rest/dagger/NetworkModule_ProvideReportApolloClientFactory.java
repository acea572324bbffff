package com.oblera.android.rocket.rest.dagger;

import b.a.b_2;
import b.a.d_2;

import com.oblera.android.rocket.houston.HoustonValues;

import e.y;

import javax.a.a_2;

/**
 * Supplies the report client and resolves HoustonValues and the http client from their providers
 * on every get().
 */
public final class NetworkModule_ProvideReportApolloClientFactory implements b_2<com.b.a.b_2> {
  private final NetworkModule module;

  private final a_2<HoustonValues> houstonValuesProvider;

  private final a_2<y> httpClientProvider;

  public NetworkModule_ProvideReportApolloClientFactory(NetworkModule module,
      a_2<HoustonValues> houstonValuesProvider, a_2<y> httpClientProvider) {
    this.module = module;
    this.houstonValuesProvider = houstonValuesProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public com.b.a.b_2 get() {
    // The abuse API URL is read during this call, so a later URL change affects only clients
    // created afterwards.
    return d_2.a(module.provideReportApolloClient(houstonValuesProvider.get(), httpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<com.b.a.b_2> create(NetworkModule module,
      a_2<HoustonValues> houstonValuesProvider, a_2<y> httpClientProvider) {
    return new NetworkModule_ProvideReportApolloClientFactory(module, houstonValuesProvider, httpClientProvider);
  }

  /** Proxies {@link NetworkModule#provideReportApolloClient(HoustonValues, y)}. */
  public static com.b.a.b_2 proxyProvideReportApolloClient(NetworkModule instance,
      HoustonValues houstonValues, y httpClient) {
    return instance.provideReportApolloClient(houstonValues, httpClient);
  }
}
