package com.oblera.android.rocket.features.signup.usecase;

import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import g.b.y;

import i.g.b.j_2;
import i.r;

public final class IsUserLoggedInUseCase extends RxSingleUseCase<r, Boolean> {

    private final AuthenticationAgent authenticationAgent;

    public IsUserLoggedInUseCase(AuthenticationAgent authenticationAgent,
            ExecutionSchedulers schedulers) {
        super(schedulers);
        j_2.b(authenticationAgent, "authenticationAgent");
        j_2.b(schedulers, "schedulers");
        this.authenticationAgent = authenticationAgent;
    }

    /**
     * Synchronous variant, evaluated on the calling thread each time it is invoked.
     */
    public final boolean executeSync() {
        return authenticationAgent.isUserAuthenticated();
    }

    @Override
    public y<Boolean> buildUseCase(r params) {
        // Login state is captured once, when buildUseCase runs; later subscriptions see that same
        // value.
        y single = y.a(Boolean.valueOf(authenticationAgent.isUserAuthenticated()));
        j_2.a(single, "Single.just(authenticati\u2026nt.isUserAuthenticated())");
        return single;
    }
}
