/*
 * Dagger Factory that produces the identifier for AuthPasswordFragment. On each get() it obtains a
 * fragment from the Provider and passes it with the stored Companion to the static proxy, which
 * performs the KEY_IDENTIFIER lookup and throws NullPointerException if that gives null.
 */
package com.oblera.android.rocket.features.auth.di;

import com.oblera.android.rocket.features.auth.passwordconfiguration.AuthPasswordFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPasswordFragmentModule_Companion_ProvidesIdentifier$app_tayaraReleaseFactory
    implements Factory<String> {
  /**
   * Held so the proxy can call the instance lookup directly instead of going through the module's
   * static forwarder.
   */
  public final AuthPasswordFragmentModule.Companion module;

  public final Provider<AuthPasswordFragment> authPasswordFragmentProvider;

  public AuthPasswordFragmentModule_Companion_ProvidesIdentifier$app_tayaraReleaseFactory(
      AuthPasswordFragmentModule.Companion module, Provider<AuthPasswordFragment> authPasswordFragmentProvider) {
    this.module = module;
    this.authPasswordFragmentProvider = authPasswordFragmentProvider;
  }

  @Override
  public String get() {
    // A fresh Provider call per get(); no value is kept between calls.
    return providesIdentifier$app_tayaraRelease(module, authPasswordFragmentProvider.get());
  }

  /**
   * Static creator that stores both arguments as given, without checking them.
   */
  public static AuthPasswordFragmentModule_Companion_ProvidesIdentifier$app_tayaraReleaseFactory create(
      AuthPasswordFragmentModule.Companion module, Provider<AuthPasswordFragment> authPasswordFragmentProvider) {
    return new AuthPasswordFragmentModule_Companion_ProvidesIdentifier$app_tayaraReleaseFactory(module, authPasswordFragmentProvider);
  }

  /** Proxies {@link AuthPasswordFragmentModule.Companion#providesIdentifier$app_tayaraRelease(AuthPasswordFragment)}. */
  public static String providesIdentifier$app_tayaraRelease(
      AuthPasswordFragmentModule.Companion instance, AuthPasswordFragment authPasswordFragment) {
    String identifier = instance.providesIdentifier$app_tayaraRelease(authPasswordFragment);
    // Guards the non-null contract; e.g. a fragment with no arguments yields "" from the lookup
    // and passes this check.
    if (identifier == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return identifier;
  }
}
