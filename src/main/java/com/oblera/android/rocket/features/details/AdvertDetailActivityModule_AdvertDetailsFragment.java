/*
 * Registers AdvertDetailsFragment for per-instance injection: a FragmentScope subcomponent injects
 * the fragment, and its Factory is bound as a wildcard AndroidInjector.Factory.
 */
package com.oblera.android.rocket.features.details;

import com.oblera.android.rocket.di.FragmentScope;

import dagger.android.AndroidInjector;

public abstract class AdvertDetailActivityModule_AdvertDetailsFragment {

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdvertDetailsFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface AdvertDetailsFragmentSubcomponent extends AndroidInjector<AdvertDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<AdvertDetailsFragment> {}
  }
}
