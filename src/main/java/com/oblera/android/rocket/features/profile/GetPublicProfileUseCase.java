/*
 * Loads a user's public profile as a Single by handing the user id to PublicProfileAgent, with the
 * schedulers passed on to RxSingleUseCase. validate screens the id: null yields
 * NullParamException, blank yields ParamPropertyException, and anything else gets the base check.
 * buildUseCase checks only for null and turns a null id or a null agent result into a
 * NullParamException error.
 */
package com.oblera.android.rocket.features.profile;

import com.oblera.android.rocket.profile.PublicProfileAgent;
import com.oblera.android.rocket.profile.model.PublicProfile;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.NullParamException;
import com.oblera.android.rocket.usecase.ParamPropertyException;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.text.StringsKt;

public final class GetPublicProfileUseCase extends RxSingleUseCase<String, PublicProfile> {

    public final PublicProfileAgent profileAgent;

    public GetPublicProfileUseCase(PublicProfileAgent profileAgent, ExecutionSchedulers schedulers) {
        super(schedulers);
        this.profileAgent = profileAgent;
    }

    @Override
    public Single<PublicProfile> buildUseCase(String param) {
        if (param != null) {
            Single<PublicProfile> nullable = profileAgent.getProfile(param);
            if (nullable != null) {
                return nullable;
            }
        }
        return Single.error(new NullParamException());
    }

    @Override
    public Completable validate(String param) {
        if (param != null) {
            // isBlank is true for an empty string or one of whitespace only, so "   " fails here
            // with ParamPropertyException.
            if (StringsKt.isBlank(param)) {
                return Completable.error(new ParamPropertyException("Invalid userId"));
            }
            // If the base check returns null, control falls to the NullParamException below even
            // though the id was present.
            Completable complete = super.validate(param);
            if (complete != null) {
                return complete;
            }
        }
        return Completable.error(new NullParamException("userId is null"));
    }
}
