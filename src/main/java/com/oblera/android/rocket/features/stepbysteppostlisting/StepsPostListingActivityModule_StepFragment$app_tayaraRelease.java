/*
 * Binds the injector factory for StepFragment through a nested fragment-scoped subcomponent whose
 * Factory creates it.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import com.oblera.android.rocket.di.FragmentScope;

import dagger.android.AndroidInjector;

// Method is annotated with: @FragmentScope
public abstract class StepsPostListingActivityModule_StepFragment$app_tayaraRelease {

  /**
   * Exposes the StepFragment subcomponent Factory under the generic AndroidInjector.Factory<?>
   * type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StepFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface StepFragmentSubcomponent extends AndroidInjector<StepFragment> {
    interface Factory extends AndroidInjector.Factory<StepFragment> {}
  }
}
