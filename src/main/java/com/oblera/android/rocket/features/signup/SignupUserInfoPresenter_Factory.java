/*
 * Creates SignupUserInfoPresenter instances for Dagger from three providers captured at
 * construction: SignupAgent, ProfileAgent and SignupTracker. get() reads each provider afresh and
 * forwards the values in constructor order to newSignupUserInfoPresenter. That method calls the
 * package-private constructor, which is reachable only because this factory is in the same
 * package.
 */
package com.oblera.android.rocket.features.signup;

import com.oblera.android.rocket.profile.ProfileAgent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupUserInfoPresenter_Factory implements Factory<SignupUserInfoPresenter> {
  private final Provider<SignupAgent> signupAgentProvider;

  private final Provider<ProfileAgent> profileAgentProvider;

  private final Provider<SignupTracker> signupTrackerProvider;

  public SignupUserInfoPresenter_Factory(
      Provider<SignupAgent> signupAgentProvider,
      Provider<ProfileAgent> profileAgentProvider,
      Provider<SignupTracker> signupTrackerProvider) {
    this.signupAgentProvider = signupAgentProvider;
    this.profileAgentProvider = profileAgentProvider;
    this.signupTrackerProvider = signupTrackerProvider;
  }

  public static SignupUserInfoPresenter_Factory create(
      Provider<SignupAgent> signupAgentProvider,
      Provider<ProfileAgent> profileAgentProvider,
      Provider<SignupTracker> signupTrackerProvider) {
    return new SignupUserInfoPresenter_Factory(
        signupAgentProvider, profileAgentProvider, signupTrackerProvider);
  }

  @Override
  public SignupUserInfoPresenter get() {
    return newSignupUserInfoPresenter(
        signupAgentProvider.get(), profileAgentProvider.get(), signupTrackerProvider.get());
  }

  public static SignupUserInfoPresenter newSignupUserInfoPresenter(
      SignupAgent signupAgent, ProfileAgent profileAgent, SignupTracker signupTracker) {
    // The argument order must match the constructor's: signup agent, profile agent, tracker.
    return new SignupUserInfoPresenter(signupAgent, profileAgent, signupTracker);
  }
}
