package com.oblera.android.rocket.features.details;

import a.h.e.p.o0.h2;

import android.graphics.Point;

import j.d.b;

import n.a.a_2;

/**
 * Serves the main image size as a Point through the Companion instance. The activity is fetched
 * when get() runs.
 */
public final class AdvertDetailFragmentModule_Companion_ProvidesDetailImageDimensions$app_tayaraReleaseFactory implements b<Point> {
  public final AdvertDetailFragmentModule.Companion module;

  public final a_2<AdvertDetailActivity> advertDetailActivityProvider;

  public AdvertDetailFragmentModule_Companion_ProvidesDetailImageDimensions$app_tayaraReleaseFactory(
      AdvertDetailFragmentModule.Companion module,
      a_2<AdvertDetailActivity> advertDetailActivityProvider) {
    this.module = module;
    this.advertDetailActivityProvider = advertDetailActivityProvider;
  }

  @Override
  public Point get() {
    // ScreenUtils.calculateMainImageDimensions is called again for the current activity on each
    // get().
    return providesDetailImageDimensions$app_tayaraRelease(module, advertDetailActivityProvider.get());
  }

  public static AdvertDetailFragmentModule_Companion_ProvidesDetailImageDimensions$app_tayaraReleaseFactory create(
      AdvertDetailFragmentModule.Companion module,
      a_2<AdvertDetailActivity> advertDetailActivityProvider) {
    return new AdvertDetailFragmentModule_Companion_ProvidesDetailImageDimensions$app_tayaraReleaseFactory(module, advertDetailActivityProvider);
  }

  public static Point providesDetailImageDimensions$app_tayaraRelease(
      AdvertDetailFragmentModule.Companion instance,
      AdvertDetailActivity advertDetailActivity) {
    Point point = instance.providesDetailImageDimensions$app_tayaraRelease(advertDetailActivity);
    // The Point is passed with a message stating that this provider may not return null.
    h2.c(point, "Cannot return null from a non-@Nullable @Provides method");
    return point;
  }
}
