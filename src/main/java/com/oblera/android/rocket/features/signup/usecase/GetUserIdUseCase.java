/*
 * Reads the current user id from the authentication agent in two ways. One is a plain synchronous
 * read that may return null. The other is a Single that emits the id, or fails with
 * UserAuthenticationException when none is stored.
 */
package com.oblera.android.rocket.features.signup.usecase;

import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.features.auth.exceptions.UserAuthenticationException;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GetUserIdUseCase extends RxSingleUseCase<Unit, String> {

    private final AuthenticationAgent authenticationAgent;

    public GetUserIdUseCase(AuthenticationAgent authenticationAgent,
            ExecutionSchedulers schedulers) {
        super(schedulers);
        Intrinsics.checkParameterIsNotNull(authenticationAgent, "authenticationAgent");
        Intrinsics.checkParameterIsNotNull(schedulers, "schedulers");
        this.authenticationAgent = authenticationAgent;
    }

    /**
     * Skips the base class and its schedulers and runs on the caller's thread, and it passes a
     * null id through unchanged rather than raising an error.
     */
    public final String executeSync() {
        return authenticationAgent.getUserId();
    }

    @Override
    public Single<String> buildUseCase(Unit params) {
        // The id is read once, when the Single is built, not at subscription, so an id stored
        // after this call is never seen by an already built Single.
        String userId = authenticationAgent.getUserId();
        Single single;
        if (userId != null) {
            single = Single.just(userId);
            if (single != null) {
                return single;
            }
        }
        // When the id is null, subscribers get an error instead of a value, so callers handle a
        // missing user in onError.
        single = Single.error(new UserAuthenticationException("UserId not found"));
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.error(UserAuthent\u2026tion(\"UserId not found\"))");
        return single;
    }
}
