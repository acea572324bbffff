/*
 * Provides TrackFirstOpenUseCase objects, each built from fresh get() calls on the three
 * providers, in constructor order. The use case itself holds only these three references. The
 * first-open flag it checks and sets lives in FirstOpenDataSource, so separate use case objects
 * agree only as far as their data sources share that flag.
 */
package com.oblera.android.rocket.features.launcher;

import com.oblera.android.rocket.analytics.AnalyticsAgent;
import com.oblera.android.rocket.features.userpreferences.UserPreferencesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackFirstOpenUseCase_Factory implements Factory<TrackFirstOpenUseCase> {
  public final Provider<FirstOpenDataSource> firstOpenDataSourceProvider;

  public final Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider;

  public final Provider<AnalyticsAgent> analyticsAgentProvider;

  public TrackFirstOpenUseCase_Factory(Provider<FirstOpenDataSource> firstOpenDataSourceProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      Provider<AnalyticsAgent> analyticsAgentProvider) {
    this.firstOpenDataSourceProvider = firstOpenDataSourceProvider;
    this.userPreferencesDataSourceProvider = userPreferencesDataSourceProvider;
    this.analyticsAgentProvider = analyticsAgentProvider;
  }

  /**
   * Makes a new use case on every call, with no caching. The first-open and user-preferences data
   * sources are requested before the analytics agent, so if one of them throws, no later provider
   * is called.
   */
  @Override
  public TrackFirstOpenUseCase get() {
    return newInstance(firstOpenDataSourceProvider.get(), userPreferencesDataSourceProvider.get(), analyticsAgentProvider.get());
  }

  /**
   * Stores the providers without calling them; a faulty provider fails only later, inside get().
   */
  public static TrackFirstOpenUseCase_Factory create(
      Provider<FirstOpenDataSource> firstOpenDataSourceProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      Provider<AnalyticsAgent> analyticsAgentProvider) {
    return new TrackFirstOpenUseCase_Factory(firstOpenDataSourceProvider, userPreferencesDataSourceProvider, analyticsAgentProvider);
  }

  /**
   * Takes ready values, so callers that already hold the two data sources and the analytics agent
   * can build the use case directly without any providers.
   */
  public static TrackFirstOpenUseCase newInstance(FirstOpenDataSource firstOpenDataSource,
      UserPreferencesDataSource userPreferencesDataSource, AnalyticsAgent analyticsAgent) {
    return new TrackFirstOpenUseCase(firstOpenDataSource, userPreferencesDataSource, analyticsAgent);
  }
}
