package com.oblera.android.rocket.di;

import a.h.e.p.o0.h2;

import android.content.Context;

import j.d.b;

import n.a.a_2;

/**
 * The package name is read from the injected context on every get().
 */
public final class CoreModule_ProvidePackageNameFactory implements b<String> {
  public final CoreModule module;

  public final a_2<Context> contextProvider;

  public CoreModule_ProvidePackageNameFactory(CoreModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The context is fetched first and then passed to the module, so the result follows whichever
    // context is bound.
    return providePackageName(module, contextProvider.get());
  }

  public static CoreModule_ProvidePackageNameFactory create(CoreModule module,
      a_2<Context> contextProvider) {
    return new CoreModule_ProvidePackageNameFactory(module, contextProvider);
  }

  public static String providePackageName(CoreModule instance, Context context) {
    String packageName = instance.providePackageName(context);
    // The message here states that this provider must never produce a null package name.
    h2.c(packageName, "Cannot return null from a non-@Nullable @Provides method");
    return packageName;
  }
}
