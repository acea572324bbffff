package com.oblera.android.rocket.features.navigation;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.ui.PrimeLocationPermissionDialog;

import j.c.a_2;

/**
 * Binds the injector factory for PrimeLocationPermissionDialog. The subcomponent declared below
 * carries the FragmentScope annotation.
 */
public abstract class NavigationModule_PrimeLocationPermissionDialog {

  public abstract a_2.a_3<?> bindAndroidInjectorFactory(PrimeLocationPermissionDialogSubcomponent.Factory builder);

  @FragmentScope
  public interface PrimeLocationPermissionDialogSubcomponent extends a_2<PrimeLocationPermissionDialog> {

    interface Factory extends a_2.a_3<PrimeLocationPermissionDialog> {
    }
  }
}
