/*
 * Dagger factory that builds a CompressImageDataSource. It reads the cache directory from its
 * provider on each get, so every call returns a new instance.
 */
package com.oblera.android.rocket.features.image;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class CompressImageDataSource_Factory implements Factory<CompressImageDataSource> {
  public final Provider<File> cacheDirProvider;

  public CompressImageDataSource_Factory(Provider<File> cacheDirProvider) {
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public CompressImageDataSource get() {
    return newInstance(cacheDirProvider.get());
  }

  public static CompressImageDataSource_Factory create(Provider<File> cacheDirProvider) {
    return new CompressImageDataSource_Factory(cacheDirProvider);
  }

  /**
   * Builds straight from an already resolved directory, with no provider involved.
   */
  public static CompressImageDataSource newInstance(File cacheDir) {
    return new CompressImageDataSource(cacheDir);
  }
}
