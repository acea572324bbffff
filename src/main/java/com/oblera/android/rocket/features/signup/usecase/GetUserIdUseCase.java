package com.oblera.android.rocket.features.signup.usecase;

import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.features.signup.UserAuthenticationException;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import g.b.y;

import i.g.b.j_2;
import i.r;

public final class GetUserIdUseCase extends RxSingleUseCase<r, String> {

    private final AuthenticationAgent authenticationAgent;

    public GetUserIdUseCase(AuthenticationAgent authenticationAgent,
            ExecutionSchedulers schedulers) {
        super(schedulers);
        j_2.b(authenticationAgent, "authenticationAgent");
        j_2.b(schedulers, "schedulers");
        this.authenticationAgent = authenticationAgent;
    }

    /**
     * Reads the id on the calling thread and may return null, unlike buildUseCase, which turns a
     * missing id into an error.
     */
    public final String executeSync() {
        return authenticationAgent.getUserId();
    }

    @Override
    public y<String> buildUseCase(r params) {
        // The id is read once, when buildUseCase runs, not again on each subscription to the
        // returned value.
        String userId = authenticationAgent.getUserId();
        y single;
        if (userId != null) {
            single = y.a(userId);
            // A null here falls through to the UserAuthenticationException branch, same as a
            // missing id.
            if (single != null) {
                return single;
            }
        }
        single = y.a(new UserAuthenticationException("UserId not found"));
        j_2.a(single, "Single.error(UserAuthent\u2026tion(\"UserId not found\"))");
        return single;
    }
}
