/*
 * Builds ProfileEventTracker instances for dependency injection. Each call to get pulls an
 * AnalyticUtils and a ProfileProperties from the two providers and passes them to the constructor
 * through newInstance.
 */
package com.oblera.android.rocket.features.navigation.profile.edit.tracking;

import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEventTracker_Factory implements Factory<ProfileEventTracker> {
  public final Provider<AnalyticUtils> analyticUtilsProvider;
  public final Provider<ProfileProperties> profilePropertiesProvider;

  public ProfileEventTracker_Factory(Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<ProfileProperties> profilePropertiesProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.profilePropertiesProvider = profilePropertiesProvider;
  }

  @Override
  public ProfileEventTracker get() {
    // No tracker is cached here, so whether two trackers share dependencies depends only on what
    // the providers return.
    return newInstance(analyticUtilsProvider.get(), profilePropertiesProvider.get());
  }

  public static ProfileEventTracker_Factory create(
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<ProfileProperties> profilePropertiesProvider) {
    return new ProfileEventTracker_Factory(analyticUtilsProvider, profilePropertiesProvider);
  }

  /**
   * Constructs a tracker directly, without the providers, for callers that already hold both
   * dependencies.
   */
  public static ProfileEventTracker newInstance(AnalyticUtils analyticUtils,
      ProfileProperties profileProperties) {
    return new ProfileEventTracker(analyticUtils, profileProperties);
  }
}
