/*
 * Supplies LoginMode by calling providesLoginMode$app_tayaraRelease on a Companion instance it
 * holds. Each get() reads HoustonConfigs from its provider and passes the module and the config to
 * the static helper. The helper rejects a null result. Calling create() has the same effect as
 * calling the constructor directly.
 */
package com.oblera.android.rocket.features.auth;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.auth.models.LoginMode;
import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthActivityModule_Companion_ProvidesLoginMode$app_tayaraReleaseFactory implements Factory<LoginMode> {
  public final AuthActivityModule.Companion module;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public AuthActivityModule_Companion_ProvidesLoginMode$app_tayaraReleaseFactory(
      AuthActivityModule.Companion module, Provider<HoustonConfigs> houstonConfigsProvider) {
    this.module = module;
    this.houstonConfigsProvider = houstonConfigsProvider;
  }

  @Override
  public LoginMode get() {
    // Nothing is cached here, so every get() reads the provider again and works out the mode
    // again.
    return providesLoginMode$app_tayaraRelease(module, houstonConfigsProvider.get());
  }

  public static AuthActivityModule_Companion_ProvidesLoginMode$app_tayaraReleaseFactory create(
      AuthActivityModule.Companion module, Provider<HoustonConfigs> houstonConfigsProvider) {
    return new AuthActivityModule_Companion_ProvidesLoginMode$app_tayaraReleaseFactory(module, houstonConfigsProvider);
  }

  public static LoginMode providesLoginMode$app_tayaraRelease(AuthActivityModule.Companion instance,
      HoustonConfigs houstonConfigs) {
    LoginMode loginMode = instance.providesLoginMode$app_tayaraRelease(houstonConfigs);
    // Throws NullPointerException with this message if the module method returns null. The rule
    // shown only ever returns MOBILE or EMAIL.
    Preconditions.checkNotNull(loginMode, "Cannot return null from a non-@Nullable @Provides method");
    return loginMode;
  }
}
