/*
 * Hands out ActivityResultHelper instances through the Companion: get() takes the current fragment
 * from its provider and asks the held Companion to build the helper. The static
 * provideActivityResultHelper does the same work with explicit arguments, and get() goes through
 * it.
 */
package com.oblera.android.rocket.features.details;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.utils.ActivityResultHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertDetailFragmentModule_Companion_ProvideActivityResultHelperFactory implements Factory<ActivityResultHelper> {
  /**
   * Companion whose provideActivityResultHelper does the actual construction.
   */
  public final AdvertDetailFragmentModule.Companion module;

  public final Provider<AdvertDetailsFragment> advertDetailsFragmentProvider;

  public AdvertDetailFragmentModule_Companion_ProvideActivityResultHelperFactory(
      AdvertDetailFragmentModule.Companion module,
      Provider<AdvertDetailsFragment> advertDetailsFragmentProvider) {
    this.module = module;
    this.advertDetailsFragmentProvider = advertDetailsFragmentProvider;
  }

  @Override
  public ActivityResultHelper get() {
    return provideActivityResultHelper(module, advertDetailsFragmentProvider.get());
  }

  public static AdvertDetailFragmentModule_Companion_ProvideActivityResultHelperFactory create(
      AdvertDetailFragmentModule.Companion module,
      Provider<AdvertDetailsFragment> advertDetailsFragmentProvider) {
    return new AdvertDetailFragmentModule_Companion_ProvideActivityResultHelperFactory(module, advertDetailsFragmentProvider);
  }

  public static ActivityResultHelper provideActivityResultHelper(
      AdvertDetailFragmentModule.Companion instance,
      AdvertDetailsFragment advertDetailsFragment) {
    ActivityResultHelper helper = instance.provideActivityResultHelper(advertDetailsFragment);
    Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
    return helper;
  }
}
