/*
 * Builds AuthIdentityPresenter instances for Dagger from nine providers. Each get() reads every
 * provider in constructor order and calls the presenter constructor, so each call yields a new
 * presenter. The static create method only wraps the providers. The static newInstance takes
 * resolved values and calls the same constructor, with no null checks on its arguments.
 */
package com.oblera.android.rocket.features.auth.identity;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.features.auth.AuthEntryPoint;
import com.oblera.android.rocket.features.auth.AuthTracker;
import com.oblera.android.rocket.features.auth.models.LoginMode;
import com.oblera.android.rocket.features.auth.usecases.CheckIfUserExistsUseCase;
import com.oblera.android.rocket.features.auth.usecases.ForgotPasswordUseCase;
import com.oblera.android.rocket.features.auth.usecases.ResendSignUpCodeUseCase;
import com.oblera.android.rocket.features.auth.usecases.SignUpUseCase;
import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthIdentityPresenter_Factory implements Factory<AuthIdentityPresenter> {
  /**
   * Provider fields mirror the presenter constructor's parameters one for one and in the same
   * order; changing that constructor means changing these fields, the constructor, create, get and
   * newInstance together.
   */
  public final Provider<LoginMode> loginModeProvider;

  public final Provider<AuthTracker> authTrackerProvider;

  public final Provider<AppTracker> appTrackerProvider;

  public final Provider<CheckIfUserExistsUseCase> checkIfUserExistsUseCaseProvider;

  public final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  public final Provider<ResendSignUpCodeUseCase> resendSignUpCodeUseCaseProvider;

  public final Provider<SignUpUseCase> signUpUseCaseProvider;

  public final Provider<AuthEntryPoint> authEntryPointProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  /**
   * Only keeps the providers, so no use case or config object is created until get() is called.
   */
  public AuthIdentityPresenter_Factory(Provider<LoginMode> loginModeProvider,
      Provider<AuthTracker> authTrackerProvider, Provider<AppTracker> appTrackerProvider,
      Provider<CheckIfUserExistsUseCase> checkIfUserExistsUseCaseProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<ResendSignUpCodeUseCase> resendSignUpCodeUseCaseProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<AuthEntryPoint> authEntryPointProvider,
      Provider<HoustonConfigs> houstonConfigsProvider) {
    this.loginModeProvider = loginModeProvider;
    this.authTrackerProvider = authTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.checkIfUserExistsUseCaseProvider = checkIfUserExistsUseCaseProvider;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    this.resendSignUpCodeUseCaseProvider = resendSignUpCodeUseCaseProvider;
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.authEntryPointProvider = authEntryPointProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
  }

  @Override
  public AuthIdentityPresenter get() {
    // Always constructs a new AuthIdentityPresenter. Any shared state comes only from what the
    // providers return, for example a scoped HoustonConfigs or AppTracker given to several
    // presenters.
    return new AuthIdentityPresenter(loginModeProvider.get(), authTrackerProvider.get(), appTrackerProvider.get(), checkIfUserExistsUseCaseProvider.get(), forgotPasswordUseCaseProvider.get(), resendSignUpCodeUseCaseProvider.get(), signUpUseCaseProvider.get(), authEntryPointProvider.get(), houstonConfigsProvider.get());
  }

  /**
   * Same arguments as the constructor, with no validation; a null provider surfaces as a
   * NullPointerException in get().
   */
  public static AuthIdentityPresenter_Factory create(Provider<LoginMode> loginModeProvider,
      Provider<AuthTracker> authTrackerProvider, Provider<AppTracker> appTrackerProvider,
      Provider<CheckIfUserExistsUseCase> checkIfUserExistsUseCaseProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<ResendSignUpCodeUseCase> resendSignUpCodeUseCaseProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<AuthEntryPoint> authEntryPointProvider,
      Provider<HoustonConfigs> houstonConfigsProvider) {
    return new AuthIdentityPresenter_Factory(loginModeProvider, authTrackerProvider, appTrackerProvider, checkIfUserExistsUseCaseProvider, forgotPasswordUseCaseProvider, resendSignUpCodeUseCaseProvider, signUpUseCaseProvider, authEntryPointProvider, houstonConfigsProvider);
  }

  /**
   * Skips providers entirely. The nine values reach the constructor unchanged, and nulls are not
   * rejected here.
   */
  public static AuthIdentityPresenter newInstance(LoginMode loginMode, AuthTracker authTracker,
      AppTracker appTracker, CheckIfUserExistsUseCase checkIfUserExistsUseCase,
      ForgotPasswordUseCase forgotPasswordUseCase,
      ResendSignUpCodeUseCase resendSignUpCodeUseCase, SignUpUseCase signUpUseCase,
      AuthEntryPoint authEntryPoint, HoustonConfigs houstonConfigs) {
    return new AuthIdentityPresenter(loginMode, authTracker, appTracker, checkIfUserExistsUseCase, forgotPasswordUseCase, resendSignUpCodeUseCase, signUpUseCase, authEntryPoint, houstonConfigs);
  }
}
