/*
 * Dagger factory for UpdateProfileUseCase. Each get() reads the profile agent and tracker
 * providers at call time and builds a new use case through newInstance. create wraps the
 * providers, and newInstance builds from ready values.
 */
package com.oblera.android.rocket.profile.edit;

import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileEventTracker;
import com.oblera.android.rocket.profile.ProfileAgent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfileUseCase_Factory implements Factory<UpdateProfileUseCase> {
  public final Provider<ProfileAgent> profileAgentProvider;

  public final Provider<ProfileEventTracker> profileEventTrackerProvider;

  public UpdateProfileUseCase_Factory(Provider<ProfileAgent> profileAgentProvider,
      Provider<ProfileEventTracker> profileEventTrackerProvider) {
    this.profileAgentProvider = profileAgentProvider;
    this.profileEventTrackerProvider = profileEventTrackerProvider;
  }

  @Override
  public UpdateProfileUseCase get() {
    return newInstance(profileAgentProvider.get(), profileEventTrackerProvider.get());
  }

  /**
   * Wraps the two providers without calling them, so no dependency is resolved until get() runs on
   * the returned factory.
   */
  public static UpdateProfileUseCase_Factory create(Provider<ProfileAgent> profileAgentProvider,
      Provider<ProfileEventTracker> profileEventTrackerProvider) {
    return new UpdateProfileUseCase_Factory(profileAgentProvider, profileEventTrackerProvider);
  }

  public static UpdateProfileUseCase newInstance(ProfileAgent profileAgent,
      ProfileEventTracker profileEventTracker) {
    return new UpdateProfileUseCase(profileAgent, profileEventTracker);
  }
}
