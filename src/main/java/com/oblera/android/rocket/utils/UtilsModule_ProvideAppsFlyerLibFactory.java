/*
 * A Dagger factory that yields an AppsFlyerLib from provideAppsFlyerLib on the given UtilsModule.
 * It has no other dependencies and no caching, so each get() calls the module again.
 */
package com.oblera.android.rocket.utils;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvideAppsFlyerLibFactory implements Factory<AppsFlyerLib> {
  private final UtilsModule module;

  public UtilsModule_ProvideAppsFlyerLibFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerLib get() {
    return proxyProvideAppsFlyerLib(module);
  }

  public static UtilsModule_ProvideAppsFlyerLibFactory create(UtilsModule module) {
    return new UtilsModule_ProvideAppsFlyerLibFactory(module);
  }

  public static AppsFlyerLib proxyProvideAppsFlyerLib(UtilsModule instance) {
    // A null from the module fails here instead of being returned.
    return Preconditions.checkNotNull(instance.provideAppsFlyerLib(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
