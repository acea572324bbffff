package com.oblera.android.rocket.features.details;

import a.h.e.p.o0.h2;

import j.d.b;

import n.a.a_2;

/**
 * Serves AdvertDetailStartData through the Companion instance. The fragment and its arguments are
 * read when get() runs.
 */
public final class AdvertDetailFragmentModule_Companion_ProvidesAdvertDetailStartData$app_tayaraReleaseFactory implements b<AdvertDetailStartData> {
  public final AdvertDetailFragmentModule.Companion module;

  public final a_2<AdvertDetailsFragment> advertDetailsFragmentProvider;

  public AdvertDetailFragmentModule_Companion_ProvidesAdvertDetailStartData$app_tayaraReleaseFactory(
      AdvertDetailFragmentModule.Companion module,
      a_2<AdvertDetailsFragment> advertDetailsFragmentProvider) {
    this.module = module;
    this.advertDetailsFragmentProvider = advertDetailsFragmentProvider;
  }

  @Override
  public AdvertDetailStartData get() {
    // The arguments are read again on every call, so a later change to the fragment's arguments is
    // reflected.
    return providesAdvertDetailStartData$app_tayaraRelease(module, advertDetailsFragmentProvider.get());
  }

  public static AdvertDetailFragmentModule_Companion_ProvidesAdvertDetailStartData$app_tayaraReleaseFactory create(
      AdvertDetailFragmentModule.Companion module,
      a_2<AdvertDetailsFragment> advertDetailsFragmentProvider) {
    return new AdvertDetailFragmentModule_Companion_ProvidesAdvertDetailStartData$app_tayaraReleaseFactory(module, advertDetailsFragmentProvider);
  }

  public static AdvertDetailStartData providesAdvertDetailStartData$app_tayaraRelease(
      AdvertDetailFragmentModule.Companion instance,
      AdvertDetailsFragment advertDetailsFragment) {
    AdvertDetailStartData data = instance.providesAdvertDetailStartData$app_tayaraRelease(advertDetailsFragment);
    // The Companion method falls back to a default object when start data is absent, so this step
    // always receives a non-null value.
    h2.c(data, "Cannot return null from a non-@Nullable @Provides method");
    return data;
  }
}
