/*
 * Declares a fragment-scoped subcomponent, with its own Factory, that injects
 * SortOrderFilterFragment.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterFragment;

import dagger.android.AndroidInjector;

public abstract class FiltersActivityModule_SortOrderFilterFragment {

  /**
   * Binds that Factory under the wildcard AndroidInjector.Factory type, so injection requests for
   * SortOrderFilterFragment resolve to this subcomponent.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SortOrderFilterFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface SortOrderFilterFragmentSubcomponent extends AndroidInjector<SortOrderFilterFragment> {
    interface Factory extends AndroidInjector.Factory<SortOrderFilterFragment> {}
  }
}
