package com.oblera.android.rocket.features.details;

import a.h.e.p.o0.h2;

import com.oblera.android.rocket.utils.ActivityResultHelper;

import j.d.b;

import n.a.a_2;

/**
 * Goes through the static AdvertDetailFragmentModule method, which forwards to Companion. It
 * therefore gives the same result as the Companion factory.
 */
public final class AdvertDetailFragmentModule_ProvideActivityResultHelperFactory implements b<ActivityResultHelper> {
  public final a_2<AdvertDetailsFragment> advertDetailsFragmentProvider;

  public AdvertDetailFragmentModule_ProvideActivityResultHelperFactory(
      a_2<AdvertDetailsFragment> advertDetailsFragmentProvider) {
    this.advertDetailsFragmentProvider = advertDetailsFragmentProvider;
  }

  @Override
  public ActivityResultHelper get() {
    return provideActivityResultHelper(advertDetailsFragmentProvider.get());
  }

  public static AdvertDetailFragmentModule_ProvideActivityResultHelperFactory create(
      a_2<AdvertDetailsFragment> advertDetailsFragmentProvider) {
    return new AdvertDetailFragmentModule_ProvideActivityResultHelperFactory(advertDetailsFragmentProvider);
  }

  public static ActivityResultHelper provideActivityResultHelper(
      AdvertDetailsFragment advertDetailsFragment) {
    // The helper comes from ActivityResultHelper.Companion.create with the fragment fetched for
    // this call.
    ActivityResultHelper helper = AdvertDetailFragmentModule.provideActivityResultHelper(advertDetailsFragment);
    h2.c(helper, "Cannot return null from a non-@Nullable @Provides method");
    return helper;
  }
}
