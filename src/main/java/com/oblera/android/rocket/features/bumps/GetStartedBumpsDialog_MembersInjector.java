/*
 * Fills the injectable members of GetStartedBumpsDialog from two providers. injectMembers first
 * passes the Android injector to the base fragment's own injector, then assigns houstonConfigs,
 * calling get() on each provider once per injection.
 */
package com.oblera.android.rocket.features.bumps;

import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GetStartedBumpsDialog_MembersInjector implements MembersInjector<GetStartedBumpsDialog> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public GetStartedBumpsDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<HoustonConfigs> houstonConfigsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<GetStartedBumpsDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<HoustonConfigs> houstonConfigsProvider) {
    return new GetStartedBumpsDialog_MembersInjector(androidInjectorProvider, houstonConfigsProvider);
  }

  @Override
  public void injectMembers(GetStartedBumpsDialog instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectHoustonConfigs(instance, houstonConfigsProvider.get());
  }

  /**
   * Assigns the dialog's public field directly; it can be called on its own to set or replace
   * houstonConfigs on an existing dialog.
   */
  public static void injectHoustonConfigs(GetStartedBumpsDialog instance, HoustonConfigs houstonConfigs) {
    instance.houstonConfigs = houstonConfigs;
  }
}
