/*
 * Builds AuthVerifyCodePresenter instances for Dagger from eighteen providers, one per presenter
 * constructor argument. Dagger obtains the factory through create, which just calls the
 * constructor to store the providers. Each get then asks every provider for a value and hands the
 * results, in the same order, to newInstance, which calls the presenter's constructor. The factory
 * keeps no presenter of its own, so every get builds a new one; whether the arguments are shared
 * across presenters depends only on the providers passed in. newInstance can also be called
 * directly with ready values, skipping the providers.
 */
package com.oblera.android.rocket.features.auth.codeverification;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.features.auth.AuthTracker;
import com.oblera.android.rocket.features.auth.models.LoginMode;
import com.oblera.android.rocket.features.auth.usecases.ConfirmPasswordUseCase;
import com.oblera.android.rocket.features.auth.usecases.ConfirmSignInUseCase;
import com.oblera.android.rocket.features.auth.usecases.ConfirmSignUpUseCase;
import com.oblera.android.rocket.features.auth.usecases.ForgotPasswordUseCase;
import com.oblera.android.rocket.features.auth.usecases.RefreshSessionUseCase;
import com.oblera.android.rocket.features.auth.usecases.ResendSignUpCodeUseCase;
import com.oblera.android.rocket.features.auth.usecases.SignInUseCase;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.notifications.NotificationsManager;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.android.rocket.utils.analytics.agents.AppboyAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthVerifyCodePresenter_Factory implements Factory<AuthVerifyCodePresenter> {
  /**
   * The first five providers carry per-flow values for the verification step (login mode,
   * identifier, password, origin and the username flag), and the rest supply services. get reads
   * them in this declared order.
   */
  public final Provider<LoginMode> loginModeProvider;

  public final Provider<String> identifierProvider;

  public final Provider<String> passwordProvider;

  public final Provider<String> originProvider;

  /**
   * Typed Boolean while newInstance takes a primitive boolean, so get auto-unboxes the value. A
   * provider that returns null makes get throw NullPointerException before any presenter is built.
   */
  public final Provider<Boolean> isUserNameInputRequiredProvider;

  /**
   * The notification, tracking and analytics collaborators that follow are passed through to the
   * presenter untouched.
   */
  public final Provider<NotificationsManager> notificationsManagerProvider;

  public final Provider<AuthTracker> authTrackerProvider;

  public final Provider<AppTracker> appTrackerProvider;

  public final Provider<AnalyticUtils> analyticUtilsProvider;

  public final Provider<AppboyAnalytics> appboyAnalyticsProvider;

  /**
   * Seven use-case providers, from resend through confirm password, are read in this order and
   * land in the matching presenter parameters.
   */
  public final Provider<ResendSignUpCodeUseCase> resendSignUpCodeUseCaseProvider;

  public final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  public final Provider<ConfirmSignUpUseCase> confirmSignUpUseCaseProvider;

  public final Provider<SignInUseCase> signInUseCaseProvider;

  public final Provider<ConfirmSignInUseCase> confirmSignInUseCaseProvider;

  public final Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider;

  public final Provider<ConfirmPasswordUseCase> confirmPasswordUseCaseProvider;

  /**
   * This is the last argument in every parameter list here. Adding a dependency means updating the
   * fields, the constructor, get, create and newInstance together, in the same position.
   */
  public final Provider<HoustonConfigs> houstonConfigsProvider;

  /**
   * Three providers share the Provider<String> type: identifier, password and origin. Swapping any two
   * of them here or in create still compiles but hands the presenter the wrong values.
   */
  public AuthVerifyCodePresenter_Factory(
      Provider<LoginMode> loginModeProvider, Provider<String> identifierProvider,
      Provider<String> passwordProvider, Provider<String> originProvider,
      Provider<Boolean> isUserNameInputRequiredProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<AuthTracker> authTrackerProvider, Provider<AppTracker> appTrackerProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<AppboyAnalytics> appboyAnalyticsProvider,
      Provider<ResendSignUpCodeUseCase> resendSignUpCodeUseCaseProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<ConfirmSignUpUseCase> confirmSignUpUseCaseProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<ConfirmSignInUseCase> confirmSignInUseCaseProvider,
      Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider,
      Provider<ConfirmPasswordUseCase> confirmPasswordUseCaseProvider,
      Provider<HoustonConfigs> houstonConfigsProvider) {
    this.loginModeProvider = loginModeProvider;
    this.identifierProvider = identifierProvider;
    this.passwordProvider = passwordProvider;
    this.originProvider = originProvider;
    this.isUserNameInputRequiredProvider = isUserNameInputRequiredProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.authTrackerProvider = authTrackerProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.appboyAnalyticsProvider = appboyAnalyticsProvider;
    this.resendSignUpCodeUseCaseProvider = resendSignUpCodeUseCaseProvider;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    this.confirmSignUpUseCaseProvider = confirmSignUpUseCaseProvider;
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.confirmSignInUseCaseProvider = confirmSignInUseCaseProvider;
    this.refreshSessionUseCaseProvider = refreshSessionUseCaseProvider;
    this.confirmPasswordUseCaseProvider = confirmPasswordUseCaseProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
  }

  @Override
  public AuthVerifyCodePresenter get() {
    // Java evaluates these arguments left to right, so providers are asked in field order. If one
    // throws, the later providers are never asked and the exception leaves get with no presenter
    // built.
    return newInstance(
        loginModeProvider.get(),
        identifierProvider.get(),
        passwordProvider.get(),
        originProvider.get(),
        isUserNameInputRequiredProvider.get(),
        notificationsManagerProvider.get(),
        authTrackerProvider.get(),
        appTrackerProvider.get(),
        analyticUtilsProvider.get(),
        appboyAnalyticsProvider.get(),
        resendSignUpCodeUseCaseProvider.get(),
        forgotPasswordUseCaseProvider.get(),
        confirmSignUpUseCaseProvider.get(),
        signInUseCaseProvider.get(),
        confirmSignInUseCaseProvider.get(),
        refreshSessionUseCaseProvider.get(),
        confirmPasswordUseCaseProvider.get(),
        houstonConfigsProvider.get());
  }

  /**
   * Static entry point with the same parameter list as the constructor; it adds nothing but the
   * construction, so the two must stay in step.
   */
  public static AuthVerifyCodePresenter_Factory create(
      Provider<LoginMode> loginModeProvider, Provider<String> identifierProvider,
      Provider<String> passwordProvider, Provider<String> originProvider,
      Provider<Boolean> isUserNameInputRequiredProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<AuthTracker> authTrackerProvider, Provider<AppTracker> appTrackerProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<AppboyAnalytics> appboyAnalyticsProvider,
      Provider<ResendSignUpCodeUseCase> resendSignUpCodeUseCaseProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<ConfirmSignUpUseCase> confirmSignUpUseCaseProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<ConfirmSignInUseCase> confirmSignInUseCaseProvider,
      Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider,
      Provider<ConfirmPasswordUseCase> confirmPasswordUseCaseProvider,
      Provider<HoustonConfigs> houstonConfigsProvider) {
    // Forwards every argument unchanged and in order, with no logic of its own.
    return new AuthVerifyCodePresenter_Factory(loginModeProvider, identifierProvider,
        passwordProvider, originProvider, isUserNameInputRequiredProvider, notificationsManagerProvider,
        authTrackerProvider, appTrackerProvider, analyticUtilsProvider, appboyAnalyticsProvider,
        resendSignUpCodeUseCaseProvider, forgotPasswordUseCaseProvider, confirmSignUpUseCaseProvider,
        signInUseCaseProvider, confirmSignInUseCaseProvider, refreshSessionUseCaseProvider,
        confirmPasswordUseCaseProvider, houstonConfigsProvider);
  }

  /**
   * Takes plain values rather than providers, so it can build a presenter outside the provider
   * graph. get routes through it, so both paths share one constructor call.
   */
  public static AuthVerifyCodePresenter newInstance(
      LoginMode loginMode, String identifier, String password, String origin,
      boolean isUserNameInputRequired, NotificationsManager notificationsManager,
      AuthTracker authTracker, AppTracker appTracker, AnalyticUtils analyticUtils,
      AppboyAnalytics appboyAnalytics, ResendSignUpCodeUseCase resendSignUpCodeUseCase,
      ForgotPasswordUseCase forgotPasswordUseCase, ConfirmSignUpUseCase confirmSignUpUseCase,
      SignInUseCase signInUseCase, ConfirmSignInUseCase confirmSignInUseCase,
      RefreshSessionUseCase refreshSessionUseCase,
      ConfirmPasswordUseCase confirmPasswordUseCase, HoustonConfigs houstonConfigs) {
    // Arguments go positionally to the presenter's constructor, where identifier, password and
    // origin are all String, so a reorder here would compile and silently mix those values.
    return new AuthVerifyCodePresenter(loginMode, identifier, password, origin,
        isUserNameInputRequired, notificationsManager, authTracker, appTracker, analyticUtils,
        appboyAnalytics, resendSignUpCodeUseCase, forgotPasswordUseCase, confirmSignUpUseCase,
        signInUseCase, confirmSignInUseCase, refreshSessionUseCase, confirmPasswordUseCase,
        houstonConfigs);
  }
}
