/*
 * Declares an abstract, fragment-scoped method returning PaidPacksProfileFragment, with no
 * implementation here.
 */
package com.oblera.android.rocket.features.paidpacksprofile;

import com.oblera.android.rocket.di.FragmentScope;

public abstract class PaidPacksProfileActivityModule {
  @FragmentScope
  public abstract PaidPacksProfileFragment paidPacksProfileFragment();
}
