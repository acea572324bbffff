/*
 * Dagger binding that gives ProfilePackageAdsFragment its own fragment-scoped subcomponent, whose
 * builder acts as the injector factory for that fragment.
 */
package com.oblera.android.rocket.features.profilepackageads;

import com.oblera.android.rocket.di.FragmentScope;

import dagger.android.AndroidInjector;

public abstract class ProfilePackageAdsActivityModule_ProfilePackageAdsFragment {
  private ProfilePackageAdsActivityModule_ProfilePackageAdsFragment() {}

  /**
   * Maps the subcomponent builder to the fragment's injector factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfilePackageAdsFragmentSubcomponent.Builder builder);

  @FragmentScope
  public interface ProfilePackageAdsFragmentSubcomponent extends AndroidInjector<ProfilePackageAdsFragment> {
    abstract class Builder extends AndroidInjector.Builder<ProfilePackageAdsFragment> {}
  }
}
