/*
 * Dagger factory that builds TrackFirstOpenUseCase from three providers. The static create method
 * only stores the providers and resolves nothing. Each get call then pulls one value from each
 * provider and passes them to the use case constructor, so every call yields a new use case.
 * newTrackFirstOpenUseCase bypasses the providers and builds the use case straight from ready
 * instances.
 */
package com.oblera.android.rocket.features.splash;

import com.oblera.android.rocket.analytics.AnalyticsAgent;
import com.oblera.android.rocket.features.launcher.FirstOpenDataSource;
import com.oblera.android.rocket.features.userpreferences.UserPreferencesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackFirstOpenUseCase_Factory implements Factory<TrackFirstOpenUseCase> {
  /**
   * Providers are held rather than resolved values, so dependencies are fetched only when get
   * runs, once per call.
   */
  private final Provider<FirstOpenDataSource> firstOpenDataSourceProvider;

  private final Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider;

  private final Provider<AnalyticsAgent> analyticsAgentProvider;

  public TrackFirstOpenUseCase_Factory(
      Provider<FirstOpenDataSource> firstOpenDataSourceProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      Provider<AnalyticsAgent> analyticsAgentProvider) {
    this.firstOpenDataSourceProvider = firstOpenDataSourceProvider;
    this.userPreferencesDataSourceProvider = userPreferencesDataSourceProvider;
    this.analyticsAgentProvider = analyticsAgentProvider;
  }

  @Override
  public TrackFirstOpenUseCase get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order:
    // first-open source, preferences source, analytics agent.
    return new TrackFirstOpenUseCase(
        firstOpenDataSourceProvider.get(),
        userPreferencesDataSourceProvider.get(),
        analyticsAgentProvider.get());
  }

  /**
   * Static entry point for the injection graph; nothing is fetched from the providers until get is
   * called on the returned factory.
   */
  public static TrackFirstOpenUseCase_Factory create(
      Provider<FirstOpenDataSource> firstOpenDataSourceProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      Provider<AnalyticsAgent> analyticsAgentProvider) {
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
    // Uses the given instances as they are, with no provider lookup.
    return new TrackFirstOpenUseCase(firstOpenDataSource, userPreferencesDataSource, analyticsAgent);
  }
}
