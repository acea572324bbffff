package com.oblera.android.rocket.features.adpackageinfo;

import com.oblera.android.rocket.di.FragmentScope;

import e.a.b_2;

public abstract class AdPackageInfoActivityModule_AdPackageInfoFragment {
  /**
   * Never instantiated. Only its abstract binding and the nested subcomponent are used.
   */
  private AdPackageInfoActivityModule_AdPackageInfoFragment() {}

  abstract b_2.b_3<?> bindAndroidInjectorFactory(AdPackageInfoFragmentSubcomponent.Builder builder);

  @FragmentScope
  public interface AdPackageInfoFragmentSubcomponent extends b_2<AdPackageInfoFragment> {
    abstract class Builder extends b_2.a_2<AdPackageInfoFragment> {}
  }
}
