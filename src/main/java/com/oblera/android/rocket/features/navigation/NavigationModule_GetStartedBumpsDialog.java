package com.oblera.android.rocket.features.navigation;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.bumps.GetStartedBumpsDialog;

import j.c.a_2;

/**
 * Binds the injector factory for GetStartedBumpsDialog. The subcomponent declared below carries
 * the FragmentScope annotation.
 */
public abstract class NavigationModule_GetStartedBumpsDialog {

  public abstract a_2.a_3<?> bindAndroidInjectorFactory(GetStartedBumpsDialogSubcomponent.Factory builder);

  @FragmentScope
  public interface GetStartedBumpsDialogSubcomponent extends a_2<GetStartedBumpsDialog> {

    interface Factory extends a_2.a_3<GetStartedBumpsDialog> {
    }
  }
}
