package com.oblera.android.rocket;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.navigation.profile.ProfileFragment;

import j.c.a_2;

/**
 * Binds the injector factory of {@link ProfileFragment}.
 *
 * @see ProfileFragment
 */
public abstract class SingleActivityModule_ProfileFragment {

  public abstract a_2.a_3<?> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Factory builder);

  /**
   * Uses FragmentScope, not the ActivityScope on SingleFragmentActivitySubcomponent.
   */
  @FragmentScope
  public interface ProfileFragmentSubcomponent extends a_2<ProfileFragment> {

    interface Factory extends a_2.a_3<ProfileFragment> {}
  }
}
