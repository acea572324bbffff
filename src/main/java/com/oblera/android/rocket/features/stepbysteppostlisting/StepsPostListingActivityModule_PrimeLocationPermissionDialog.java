/*
 * Binds the injector factory for PrimeLocationPermissionDialog. The nested fragment-scoped
 * subcomponent injects the dialog, and its Factory creates that subcomponent for each dialog
 * instance.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.ui.PrimeLocationPermissionDialog;

import dagger.android.AndroidInjector;

// Method is annotated with: @FragmentScope
public abstract class StepsPostListingActivityModule_PrimeLocationPermissionDialog {

  /**
   * Accepts the dialog's concrete subcomponent Factory and exposes it under the generic
   * AndroidInjector.Factory<?> type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrimeLocationPermissionDialogSubcomponent.Factory builder);

  @FragmentScope
  public interface PrimeLocationPermissionDialogSubcomponent
      extends AndroidInjector<PrimeLocationPermissionDialog> {
    interface Factory extends AndroidInjector.Factory<PrimeLocationPermissionDialog> {}
  }
}
