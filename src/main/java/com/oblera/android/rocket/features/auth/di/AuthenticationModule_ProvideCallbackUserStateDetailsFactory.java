/*
 * Supplies the Callback<UserStateDetails> binding to Dagger by building it through
 * AuthenticationModule. Each get() call reads one value from each of six providers and passes
 * them, with the module, to the module's provideCallbackUserStateDetails method. A null result
 * from that method is rejected. The static create method builds the factory from providers. The
 * static provideCallbackUserStateDetails does the same work with objects that are already
 * resolved.
 */
package com.oblera.android.rocket.features.auth.di;

import dagger.internal.Preconditions;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.features.auth.usecases.RefreshSessionUseCase;
import com.oblera.android.rocket.notifications.NotificationsManager;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.android.rocket.utils.analytics.agents.AppboyAnalytics;

import dagger.internal.Factory;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideCallbackUserStateDetailsFactory
    implements Factory<Callback<UserStateDetails>> {
  /**
   * Module whose provider method actually builds the callback; this factory only gathers its
   * arguments and checks the result.
   */
  public final AuthenticationModule module;

  /**
   * Provider for the BehaviorSubject<Boolean> passed as the first argument after the module; the
   * provider fields run in the same order as the module method's parameters.
   */
  public final Provider<BehaviorSubject<Boolean>> authInitBehaviorSubjectProvider;

  public final Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider;

  public final Provider<AppTracker> appTrackerProvider;

  public final Provider<AnalyticUtils> analyticUtilsProvider;

  public final Provider<AppboyAnalytics> appboyAnalyticsProvider;

  public final Provider<NotificationsManager> notificationsManagerProvider;

  /**
   * Only stores references, so building the factory resolves no dependency; every provider is read
   * later, inside get().
   */
  public AuthenticationModule_ProvideCallbackUserStateDetailsFactory(
      AuthenticationModule module,
      Provider<BehaviorSubject<Boolean>> authInitBehaviorSubjectProvider,
      Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider,
      Provider<AppTracker> appTrackerProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<AppboyAnalytics> appboyAnalyticsProvider,
      Provider<NotificationsManager> notificationsManagerProvider) {
    this.module = module;
    this.authInitBehaviorSubjectProvider = authInitBehaviorSubjectProvider;
    this.refreshSessionUseCaseProvider = refreshSessionUseCaseProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.appboyAnalyticsProvider = appboyAnalyticsProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
  }

  @Override
  public Callback<UserStateDetails> get() {
    // Providers are read left to right at each call. Whether two calls return the same callback
    // depends on the providers' and the module's own scoping, not on this factory.
    return provideCallbackUserStateDetails(module, authInitBehaviorSubjectProvider.get(), refreshSessionUseCaseProvider.get(), appTrackerProvider.get(), analyticUtilsProvider.get(), appboyAnalyticsProvider.get(), notificationsManagerProvider.get());
  }

  /**
   * Matches the constructor argument for argument and adds no checks, so a null provider fails
   * only when get() reads it.
   */
  public static AuthenticationModule_ProvideCallbackUserStateDetailsFactory create(
      AuthenticationModule module,
      Provider<BehaviorSubject<Boolean>> authInitBehaviorSubjectProvider,
      Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider,
      Provider<AppTracker> appTrackerProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<AppboyAnalytics> appboyAnalyticsProvider,
      Provider<NotificationsManager> notificationsManagerProvider) {
    return new AuthenticationModule_ProvideCallbackUserStateDetailsFactory(module, authInitBehaviorSubjectProvider, refreshSessionUseCaseProvider, appTrackerProvider, analyticUtilsProvider, appboyAnalyticsProvider, notificationsManagerProvider);
  }

  /**
   * Lets a caller that already holds the six objects get the callback without providers; the
   * module method runs again on every call.
   */
  public static Callback<UserStateDetails> provideCallbackUserStateDetails(
      AuthenticationModule module, BehaviorSubject<Boolean> authInitBehaviorSubject,
      RefreshSessionUseCase rsuc, AppTracker tracker, AnalyticUtils analyticUtils,
      AppboyAnalytics appboyAnalytics, NotificationsManager notificationsManager) {
    Callback<UserStateDetails> callback = module.provideCallbackUserStateDetails(authInitBehaviorSubject, rsuc, tracker, analyticUtils, appboyAnalytics, notificationsManager);
    // A null from the module throws NullPointerException with this message, so a null never
    // reaches an injection site.
    Preconditions.checkNotNull(callback, "Cannot return null from a non-@Nullable @Provides method");
    return callback;
  }
}
