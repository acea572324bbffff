/*
 * Turns the module's user info presenter binding into a Factory: get() fetches a presenter from
 * the provider, the module returns it unchanged as the interface, and a null result is rejected.
 */
package com.oblera.android.rocket.features.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignupFragmentsModule_ProvidesUserInfoPresenterFactory implements Factory<SignupContract.PresenterUserInfo> {
  private final SignupFragmentsModule module;
  private final Provider<SignupUserInfoPresenter> userInfoPresenterProvider;

  public SignupFragmentsModule_ProvidesUserInfoPresenterFactory(SignupFragmentsModule module, Provider<SignupUserInfoPresenter> userInfoPresenterProvider){
    this.module = module;
    this.userInfoPresenterProvider = userInfoPresenterProvider;
  }

  @Override
  public SignupContract.PresenterUserInfo get() {
    // The provider is queried on every call, and this class keeps no instance of its own.
    return Preconditions.checkNotNull(module.providesUserInfoPresenter(userInfoPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignupContract.PresenterUserInfo> create(SignupFragmentsModule module, Provider<SignupUserInfoPresenter> userInfoPresenterProvider){
    return new SignupFragmentsModule_ProvidesUserInfoPresenterFactory(module, userInfoPresenterProvider);
  }

  /**
   * Accepts Object and casts it, so a wrong type throws ClassCastException, while null is returned
   * without any check.
   */
  public static SignupContract.PresenterUserInfo proxyProvidesUserInfoPresenter(SignupFragmentsModule instance, Object presenter) {
    return instance.providesUserInfoPresenter((SignupUserInfoPresenter) presenter);
  }
}
