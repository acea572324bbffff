package com.oblera.android.rocket.features.navigation;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.navigation.profile.ProfileFragment;

import j.c.a_2;

/**
 * Binds the injector factory for ProfileFragment. The subcomponent declared below carries the
 * FragmentScope annotation.
 */
public abstract class NavigationModule_ProfileFragment {

  public abstract a_2.a_3<?> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface ProfileFragmentSubcomponent extends a_2<ProfileFragment> {

    interface Factory extends a_2.a_3<ProfileFragment> {
    }
  }
}
