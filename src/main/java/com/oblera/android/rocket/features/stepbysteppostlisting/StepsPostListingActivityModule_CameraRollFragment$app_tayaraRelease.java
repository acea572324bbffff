/*
 * Binds the injector factory for CameraRollFragment. The nested fragment-scoped subcomponent
 * injects a CameraRollFragment, and its Factory creates that subcomponent.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll.CameraRollFragment;

import dagger.android.AndroidInjector;

// Method is annotated with: @FragmentScope
public abstract class StepsPostListingActivityModule_CameraRollFragment$app_tayaraRelease {

  /**
   * Takes the concrete subcomponent Factory and exposes it under the generic
   * AndroidInjector.Factory<?> type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CameraRollFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface CameraRollFragmentSubcomponent extends AndroidInjector<CameraRollFragment> {
    interface Factory extends AndroidInjector.Factory<CameraRollFragment> {}
  }
}
