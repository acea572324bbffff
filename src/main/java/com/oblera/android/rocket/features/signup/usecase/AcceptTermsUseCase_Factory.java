/*
 * Builds AcceptTermsUseCase objects under Dagger's Factory contract. It holds one Provider for
 * each constructor argument and, on every get, asks both for a value and builds a new use case
 * from them. The static create method wraps a pair of providers, while newAcceptTermsUseCase skips
 * providers and takes ready-made arguments.
 */
package com.oblera.android.rocket.features.signup.usecase;

import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptTermsUseCase_Factory implements Factory<AcceptTermsUseCase> {

    private final Provider<AuthenticationAgent> authenticationAgentProvider;

    private final Provider<ExecutionSchedulers> schedulersProvider;

    public AcceptTermsUseCase_Factory(
            Provider<AuthenticationAgent> authenticationAgentProvider,
            Provider<ExecutionSchedulers> schedulersProvider) {
        this.authenticationAgentProvider = authenticationAgentProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public AcceptTermsUseCase get() {
        // Nothing is cached, so two get calls give two separate use cases, and whether they share
        // an agent depends only on what the providers return.
        return new AcceptTermsUseCase(
                authenticationAgentProvider.get(),
                schedulersProvider.get());
    }

    public static AcceptTermsUseCase_Factory create(
            Provider<AuthenticationAgent> authenticationAgentProvider,
            Provider<ExecutionSchedulers> schedulersProvider) {
        // Only stores the providers, so no use case exists and no provider is asked for a value
        // until get is called.
        return new AcceptTermsUseCase_Factory(authenticationAgentProvider, schedulersProvider);
    }

    public static AcceptTermsUseCase newAcceptTermsUseCase(
            AuthenticationAgent authenticationAgent,
            ExecutionSchedulers schedulers) {
        // A null agent or schedulers makes the use case constructor throw.
        return new AcceptTermsUseCase(authenticationAgent, schedulers);
    }
}
