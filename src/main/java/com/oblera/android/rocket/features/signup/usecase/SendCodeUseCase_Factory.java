/*
 * Creates SendCodeUseCase objects through Dagger's Factory interface. It holds an
 * authentication-agent provider and a schedulers provider, and on every get it pulls one value
 * from each and passes both, in that order, to the SendCodeUseCase constructor. The static helpers
 * build the factory from providers, or the use case from concrete values.
 */
package com.oblera.android.rocket.features.signup.usecase;

import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendCodeUseCase_Factory implements Factory<SendCodeUseCase> {

    private final Provider<AuthenticationAgent> authenticationAgentProvider;

    private final Provider<ExecutionSchedulers> schedulersProvider;

    public SendCodeUseCase_Factory(
            Provider<AuthenticationAgent> authenticationAgentProvider,
            Provider<ExecutionSchedulers> schedulersProvider) {
        this.authenticationAgentProvider = authenticationAgentProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public SendCodeUseCase get() {
        // Builds a new instance on every call, and the providers decide whether the agent and
        // schedulers behind it are shared.
        return new SendCodeUseCase(
                authenticationAgentProvider.get(),
                schedulersProvider.get());
    }

    public static SendCodeUseCase_Factory create(
            Provider<AuthenticationAgent> authenticationAgentProvider,
            Provider<ExecutionSchedulers> schedulersProvider) {
        // Stores the providers without calling them, so resolution waits until get.
        return new SendCodeUseCase_Factory(authenticationAgentProvider, schedulersProvider);
    }

    public static SendCodeUseCase newSendCodeUseCase(AuthenticationAgent authenticationAgent,
            ExecutionSchedulers schedulers) {
        // Bypasses the providers, and the caller supplies the agent and schedulers directly.
        return new SendCodeUseCase(authenticationAgent, schedulers);
    }
}
