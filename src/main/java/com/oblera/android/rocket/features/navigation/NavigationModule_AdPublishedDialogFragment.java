/*
 * Dagger Android wiring for injecting AdPublishedDialogFragment, with a nested subcomponent typed
 * to that fragment and its own Factory.
 */
package com.oblera.android.rocket.features.navigation;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.stepbysteppostlisting.completion.AdPublishedDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory for AdPublishedDialogFragment. The subcomponent declared below carries the
 * FragmentScope annotation.
 */
public abstract class NavigationModule_AdPublishedDialogFragment {

  /**
   * Exposes the subcomponent's Factory as the generic AndroidInjector.Factory, so a dispatching
   * injector can look it up when this fragment is injected.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdPublishedDialogFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface AdPublishedDialogFragmentSubcomponent extends AndroidInjector<AdPublishedDialogFragment> {

    interface Factory extends AndroidInjector.Factory<AdPublishedDialogFragment> {
    }
  }
}
