/*
 * Binds AdPackageInfoFragment to a FragmentScope subcomponent, so the fragment's injector factory
 * comes from that subcomponent's Builder. The private constructor stops the class from being
 * instantiated.
 */
package com.oblera.android.rocket.features.adpackageinfo;

import com.oblera.android.rocket.di.FragmentScope;

import dagger.android.AndroidInjector;

public abstract class AdPackageInfoActivityModule_AdPackageInfoFragment {
  private AdPackageInfoActivityModule_AdPackageInfoFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdPackageInfoFragmentSubcomponent.Builder builder);

  @FragmentScope
  public interface AdPackageInfoFragmentSubcomponent extends AndroidInjector<AdPackageInfoFragment> {
    abstract class Builder extends AndroidInjector.Builder<AdPackageInfoFragment> {}
  }
}
