package com.oblera.android.rocket.features.signup.usecase;

import com.oblera.android.rocket.features.signup.AuthenticationAgent;

import g.b.b_2;
import g.b.p;

import i.g.b.j_2;

/**
 * Completes once the Identity SDK init state emits its first value; errors are turned into
 * completion as well.
 */
public final class ObserveIdentitySdkUseCase {

    private final AuthenticationAgent authenticationAgent;

    public ObserveIdentitySdkUseCase(AuthenticationAgent authenticationAgent) {
        j_2.b(authenticationAgent, "authenticationAgent");
        this.authenticationAgent = authenticationAgent;
    }

    public final b_2 execute() {
        p<Boolean> identitySdkInit = authenticationAgent.observeIdentitySdkInit();
        // false is only a fallback for error and empty cases; the emitted value is discarded, so
        // completion just means the init stream produced, failed or ended.
        Boolean defaultValue = false;
        b_2 completable = b_2.b(identitySdkInit.onErrorReturnItem(defaultValue).first(defaultValue));
        j_2.a(completable, "Completable.fromSingle(\n\u2026      .first(false)\n    )");
        return completable;
    }
}
