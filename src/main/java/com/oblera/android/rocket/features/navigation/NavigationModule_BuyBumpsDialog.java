package com.oblera.android.rocket.features.navigation;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.bumps.BuyBumpsDialog;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory for BuyBumpsDialog. The subcomponent declared below carries the
 * FragmentScope annotation.
 */
public abstract class NavigationModule_BuyBumpsDialog {

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuyBumpsDialogSubcomponent.Factory builder);

  @FragmentScope
  public interface BuyBumpsDialogSubcomponent extends AndroidInjector<BuyBumpsDialog> {

    interface Factory extends AndroidInjector.Factory<BuyBumpsDialog> {
    }
  }
}
