package com.oblera.android.rocket.utils;

import android.content.SharedPreferences;

import b.a.b_2;
import b.a.d_2;

import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.utils.analytics.BaseLocalAnalytics;

import javax.a.a_2;

/**
 * Factory that builds BaseLocalAnalytics from the module and three providers.
 */
public final class UtilsModule_GetAppboyAnalyticsFactory implements b_2<BaseLocalAnalytics> {
  private final UtilsModule module;

  private final a_2<RocketApplication> applicationProvider;

  private final a_2<SharedPreferences> sharedPreferencesProvider;

  private final a_2<AuthenticationAgent> authenticationAgentProvider;

  public UtilsModule_GetAppboyAnalyticsFactory(
      UtilsModule module,
      a_2<RocketApplication> applicationProvider,
      a_2<SharedPreferences> sharedPreferencesProvider,
      a_2<AuthenticationAgent> authenticationAgentProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authenticationAgentProvider = authenticationAgentProvider;
  }

  /**
   * Each call asks every provider again and calls the module again. Nothing is cached here, so
   * every get() may return a new instance.
   */
  @Override
  public BaseLocalAnalytics get() {
    // The module's result is passed together with a message saying that null may not be returned
    // from a non-@Nullable @Provides method.
    return d_2.a(
        module.getAppboyAnalytics(
            applicationProvider.get(),
            sharedPreferencesProvider.get(),
            authenticationAgentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory that does the same as the public constructor.
   */
  public static b_2<BaseLocalAnalytics> create(
      UtilsModule module,
      a_2<RocketApplication> applicationProvider,
      a_2<SharedPreferences> sharedPreferencesProvider,
      a_2<AuthenticationAgent> authenticationAgentProvider) {
    return new UtilsModule_GetAppboyAnalyticsFactory(
        module, applicationProvider, sharedPreferencesProvider, authenticationAgentProvider);
  }
}
