package com.oblera.android.rocket.di;

import a.h.e.p.o0.h2;

import com.google.gson.Gson;

import j.d.b;

/**
 * Each get() yields a new Gson, since CoreModule builds one per call.
 */
public final class CoreModule_ProvideGsonFactory implements b<Gson> {
  public final CoreModule module;

  public CoreModule_ProvideGsonFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static CoreModule_ProvideGsonFactory create(CoreModule module) {
    return new CoreModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(CoreModule instance) {
    Gson gson = instance.provideGson();
    // The message here states that this provider must never produce a null Gson.
    h2.c(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}
