/*
 * Supplies a ClientConfig by passing the resolved OkHttpClient and Context to
 * RocketModule.provideTrustConfig. The get method resolves both providers and delegates to the
 * static provideTrustConfig, which applies the non-null check to the module's result. Nothing is
 * cached here, so every get call builds through the module afresh.
 */
package com.oblera.android.rocket;

import app.config.ClientConfig;
import dagger.internal.Preconditions;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The module takes the OkHttpClient first and the Context second; the provider types differ, so
 * swapping them fails to compile.
 */
public final class RocketModule_ProvideTrustConfigFactory implements Factory<ClientConfig> {
  public final RocketModule module;
  public final Provider<OkHttpClient> okHttpClientProvider;
  public final Provider<Context> contextProvider;
  public RocketModule_ProvideTrustConfigFactory(
      RocketModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  public static RocketModule_ProvideTrustConfigFactory create(RocketModule module,
                                                              Provider<OkHttpClient> okHttpClientProvider,
                                                              Provider<Context> contextProvider) {
    return new RocketModule_ProvideTrustConfigFactory(
            module, okHttpClientProvider, contextProvider);
  }

  /**
   * Throws NullPointerException with the message below when the module returns null, so callers
   * never receive null.
   */
  public static ClientConfig provideTrustConfig(RocketModule instance, OkHttpClient okHttpClient, Context context) {
    ClientConfig trustConfig = instance.provideTrustConfig(okHttpClient, context);
    // Rejects a null result from the module.
    Preconditions.checkNotNull(trustConfig, "Cannot return null from a non-@Nullable @Provides method");
    return trustConfig;
  }

  @Override
  public ClientConfig get() {
    // The OkHttpClient provider is resolved before the Context provider because Java evaluates
    // arguments left to right.
    return provideTrustConfig(module, okHttpClientProvider.get(), contextProvider.get());
  }
}
