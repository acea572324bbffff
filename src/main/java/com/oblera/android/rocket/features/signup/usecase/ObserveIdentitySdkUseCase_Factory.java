package com.oblera.android.rocket.features.signup.usecase;

import com.oblera.android.rocket.features.signup.AuthenticationAgent;

import e.b.c_2;

import h.a.a_2;

/**
 * Only the agent is needed, since this use case takes no schedulers; each get() builds a new
 * instance from the provider.
 */
public final class ObserveIdentitySdkUseCase_Factory implements c_2<ObserveIdentitySdkUseCase> {

    private final a_2<AuthenticationAgent> authenticationAgentProvider;

    public ObserveIdentitySdkUseCase_Factory(
            a_2<AuthenticationAgent> authenticationAgentProvider) {
        this.authenticationAgentProvider = authenticationAgentProvider;
    }

    @Override
    public ObserveIdentitySdkUseCase get() {
        return new ObserveIdentitySdkUseCase(authenticationAgentProvider.get());
    }

    public static ObserveIdentitySdkUseCase_Factory create(
            a_2<AuthenticationAgent> authenticationAgentProvider) {
        return new ObserveIdentitySdkUseCase_Factory(authenticationAgentProvider);
    }

    /**
     * Skips the provider when the agent is already at hand; each call makes a new instance.
     */
    public static ObserveIdentitySdkUseCase newObserveIdentitySdkUseCase(
            AuthenticationAgent authenticationAgent) {
        return new ObserveIdentitySdkUseCase(authenticationAgent);
    }
}
