package com.oblera.android.rocket.di;

import a.h.e.p.o0.h2;

import android.content.Context;

import j.d.b;

import java.io.File;

import n.a.a_2;

/**
 * The cache directory comes from the injected context, not from the module's Application.
 */
public final class CoreModule_ProvideCacheDirFactory implements b<File> {
  public final CoreModule module;

  public final a_2<Context> contextProvider;

  public CoreModule_ProvideCacheDirFactory(CoreModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // The context is fetched again on every get(), and then getCacheDir() is called on it.
    return provideCacheDir(module, contextProvider.get());
  }

  public static CoreModule_ProvideCacheDirFactory create(CoreModule module,
      a_2<Context> contextProvider) {
    return new CoreModule_ProvideCacheDirFactory(module, contextProvider);
  }

  public static File provideCacheDir(CoreModule instance, Context context) {
    File cacheDir = instance.provideCacheDir(context);
    // The message here states that this provider must never produce a null directory.
    h2.c(cacheDir, "Cannot return null from a non-@Nullable @Provides method");
    return cacheDir;
  }
}
