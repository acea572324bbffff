/*
 * Creates IsUserLoggedInUseCase objects through Dagger's Factory interface. It keeps one provider
 * for the authentication agent and one for the execution schedulers, and on every get it asks both
 * for a value and builds a new use case. The two static methods create the factory from providers,
 * or build a use case directly from given values.
 */
package com.oblera.android.rocket.features.signup.usecase;

import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUserLoggedInUseCase_Factory implements Factory<IsUserLoggedInUseCase> {

    private final Provider<AuthenticationAgent> authenticationAgentProvider;

    private final Provider<ExecutionSchedulers> schedulersProvider;

    public IsUserLoggedInUseCase_Factory(
            Provider<AuthenticationAgent> authenticationAgentProvider,
            Provider<ExecutionSchedulers> schedulersProvider) {
        this.authenticationAgentProvider = authenticationAgentProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public IsUserLoggedInUseCase get() {
        // No instance is kept between calls, so each get returns a new object built from whatever
        // the providers give now.
        return new IsUserLoggedInUseCase(
                authenticationAgentProvider.get(),
                schedulersProvider.get());
    }

    public static IsUserLoggedInUseCase_Factory create(
            Provider<AuthenticationAgent> authenticationAgentProvider,
            Provider<ExecutionSchedulers> schedulersProvider) {
        // Keeps the providers and calls neither, so nothing is resolved until get is called.
        return new IsUserLoggedInUseCase_Factory(authenticationAgentProvider, schedulersProvider);
    }

    public static IsUserLoggedInUseCase newIsUserLoggedInUseCase(
            AuthenticationAgent authenticationAgent,
            ExecutionSchedulers schedulers) {
        // Bypasses the providers, and the constructor throws if either argument is null.
        return new IsUserLoggedInUseCase(authenticationAgent, schedulers);
    }
}
