/*
 * Ties the ad list fragment to a fragment-scoped subcomponent, whose Factory builds the injector
 * that fills the fragment's fields.
 */
package com.oblera.android.rocket.features.adinsertionpackageadlist;

import com.oblera.android.rocket.di.FragmentScope;

import dagger.android.AndroidInjector;

public abstract class AdInsertionPackageAdListActivityModule_AdInsertionPackageAdListFragment {

  /**
   * Exposes the subcomponent's Factory as a generic AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdInsertionPackageAdListFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface AdInsertionPackageAdListFragmentSubcomponent extends AndroidInjector<AdInsertionPackageAdListFragment> {
    interface Factory extends AndroidInjector.Factory<AdInsertionPackageAdListFragment> {}
  }
}
