/*
 * Gives GetStartedBumpsDialog its own FragmentScope subcomponent, an AndroidInjector for that
 * dialog type, and binds the subcomponent's Factory as a wildcard AndroidInjector.Factory, which
 * is what creates an injector for a given dialog.
 */
package com.oblera.android.rocket.features.details;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.bumps.GetStartedBumpsDialog;

import dagger.android.AndroidInjector;

public abstract class AdvertDetailActivityModule_GetStartedBumpsDialog {

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GetStartedBumpsDialogSubcomponent.Factory builder);

  @FragmentScope
  public interface GetStartedBumpsDialogSubcomponent extends AndroidInjector<GetStartedBumpsDialog> {
    interface Factory extends AndroidInjector.Factory<GetStartedBumpsDialog> {}
  }
}
