/*
 * Lists the three screens of the step-by-step listing activity that each get a fragment-scoped
 * Dagger injector. Each abstract method has a companion class that binds its subcomponent factory.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll.CameraRollFragment;
import com.oblera.android.rocket.features.ui.PrimeLocationPermissionDialog;

public abstract class StepsPostListingActivityModule {

  @FragmentScope public abstract CameraRollFragment cameraRollFragment$app_tayaraRelease();

  @FragmentScope public abstract StepFragment stepFragment$app_tayaraRelease();

  @FragmentScope
  public abstract PrimeLocationPermissionDialog primeLocationPermissionDialog();
}
