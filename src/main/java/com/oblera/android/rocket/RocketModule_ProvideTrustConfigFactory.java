package com.oblera.android.rocket;

import app.config.f_2;
import a.h.e.p.o0.h2;

import android.content.Context;

import j.d.b;

import n.a.a_2;

import p.y;

/**
 * The module takes the y client first and the Context second; the provider types differ, so
 * swapping them fails to compile.
 */
public final class RocketModule_ProvideTrustConfigFactory implements b<f_2> {
  public final RocketModule module;
  public final a_2<y> okHttpClientProvider;
  public final a_2<Context> contextProvider;
  public RocketModule_ProvideTrustConfigFactory(
      RocketModule module,
      a_2<y> okHttpClientProvider,
      a_2<Context> contextProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  public static RocketModule_ProvideTrustConfigFactory create(RocketModule module,
                                                              a_2<y> okHttpClientProvider,
                                                              a_2<Context> contextProvider) {
    return new RocketModule_ProvideTrustConfigFactory(
            module, okHttpClientProvider, contextProvider);
  }

  public static f_2 provideTrustConfig(RocketModule instance, y okHttpClient, Context context) {
    f_2 trustConfig = instance.provideTrustConfig(okHttpClient, context);
    // Rejects a null result from the module.
    h2.c(trustConfig, "Cannot return null from a non-@Nullable @Provides method");
    return trustConfig;
  }

  @Override
  public f_2 get() {
    // Both providers are read on every call, the client before the Context.
    return provideTrustConfig(module, okHttpClientProvider.get(), contextProvider.get());
  }
}
