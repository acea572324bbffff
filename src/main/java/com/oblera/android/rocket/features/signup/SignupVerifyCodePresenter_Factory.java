/*
 * Creates SignupVerifyCodePresenter instances for Dagger from nine providers, one for each
 * constructor argument and in the constructor's order. get() asks every provider for a value each
 * time it runs and returns a new presenter, so whether dependencies are shared depends on the
 * providers supplied. create wraps a set of providers into a factory, while
 * newSignupVerifyCodePresenter takes ready instances and calls the constructor directly.
 */
package com.oblera.android.rocket.features.signup;

import com.oblera.android.rocket.features.signup.otp.PhoneOTPAgent;
import com.oblera.android.rocket.features.signup.usecase.AcceptTermsUseCase;
import com.oblera.android.rocket.features.signup.usecase.ResendCodeUseCase;
import com.oblera.android.rocket.features.signup.usecase.ValidateCodeUseCase;
import com.oblera.android.rocket.notifications.NotificationsManager;
import com.oblera.android.rocket.profile.ProfileAgent;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SignupVerifyCodePresenter_Factory implements Factory<SignupVerifyCodePresenter> {
  /**
   * Each provider field supplies one constructor argument, and none of them is called until get()
   * runs.
   */
  private final Provider<SignupAgent> signupAgentProvider;

  private final Provider<ProfileAgent> profileAgentProvider;

  private final Provider<NotificationsManager> notificationsManagerProvider;

  private final Provider<SignupTracker> signupTrackerProvider;

  private final Provider<PhoneOTPAgent> phoneOTPAgentProvider;

  /**
   * Supplies the scheduler that paces the resend countdown ticks in the presenter.
   */
  private final Provider<Scheduler> resendCodeSchedulerProvider;

  private final Provider<AcceptTermsUseCase> acceptTermsUseCaseProvider;

  private final Provider<ValidateCodeUseCase> validateCodeUseCaseProvider;

  private final Provider<ResendCodeUseCase> resendCodeUseCaseProvider;

  /**
   * Only stores the providers. A null provider does not fail here; it fails when get() calls it.
   */
  public SignupVerifyCodePresenter_Factory(
      Provider<SignupAgent> signupAgentProvider, Provider<ProfileAgent> profileAgentProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<SignupTracker> signupTrackerProvider, Provider<PhoneOTPAgent> phoneOTPAgentProvider,
      Provider<Scheduler> resendCodeSchedulerProvider, Provider<AcceptTermsUseCase> acceptTermsUseCaseProvider,
      Provider<ValidateCodeUseCase> validateCodeUseCaseProvider,
      Provider<ResendCodeUseCase> resendCodeUseCaseProvider) {
    this.signupAgentProvider = signupAgentProvider;
    this.profileAgentProvider = profileAgentProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.signupTrackerProvider = signupTrackerProvider;
    this.phoneOTPAgentProvider = phoneOTPAgentProvider;
    this.resendCodeSchedulerProvider = resendCodeSchedulerProvider;
    this.acceptTermsUseCaseProvider = acceptTermsUseCaseProvider;
    this.validateCodeUseCaseProvider = validateCodeUseCaseProvider;
    this.resendCodeUseCaseProvider = resendCodeUseCaseProvider;
  }

  @Override
  public SignupVerifyCodePresenter get() {
    // All nine argument types are distinct, so a misordered argument is a compile error rather
    // than a silent swap of dependencies.
    return new SignupVerifyCodePresenter(
        signupAgentProvider.get(),
        profileAgentProvider.get(),
        notificationsManagerProvider.get(),
        signupTrackerProvider.get(),
        phoneOTPAgentProvider.get(),
        resendCodeSchedulerProvider.get(),
        acceptTermsUseCaseProvider.get(),
        validateCodeUseCaseProvider.get(),
        resendCodeUseCaseProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, so callers can build the factory
   * without using new.
   */
  public static SignupVerifyCodePresenter_Factory create(
      Provider<SignupAgent> signupAgentProvider, Provider<ProfileAgent> profileAgentProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<SignupTracker> signupTrackerProvider, Provider<PhoneOTPAgent> phoneOTPAgentProvider,
      Provider<Scheduler> resendCodeSchedulerProvider, Provider<AcceptTermsUseCase> acceptTermsUseCaseProvider,
      Provider<ValidateCodeUseCase> validateCodeUseCaseProvider,
      Provider<ResendCodeUseCase> resendCodeUseCaseProvider) {
    return new SignupVerifyCodePresenter_Factory(signupAgentProvider, profileAgentProvider,
        notificationsManagerProvider, signupTrackerProvider, phoneOTPAgentProvider,
        resendCodeSchedulerProvider, acceptTermsUseCaseProvider, validateCodeUseCaseProvider,
        resendCodeUseCaseProvider);
  }

  /**
   * Builds a presenter from instances the caller already holds, skipping the providers. It can
   * reach the package-private constructor because it sits in the same package.
   */
  public static SignupVerifyCodePresenter newSignupVerifyCodePresenter(SignupAgent signupAgent,
      ProfileAgent profileAgent, NotificationsManager notificationsManager,
      SignupTracker signupTracker, PhoneOTPAgent phoneOTPAgent, Scheduler resendCodeScheduler,
      AcceptTermsUseCase acceptTermsUseCase, ValidateCodeUseCase validateCodeUseCase,
      ResendCodeUseCase resendCodeUseCase) {
    return new SignupVerifyCodePresenter(signupAgent,
        profileAgent,
        notificationsManager,
        signupTracker,
        phoneOTPAgent,
        resendCodeScheduler,
        acceptTermsUseCase,
        validateCodeUseCase,
        resendCodeUseCase);
  }
}
