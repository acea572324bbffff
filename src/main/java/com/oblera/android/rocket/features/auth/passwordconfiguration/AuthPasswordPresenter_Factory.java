/*
 * Builds AuthPasswordPresenter instances from twelve providers: three strings (identifier, code,
 * origin), three use cases, remote config, and trackers, analytics and notifications. The
 * constructor and `create` only store the providers. `get` resolves all twelve providers and calls
 * the presenter constructor, while `newInstance` takes values that are already resolved. The
 * argument order in every path must match the presenter constructor exactly.
 */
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPasswordPresenter_Factory implements Factory<AuthPasswordPresenter> {
  /**
   * Three fields share the type Provider<String> and are matched to parameters only by position.
   * Swapping identifier, code or origin anywhere in this class would still compile, but it would
   * pass the wrong string to the presenter.
   */
  public final Provider<String> identifierProvider;

  public final Provider<String> codeProvider;

  public final Provider<String> originProvider;

  public final Provider<ConfirmPasswordUseCase> confirmPasswordUseCaseProvider;

  public final Provider<SignInUseCase> signInUseCaseProvider;

  public final Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public final Provider<AppTracker> appTrackerProvider;

  public final Provider<AuthTracker> authTrackerProvider;

  public final Provider<AnalyticUtils> analyticUtilsProvider;

  public final Provider<AppboyAnalytics> appboyAnalyticsProvider;

  public final Provider<NotificationsManager> notificationsManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until `get`
   * runs.
   */
  public AuthPasswordPresenter_Factory(
      Provider<String> identifierProvider, Provider<String> codeProvider,
      Provider<String> originProvider, Provider<ConfirmPasswordUseCase> confirmPasswordUseCaseProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider,
      Provider<HoustonConfigs> houstonConfigsProvider, Provider<AppTracker> appTrackerProvider,
      Provider<AuthTracker> authTrackerProvider, Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<AppboyAnalytics> appboyAnalyticsProvider,
      Provider<NotificationsManager> notificationsManagerProvider) {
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
    // Every call resolves each provider again and builds a new presenter. For example, two calls
    // give two separate presenters, and they share dependencies only where a provider returns the
    // same object.
    return new AuthPasswordPresenter(identifierProvider.get(), codeProvider.get(), originProvider.get(), confirmPasswordUseCaseProvider.get(), signInUseCaseProvider.get(), refreshSessionUseCaseProvider.get(), houstonConfigsProvider.get(), appTrackerProvider.get(), authTrackerProvider.get(), analyticUtilsProvider.get(), appboyAnalyticsProvider.get(), notificationsManagerProvider.get());}

  /**
   * Static entry point that is equivalent to the constructor. It keeps the same positional order
   * as the constructor, including the three string providers.
   */
  public static AuthPasswordPresenter_Factory create(Provider<String> identifierProvider,
      Provider<String> codeProvider, Provider<String> originProvider,
      Provider<ConfirmPasswordUseCase> confirmPasswordUseCaseProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider,
      Provider<HoustonConfigs> houstonConfigsProvider, Provider<AppTracker> appTrackerProvider,
      Provider<AuthTracker> authTrackerProvider, Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<AppboyAnalytics> appboyAnalyticsProvider,
      Provider<NotificationsManager> notificationsManagerProvider) {
    return new AuthPasswordPresenter_Factory(identifierProvider, codeProvider, originProvider, confirmPasswordUseCaseProvider, signInUseCaseProvider, refreshSessionUseCaseProvider, houstonConfigsProvider, appTrackerProvider, authTrackerProvider, analyticUtilsProvider, appboyAnalyticsProvider, notificationsManagerProvider);}

  /**
   * Builds a presenter from values the caller has already obtained, with no providers involved.
   * The identifier, code and origin order matters here for the same reason.
   */
  public static AuthPasswordPresenter newInstance(String identifier, String code,
      String origin, ConfirmPasswordUseCase confirmPasswordUseCase, SignInUseCase signInUseCase,
      RefreshSessionUseCase refreshSessionUseCase, HoustonConfigs houstonConfigs,
      AppTracker appTracker, AuthTracker authTracker, AnalyticUtils analyticUtils,
      AppboyAnalytics appboyAnalytics, NotificationsManager notificationsManager) {
    return new AuthPasswordPresenter(identifier, code, origin, confirmPasswordUseCase, signInUseCase, refreshSessionUseCase, houstonConfigs, appTracker, authTracker, analyticUtils, appboyAnalytics, notificationsManager);}
}
