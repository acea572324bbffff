/*
 * Pairs a fragment-scoped subcomponent, whose builder makes an AndroidInjector for
 * PaidPacksProfileFragment, with an abstract method that takes that builder as an
 * AndroidInjector.Factory.
 */
package com.oblera.android.rocket.features.paidpacksprofile;

import com.oblera.android.rocket.di.FragmentScope;

import dagger.android.AndroidInjector;

/**
 * This module exists only to contribute the binding for PaidPacksProfileFragment.
 */
public abstract class PaidPacksProfileActivityModule_PaidPacksProfileFragment {
  /**
   * Private, so this holder class is never instantiated.
   */
  private PaidPacksProfileActivityModule_PaidPacksProfileFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaidPacksProfileFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent that injects PaidPacksProfileFragment.
   */
  @FragmentScope
  public interface PaidPacksProfileFragmentSubcomponent extends AndroidInjector<PaidPacksProfileFragment> {
    abstract class Builder extends AndroidInjector.Builder<PaidPacksProfileFragment> {}
  }
}
