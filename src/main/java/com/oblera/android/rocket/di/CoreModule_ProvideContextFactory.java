package com.oblera.android.rocket.di;

import a.h.e.p.o0.h2;

import android.content.Context;

import j.d.b;

/**
 * Returns the application context, never an Activity context.
 */
public final class CoreModule_ProvideContextFactory implements b<Context> {
  public final CoreModule module;

  public CoreModule_ProvideContextFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static CoreModule_ProvideContextFactory create(CoreModule module) {
    return new CoreModule_ProvideContextFactory(module);
  }

  public static Context provideContext(CoreModule instance) {
    Context context = instance.provideContext();
    // The message here states that this provider must never produce a null context.
    h2.c(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
