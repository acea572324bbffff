package com.oblera.android.rocket.features.splash;

import com.oblera.android.rocket.analytics.AnalyticsAgent;
import com.oblera.android.rocket.features.userpreferences.UserPreferencesDataSource;

import e.b.c_2;

import h.a.a_2;

/**
 * Builds a TrackFirstOpenUseCase from three providers of its dependencies.
 */
public final class TrackFirstOpenUseCase_Factory implements c_2<TrackFirstOpenUseCase> {
  private final a_2<FirstOpenDataSource> firstOpenDataSourceProvider;

  private final a_2<UserPreferencesDataSource> userPreferencesDataSourceProvider;

  private final a_2<AnalyticsAgent> analyticsAgentProvider;

  public TrackFirstOpenUseCase_Factory(
      a_2<FirstOpenDataSource> firstOpenDataSourceProvider,
      a_2<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      a_2<AnalyticsAgent> analyticsAgentProvider) {
    this.firstOpenDataSourceProvider = firstOpenDataSourceProvider;
    this.userPreferencesDataSourceProvider = userPreferencesDataSourceProvider;
    this.analyticsAgentProvider = analyticsAgentProvider;
  }

  /**
   * Every call makes a new use case, taking each dependency from its provider at that moment, so
   * the use case itself is never shared.
   */
  @Override
  public TrackFirstOpenUseCase get() {
    return new TrackFirstOpenUseCase(
        firstOpenDataSourceProvider.get(),
        userPreferencesDataSourceProvider.get(),
        analyticsAgentProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched until get() is called.
   */
  public static TrackFirstOpenUseCase_Factory create(
      a_2<FirstOpenDataSource> firstOpenDataSourceProvider,
      a_2<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      a_2<AnalyticsAgent> analyticsAgentProvider) {
    return new TrackFirstOpenUseCase_Factory(
        firstOpenDataSourceProvider, userPreferencesDataSourceProvider, analyticsAgentProvider);
  }

  /**
   * Proxies {@link TrackFirstOpenUseCase#TrackFirstOpenUseCase(FirstOpenDataSource, UserPreferencesDataSource, AnalyticsAgent)}.
   */
  public static TrackFirstOpenUseCase newTrackFirstOpenUseCase(
      FirstOpenDataSource firstOpenDataSource,
      UserPreferencesDataSource userPreferencesDataSource,
      AnalyticsAgent analyticsAgent) {
    // Takes ready instances and skips the providers entirely.
    return new TrackFirstOpenUseCase(firstOpenDataSource, userPreferencesDataSource, analyticsAgent);
  }
}
