package com.oblera.android.rocket.di;

import a.h.e.p.o0.h2;

import com.appsflyer.AppsFlyerLib;

import j.d.b;

/**
 * Each get() also sets the session interval again on the shared AppsFlyerLib instance.
 */
public final class CoreModule_ProvideAppsFlyerLibFactory implements b<AppsFlyerLib> {
  public final CoreModule module;

  public CoreModule_ProvideAppsFlyerLibFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerLib get() {
    return provideAppsFlyerLib(module);
  }

  public static CoreModule_ProvideAppsFlyerLibFactory create(CoreModule module) {
    return new CoreModule_ProvideAppsFlyerLibFactory(module);
  }

  public static AppsFlyerLib provideAppsFlyerLib(CoreModule instance) {
    AppsFlyerLib lib = instance.provideAppsFlyerLib();
    // The message here states that this provider must never produce a null AppsFlyerLib.
    h2.c(lib, "Cannot return null from a non-@Nullable @Provides method");
    return lib;
  }
}
