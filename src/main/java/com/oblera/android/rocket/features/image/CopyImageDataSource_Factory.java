/*
 * Dagger factory for CopyImageDataSource. On every get it pulls the application, the Glide
 * RequestManager and the avatar size from three providers and builds a new instance. The Integer
 * from the size provider is unboxed when passed to newInstance, so that provider must not return
 * null.
 */
package com.oblera.android.rocket.features.image;

import com.bumptech.glide.RequestManager;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyImageDataSource_Factory implements Factory<CopyImageDataSource> {
  public final Provider<Application> applicationProvider;

  public final Provider<RequestManager> requestManagerProvider;

  /**
   * Supplies the pixel size that Glide is asked for as both width and height of the loaded bitmap.
   */
  public final Provider<Integer> avatarSizeProvider;

  public CopyImageDataSource_Factory(
      Provider<Application> applicationProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<Integer> avatarSizeProvider) {
    this.applicationProvider = applicationProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.avatarSizeProvider = avatarSizeProvider;
  }

  @Override
  public CopyImageDataSource get() {
    return newInstance(
        applicationProvider.get(),
        requestManagerProvider.get(),
        avatarSizeProvider.get());
  }

  public static CopyImageDataSource_Factory create(
      Provider<Application> applicationProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<Integer> avatarSizeProvider) {
    return new CopyImageDataSource_Factory(
        applicationProvider,
        requestManagerProvider,
        avatarSizeProvider);
  }

  /**
   * Constructs directly from resolved values, without providers; the argument order must match the
   * CopyImageDataSource constructor.
   */
  public static CopyImageDataSource newInstance(
      Application application,
      RequestManager requestManager,
      int avatarSize) {
    return new CopyImageDataSource(application, requestManager, avatarSize);
  }
}
