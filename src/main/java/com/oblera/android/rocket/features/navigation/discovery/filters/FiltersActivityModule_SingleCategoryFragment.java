/*
 * Declares a fragment-scoped subcomponent, with its own Factory, that injects
 * SingleCategoryFragment.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.SingleCategoryFragment;

import dagger.android.AndroidInjector;

public abstract class FiltersActivityModule_SingleCategoryFragment {

  /**
   * Binds that Factory under the wildcard AndroidInjector.Factory type, so injection requests for
   * SingleCategoryFragment resolve to this subcomponent.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SingleCategoryFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface SingleCategoryFragmentSubcomponent extends AndroidInjector<SingleCategoryFragment> {
    interface Factory extends AndroidInjector.Factory<SingleCategoryFragment> {}
  }
}
