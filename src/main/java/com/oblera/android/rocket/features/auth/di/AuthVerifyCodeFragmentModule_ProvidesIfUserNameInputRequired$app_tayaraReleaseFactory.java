/*
 * Supplies the IS_NAME_REQUIRED flag through the static method on AuthVerifyCodeFragmentModule,
 * which forwards to the Companion. Only the fragment provider is held, so no module instance has
 * to exist for this factory to work. get takes the fragment on each call and boxes the helper's
 * boolean into a Boolean.
 */
package com.oblera.android.rocket.features.auth.di;

import com.oblera.android.rocket.features.auth.codeverification.AuthVerifyCodeFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthVerifyCodeFragmentModule_ProvidesIfUserNameInputRequired$app_tayaraReleaseFactory implements Factory<Boolean> {
  public final Provider<AuthVerifyCodeFragment> authVerifyCodeFragmentProvider;

  public AuthVerifyCodeFragmentModule_ProvidesIfUserNameInputRequired$app_tayaraReleaseFactory(
      Provider<AuthVerifyCodeFragment> authVerifyCodeFragmentProvider) {
    this.authVerifyCodeFragmentProvider = authVerifyCodeFragmentProvider;
  }

  @Override
  public Boolean get() {
    // The boolean is autoboxed, so get returns Boolean.TRUE or Boolean.FALSE and never null.
    return providesIfUserNameInputRequired$app_tayaraRelease(authVerifyCodeFragmentProvider.get());
  }

  public static AuthVerifyCodeFragmentModule_ProvidesIfUserNameInputRequired$app_tayaraReleaseFactory create(
      Provider<AuthVerifyCodeFragment> authVerifyCodeFragmentProvider) {
    return new AuthVerifyCodeFragmentModule_ProvidesIfUserNameInputRequired$app_tayaraReleaseFactory(authVerifyCodeFragmentProvider);
  }

  /**
   * No Preconditions.checkNotNull call here because the primitive return cannot be null.
   */
  public static boolean providesIfUserNameInputRequired$app_tayaraRelease(
      AuthVerifyCodeFragment authVerifyCodeFragment) {
    // The result is false when the fragment has no arguments or lacks the key, as the Companion's
    // && check decides.
    return AuthVerifyCodeFragmentModule.providesIfUserNameInputRequired$app_tayaraRelease(authVerifyCodeFragment);
  }
}
