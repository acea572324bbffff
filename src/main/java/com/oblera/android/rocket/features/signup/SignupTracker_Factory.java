/*
 * Supplies SignupTracker instances to Dagger. get() reads an AnalyticUtils from the stored
 * provider on every call and passes it to the tracker's constructor through the static
 * newSignupTracker, which also accepts a ready AnalyticUtils directly.
 */
package com.oblera.android.rocket.features.signup;

import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupTracker_Factory implements Factory<SignupTracker> {
  private final Provider<AnalyticUtils> analyticUtilsProvider;

  public SignupTracker_Factory(Provider<AnalyticUtils> analyticUtilsProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  public static SignupTracker_Factory create(Provider<AnalyticUtils> analyticUtilsProvider) {
    return new SignupTracker_Factory(analyticUtilsProvider);
  }

  @Override
  public SignupTracker get() {
    return newSignupTracker(analyticUtilsProvider.get());
  }

  public static SignupTracker newSignupTracker(AnalyticUtils analyticUtils) {
    return new SignupTracker(analyticUtils);
  }
}
