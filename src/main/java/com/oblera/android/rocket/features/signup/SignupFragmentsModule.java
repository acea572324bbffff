/*
 * Hands each signup presenter interface the concrete presenter it is given, returning that same
 * instance, and supplies Android's email and phone regex patterns plus the RxJava I/O scheduler
 * used for resending codes.
 */
package com.oblera.android.rocket.features.signup;

import android.util.Patterns;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;

import java.util.regex.Pattern;

class SignupFragmentsModule {

  SignupContract.PresenterOnboarding providesOnboardingPresenter(SignupOnboardingPresenter presenter) {
    return presenter;
  }

  SignupContract.PresenterUserInfo providesUserInfoPresenter(SignupUserInfoPresenter presenter) {
    return presenter;
  }

  SignupContract.PresenterDisclaimer providesDisclaimerPresenter(
      SignupDisclaimerPresenter presenter) {
    return presenter;
  }

  SignupContract.PresenterIdentity providesIdentityPresenter(SignupIdentityPresenter presenter) {
    return presenter;
  }

  SignupContract.PresenterVerifyCode providesVerifyCodePresenter(
      SignupVerifyCodePresenter presenter) {
    return presenter;
  }

  Pattern provideEmailPattern() {
    return Patterns.EMAIL_ADDRESS;
  }

  Pattern provideMobilePattern() {
    return Patterns.PHONE;
  }

  /**
   * Schedulers.io() returns RxJava's shared scheduler for blocking work, backed by a thread pool
   * that grows as needed.
   */
  Scheduler providesResendCodeScheduler() {
    return Schedulers.io();
  }
}
