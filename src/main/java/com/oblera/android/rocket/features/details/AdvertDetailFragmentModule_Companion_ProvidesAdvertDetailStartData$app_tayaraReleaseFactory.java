/*
 * Supplies AdvertDetailStartData by reading it from the fragment through the held Companion, which
 * returns either the Parcelable stored in the fragment's arguments or a default object. get()
 * fetches the fragment from its provider and passes both to the static method, which adds the
 * non-null check.
 */
package com.oblera.android.rocket.features.details;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertDetailFragmentModule_Companion_ProvidesAdvertDetailStartData$app_tayaraReleaseFactory implements Factory<AdvertDetailStartData> {
  public final AdvertDetailFragmentModule.Companion module;

  public final Provider<AdvertDetailsFragment> advertDetailsFragmentProvider;

  public AdvertDetailFragmentModule_Companion_ProvidesAdvertDetailStartData$app_tayaraReleaseFactory(
      AdvertDetailFragmentModule.Companion module,
      Provider<AdvertDetailsFragment> advertDetailsFragmentProvider) {
    this.module = module;
    this.advertDetailsFragmentProvider = advertDetailsFragmentProvider;
  }

  @Override
  public AdvertDetailStartData get() {
    // Each get() reads the arguments again, so a change to the fragment's Bundle shows up on the
    // next call.
    return providesAdvertDetailStartData$app_tayaraRelease(module, advertDetailsFragmentProvider.get());
  }

  public static AdvertDetailFragmentModule_Companion_ProvidesAdvertDetailStartData$app_tayaraReleaseFactory create(
      AdvertDetailFragmentModule.Companion module,
      Provider<AdvertDetailsFragment> advertDetailsFragmentProvider) {
    return new AdvertDetailFragmentModule_Companion_ProvidesAdvertDetailStartData$app_tayaraReleaseFactory(module, advertDetailsFragmentProvider);
  }

  public static AdvertDetailStartData providesAdvertDetailStartData$app_tayaraRelease(
      AdvertDetailFragmentModule.Companion instance,
      AdvertDetailsFragment advertDetailsFragment) {
    AdvertDetailStartData data = instance.providesAdvertDetailStartData$app_tayaraRelease(advertDetailsFragment);
    // Both Companion branches return an object, so this check passes on the shown path; a null
    // would throw NullPointerException.
    Preconditions.checkNotNull(data, "Cannot return null from a non-@Nullable @Provides method");
    return data;
  }
}
