/*
 * Supplies UpdateProfileAvatarUseCase instances for Dagger injection. It holds one provider per
 * constructor argument, and each get() call reads all three providers at that moment and builds a
 * new use case through newInstance, so this factory caches no instance itself. create wraps
 * providers into a factory without calling them, while newInstance builds directly from values
 * already in hand.
 */
package com.oblera.android.rocket.profile.edit;

import com.oblera.android.rocket.features.image.ImagesAgent;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileEventTracker;
import com.oblera.android.rocket.profile.ProfileAgent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfileAvatarUseCase_Factory implements Factory<UpdateProfileAvatarUseCase> {
  public final Provider<ProfileAgent> profileAgentProvider;

  public final Provider<ImagesAgent> imagesAgentProvider;

  public final Provider<ProfileEventTracker> profileEventTrackerProvider;

  public UpdateProfileAvatarUseCase_Factory(Provider<ProfileAgent> profileAgentProvider,
      Provider<ImagesAgent> imagesAgentProvider,
      Provider<ProfileEventTracker> profileEventTrackerProvider) {
    this.profileAgentProvider = profileAgentProvider;
    this.imagesAgentProvider = imagesAgentProvider;
    this.profileEventTrackerProvider = profileEventTrackerProvider;
  }

  @Override
  public UpdateProfileAvatarUseCase get() {
    return newInstance(profileAgentProvider.get(), imagesAgentProvider.get(), profileEventTrackerProvider.get());
  }

  public static UpdateProfileAvatarUseCase_Factory create(
      Provider<ProfileAgent> profileAgentProvider, Provider<ImagesAgent> imagesAgentProvider,
      Provider<ProfileEventTracker> profileEventTrackerProvider) {
    return new UpdateProfileAvatarUseCase_Factory(profileAgentProvider, imagesAgentProvider, profileEventTrackerProvider);
  }

  /**
   * Shared construction point for get() and for callers that already hold the dependencies;
   * arguments pass straight to the constructor in the same order.
   */
  public static UpdateProfileAvatarUseCase newInstance(ProfileAgent profileAgent,
      ImagesAgent imagesAgent, ProfileEventTracker profileEventTracker) {
    return new UpdateProfileAvatarUseCase(profileAgent, imagesAgent, profileEventTracker);
  }
}
