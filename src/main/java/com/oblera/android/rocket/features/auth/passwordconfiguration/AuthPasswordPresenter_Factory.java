package com.oblera.android.rocket.features.auth.passwordconfiguration;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.features.auth.AuthTracker;
import com.oblera.android.rocket.features.auth.usecases.ConfirmPasswordUseCase;
import com.oblera.android.rocket.features.auth.usecases.RefreshSessionUseCase;
import com.oblera.android.rocket.features.auth.usecases.SignInUseCase;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.notifications.NotificationsManager;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.android.rocket.utils.analytics.agents.AppboyAnalytics;

import j.d.b;

import n.a.a_2;

/**
 * Builds AuthPasswordPresenter from twelve suppliers. Nothing is cached here: every get() asks
 * every supplier again.
 */
public final class AuthPasswordPresenter_Factory implements b<AuthPasswordPresenter> {
  /**
   * identifier, code and origin are all String suppliers, told apart only by position. Their order
   * must match the presenter constructor, because a swap still compiles.
   */
  public final a_2<String> identifierProvider;

  public final a_2<String> codeProvider;

  public final a_2<String> originProvider;

  public final a_2<ConfirmPasswordUseCase> confirmPasswordUseCaseProvider;

  public final a_2<SignInUseCase> signInUseCaseProvider;

  public final a_2<RefreshSessionUseCase> refreshSessionUseCaseProvider;

  public final a_2<HoustonConfigs> houstonConfigsProvider;

  public final a_2<AppTracker> appTrackerProvider;

  public final a_2<AuthTracker> authTrackerProvider;

  public final a_2<AnalyticUtils> analyticUtilsProvider;

  public final a_2<AppboyAnalytics> appboyAnalyticsProvider;

  public final a_2<NotificationsManager> notificationsManagerProvider;

  public AuthPasswordPresenter_Factory(
      a_2<String> identifierProvider, a_2<String> codeProvider,
      a_2<String> originProvider, a_2<ConfirmPasswordUseCase> confirmPasswordUseCaseProvider,
      a_2<SignInUseCase> signInUseCaseProvider,
      a_2<RefreshSessionUseCase> refreshSessionUseCaseProvider,
      a_2<HoustonConfigs> houstonConfigsProvider, a_2<AppTracker> appTrackerProvider,
      a_2<AuthTracker> authTrackerProvider, a_2<AnalyticUtils> analyticUtilsProvider,
      a_2<AppboyAnalytics> appboyAnalyticsProvider,
      a_2<NotificationsManager> notificationsManagerProvider) {
    this.identifierProvider = identifierProvider;
    this.codeProvider = codeProvider;
    this.originProvider = originProvider;
    this.confirmPasswordUseCaseProvider = confirmPasswordUseCaseProvider;
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.refreshSessionUseCaseProvider = refreshSessionUseCaseProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.authTrackerProvider = authTrackerProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.appboyAnalyticsProvider = appboyAnalyticsProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;}

  @Override
  public AuthPasswordPresenter get() {
    // Arguments follow the constructor order one to one. Reordering the three String values would
    // pass the wrong value with no compile error.
    return new AuthPasswordPresenter(identifierProvider.get(), codeProvider.get(), originProvider.get(), confirmPasswordUseCaseProvider.get(), signInUseCaseProvider.get(), refreshSessionUseCaseProvider.get(), houstonConfigsProvider.get(), appTrackerProvider.get(), authTrackerProvider.get(), analyticUtilsProvider.get(), appboyAnalyticsProvider.get(), notificationsManagerProvider.get());}

  /**
   * Only stores the suppliers. No dependency is resolved until get() is called.
   */
  public static AuthPasswordPresenter_Factory create(a_2<String> identifierProvider,
      a_2<String> codeProvider, a_2<String> originProvider,
      a_2<ConfirmPasswordUseCase> confirmPasswordUseCaseProvider,
      a_2<SignInUseCase> signInUseCaseProvider,
      a_2<RefreshSessionUseCase> refreshSessionUseCaseProvider,
      a_2<HoustonConfigs> houstonConfigsProvider, a_2<AppTracker> appTrackerProvider,
      a_2<AuthTracker> authTrackerProvider, a_2<AnalyticUtils> analyticUtilsProvider,
      a_2<AppboyAnalytics> appboyAnalyticsProvider,
      a_2<NotificationsManager> notificationsManagerProvider) {
    return new AuthPasswordPresenter_Factory(identifierProvider, codeProvider, originProvider, confirmPasswordUseCaseProvider, signInUseCaseProvider, refreshSessionUseCaseProvider, houstonConfigsProvider, appTrackerProvider, authTrackerProvider, analyticUtilsProvider, appboyAnalyticsProvider, notificationsManagerProvider);}

  /**
   * Skips the suppliers for callers that already hold the values. It uses the same argument order
   * as get(), and the same String-position rule applies.
   */
  public static AuthPasswordPresenter newInstance(String identifier, String code,
      String origin, ConfirmPasswordUseCase confirmPasswordUseCase, SignInUseCase signInUseCase,
      RefreshSessionUseCase refreshSessionUseCase, HoustonConfigs houstonConfigs,
      AppTracker appTracker, AuthTracker authTracker, AnalyticUtils analyticUtils,
      AppboyAnalytics appboyAnalytics, NotificationsManager notificationsManager) {
    return new AuthPasswordPresenter(identifier, code, origin, confirmPasswordUseCase, signInUseCase, refreshSessionUseCase, houstonConfigs, appTracker, authTracker, analyticUtils, appboyAnalytics, notificationsManager);}
}
