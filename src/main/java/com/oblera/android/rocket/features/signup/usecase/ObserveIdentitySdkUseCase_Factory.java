/*
 * Supplies ObserveIdentitySdkUseCase objects under Dagger's Factory contract from a single agent
 * provider, because this use case takes no schedulers. get builds a new instance on each call,
 * create wraps a provider, and newObserveIdentitySdkUseCase takes an agent directly.
 */
package com.oblera.android.rocket.features.signup.usecase;

import com.oblera.android.rocket.features.signup.AuthenticationAgent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveIdentitySdkUseCase_Factory implements Factory<ObserveIdentitySdkUseCase> {

    private final Provider<AuthenticationAgent> authenticationAgentProvider;

    public ObserveIdentitySdkUseCase_Factory(
            Provider<AuthenticationAgent> authenticationAgentProvider) {
        this.authenticationAgentProvider = authenticationAgentProvider;
    }

    @Override
    public ObserveIdentitySdkUseCase get() {
        // A new instance is made on each call. A null agent from the provider makes the
        // constructor throw.
        return new ObserveIdentitySdkUseCase(authenticationAgentProvider.get());
    }

    public static ObserveIdentitySdkUseCase_Factory create(
            Provider<AuthenticationAgent> authenticationAgentProvider) {
        // Only stores the provider, which is not called until get.
        return new ObserveIdentitySdkUseCase_Factory(authenticationAgentProvider);
    }

    public static ObserveIdentitySdkUseCase newObserveIdentitySdkUseCase(
            AuthenticationAgent authenticationAgent) {
        return new ObserveIdentitySdkUseCase(authenticationAgent);
    }
}
