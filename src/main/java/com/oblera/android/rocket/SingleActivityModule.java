/*
 * Names ProfileFragment as a fragment-scoped injection target through one abstract method.
 */
package com.oblera.android.rocket;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.navigation.profile.ProfileFragment;

public abstract class SingleActivityModule {

  @FragmentScope
  public abstract ProfileFragment profileFragment();
}
