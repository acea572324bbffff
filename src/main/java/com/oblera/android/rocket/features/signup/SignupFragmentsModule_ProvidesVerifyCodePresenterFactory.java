/*
 * Turns the module's verify code presenter binding into a Factory: each get() fetches a presenter
 * from the provider and returns it through the module as the interface type, rejecting null.
 */
package com.oblera.android.rocket.features.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignupFragmentsModule_ProvidesVerifyCodePresenterFactory
        implements Factory<SignupContract.PresenterVerifyCode> {
  private final SignupFragmentsModule module;
  private final Provider<SignupVerifyCodePresenter> verifyCodePresenterProvider;

  public SignupFragmentsModule_ProvidesVerifyCodePresenterFactory(
          SignupFragmentsModule module, Provider<SignupVerifyCodePresenter> verifyCodePresenterProvider) {
    this.module = module;
    this.verifyCodePresenterProvider = verifyCodePresenterProvider;
  }

  @Override
  public SignupContract.PresenterVerifyCode get() {
    // Nothing is stored here, so whether presenters are shared across calls depends only on the
    // provider's scoping; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesVerifyCodePresenter(verifyCodePresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignupContract.PresenterVerifyCode> create(SignupFragmentsModule module, Provider<SignupVerifyCodePresenter> verifyCodePresenterProvider){
    return new SignupFragmentsModule_ProvidesVerifyCodePresenterFactory(module, verifyCodePresenterProvider);
  }

  /**
   * Casts the Object argument, so any other type throws ClassCastException; null passes through,
   * and no null check is made.
   */
  public static SignupContract.PresenterVerifyCode proxyProvidesVerifyCodePresenter(SignupFragmentsModule instance, Object presenter) {
    return instance.providesVerifyCodePresenter((SignupVerifyCodePresenter) presenter);
  }
}
