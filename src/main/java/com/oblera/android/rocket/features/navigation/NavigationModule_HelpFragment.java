/*
 * Declares a fragment-scoped Dagger Android subcomponent that injects HelpFragment, plus an
 * abstract method that takes its Factory and returns it as an AndroidInjector.Factory. Bindings
 * marked @FragmentScope live as long as one subcomponent instance.
 */
package com.oblera.android.rocket.features.navigation;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.navigation.help.HelpFragment;

import dagger.android.AndroidInjector;

public abstract class NavigationModule_HelpFragment {

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HelpFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface HelpFragmentSubcomponent extends AndroidInjector<HelpFragment> {

    interface Factory extends AndroidInjector.Factory<HelpFragment> {
    }
  }
}
