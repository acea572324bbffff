/*
 * Dagger factory that builds AppboyAnalytics from a Context and SharedPreferences: create stores
 * the two providers, and each get() call pulls a fresh value from both and passes them to the
 * constructor.
 */
package com.oblera.android.rocket.utils.analytics.agents;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppboyAnalytics_Factory implements Factory<AppboyAnalytics> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppboyAnalytics_Factory(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppboyAnalytics get() {
    return new AppboyAnalytics(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppboyAnalytics_Factory create(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppboyAnalytics_Factory(contextProvider, sharedPreferencesProvider);
  }

  /**
   * newInstance skips the providers and builds directly from values the caller already holds.
   */
  public static AppboyAnalytics newInstance(Context context, SharedPreferences sharedPreferences) {
    return new AppboyAnalytics(context, sharedPreferences);
  }
}
