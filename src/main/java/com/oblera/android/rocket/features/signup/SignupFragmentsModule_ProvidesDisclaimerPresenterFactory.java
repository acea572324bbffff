/*
 * Turns the module's disclaimer presenter binding into a Factory: get() takes a presenter from the
 * injected provider and passes it to the module, which returns it unchanged as the interface type,
 * and a null result is rejected.
 */
package com.oblera.android.rocket.features.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignupFragmentsModule_ProvidesDisclaimerPresenterFactory implements Factory<SignupContract.PresenterDisclaimer> {
  private final SignupFragmentsModule module;
  private final Provider<SignupDisclaimerPresenter> disclaimerPresenterProvider;

  public SignupFragmentsModule_ProvidesDisclaimerPresenterFactory(SignupFragmentsModule module, Provider<SignupDisclaimerPresenter> disclaimerPresenterProvider){
    this.module = module;
    this.disclaimerPresenterProvider = disclaimerPresenterProvider;
  }

  @Override
  public SignupContract.PresenterDisclaimer get() {
    // The provider is asked on every call, so whether presenters are shared depends on its
    // scoping; a null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providesDisclaimerPresenter(disclaimerPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignupContract.PresenterDisclaimer> create(SignupFragmentsModule module, Provider<SignupDisclaimerPresenter> disclaimerPresenterProvider){
    return new SignupFragmentsModule_ProvidesDisclaimerPresenterFactory(module, disclaimerPresenterProvider);
  }

  /**
   * Unlike get(), this applies no null check.
   */
  public static SignupContract.PresenterDisclaimer proxyProvidesDisclaimerPresenter(SignupFragmentsModule instance, SignupDisclaimerPresenter presenter) {
    return instance.providesDisclaimerPresenter(presenter);
  }
}
