/*
 * Exposes the agent's code-resend call as a completable use case that ignores its parameter. The
 * scheduler set is handed to the base class for it to use.
 */
package com.oblera.android.rocket.features.signup.usecase;

import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.RxCompletableUseCase;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

public final class ResendCodeUseCase extends RxCompletableUseCase<Object> {

    private final AuthenticationAgent authenticationAgent;

    public ResendCodeUseCase(AuthenticationAgent authenticationAgent,
            ExecutionSchedulers schedulers) {
        super(schedulers);
        // These checks come after super, so the base class has already received the schedulers
        // when a null argument throws.
        Intrinsics.checkParameterIsNotNull(authenticationAgent, "authenticationAgent");
        Intrinsics.checkParameterIsNotNull(schedulers, "schedulers");
        this.authenticationAgent = authenticationAgent;
    }

    @Override
    public Completable buildUseCase(Object params) {
        // params is unused, and the agent's Completable, together with any error it signals, goes
        // back to the caller unchanged.
        return authenticationAgent.resendCode();
    }
}
