/*
 * Declares a fragment-scoped subcomponent, with its own Factory, that injects
 * MultiSelectFilterFragment.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.navigation.discovery.filters.multi.MultiSelectFilterFragment;

import dagger.android.AndroidInjector;

public abstract class FiltersActivityModule_MultiSelectFilterFragment {

  /**
   * Binds that Factory under the wildcard AndroidInjector.Factory type, so injection requests for
   * MultiSelectFilterFragment resolve to this subcomponent.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MultiSelectFilterFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface MultiSelectFilterFragmentSubcomponent extends AndroidInjector<MultiSelectFilterFragment> {
    interface Factory extends AndroidInjector.Factory<MultiSelectFilterFragment> {}
  }
}
