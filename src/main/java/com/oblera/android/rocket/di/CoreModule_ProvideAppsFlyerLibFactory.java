/*
 * Returns AppsFlyerLib for Dagger by calling CoreModule.provideAppsFlyerLib() on each get() and
 * rejecting null.
 */
package com.oblera.android.rocket.di;

import dagger.internal.Preconditions;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;

public final class CoreModule_ProvideAppsFlyerLibFactory implements Factory<AppsFlyerLib> {
  public final CoreModule module;

  public CoreModule_ProvideAppsFlyerLibFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerLib get() {
    // Each call re-applies the 1800-second session gap to the shared library instance, because the
    // module sets it before returning.
    return provideAppsFlyerLib(module);
  }

  public static CoreModule_ProvideAppsFlyerLibFactory create(CoreModule module) {
    return new CoreModule_ProvideAppsFlyerLibFactory(module);
  }

  public static AppsFlyerLib provideAppsFlyerLib(CoreModule instance) {
    AppsFlyerLib lib = instance.provideAppsFlyerLib();
    // A null result causes NullPointerException with this message.
    Preconditions.checkNotNull(lib, "Cannot return null from a non-@Nullable @Provides method");
    return lib;
  }
}
