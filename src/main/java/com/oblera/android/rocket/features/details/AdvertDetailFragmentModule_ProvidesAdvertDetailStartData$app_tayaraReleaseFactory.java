/*
 * Supplies AdvertDetailStartData by handing the fragment from its provider to the outer module's
 * static method, which forwards to the Companion and returns either the stored start data or a
 * default object. No module instance is kept, only the fragment provider.
 */
package com.oblera.android.rocket.features.details;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertDetailFragmentModule_ProvidesAdvertDetailStartData$app_tayaraReleaseFactory implements Factory<AdvertDetailStartData> {
  public final Provider<AdvertDetailsFragment> advertDetailsFragmentProvider;

  public AdvertDetailFragmentModule_ProvidesAdvertDetailStartData$app_tayaraReleaseFactory(
      Provider<AdvertDetailsFragment> advertDetailsFragmentProvider) {
    this.advertDetailsFragmentProvider = advertDetailsFragmentProvider;
  }

  @Override
  public AdvertDetailStartData get() {
    return providesAdvertDetailStartData$app_tayaraRelease(advertDetailsFragmentProvider.get());
  }

  public static AdvertDetailFragmentModule_ProvidesAdvertDetailStartData$app_tayaraReleaseFactory create(
      Provider<AdvertDetailsFragment> advertDetailsFragmentProvider) {
    return new AdvertDetailFragmentModule_ProvidesAdvertDetailStartData$app_tayaraReleaseFactory(advertDetailsFragmentProvider);
  }

  public static AdvertDetailStartData providesAdvertDetailStartData$app_tayaraRelease(
      AdvertDetailsFragment advertDetailsFragment) {
    // Goes through the outer static wrapper, so the result matches what the Companion-based
    // factory produces for the same fragment.
    AdvertDetailStartData data = AdvertDetailFragmentModule.providesAdvertDetailStartData$app_tayaraRelease(advertDetailsFragment);
    Preconditions.checkNotNull(data, "Cannot return null from a non-@Nullable @Provides method");
    return data;
  }
}
