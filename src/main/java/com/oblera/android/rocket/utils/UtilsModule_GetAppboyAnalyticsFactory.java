/*
 * Supplies a BaseLocalAnalytics for dependency injection by taking the application, shared
 * preferences and authentication agent from their providers and passing them to the module's
 * getAppboyAnalytics method. No instance is cached here: each get call resolves the providers
 * again and asks the module again.
 */
package com.oblera.android.rocket.utils;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.utils.analytics.BaseLocalAnalytics;

import javax.inject.Provider;

public final class UtilsModule_GetAppboyAnalyticsFactory implements Factory<BaseLocalAnalytics> {
  private final UtilsModule module;

  private final Provider<RocketApplication> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AuthenticationAgent> authenticationAgentProvider;

  public UtilsModule_GetAppboyAnalyticsFactory(
      UtilsModule module,
      Provider<RocketApplication> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthenticationAgent> authenticationAgentProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authenticationAgentProvider = authenticationAgentProvider;
  }

  @Override
  public BaseLocalAnalytics get() {
    // A null result from the module throws NullPointerException with this message, so null never
    // enters the object graph.
    return Preconditions.checkNotNull(
        module.getAppboyAnalytics(
            applicationProvider.get(),
            sharedPreferencesProvider.get(),
            authenticationAgentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory equivalent to the constructor, returning the instance typed as the Factory
   * interface.
   */
  public static Factory<BaseLocalAnalytics> create(
      UtilsModule module,
      Provider<RocketApplication> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthenticationAgent> authenticationAgentProvider) {
    return new UtilsModule_GetAppboyAnalyticsFactory(
        module, applicationProvider, sharedPreferencesProvider, authenticationAgentProvider);
  }
}
