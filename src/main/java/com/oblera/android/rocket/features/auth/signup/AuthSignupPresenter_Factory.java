/*
 * Builds AuthSignupPresenter instances from five providers: the identifier, remote config, the
 * sign-up use case and two trackers. The constructor and `create` only store the providers, `get`
 * resolves them all for each new presenter, and `newInstance` takes resolved values.
 */
package com.oblera.android.rocket.features.auth.signup;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.features.auth.AuthTracker;
import com.oblera.android.rocket.features.auth.usecases.SignUpUseCase;
import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthSignupPresenter_Factory implements Factory<AuthSignupPresenter> {
  /**
   * The only String dependency, so unlike the password factory there is no risk of mixing up
   * strings of the same type.
   */
  public final Provider<String> identifierProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public final Provider<SignUpUseCase> signupUseCaseProvider;

  public final Provider<AppTracker> appTrackerProvider;

  public final Provider<AuthTracker> authTrackerProvider;

  public AuthSignupPresenter_Factory(Provider<String> identifierProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<SignUpUseCase> signupUseCaseProvider, Provider<AppTracker> appTrackerProvider,
      Provider<AuthTracker> authTrackerProvider) {
    this.identifierProvider = identifierProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.signupUseCaseProvider = signupUseCaseProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.authTrackerProvider = authTrackerProvider;}

  @Override
  public AuthSignupPresenter get() {
    // Each call resolves all five providers and builds a new presenter, with the arguments in the
    // constructor's order.
    return new AuthSignupPresenter(identifierProvider.get(), houstonConfigsProvider.get(), signupUseCaseProvider.get(), appTrackerProvider.get(), authTrackerProvider.get());}

  public static AuthSignupPresenter_Factory create(Provider<String> identifierProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<SignUpUseCase> signupUseCaseProvider, Provider<AppTracker> appTrackerProvider,
      Provider<AuthTracker> authTrackerProvider) {
    return new AuthSignupPresenter_Factory(identifierProvider, houstonConfigsProvider, signupUseCaseProvider, appTrackerProvider, authTrackerProvider);}

  /**
   * Builds the presenter straight from values that are already resolved, bypassing the providers.
   */
  public static AuthSignupPresenter newInstance(String identifier,
      HoustonConfigs houstonConfigs, SignUpUseCase signUpUseCase, AppTracker appTracker,
      AuthTracker authTracker) {
    return new AuthSignupPresenter(identifier, houstonConfigs, signUpUseCase, appTracker, authTracker);}
}
