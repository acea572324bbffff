/*
 * Supplies the IS_NAME_REQUIRED flag by taking the fragment from its provider and asking a
 * Companion instance to read it. get goes through the static helper and returns a boxed Boolean,
 * while the helper returns a primitive boolean. The factory stores only the Companion instance and
 * the fragment provider, and it caches nothing, so each get reads the Bundle again. If the
 * fragment has no arguments, or the key is absent, the result is false.
 */
package com.oblera.android.rocket.features.auth.di;

import com.oblera.android.rocket.features.auth.codeverification.AuthVerifyCodeFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthVerifyCodeFragmentModule_Companion_ProvidesIfUserNameInputRequired$app_tayaraReleaseFactory implements Factory<Boolean> {
  public final AuthVerifyCodeFragmentModule.Companion module;

  public final Provider<AuthVerifyCodeFragment> authVerifyCodeFragmentProvider;

  public AuthVerifyCodeFragmentModule_Companion_ProvidesIfUserNameInputRequired$app_tayaraReleaseFactory(
      AuthVerifyCodeFragmentModule.Companion module,
      Provider<AuthVerifyCodeFragment> authVerifyCodeFragmentProvider) {
    this.module = module;
    this.authVerifyCodeFragmentProvider = authVerifyCodeFragmentProvider;
  }

  @Override
  public Boolean get() {
    // The primitive from the helper is autoboxed here, so this get cannot return null.
    return providesIfUserNameInputRequired$app_tayaraRelease(module, authVerifyCodeFragmentProvider.get());
  }

  public static AuthVerifyCodeFragmentModule_Companion_ProvidesIfUserNameInputRequired$app_tayaraReleaseFactory create(
      AuthVerifyCodeFragmentModule.Companion module,
      Provider<AuthVerifyCodeFragment> authVerifyCodeFragmentProvider) {
    return new AuthVerifyCodeFragmentModule_Companion_ProvidesIfUserNameInputRequired$app_tayaraReleaseFactory(module, authVerifyCodeFragmentProvider);
  }

  /**
   * Unlike the String factories, the result is not passed to Preconditions.checkNotNull, since a primitive boolean
   * cannot be null.
   */
  public static boolean providesIfUserNameInputRequired$app_tayaraRelease(
      AuthVerifyCodeFragmentModule.Companion instance,
      AuthVerifyCodeFragment authVerifyCodeFragment) {
    // A Bundle holding IS_NAME_REQUIRED set to true gives true. A Bundle without the key, or a
    // fragment without arguments, gives false through the Companion's short-circuit.
    return instance.providesIfUserNameInputRequired$app_tayaraRelease(authVerifyCodeFragment);
  }
}
