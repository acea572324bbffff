/*
 * Creates GetUserIdUseCase objects through Dagger's Factory interface. Each get pulls an agent and
 * a scheduler set from the two stored providers and passes them to a new use case. The static
 * create and newGetUserIdUseCase helpers build the factory from providers, or the use case
 * straight from concrete values.
 */
package com.oblera.android.rocket.features.signup.usecase;

import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserIdUseCase_Factory implements Factory<GetUserIdUseCase> {

    private final Provider<AuthenticationAgent> authenticationAgentProvider;

    private final Provider<ExecutionSchedulers> schedulersProvider;

    public GetUserIdUseCase_Factory(
            Provider<AuthenticationAgent> authenticationAgentProvider,
            Provider<ExecutionSchedulers> schedulersProvider) {
        this.authenticationAgentProvider = authenticationAgentProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public GetUserIdUseCase get() {
        // A fresh use case on each call, and the providers decide whether the agent and schedulers
        // behind them are shared.
        return new GetUserIdUseCase(
                authenticationAgentProvider.get(),
                schedulersProvider.get());
    }

    public static GetUserIdUseCase_Factory create(Provider<AuthenticationAgent> authenticationAgentProvider,
            Provider<ExecutionSchedulers> schedulersProvider) {
        // Stores the providers and calls neither, so the dependencies are only resolved later, by
        // get.
        return new GetUserIdUseCase_Factory(authenticationAgentProvider, schedulersProvider);
    }

    public static GetUserIdUseCase newGetUserIdUseCase(AuthenticationAgent authenticationAgent,
            ExecutionSchedulers schedulers) {
        // Leaves both providers out, and the constructor throws if either argument is null.
        return new GetUserIdUseCase(authenticationAgent, schedulers);
    }
}
