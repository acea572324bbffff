package com.oblera.android.rocket.features.details;

import a.h.e.p.o0.h2;

import android.graphics.Point;

import j.d.b;

import n.a.a_2;

/**
 * Uses the static module method, which forwards to Companion. The size is worked out by
 * ScreenUtils from the activity.
 */
public final class AdvertDetailFragmentModule_ProvidesDetailImageDimensions$app_tayaraReleaseFactory implements b<Point> {
  public final a_2<AdvertDetailActivity> advertDetailActivityProvider;

  public AdvertDetailFragmentModule_ProvidesDetailImageDimensions$app_tayaraReleaseFactory(
      a_2<AdvertDetailActivity> advertDetailActivityProvider) {
    this.advertDetailActivityProvider = advertDetailActivityProvider;
  }

  @Override
  public Point get() {
    return providesDetailImageDimensions$app_tayaraRelease(advertDetailActivityProvider.get());
  }

  public static AdvertDetailFragmentModule_ProvidesDetailImageDimensions$app_tayaraReleaseFactory create(
      a_2<AdvertDetailActivity> advertDetailActivityProvider) {
    return new AdvertDetailFragmentModule_ProvidesDetailImageDimensions$app_tayaraReleaseFactory(advertDetailActivityProvider);
  }

  public static Point providesDetailImageDimensions$app_tayaraRelease(
      AdvertDetailActivity advertDetailActivity) {
    // The size is calculated again for the current activity on each call.
    Point point = AdvertDetailFragmentModule.providesDetailImageDimensions$app_tayaraRelease(advertDetailActivity);
    h2.c(point, "Cannot return null from a non-@Nullable @Provides method");
    return point;
  }
}
