/*
 * Supplies GetProfileUseCase instances to dependency injection from three providers: profile
 * agent, event tracker and schedulers. get() reads each provider anew and builds a new use case on
 * every call, keeping none. create only bundles providers into a factory, and newInstance builds
 * from values already at hand.
 */
package com.oblera.android.rocket.features.navigation.profile;

import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileEventTracker;
import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileUseCase_Factory implements Factory<GetProfileUseCase> {
  public final Provider<ProfileAgent> profileAgentProvider;

  public final Provider<ProfileEventTracker> profileEventTrackerProvider;

  public final Provider<ExecutionSchedulers> schedulersProvider;

  public GetProfileUseCase_Factory(Provider<ProfileAgent> profileAgentProvider,
      Provider<ProfileEventTracker> profileEventTrackerProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    this.profileAgentProvider = profileAgentProvider;
    this.profileEventTrackerProvider = profileEventTrackerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetProfileUseCase get() {
    // Provider values are passed in constructor order, and a null from any of them makes the use
    // case constructor throw.
    return newInstance(profileAgentProvider.get(), profileEventTrackerProvider.get(), schedulersProvider.get());
  }

  public static GetProfileUseCase_Factory create(Provider<ProfileAgent> profileAgentProvider,
      Provider<ProfileEventTracker> profileEventTrackerProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new GetProfileUseCase_Factory(profileAgentProvider, profileEventTrackerProvider, schedulersProvider);
  }

  /**
   * Shares the constructor's null checks, so it fails the same way get() does.
   */
  public static GetProfileUseCase newInstance(ProfileAgent profileAgent,
      ProfileEventTracker profileEventTracker, ExecutionSchedulers schedulers) {
    return new GetProfileUseCase(profileAgent, profileEventTracker, schedulers);
  }
}
