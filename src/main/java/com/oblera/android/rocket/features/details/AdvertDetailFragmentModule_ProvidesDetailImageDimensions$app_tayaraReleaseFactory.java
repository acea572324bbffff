/*
 * Supplies the main image size as a Point by passing the activity from its provider to the outer
 * module's static method, which forwards to the Companion and from there to ScreenUtils. It keeps
 * only the activity provider and recomputes the size on every get().
 */
package com.oblera.android.rocket.features.details;

import dagger.internal.Preconditions;

import android.graphics.Point;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertDetailFragmentModule_ProvidesDetailImageDimensions$app_tayaraReleaseFactory implements Factory<Point> {
  public final Provider<AdvertDetailActivity> advertDetailActivityProvider;

  public AdvertDetailFragmentModule_ProvidesDetailImageDimensions$app_tayaraReleaseFactory(
      Provider<AdvertDetailActivity> advertDetailActivityProvider) {
    this.advertDetailActivityProvider = advertDetailActivityProvider;
  }

  @Override
  public Point get() {
    return providesDetailImageDimensions$app_tayaraRelease(advertDetailActivityProvider.get());
  }

  public static AdvertDetailFragmentModule_ProvidesDetailImageDimensions$app_tayaraReleaseFactory create(
      Provider<AdvertDetailActivity> advertDetailActivityProvider) {
    return new AdvertDetailFragmentModule_ProvidesDetailImageDimensions$app_tayaraReleaseFactory(advertDetailActivityProvider);
  }

  public static Point providesDetailImageDimensions$app_tayaraRelease(
      AdvertDetailActivity advertDetailActivity) {
    Point point = AdvertDetailFragmentModule.providesDetailImageDimensions$app_tayaraRelease(advertDetailActivity);
    // A null Point from ScreenUtils becomes a NullPointerException here rather than being handed
    // back to the caller.
    Preconditions.checkNotNull(point, "Cannot return null from a non-@Nullable @Provides method");
    return point;
  }
}
