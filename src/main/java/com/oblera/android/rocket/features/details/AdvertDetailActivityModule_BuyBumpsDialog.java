/*
 * Sets up injection for BuyBumpsDialog: the FragmentScope subcomponent is an AndroidInjector for
 * that dialog, and bindAndroidInjectorFactory exposes its Factory under the wildcard
 * AndroidInjector.Factory type.
 */
package com.oblera.android.rocket.features.details;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.bumps.BuyBumpsDialog;

import dagger.android.AndroidInjector;

public abstract class AdvertDetailActivityModule_BuyBumpsDialog {

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuyBumpsDialogSubcomponent.Factory builder);

  @FragmentScope
  public interface BuyBumpsDialogSubcomponent extends AndroidInjector<BuyBumpsDialog> {
    interface Factory extends AndroidInjector.Factory<BuyBumpsDialog> {}
  }
}
