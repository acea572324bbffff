/*
 * Builds AuthTracker from an AnalyticUtils provider and an AppTracker provider. get() reads both
 * values and passes them to newInstance, which calls the constructor. create() wraps the two
 * providers without reading either of them.
 */
package com.oblera.android.rocket.features.auth;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthTracker_Factory implements Factory<AuthTracker> {
  public final Provider<AnalyticUtils> analyticUtilsProvider;

  public final Provider<AppTracker> appTrackerProvider;

  public AuthTracker_Factory(Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<AppTracker> appTrackerProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.appTrackerProvider = appTrackerProvider;
  }

  @Override
  public AuthTracker get() {
    // Each call yields a new AuthTracker. Any sharing must come from scoping outside this class.
    return newInstance(analyticUtilsProvider.get(), appTrackerProvider.get());
  }

  public static AuthTracker_Factory create(Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<AppTracker> appTrackerProvider) {
    return new AuthTracker_Factory(analyticUtilsProvider, appTrackerProvider);
  }

  public static AuthTracker newInstance(AnalyticUtils analyticUtils, AppTracker appTracker) {
    return new AuthTracker(analyticUtils, appTracker);
  }
}
