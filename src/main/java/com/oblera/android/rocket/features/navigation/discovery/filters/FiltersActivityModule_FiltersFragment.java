/*
 * Declares a fragment-scoped injector subcomponent for FiltersFragment. An abstract method binds
 * its Factory as a generic AndroidInjector.Factory, so FiltersFragment instances can be injected.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.di.FragmentScope;

import dagger.android.AndroidInjector;

public abstract class FiltersActivityModule_FiltersFragment {

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FiltersFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface FiltersFragmentSubcomponent extends AndroidInjector<FiltersFragment> {
    interface Factory extends AndroidInjector.Factory<FiltersFragment> {}
  }
}
