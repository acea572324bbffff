package com.oblera.android.rocket.features.signup;

import b.a.b_2;
import b.a.d_2;

import javax.a.a_2;

/**
 * Each get() pulls a value from verifyCodePresenterProvider and passes it through the module. Any
 * reuse of one presenter instance depends on that provider.
 */
public final class SignupFragmentsModule_ProvidesVerifyCodePresenterFactory
        implements b_2<SignupContract.PresenterVerifyCode> {
  private final SignupFragmentsModule module;
  private final a_2<SignupVerifyCodePresenter> verifyCodePresenterProvider;

  public SignupFragmentsModule_ProvidesVerifyCodePresenterFactory(
          SignupFragmentsModule module, a_2<SignupVerifyCodePresenter> verifyCodePresenterProvider) {
    this.module = module;
    this.verifyCodePresenterProvider = verifyCodePresenterProvider;
  }

  @Override
  public SignupContract.PresenterVerifyCode get() {
    return d_2.a(module.providesVerifyCodePresenter(verifyCodePresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<SignupContract.PresenterVerifyCode> create(SignupFragmentsModule module, a_2<SignupVerifyCodePresenter> verifyCodePresenterProvider){
    return new SignupFragmentsModule_ProvidesVerifyCodePresenterFactory(module, verifyCodePresenterProvider);
  }

  /**
   * The parameter is typed Object and cast. Any other type throws ClassCastException, and null
   * passes through the cast unchanged.
   */
  public static SignupContract.PresenterVerifyCode proxyProvidesVerifyCodePresenter(SignupFragmentsModule instance, Object presenter) {
    return instance.providesVerifyCodePresenter((SignupVerifyCodePresenter) presenter);
  }
}
