/*
 * Provides ActivityResultHelper through the outer module's static method, so unlike the
 * Companion-based factory it holds no module, only a provider for the fragment. The outer static
 * method forwards to the Companion, so both factories reach the same construction.
 */
package com.oblera.android.rocket.features.details;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.utils.ActivityResultHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertDetailFragmentModule_ProvideActivityResultHelperFactory implements Factory<ActivityResultHelper> {
  public final Provider<AdvertDetailsFragment> advertDetailsFragmentProvider;

  public AdvertDetailFragmentModule_ProvideActivityResultHelperFactory(
      Provider<AdvertDetailsFragment> advertDetailsFragmentProvider) {
    this.advertDetailsFragmentProvider = advertDetailsFragmentProvider;
  }

  @Override
  public ActivityResultHelper get() {
    // The fragment is fetched on each get() call, and no helper is kept here.
    return provideActivityResultHelper(advertDetailsFragmentProvider.get());
  }

  public static AdvertDetailFragmentModule_ProvideActivityResultHelperFactory create(
      Provider<AdvertDetailsFragment> advertDetailsFragmentProvider) {
    return new AdvertDetailFragmentModule_ProvideActivityResultHelperFactory(advertDetailsFragmentProvider);
  }

  public static ActivityResultHelper provideActivityResultHelper(
      AdvertDetailsFragment advertDetailsFragment) {
    ActivityResultHelper helper = AdvertDetailFragmentModule.provideActivityResultHelper(advertDetailsFragment);
    // A null helper throws NullPointerException here instead of reaching the caller.
    Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
    return helper;
  }
}
