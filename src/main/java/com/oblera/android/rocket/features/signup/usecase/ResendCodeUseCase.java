package com.oblera.android.rocket.features.signup.usecase;

import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.RxCompletableUseCase;

import g.b.b_2;

import i.g.b.j_2;

/**
 * Params are ignored; the agent's resendCode result is returned unchanged, with no retry or error
 * mapping added here.
 */
public final class ResendCodeUseCase extends RxCompletableUseCase<Object> {

    private final AuthenticationAgent authenticationAgent;

    public ResendCodeUseCase(AuthenticationAgent authenticationAgent,
            ExecutionSchedulers schedulers) {
        super(schedulers);
        j_2.b(authenticationAgent, "authenticationAgent");
        j_2.b(schedulers, "schedulers");
        this.authenticationAgent = authenticationAgent;
    }

    @Override
    public b_2 buildUseCase(Object params) {
        return authenticationAgent.resendCode();
    }
}
