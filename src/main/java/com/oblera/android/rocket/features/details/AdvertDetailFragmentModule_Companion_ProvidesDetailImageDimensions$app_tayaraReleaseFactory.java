/*
 * Supplies the main image size as a Point: get() takes the activity from its provider, and the
 * held Companion hands it to ScreenUtils.calculateMainImageDimensions. The public static method
 * carries out that call plus the null check, so it can be used without a Factory instance.
 */
package com.oblera.android.rocket.features.details;

import dagger.internal.Preconditions;

import android.graphics.Point;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertDetailFragmentModule_Companion_ProvidesDetailImageDimensions$app_tayaraReleaseFactory implements Factory<Point> {
  public final AdvertDetailFragmentModule.Companion module;

  public final Provider<AdvertDetailActivity> advertDetailActivityProvider;

  public AdvertDetailFragmentModule_Companion_ProvidesDetailImageDimensions$app_tayaraReleaseFactory(
      AdvertDetailFragmentModule.Companion module,
      Provider<AdvertDetailActivity> advertDetailActivityProvider) {
    this.module = module;
    this.advertDetailActivityProvider = advertDetailActivityProvider;
  }

  @Override
  public Point get() {
    // Nothing is cached; each get() measures again for whatever activity the provider returns.
    return providesDetailImageDimensions$app_tayaraRelease(module, advertDetailActivityProvider.get());
  }

  public static AdvertDetailFragmentModule_Companion_ProvidesDetailImageDimensions$app_tayaraReleaseFactory create(
      AdvertDetailFragmentModule.Companion module,
      Provider<AdvertDetailActivity> advertDetailActivityProvider) {
    return new AdvertDetailFragmentModule_Companion_ProvidesDetailImageDimensions$app_tayaraReleaseFactory(module, advertDetailActivityProvider);
  }

  public static Point providesDetailImageDimensions$app_tayaraRelease(
      AdvertDetailFragmentModule.Companion instance,
      AdvertDetailActivity advertDetailActivity) {
    Point point = instance.providesDetailImageDimensions$app_tayaraRelease(advertDetailActivity);
    // Guards the ScreenUtils result, which nothing else here checks; a null throws
    // NullPointerException with the non-@Nullable message.
    Preconditions.checkNotNull(point, "Cannot return null from a non-@Nullable @Provides method");
    return point;
  }
}
