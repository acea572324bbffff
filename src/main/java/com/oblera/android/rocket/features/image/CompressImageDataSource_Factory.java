package com.oblera.android.rocket.features.image;

import j.d.b;

import java.io.File;

import n.a.a_2;

/**
 * Each get builds a new CompressImageDataSource, reading the cache directory from the provider at
 * that moment.
 */
public final class CompressImageDataSource_Factory implements b<CompressImageDataSource> {
  public final a_2<File> cacheDirProvider;

  public CompressImageDataSource_Factory(a_2<File> cacheDirProvider) {
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public CompressImageDataSource get() {
    return newInstance(cacheDirProvider.get());
  }

  public static CompressImageDataSource_Factory create(a_2<File> cacheDirProvider) {
    return new CompressImageDataSource_Factory(cacheDirProvider);
  }

  /**
   * Skips the provider, so callers supply the directory themselves.
   */
  public static CompressImageDataSource newInstance(File cacheDir) {
    return new CompressImageDataSource(cacheDir);
  }
}
