/*
 * Adapts provideApiClient to a Dagger Factory. Each get first pulls an OkHttpClient from its
 * provider, then asks the module for a client; nothing is cached here, so the single shared
 * instance comes from the component wrapping this factory in DoubleCheck.
 */
package com.oblera.android.rocket.helpcenter;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.helpcenter.content.data.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HelpCenterModule_ProvideApiClientFactory implements Factory<ApiClient> {
  public final HelpCenterModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public HelpCenterModule_ProvideApiClientFactory(
      HelpCenterModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiClient get() {
    return provideApiClient(module, okHttpClientProvider.get());
  }

  public static HelpCenterModule_ProvideApiClientFactory create(
      HelpCenterModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new HelpCenterModule_ProvideApiClientFactory(module, okHttpClientProvider);
  }

  /**
   * Static form lets callers that already hold an OkHttpClient build the ApiClient without a
   * factory instance.
   */
  public static ApiClient provideApiClient(HelpCenterModule instance,
      OkHttpClient okHttpClient) {
    ApiClient client = instance.provideApiClient(okHttpClient);
    // A null from the module becomes a NullPointerException with this message rather than a null
    // handed on to the data source.
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
