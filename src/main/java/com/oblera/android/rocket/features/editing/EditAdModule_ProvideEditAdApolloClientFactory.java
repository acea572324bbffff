package com.oblera.android.rocket.features.editing;

import b.a.b_2;
import b.a.d_2;

import e.y;

import javax.a.a_2;

/**
 * Building the client is deferred until get(), and each call asks httpClientProvider for the HTTP
 * client again.
 */
public final class EditAdModule_ProvideEditAdApolloClientFactory implements b_2<com.b.a.b_2> {
  private final EditAdModule module;

  private final a_2<y> httpClientProvider;

  public EditAdModule_ProvideEditAdApolloClientFactory(
      EditAdModule module, a_2<y> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public com.b.a.b_2 get() {
    return d_2.a(
        module.provideEditAdApolloClient(httpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<com.b.a.b_2> create(
      EditAdModule module, a_2<y> httpClientProvider) {
    return new EditAdModule_ProvideEditAdApolloClientFactory(module, httpClientProvider);
  }

  /** Proxies {@link EditAdModule#provideEditAdApolloClient(y)}. */
  public static com.b.a.b_2 proxyProvideEditAdApolloClient(
      EditAdModule instance, y okHttpClient) {
    // Calls the module directly, without going through get().
    return instance.provideEditAdApolloClient(okHttpClient);
  }
}
