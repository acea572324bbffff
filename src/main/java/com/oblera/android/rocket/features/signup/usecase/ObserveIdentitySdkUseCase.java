/*
 * Turns the agent's identity-SDK init stream into a Completable. Unlike the scheduler-based use
 * cases here, it has no base class or schedulers and runs on whatever thread the caller subscribes
 * on.
 */
package com.oblera.android.rocket.features.signup.usecase;

import com.oblera.android.rocket.features.signup.AuthenticationAgent;

import io.reactivex.Completable;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completes once the Identity SDK init state emits its first value; errors are turned into
 * completion as well.
 */
public final class ObserveIdentitySdkUseCase {

    private final AuthenticationAgent authenticationAgent;

    public ObserveIdentitySdkUseCase(AuthenticationAgent authenticationAgent) {
        Intrinsics.checkParameterIsNotNull(authenticationAgent, "authenticationAgent");
        this.authenticationAgent = authenticationAgent;
    }

    public final Completable execute() {
        Observable<Boolean> identitySdkInit = authenticationAgent.observeIdentitySdkInit();
        // Reused as both the error replacement and the fallback when the stream ends empty, and
        // since the value is dropped, true or false makes no difference.
        Boolean defaultValue = false;
        // If the stream emits true and then false, first takes true and unsubscribes, and the
        // Completable completes. An error or an empty stream also completes it. A stream that
        // never emits and never ends leaves it pending.
        Completable completable = Completable.fromSingle(identitySdkInit.onErrorReturnItem(defaultValue).first(defaultValue));
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromSingle(\n\u2026      .first(false)\n    )");
        return completable;
    }
}
