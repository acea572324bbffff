package com.oblera.android.rocket.features.signup;

import b.a.b_2;
import b.a.d_2;

import javax.a.a_2;

/**
 * Each get() pulls a value from disclaimerPresenterProvider and hands it to the module. Whether
 * one presenter instance is shared depends on that provider, not on this class.
 */
public final class SignupFragmentsModule_ProvidesDisclaimerPresenterFactory implements b_2<SignupContract.PresenterDisclaimer> {
  private final SignupFragmentsModule module;
  private final a_2<SignupDisclaimerPresenter> disclaimerPresenterProvider;

  public SignupFragmentsModule_ProvidesDisclaimerPresenterFactory(SignupFragmentsModule module, a_2<SignupDisclaimerPresenter> disclaimerPresenterProvider){
    this.module = module;
    this.disclaimerPresenterProvider = disclaimerPresenterProvider;
  }

  @Override
  public SignupContract.PresenterDisclaimer get() {
    return d_2.a(module.providesDisclaimerPresenter(disclaimerPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<SignupContract.PresenterDisclaimer> create(SignupFragmentsModule module, a_2<SignupDisclaimerPresenter> disclaimerPresenterProvider){
    return new SignupFragmentsModule_ProvidesDisclaimerPresenterFactory(module, disclaimerPresenterProvider);
  }

  /**
   * Takes a presenter that is already built, so the provider is never consulted on this path.
   */
  public static SignupContract.PresenterDisclaimer proxyProvidesDisclaimerPresenter(SignupFragmentsModule instance, SignupDisclaimerPresenter presenter) {
    return instance.providesDisclaimerPresenter(presenter);
  }
}
