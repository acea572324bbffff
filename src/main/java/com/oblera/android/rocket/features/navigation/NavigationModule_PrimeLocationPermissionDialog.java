/*
 * Declares a fragment-scoped Dagger Android subcomponent that injects
 * PrimeLocationPermissionDialog, plus an abstract method that takes its Factory and returns it as
 * an AndroidInjector.Factory. Bindings marked @FragmentScope live as long as one subcomponent
 * instance.
 */
package com.oblera.android.rocket.features.navigation;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.ui.PrimeLocationPermissionDialog;

import dagger.android.AndroidInjector;

public abstract class NavigationModule_PrimeLocationPermissionDialog {

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrimeLocationPermissionDialogSubcomponent.Factory builder);

  @FragmentScope
  public interface PrimeLocationPermissionDialogSubcomponent extends AndroidInjector<PrimeLocationPermissionDialog> {

    interface Factory extends AndroidInjector.Factory<PrimeLocationPermissionDialog> {
    }
  }
}
