/*
 * Returns the application Context for Dagger, which CoreModule derives from its Application via
 * getApplicationContext(), with a null check on every get().
 */
package com.oblera.android.rocket.di;

import dagger.internal.Preconditions;

import android.content.Context;

import dagger.internal.Factory;

public final class CoreModule_ProvideContextFactory implements Factory<Context> {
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
    // A null from getApplicationContext() is turned into NullPointerException here instead of
    // reaching consumers.
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
