package com.oblera.android.rocket.features.details;

import com.oblera.android.rocket.di.FragmentScope;

import j.c.a_2;

public abstract class AdvertDetailActivityModule_AdvertDetailsFragment {

  /**
   * Exposes the subcomponent Factory declared below under a wildcard type; the subcomponent itself
   * carries FragmentScope.
   */
  public abstract a_2.a_3<?> bindAndroidInjectorFactory(AdvertDetailsFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface AdvertDetailsFragmentSubcomponent extends a_2<AdvertDetailsFragment> {
    interface Factory extends a_2.a_3<AdvertDetailsFragment> {}
  }
}
