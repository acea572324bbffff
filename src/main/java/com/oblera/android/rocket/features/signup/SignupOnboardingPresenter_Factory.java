/*
 * Builds SignupOnboardingPresenter instances for Dagger. It pulls a HoustonSDK and a SignupTracker
 * from the two providers stored at construction and passes them to the presenter's constructor.
 */
package com.oblera.android.rocket.features.signup;

import com.oblera.android.houstonsdk.HoustonSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupOnboardingPresenter_Factory implements Factory<SignupOnboardingPresenter> {
  private final Provider<HoustonSDK> houstonSDKProvider;

  private final Provider<SignupTracker> signupTrackerProvider;

  public SignupOnboardingPresenter_Factory(
      Provider<HoustonSDK> houstonSDKProvider, Provider<SignupTracker> signupTrackerProvider) {
    this.houstonSDKProvider = houstonSDKProvider;
    this.signupTrackerProvider = signupTrackerProvider;
  }

  public static SignupOnboardingPresenter_Factory create(
      Provider<HoustonSDK> houstonSDKProvider, Provider<SignupTracker> signupTrackerProvider) {
    return new SignupOnboardingPresenter_Factory(houstonSDKProvider, signupTrackerProvider);
  }

  @Override
  public SignupOnboardingPresenter get() {
    // Each call asks both providers again, in constructor-argument order. Whether presenters share
    // their dependencies therefore depends on how those providers are scoped.
    return newSignupOnboardingPresenter(houstonSDKProvider.get(), signupTrackerProvider.get());
  }

  public static SignupOnboardingPresenter newSignupOnboardingPresenter(HoustonSDK houstonSDK, SignupTracker signupTracker) {
    return new SignupOnboardingPresenter(houstonSDK, signupTracker);
  }
}
