/*
 * Adapts provideOkHttpClient to a Dagger Factory. Each get pulls a Context from its provider and
 * asks the module for a client; reuse of a single client comes from the component's DoubleCheck
 * wrapper, not from this class.
 */
package com.oblera.android.rocket.helpcenter;

import dagger.internal.Preconditions;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HelpCenterModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final HelpCenterModule module;

  public final Provider<Context> contextProvider;

  public HelpCenterModule_ProvideOkHttpClientFactory(
      HelpCenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, contextProvider.get());
  }

  public static HelpCenterModule_ProvideOkHttpClientFactory create(
      HelpCenterModule module, Provider<Context> contextProvider) {
    return new HelpCenterModule_ProvideOkHttpClientFactory(module, contextProvider);
  }

  public static OkHttpClient provideOkHttpClient(HelpCenterModule instance, Context context) {
    OkHttpClient client = instance.provideOkHttpClient(context);
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the API client factory.
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
