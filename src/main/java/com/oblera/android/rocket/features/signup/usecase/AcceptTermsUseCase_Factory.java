package com.oblera.android.rocket.features.signup.usecase;

import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import e.b.c_2;

import h.a.a_2;

/**
 * Each get() builds a fresh AcceptTermsUseCase and reads both providers at that moment, so no
 * instance or dependency is cached here.
 */
public final class AcceptTermsUseCase_Factory implements c_2<AcceptTermsUseCase> {

    private final a_2<AuthenticationAgent> authenticationAgentProvider;

    private final a_2<ExecutionSchedulers> schedulersProvider;

    public AcceptTermsUseCase_Factory(
            a_2<AuthenticationAgent> authenticationAgentProvider,
            a_2<ExecutionSchedulers> schedulersProvider) {
        this.authenticationAgentProvider = authenticationAgentProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public AcceptTermsUseCase get() {
        return new AcceptTermsUseCase(
                authenticationAgentProvider.get(),
                schedulersProvider.get());
    }

    public static AcceptTermsUseCase_Factory create(
            a_2<AuthenticationAgent> authenticationAgentProvider,
            a_2<ExecutionSchedulers> schedulersProvider) {
        return new AcceptTermsUseCase_Factory(authenticationAgentProvider, schedulersProvider);
    }

    /**
     * Bypasses the providers for callers that already hold the dependencies; every call constructs
     * a new instance.
     */
    public static AcceptTermsUseCase newAcceptTermsUseCase(
            AuthenticationAgent authenticationAgent,
            ExecutionSchedulers schedulers) {
        return new AcceptTermsUseCase(authenticationAgent, schedulers);
    }
}
