package com.oblera.android.rocket.features.signup;

import b.a.b_2;
import b.a.d_2;

import javax.a.a_2;

/**
 * Each get() pulls a value from onboardingPresenterProvider and hands it to the module. Whether
 * one presenter instance is shared depends on that provider, not on this class.
 */
public final class SignupFragmentsModule_ProvidesOnboardingPresenterFactory
        implements b_2<SignupContract.PresenterOnboarding> {
  private final SignupFragmentsModule module;
  private final a_2<SignupOnboardingPresenter> onboardingPresenterProvider;

  public SignupFragmentsModule_ProvidesOnboardingPresenterFactory(SignupFragmentsModule module, a_2<SignupOnboardingPresenter> onboardingPresenterProvider) {
    this.module = module;
    this.onboardingPresenterProvider = onboardingPresenterProvider;
  }

  @Override
  public SignupContract.PresenterOnboarding get() {
    return d_2.a(module.providesOnboardingPresenter(onboardingPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<SignupContract.PresenterOnboarding> create(SignupFragmentsModule module, a_2<SignupOnboardingPresenter> onboardingPresenterProvider) {
    return new SignupFragmentsModule_ProvidesOnboardingPresenterFactory(module, onboardingPresenterProvider);
  }

  /**
   * Takes a presenter that is already built, so the provider is never consulted on this path.
   */
  public static SignupContract.PresenterOnboarding proxyProvidesOnboardingPresenter(SignupFragmentsModule instance, SignupOnboardingPresenter presenter) {
    return instance.providesOnboardingPresenter(presenter);
  }
}
