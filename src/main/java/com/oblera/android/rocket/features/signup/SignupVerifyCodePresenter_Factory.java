package com.oblera.android.rocket.features.signup;

import com.oblera.android.rocket.features.signup.otp.PhoneOTPAgent;
import com.oblera.android.rocket.features.signup.usecase.AcceptTermsUseCase;
import com.oblera.android.rocket.features.signup.usecase.ResendCodeUseCase;
import com.oblera.android.rocket.features.signup.usecase.ValidateCodeUseCase;
import com.oblera.android.rocket.notifications.NotificationsManager;
import com.oblera.android.rocket.profile.ProfileAgent;

import e.b.c_2;

import g.b.x;

import h.a.a_2;

/**
 * Each get() asks every provider again and constructs a fresh presenter. Nothing is cached here,
 * so two calls give two presenters with separate resend counters and subscriptions.
 */
public final class SignupVerifyCodePresenter_Factory implements c_2<SignupVerifyCodePresenter> {
  private final a_2<SignupAgent> signupAgentProvider;

  private final a_2<ProfileAgent> profileAgentProvider;

  private final a_2<NotificationsManager> notificationsManagerProvider;

  private final a_2<SignupTracker> signupTrackerProvider;

  private final a_2<PhoneOTPAgent> phoneOTPAgentProvider;

  private final a_2<x> resendCodeSchedulerProvider;

  private final a_2<AcceptTermsUseCase> acceptTermsUseCaseProvider;

  private final a_2<ValidateCodeUseCase> validateCodeUseCaseProvider;

  private final a_2<ResendCodeUseCase> resendCodeUseCaseProvider;

  /**
   * Providers are only stored. No dependency is resolved until get() runs.
   */
  public SignupVerifyCodePresenter_Factory(
      a_2<SignupAgent> signupAgentProvider, a_2<ProfileAgent> profileAgentProvider,
      a_2<NotificationsManager> notificationsManagerProvider,
      a_2<SignupTracker> signupTrackerProvider, a_2<PhoneOTPAgent> phoneOTPAgentProvider,
      a_2<x> resendCodeSchedulerProvider, a_2<AcceptTermsUseCase> acceptTermsUseCaseProvider,
      a_2<ValidateCodeUseCase> validateCodeUseCaseProvider,
      a_2<ResendCodeUseCase> resendCodeUseCaseProvider) {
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
    // The argument order must match the presenter constructor. Every parameter has a distinct
    // type, so a reordered argument fails to compile instead of silently swapping dependencies.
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
   * Static equivalent of the constructor, taking the same nine providers in the same order.
   */
  public static SignupVerifyCodePresenter_Factory create(
      a_2<SignupAgent> signupAgentProvider, a_2<ProfileAgent> profileAgentProvider,
      a_2<NotificationsManager> notificationsManagerProvider,
      a_2<SignupTracker> signupTrackerProvider, a_2<PhoneOTPAgent> phoneOTPAgentProvider,
      a_2<x> resendCodeSchedulerProvider, a_2<AcceptTermsUseCase> acceptTermsUseCaseProvider,
      a_2<ValidateCodeUseCase> validateCodeUseCaseProvider,
      a_2<ResendCodeUseCase> resendCodeUseCaseProvider) {
    return new SignupVerifyCodePresenter_Factory(signupAgentProvider, profileAgentProvider,
        notificationsManagerProvider, signupTrackerProvider, phoneOTPAgentProvider,
        resendCodeSchedulerProvider, acceptTermsUseCaseProvider, validateCodeUseCaseProvider,
        resendCodeUseCaseProvider);
  }

  /**
   * Builds a presenter from ready instances, bypassing the providers entirely. Each call still
   * yields a new presenter.
   */
  public static SignupVerifyCodePresenter newSignupVerifyCodePresenter(SignupAgent signupAgent,
      ProfileAgent profileAgent, NotificationsManager notificationsManager,
      SignupTracker signupTracker, PhoneOTPAgent phoneOTPAgent, x resendCodeScheduler,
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
