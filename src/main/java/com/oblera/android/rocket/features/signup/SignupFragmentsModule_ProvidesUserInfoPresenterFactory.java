package com.oblera.android.rocket.features.signup;

import b.a.b_2;
import b.a.d_2;

import javax.a.a_2;

/**
 * Each get() pulls a value from userInfoPresenterProvider and passes it through the module. Any
 * reuse of one presenter depends on that provider.
 */
public final class SignupFragmentsModule_ProvidesUserInfoPresenterFactory implements b_2<SignupContract.PresenterUserInfo> {
  private final SignupFragmentsModule module;
  private final a_2<SignupUserInfoPresenter> userInfoPresenterProvider;

  public SignupFragmentsModule_ProvidesUserInfoPresenterFactory(SignupFragmentsModule module, a_2<SignupUserInfoPresenter> userInfoPresenterProvider){
    this.module = module;
    this.userInfoPresenterProvider = userInfoPresenterProvider;
  }

  @Override
  public SignupContract.PresenterUserInfo get() {
    return d_2.a(module.providesUserInfoPresenter(userInfoPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<SignupContract.PresenterUserInfo> create(SignupFragmentsModule module, a_2<SignupUserInfoPresenter> userInfoPresenterProvider){
    return new SignupFragmentsModule_ProvidesUserInfoPresenterFactory(module, userInfoPresenterProvider);
  }

  /**
   * The parameter is typed Object and cast. Any other type throws ClassCastException, and null
   * passes through the cast unchanged.
   */
  public static SignupContract.PresenterUserInfo proxyProvidesUserInfoPresenter(SignupFragmentsModule instance, Object presenter) {
    return instance.providesUserInfoPresenter((SignupUserInfoPresenter) presenter);
  }
}
