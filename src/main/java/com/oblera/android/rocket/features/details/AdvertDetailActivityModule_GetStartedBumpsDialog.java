package com.oblera.android.rocket.features.details;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.bumps.GetStartedBumpsDialog;

import j.c.a_2;

public abstract class AdvertDetailActivityModule_GetStartedBumpsDialog {

  /**
   * Exposes the GetStartedBumpsDialog subcomponent Factory under a wildcard type; the subcomponent
   * carries FragmentScope like the other two.
   */
  public abstract a_2.a_3<?> bindAndroidInjectorFactory(
      GetStartedBumpsDialogSubcomponent.Factory builder);

  @FragmentScope
  public interface GetStartedBumpsDialogSubcomponent extends a_2<GetStartedBumpsDialog> {
    interface Factory extends a_2.a_3<GetStartedBumpsDialog> {}
  }
}
