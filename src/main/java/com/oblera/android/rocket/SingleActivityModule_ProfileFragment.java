/*
 * Maps the nested ProfileFragmentSubcomponent.Factory to AndroidInjector.Factory<?>; the
 * subcomponent carries @FragmentScope, matching the scope on SingleActivityModule's abstract
 * method.
 */
package com.oblera.android.rocket;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.navigation.profile.ProfileFragment;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link ProfileFragment}.
 *
 * @see ProfileFragment
 */
public abstract class SingleActivityModule_ProfileFragment {

  /**
   * Abstract with no body; its only input is the nested Factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {

    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
