/*
 * Creates ResendCodeUseCase objects through Dagger's Factory interface. It keeps one provider for
 * the authentication agent and one for the schedulers. Each get asks both for a value and
 * constructs a new use case from them. The static create wraps the providers in a factory, while
 * newResendCodeUseCase builds the use case from concrete values.
 */
package com.oblera.android.rocket.features.signup.usecase;

import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResendCodeUseCase_Factory implements Factory<ResendCodeUseCase> {

    private final Provider<AuthenticationAgent> authenticationAgentProvider;

    private final Provider<ExecutionSchedulers> schedulersProvider;

    public ResendCodeUseCase_Factory(
            Provider<AuthenticationAgent> authenticationAgentProvider,
            Provider<ExecutionSchedulers> schedulersProvider) {
        this.authenticationAgentProvider = authenticationAgentProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public ResendCodeUseCase get() {
        // Each call yields a separate instance, and sharing of the agent or schedulers is left to
        // the providers.
        return new ResendCodeUseCase(
                authenticationAgentProvider.get(),
                schedulersProvider.get());
    }

    public static ResendCodeUseCase_Factory create(
            Provider<AuthenticationAgent> authenticationAgentProvider,
            Provider<ExecutionSchedulers> schedulersProvider) {
        // Only stores the providers, so neither is asked for a value until get runs.
        return new ResendCodeUseCase_Factory(authenticationAgentProvider, schedulersProvider);
    }

    public static ResendCodeUseCase newResendCodeUseCase(AuthenticationAgent authenticationAgent,
            ExecutionSchedulers schedulers) {
        // Skips the providers, so the caller supplies both dependencies directly.
        return new ResendCodeUseCase(authenticationAgent, schedulers);
    }
}
