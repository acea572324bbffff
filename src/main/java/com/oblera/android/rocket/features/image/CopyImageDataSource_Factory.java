package com.oblera.android.rocket.features.image;

import a.e.a.l_2;

import android.app.Application;

import j.d.b;

import n.a.a_2;

public final class CopyImageDataSource_Factory implements b<CopyImageDataSource> {
  public final a_2<Application> applicationProvider;

  public final a_2<l_2> requestManagerProvider;

  /**
   * The boxed Integer is unboxed when passed to newInstance, so a null from this provider throws
   * NullPointerException.
   */
  public final a_2<Integer> avatarSizeProvider;

  public CopyImageDataSource_Factory(
      a_2<Application> applicationProvider,
      a_2<l_2> requestManagerProvider,
      a_2<Integer> avatarSizeProvider) {
    this.applicationProvider = applicationProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.avatarSizeProvider = avatarSizeProvider;
  }

  @Override
  public CopyImageDataSource get() {
    // All three providers are resolved on every get, so each instance sees their current values.
    return newInstance(
        applicationProvider.get(),
        requestManagerProvider.get(),
        avatarSizeProvider.get());
  }

  public static CopyImageDataSource_Factory create(
      a_2<Application> applicationProvider,
      a_2<l_2> requestManagerProvider,
      a_2<Integer> avatarSizeProvider) {
    return new CopyImageDataSource_Factory(
        applicationProvider,
        requestManagerProvider,
        avatarSizeProvider);
  }

  /**
   * Argument order must match the CopyImageDataSource constructor: application, request manager,
   * avatar size.
   */
  public static CopyImageDataSource newInstance(
      Application application,
      l_2 requestManager,
      int avatarSize) {
    return new CopyImageDataSource(application, requestManager, avatarSize);
  }
}
