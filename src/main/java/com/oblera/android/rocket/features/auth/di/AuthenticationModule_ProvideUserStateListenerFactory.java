/*
 * Supplies the UserStateListener binding to Dagger by passing values from four providers to
 * AuthenticationModule.provideUserStateListener on each get() call. A null result is rejected. The
 * static create method wraps providers, and the static provideUserStateListener takes objects that
 * are already resolved.
 */
package com.oblera.android.rocket.features.auth.di;

import dagger.internal.Preconditions;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.UserStateListener;
import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.features.navigation.profile.LogoutUseCase;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideUserStateListenerFactory
    implements Factory<UserStateListener> {
  /**
   * Module that builds the listener; it receives the logout use case, trackers and the
   * AWSMobileClient in that order.
   */
  public final AuthenticationModule module;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public final Provider<AppTracker> appTrackerProvider;

  public final Provider<AnalyticUtils> analyticUtilsProvider;

  public final Provider<AWSMobileClient> awsMobileClientProvider;

  /**
   * Stores providers without reading them, so no AWSMobileClient or use case is created until
   * get().
   */
  public AuthenticationModule_ProvideUserStateListenerFactory(AuthenticationModule module,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<AppTracker> appTrackerProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<AWSMobileClient> awsMobileClientProvider) {
    this.module = module;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.awsMobileClientProvider = awsMobileClientProvider;
  }

  @Override
  public UserStateListener get() {
    // The four providers are read in parameter order on every call, so each call runs the module
    // method again.
    return provideUserStateListener(module, logoutUseCaseProvider.get(), appTrackerProvider.get(), analyticUtilsProvider.get(), awsMobileClientProvider.get());
  }

  public static AuthenticationModule_ProvideUserStateListenerFactory create(
      AuthenticationModule module, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AppTracker> appTrackerProvider, Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<AWSMobileClient> awsMobileClientProvider) {
    return new AuthenticationModule_ProvideUserStateListenerFactory(module, logoutUseCaseProvider, appTrackerProvider, analyticUtilsProvider, awsMobileClientProvider);
  }

  public static UserStateListener provideUserStateListener(AuthenticationModule module,
      LogoutUseCase luc, AppTracker tracker, AnalyticUtils utils, AWSMobileClient client) {
    // The same client instance passed here is also what the module receives, so the listener and
    // other users of that provider can share one client.
    UserStateListener listener = module.provideUserStateListener(luc, tracker, utils, client);
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
    return listener;
  }
}
