/*
 * Reports whether the authentication agent considers the user authenticated. A synchronous read
 * returns the raw boolean, while buildUseCase wraps the same check in a Single for the
 * scheduler-aware base class.
 */
package com.oblera.android.rocket.features.signup.usecase;

import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class IsUserLoggedInUseCase extends RxSingleUseCase<Unit, Boolean> {

    private final AuthenticationAgent authenticationAgent;

    public IsUserLoggedInUseCase(AuthenticationAgent authenticationAgent,
            ExecutionSchedulers schedulers) {
        super(schedulers);
        Intrinsics.checkParameterIsNotNull(authenticationAgent, "authenticationAgent");
        Intrinsics.checkParameterIsNotNull(schedulers, "schedulers");
        this.authenticationAgent = authenticationAgent;
    }

    /**
     * Runs directly on the calling thread and skips the schedulers held by the base class.
     */
    public final boolean executeSync() {
        return authenticationAgent.isUserAuthenticated();
    }

    @Override
    public Single<Boolean> buildUseCase(Unit params) {
        // The flag is sampled once, when buildUseCase runs. If it was false then, every subscriber
        // to this Single gets false, even after a later login.
        Single single = Single.just(Boolean.valueOf(authenticationAgent.isUserAuthenticated()));
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(authenticati\u2026nt.isUserAuthenticated())");
        return single;
    }
}
