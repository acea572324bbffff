/*
 * Dagger factory for OnboardingTracker. get() builds a new tracker around the AnalyticUtils taken
 * from the provider on each call, and newInstance does the same for an AnalyticUtils the caller
 * already holds.
 */
package com.oblera.android.rocket.features.navigation.onboarding;

import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingTracker_Factory implements Factory<OnboardingTracker> {
  public final Provider<AnalyticUtils> analyticUtilsProvider;

  public OnboardingTracker_Factory(Provider<AnalyticUtils> analyticUtilsProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  @Override
  public OnboardingTracker get() {
    return new OnboardingTracker(analyticUtilsProvider.get());
  }

  public static OnboardingTracker_Factory create(Provider<AnalyticUtils> analyticUtilsProvider) {
    return new OnboardingTracker_Factory(analyticUtilsProvider);
  }

  public static OnboardingTracker newInstance(AnalyticUtils analyticUtils) {
    return new OnboardingTracker(analyticUtils);
  }
}
