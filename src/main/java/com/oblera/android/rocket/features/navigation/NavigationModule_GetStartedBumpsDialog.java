/*
 * Declares a fragment-scoped Dagger Android subcomponent that injects GetStartedBumpsDialog, plus
 * an abstract method that takes its Factory and returns it as an AndroidInjector.Factory. Bindings
 * marked @FragmentScope live as long as one subcomponent instance.
 */
package com.oblera.android.rocket.features.navigation;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.bumps.GetStartedBumpsDialog;

import dagger.android.AndroidInjector;

public abstract class NavigationModule_GetStartedBumpsDialog {

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GetStartedBumpsDialogSubcomponent.Factory builder);

  @FragmentScope
  public interface GetStartedBumpsDialogSubcomponent extends AndroidInjector<GetStartedBumpsDialog> {

    interface Factory extends AndroidInjector.Factory<GetStartedBumpsDialog> {
    }
  }
}
