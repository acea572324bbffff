/*
 * Declares a fragment-scoped Dagger Android subcomponent that injects DiscoveryFragment, plus an
 * abstract method that takes its Factory and returns it as an AndroidInjector.Factory. Bindings
 * marked @FragmentScope live as long as one subcomponent instance.
 */
package com.oblera.android.rocket.features.navigation;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.navigation.discovery.DiscoveryFragment;

import dagger.android.AndroidInjector;

public abstract class NavigationModule_DiscoveryFragment {

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiscoveryFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface DiscoveryFragmentSubcomponent extends AndroidInjector<DiscoveryFragment> {

    interface Factory extends AndroidInjector.Factory<DiscoveryFragment> {
    }
  }
}
