/*
 * Saves a profile and reports the change: it first reads the current profile, then sends the new
 * one, and on success passes both the old profile and the returned one to the tracker. Reading
 * first is what gives the tracker a before-and-after pair. If either the read or the update fails,
 * the error travels down the Single and no event is logged.
 */
package com.oblera.android.rocket.profile.edit;

import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileEventTracker;
import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.profile.model.Profile;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class UpdateProfileUseCase {

    public ProfileAgent profileAgent;
    public ProfileEventTracker profileEventTracker;

    public UpdateProfileUseCase(ProfileAgent profileAgent, ProfileEventTracker profileEventTracker) {
        this.profileAgent = profileAgent;
        this.profileEventTracker = profileEventTracker;
    }

    public Single<Profile> updateProfile(Profile profile) {
        return profileAgent.getProfile()
                .flatMap((Function<Profile, SingleSource<? extends Profile>>) oldProfile -> profileAgent.updateProfile(profile)
                        .doOnSuccess(
                                newProfile -> profileEventTracker.onProfileSaved(oldProfile, newProfile)
                        )
                );
    }
}
