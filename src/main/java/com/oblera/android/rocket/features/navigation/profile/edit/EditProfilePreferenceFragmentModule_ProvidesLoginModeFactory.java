/*
 * Dagger factory for LoginMode. Each get reads HoustonConfigs from its provider and asks the
 * module for the mode. The answer therefore follows the SMS-signup flag as it stands when get is
 * called, not when the factory was created.
 */
package com.oblera.android.rocket.features.navigation.profile.edit;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.auth.models.LoginMode;
import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfilePreferenceFragmentModule_ProvidesLoginModeFactory implements Factory<LoginMode> {
  public final EditProfilePreferenceFragmentModule module;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public EditProfilePreferenceFragmentModule_ProvidesLoginModeFactory(
      EditProfilePreferenceFragmentModule module,
      Provider<HoustonConfigs> houstonConfigsProvider) {
    this.module = module;
    this.houstonConfigsProvider = houstonConfigsProvider;
  }

  @Override
  public LoginMode get() {
    // The config provider is read on every call rather than once in the constructor, so each
    // request sees the current HoustonConfigs binding.
    return providesLoginMode(module, houstonConfigsProvider.get());
  }

  public static EditProfilePreferenceFragmentModule_ProvidesLoginModeFactory create(
      EditProfilePreferenceFragmentModule module,
      Provider<HoustonConfigs> houstonConfigsProvider) {
    return new EditProfilePreferenceFragmentModule_ProvidesLoginModeFactory(module, houstonConfigsProvider);
  }

  public static LoginMode providesLoginMode(EditProfilePreferenceFragmentModule instance,
      HoustonConfigs houstonConfigs) {
    LoginMode proxyResult = instance.providesLoginMode(houstonConfigs);
    // The module returns one of two enum constants, so this check passes for the shown module. A
    // null result would throw NullPointerException with the message below.
    Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
    return proxyResult;
  }
}
