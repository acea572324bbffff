/*
 * Builds SignupIdentityPresenter instances for Dagger. It holds one Provider per constructor
 * dependency, and on each get() it pulls a value from every provider and passes them to the
 * package-private constructor in constructor order. create wraps a set of providers into a
 * factory, and newSignupIdentityPresenter builds a presenter straight from ready values.
 */
package com.oblera.android.rocket.features.signup;

import android.content.SharedPreferences;

import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.features.signup.usecase.SendCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupIdentityPresenter_Factory implements Factory<SignupIdentityPresenter> {
  private final Provider<SignupAgent> signupAgentProvider;

  private final Provider<HoustonSDK> houstonSDKProvider;

  private final Provider<SendCodeUseCase> sendCodeUseCaseProvider;

  private final Provider<SignupTracker> signupTrackerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores the providers without calling them, so dependencies are resolved only when get() runs.
   */
  public SignupIdentityPresenter_Factory(
      Provider<SignupAgent> signupAgentProvider,
      Provider<HoustonSDK> houstonSDKProvider,
      Provider<SendCodeUseCase> sendCodeUseCaseProvider,
      Provider<SignupTracker> signupTrackerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.signupAgentProvider = signupAgentProvider;
    this.houstonSDKProvider = houstonSDKProvider;
    this.sendCodeUseCaseProvider = sendCodeUseCaseProvider;
    this.signupTrackerProvider = signupTrackerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SignupIdentityPresenter get() {
    // No caching happens here: every call builds a new presenter. Whether the dependencies are
    // shared depends on each provider's own scoping.
    return new SignupIdentityPresenter(
        signupAgentProvider.get(),
        houstonSDKProvider.get(),
        sendCodeUseCaseProvider.get(),
        signupTrackerProvider.get(),
        sharedPreferencesProvider.get());
  }

  public static SignupIdentityPresenter_Factory create(
      Provider<SignupAgent> signupAgentProvider,
      Provider<HoustonSDK> houstonSDKProvider,
      Provider<SendCodeUseCase> sendCodeUseCaseProvider,
      Provider<SignupTracker> signupTrackerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SignupIdentityPresenter_Factory(
        signupAgentProvider,
        houstonSDKProvider,
        sendCodeUseCaseProvider,
        signupTrackerProvider,
        sharedPreferencesProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers; the argument order must
   * match the constructor.
   */
  public static SignupIdentityPresenter newSignupIdentityPresenter(
      SignupAgent signupAgent,
      HoustonSDK houstonSDK,
      SendCodeUseCase sendCodeUseCase,
      SignupTracker signupTracker,
      SharedPreferences sharedPreferences) {
    return new SignupIdentityPresenter(
        signupAgent, houstonSDK, sendCodeUseCase, signupTracker, sharedPreferences);
  }
}
