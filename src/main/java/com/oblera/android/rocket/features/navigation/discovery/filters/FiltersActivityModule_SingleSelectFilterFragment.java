/*
 * Declares a fragment-scoped subcomponent, with its own Factory, that injects
 * SingleSelectFilterFragment.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleSelectFilterFragment;

import dagger.android.AndroidInjector;

public abstract class FiltersActivityModule_SingleSelectFilterFragment {

  /**
   * Exposes the specific Factory as a wildcard AndroidInjector.Factory, so it can be picked out by
   * fragment type when a SingleSelectFilterFragment needs injecting.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SingleSelectFilterFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface SingleSelectFilterFragmentSubcomponent extends AndroidInjector<SingleSelectFilterFragment> {
    interface Factory extends AndroidInjector.Factory<SingleSelectFilterFragment> {}
  }
}
