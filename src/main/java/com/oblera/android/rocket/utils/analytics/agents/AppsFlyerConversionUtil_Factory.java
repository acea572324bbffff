/*
 * Dagger factory for AppsFlyerConversionUtil that holds one provider per constructor argument.
 * Each get() call queries all five providers in constructor order and builds a new instance, so
 * any scoping or reuse has to come from the providers themselves. create wraps providers into a
 * factory, while newInstance takes already resolved values and bypasses the providers entirely.
 */
package com.oblera.android.rocket.utils.analytics.agents;

import android.content.Context;
import android.content.SharedPreferences;

import com.appsflyer.AppsFlyerLib;
import com.oblera.android.rocket.analytics.AppTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyerConversionUtil_Factory implements Factory<AppsFlyerConversionUtil> {
  public final Provider<Context> contextProvider;

  public final Provider<AppsFlyerLib> appsFlyerLibProvider;

  public final Provider<AppTracker> appsTrackerProvider;

  public final Provider<AppboyAnalytics> appboyAnalyticsProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Providers are stored as given and nothing is resolved until get() runs, so bindings can be
   * supplied before their values can be built.
   */
  public AppsFlyerConversionUtil_Factory(Provider<Context> contextProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<AppTracker> appsTrackerProvider,
      Provider<AppboyAnalytics> appboyAnalyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
    this.appsTrackerProvider = appsTrackerProvider;
    this.appboyAnalyticsProvider = appboyAnalyticsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppsFlyerConversionUtil get() {
    // Argument order must match the constructor: context, AppsFlyerLib, AppTracker,
    // AppboyAnalytics, SharedPreferences; a null from any provider fails the constructor's null
    // checks.
    return new AppsFlyerConversionUtil(contextProvider.get(), appsFlyerLibProvider.get(), appsTrackerProvider.get(), appboyAnalyticsProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppsFlyerConversionUtil_Factory create(Provider<Context> contextProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<AppTracker> appsTrackerProvider,
      Provider<AppboyAnalytics> appboyAnalyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppsFlyerConversionUtil_Factory(contextProvider, appsFlyerLibProvider, appsTrackerProvider, appboyAnalyticsProvider, sharedPreferencesProvider);
  }

  /**
   * For callers that already have the values.
   */
  public static AppsFlyerConversionUtil newInstance(Context context, AppsFlyerLib appsFlyerLib,
      AppTracker appsTracker, AppboyAnalytics appboyAnalytics,
      SharedPreferences sharedPreferences) {
    return new AppsFlyerConversionUtil(context, appsFlyerLib, appsTracker, appboyAnalytics, sharedPreferences);
  }
}
