/*
 * Supplies LoginMode without holding a module instance. Each get() reads HoustonConfigs from the
 * provider, and the static helper passes it to the outer class's static forwarder. The helper then
 * checks the result for null before returning it.
 */
package com.oblera.android.rocket.features.auth;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.auth.models.LoginMode;
import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthActivityModule_ProvidesLoginMode$app_tayaraReleaseFactory implements Factory<LoginMode> {
  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public AuthActivityModule_ProvidesLoginMode$app_tayaraReleaseFactory(
      Provider<HoustonConfigs> houstonConfigsProvider) {
    this.houstonConfigsProvider = houstonConfigsProvider;
  }

  @Override
  public LoginMode get() {
    return providesLoginMode$app_tayaraRelease(houstonConfigsProvider.get());
  }

  public static AuthActivityModule_ProvidesLoginMode$app_tayaraReleaseFactory create(
      Provider<HoustonConfigs> houstonConfigsProvider) {
    return new AuthActivityModule_ProvidesLoginMode$app_tayaraReleaseFactory(houstonConfigsProvider);
  }

  public static LoginMode providesLoginMode$app_tayaraRelease(HoustonConfigs houstonConfigs) {
    // This goes through AuthActivityModule.Companion, so both LoginMode factories apply the same
    // SMS-flag rule.
    LoginMode loginMode = AuthActivityModule.providesLoginMode$app_tayaraRelease(houstonConfigs);
    // A null here fails at once with this message, instead of reaching the injected field.
    Preconditions.checkNotNull(loginMode, "Cannot return null from a non-@Nullable @Provides method");
    return loginMode;
  }
}
