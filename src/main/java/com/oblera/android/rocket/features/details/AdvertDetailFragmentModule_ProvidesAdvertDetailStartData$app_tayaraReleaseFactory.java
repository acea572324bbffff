package com.oblera.android.rocket.features.details;

import a.h.e.p.o0.h2;

import j.d.b;

import n.a.a_2;

/**
 * Uses the static module method, which forwards to Companion. The start data fallback therefore
 * applies here too.
 */
public final class AdvertDetailFragmentModule_ProvidesAdvertDetailStartData$app_tayaraReleaseFactory implements b<AdvertDetailStartData> {
  public final a_2<AdvertDetailsFragment> advertDetailsFragmentProvider;

  public AdvertDetailFragmentModule_ProvidesAdvertDetailStartData$app_tayaraReleaseFactory(
      a_2<AdvertDetailsFragment> advertDetailsFragmentProvider) {
    this.advertDetailsFragmentProvider = advertDetailsFragmentProvider;
  }

  @Override
  public AdvertDetailStartData get() {
    return providesAdvertDetailStartData$app_tayaraRelease(advertDetailsFragmentProvider.get());
  }

  public static AdvertDetailFragmentModule_ProvidesAdvertDetailStartData$app_tayaraReleaseFactory create(
      a_2<AdvertDetailsFragment> advertDetailsFragmentProvider) {
    return new AdvertDetailFragmentModule_ProvidesAdvertDetailStartData$app_tayaraReleaseFactory(advertDetailsFragmentProvider);
  }

  public static AdvertDetailStartData providesAdvertDetailStartData$app_tayaraRelease(
      AdvertDetailsFragment advertDetailsFragment) {
    // The Companion fallback means this never sees null, even when the fragment has no arguments
    // at all.
    AdvertDetailStartData data = AdvertDetailFragmentModule.providesAdvertDetailStartData$app_tayaraRelease(advertDetailsFragment);
    h2.c(data, "Cannot return null from a non-@Nullable @Provides method");
    return data;
  }
}
