/*
 * Dagger Factory that produces the origin string for AuthPasswordFragment, combining a stored
 * Companion instance with a fragment Provider. Each get() fetches a fragment, and the static proxy
 * reads ORIGIN_KEY via the Companion, throwing NullPointerException if the value is null.
 */
package com.oblera.android.rocket.features.auth.di;

import com.oblera.android.rocket.features.auth.passwordconfiguration.AuthPasswordFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPasswordFragmentModule_Companion_ProvidesOrigin$app_tayaraReleaseFactory
    implements Factory<String> {
  public final AuthPasswordFragmentModule.Companion module;

  /**
   * Queried on every get(), so the fragment used is whatever the Provider returns at that moment.
   */
  public final Provider<AuthPasswordFragment> authPasswordFragmentProvider;

  public AuthPasswordFragmentModule_Companion_ProvidesOrigin$app_tayaraReleaseFactory(
      AuthPasswordFragmentModule.Companion module, Provider<AuthPasswordFragment> authPasswordFragmentProvider) {
    this.module = module;
    this.authPasswordFragmentProvider = authPasswordFragmentProvider;
  }

  @Override
  public String get() {
    return providesOrigin$app_tayaraRelease(module, authPasswordFragmentProvider.get());
  }

  /**
   * Static creator equivalent to the constructor.
   */
  public static AuthPasswordFragmentModule_Companion_ProvidesOrigin$app_tayaraReleaseFactory create(
      AuthPasswordFragmentModule.Companion module, Provider<AuthPasswordFragment> authPasswordFragmentProvider) {
    return new AuthPasswordFragmentModule_Companion_ProvidesOrigin$app_tayaraReleaseFactory(module, authPasswordFragmentProvider);
  }

  /** Proxies {@link AuthPasswordFragmentModule.Companion#providesOrigin$app_tayaraRelease(AuthPasswordFragment)}. */
  public static String providesOrigin$app_tayaraRelease(
      AuthPasswordFragmentModule.Companion instance, AuthPasswordFragment authPasswordFragment) {
    String origin = instance.providesOrigin$app_tayaraRelease(authPasswordFragment);
    // Keeps null out of the provided value; an absent ORIGIN_KEY already comes back from the
    // Companion as "" and passes.
    if (origin == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return origin;
  }
}
