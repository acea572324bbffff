/*
 * Dagger Factory for the AuthPasswordFragment identifier built from a fragment Provider alone;
 * instead of holding a Companion, it calls AuthPasswordFragmentModule's static forwarder. Each
 * get() retrieves a fragment and runs it through the proxy, which throws NullPointerException if
 * the lookup yields null.
 */
package com.oblera.android.rocket.features.auth.di;

import com.oblera.android.rocket.features.auth.passwordconfiguration.AuthPasswordFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPasswordFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory
    implements Factory<String> {
  public final Provider<AuthPasswordFragment> authPasswordFragmentProvider;

  public AuthPasswordFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory(
      Provider<AuthPasswordFragment> authPasswordFragmentProvider) {
    this.authPasswordFragmentProvider = authPasswordFragmentProvider;
  }

  @Override
  public String get() {
    // The Provider is asked for a fragment on every call, so results follow that fragment's
    // arguments at call time.
    return providesIdentifier$app_tayaraRelease(authPasswordFragmentProvider.get());
  }

  public static AuthPasswordFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory create(
      Provider<AuthPasswordFragment> authPasswordFragmentProvider) {
    return new AuthPasswordFragmentModule_ProvidesIdentifier$app_tayaraReleaseFactory(authPasswordFragmentProvider);
  }

  /**
   * Proxies {@link AuthPasswordFragmentModule#providesIdentifier$app_tayaraRelease(AuthPasswordFragment)}.
   */
  public static String providesIdentifier$app_tayaraRelease(AuthPasswordFragment authPasswordFragment) {
    // Reads KEY_IDENTIFIER through the shared Companion; for example, arguments without that key
    // give "".
    String identifier = AuthPasswordFragmentModule.providesIdentifier$app_tayaraRelease(authPasswordFragment);
    if (identifier == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return identifier;
  }
}
