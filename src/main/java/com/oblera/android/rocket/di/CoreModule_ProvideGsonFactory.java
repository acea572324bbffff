/*
 * Returns Gson for Dagger. Each get() calls CoreModule.provideGson(), which builds a new default
 * Gson, so instances are not shared unless a wrapper scopes them.
 */
package com.oblera.android.rocket.di;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class CoreModule_ProvideGsonFactory implements Factory<Gson> {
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
    // Rejects a null result with NullPointerException.
    Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}
