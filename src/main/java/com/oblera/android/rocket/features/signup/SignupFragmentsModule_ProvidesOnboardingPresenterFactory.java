/*
 * Turns the module's onboarding presenter binding into a Factory: each get() pulls a presenter
 * from the provider and returns what the module hands back, which is that same instance as the
 * interface.
 */
package com.oblera.android.rocket.features.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignupFragmentsModule_ProvidesOnboardingPresenterFactory
        implements Factory<SignupContract.PresenterOnboarding> {
  private final SignupFragmentsModule module;
  private final Provider<SignupOnboardingPresenter> onboardingPresenterProvider;

  public SignupFragmentsModule_ProvidesOnboardingPresenterFactory(SignupFragmentsModule module, Provider<SignupOnboardingPresenter> onboardingPresenterProvider) {
    this.module = module;
    this.onboardingPresenterProvider = onboardingPresenterProvider;
  }

  @Override
  public SignupContract.PresenterOnboarding get() {
    // Nothing is cached here, so the provider's scope decides whether repeated calls share one
    // presenter; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesOnboardingPresenter(onboardingPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignupContract.PresenterOnboarding> create(SignupFragmentsModule module, Provider<SignupOnboardingPresenter> onboardingPresenterProvider) {
    return new SignupFragmentsModule_ProvidesOnboardingPresenterFactory(module, onboardingPresenterProvider);
  }

  /**
   * The presenter parameter is typed, so no cast occurs, and the null check that get() applies is
   * skipped.
   */
  public static SignupContract.PresenterOnboarding proxyProvidesOnboardingPresenter(SignupFragmentsModule instance, SignupOnboardingPresenter presenter) {
    return instance.providesOnboardingPresenter(presenter);
  }
}
