/*
 * Maps the onboarding presenter contract to SignupOnboardingPresenter through an abstract method
 * that takes the concrete presenter.
 */
package com.oblera.android.rocket.features.signup;

public abstract class SignupOnboardingFragmentModule {
  public abstract SignupContract.PresenterOnboarding providesOnboardingPresenter(
      SignupOnboardingPresenter presenter);
}
