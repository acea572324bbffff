/*
 * Declares a fragment-scoped Dagger Android subcomponent that injects ProfileFragment, plus an
 * abstract method that takes its Factory and returns it as an AndroidInjector.Factory. Bindings
 * marked @FragmentScope live as long as one subcomponent instance.
 */
package com.oblera.android.rocket.features.navigation;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.navigation.profile.ProfileFragment;

import dagger.android.AndroidInjector;

public abstract class NavigationModule_ProfileFragment {

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {

    interface Factory extends AndroidInjector.Factory<ProfileFragment> {
    }
  }
}
