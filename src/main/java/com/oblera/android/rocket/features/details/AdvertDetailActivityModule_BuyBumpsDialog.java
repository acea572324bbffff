package com.oblera.android.rocket.features.details;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.bumps.BuyBumpsDialog;

import j.c.a_2;

public abstract class AdvertDetailActivityModule_BuyBumpsDialog {

  /**
   * Exposes the BuyBumpsDialog subcomponent Factory under a wildcard type; the subcomponent
   * carries FragmentScope like the fragment's.
   */
  public abstract a_2.a_3<?> bindAndroidInjectorFactory(BuyBumpsDialogSubcomponent.Factory builder);

  @FragmentScope
  public interface BuyBumpsDialogSubcomponent extends a_2<BuyBumpsDialog> {
    interface Factory extends a_2.a_3<BuyBumpsDialog> {}
  }
}
