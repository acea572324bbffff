/*
 * Loads the user's profile by passing the request straight to ProfileAgent, and takes no real
 * input (Unit). onSuccess, given the loaded profile, reports a fixed screen name to
 * ProfileEventTracker. The constructor rejects null dependencies, and schedulers go only to the
 * base class.
 */
package com.oblera.android.rocket.features.navigation.profile;

import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileEventTracker;
import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.profile.model.Profile;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class GetProfileUseCase extends RxSingleUseCase<Unit, Profile> {
    public final ProfileAgent profileAgent;
    public final ProfileEventTracker profileEventTracker;

    public GetProfileUseCase(ProfileAgent profileAgent, ProfileEventTracker profileEventTracker, ExecutionSchedulers schedulers) {
        super(schedulers);
        if (profileAgent == null) {
            Intrinsics.checkParameterIsNotNull(profileAgent, "profileAgent");
            throw null;
        }
        if (profileEventTracker == null) {
            Intrinsics.checkParameterIsNotNull(profileEventTracker, "profileEventTracker");
            throw null;
        }
        if (schedulers == null) {
            Intrinsics.checkParameterIsNotNull(schedulers, "schedulers");
            throw null;
        }
        this.profileAgent = profileAgent;
        this.profileEventTracker = profileEventTracker;
    }

    /**
     * The Unit argument is ignored; each call returns whatever Single the profile agent provides.
     */
    @Override
    public Single<Profile> buildUseCase(Unit unit) {
        return profileAgent.getProfile();
    }

    @Override
    public void onSuccess(Profile result) {
        // Only a non-null profile leads to the tracking call; a null result makes the check throw
        // instead.
        if (result != null) {
            profileEventTracker.profileScreen("Private Profile");
        } else {
            Intrinsics.checkParameterIsNotNull(result, "result");
            throw null;
        }
    }
}
