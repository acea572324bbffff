/*
 * Creates ValidateCodeUseCase objects through Dagger's Factory interface. It keeps one provider
 * for the authentication agent and one for the execution schedulers, and on each get it takes a
 * value from both and constructs a new use case. The static create and newValidateCodeUseCase
 * methods build the factory from providers, or the use case from concrete values.
 */
package com.oblera.android.rocket.features.signup.usecase;

import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateCodeUseCase_Factory implements Factory<ValidateCodeUseCase> {

    private final Provider<AuthenticationAgent> authenticationAgentProvider;

    private final Provider<ExecutionSchedulers> schedulersProvider;

    public ValidateCodeUseCase_Factory(
            Provider<AuthenticationAgent> authenticationAgentProvider,
            Provider<ExecutionSchedulers> schedulersProvider) {
        this.authenticationAgentProvider = authenticationAgentProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public ValidateCodeUseCase get() {
        // Nothing is cached between calls, so each get returns a separate use case built from the
        // current values of the providers.
        return new ValidateCodeUseCase(
                authenticationAgentProvider.get(),
                schedulersProvider.get());
    }

    public static ValidateCodeUseCase_Factory create(
            Provider<AuthenticationAgent> authenticationAgentProvider,
            Provider<ExecutionSchedulers> schedulersProvider) {
        // Keeps the providers and calls neither, so no dependency is resolved until get is called.
        return new ValidateCodeUseCase_Factory(authenticationAgentProvider, schedulersProvider);
    }

    public static ValidateCodeUseCase newValidateCodeUseCase(AuthenticationAgent authenticationAgent,
            ExecutionSchedulers schedulers) {
        // Needs no providers, and the caller passes the agent and schedulers straight to the
        // constructor.
        return new ValidateCodeUseCase(authenticationAgent, schedulers);
    }
}
