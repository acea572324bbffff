/*
 * Returns the cache directory for Dagger. get() first takes a Context from its provider, then
 * passes it to CoreModule.provideCacheDir(), which returns context.getCacheDir(), and rejects a
 * null File.
 */
package com.oblera.android.rocket.di;

import dagger.internal.Preconditions;

import android.content.Context;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class CoreModule_ProvideCacheDirFactory implements Factory<File> {
  public final CoreModule module;

  public final Provider<Context> contextProvider;

  public CoreModule_ProvideCacheDirFactory(CoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // The Context is fetched again on every get(), so the factory holds no File and follows
    // whatever the provider returns.
    return provideCacheDir(module, contextProvider.get());
  }

  public static CoreModule_ProvideCacheDirFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideCacheDirFactory(module, contextProvider);
  }

  public static File provideCacheDir(CoreModule instance, Context context) {
    File cacheDir = instance.provideCacheDir(context);
    // Throws NullPointerException if no directory is returned.
    Preconditions.checkNotNull(cacheDir, "Cannot return null from a non-@Nullable @Provides method");
    return cacheDir;
  }
}
