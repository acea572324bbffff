/*
 * Declares a fragment-scoped subcomponent, with its own Factory, that injects
 * NumericRangeFilterFragment.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.navigation.discovery.filters.numeric.NumericRangeFilterFragment;

import dagger.android.AndroidInjector;

public abstract class FiltersActivityModule_NumericRangeFilterFragment {

  /**
   * Exposes the specific Factory as a wildcard AndroidInjector.Factory, so it can be picked out by
   * fragment type when a NumericRangeFilterFragment needs injecting.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NumericRangeFilterFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface NumericRangeFilterFragmentSubcomponent extends AndroidInjector<NumericRangeFilterFragment> {
    interface Factory extends AndroidInjector.Factory<NumericRangeFilterFragment> {}
  }
}
