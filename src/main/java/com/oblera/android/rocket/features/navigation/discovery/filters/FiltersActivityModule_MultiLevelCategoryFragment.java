/*
 * Declares a fragment-scoped subcomponent, with its own Factory, that injects
 * MultiLevelCategoryFragment.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.MultiLevelCategoryFragment;

import dagger.android.AndroidInjector;

public abstract class FiltersActivityModule_MultiLevelCategoryFragment {

  /**
   * Exposes the specific Factory as a wildcard AndroidInjector.Factory, so it can be picked out by
   * fragment type when a MultiLevelCategoryFragment needs injecting.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MultiLevelCategoryFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface MultiLevelCategoryFragmentSubcomponent extends AndroidInjector<MultiLevelCategoryFragment> {
    interface Factory extends AndroidInjector.Factory<MultiLevelCategoryFragment> {}
  }
}
