package com.oblera.android.rocket.features.signup.usecase;

import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import e.b.c_2;

import h.a.a_2;

/**
 * Each get() builds a new SendCodeUseCase from the agent and scheduler providers as they are at
 * that moment; nothing is cached.
 */
public final class SendCodeUseCase_Factory implements c_2<SendCodeUseCase> {

    private final a_2<AuthenticationAgent> authenticationAgentProvider;

    private final a_2<ExecutionSchedulers> schedulersProvider;

    public SendCodeUseCase_Factory(
            a_2<AuthenticationAgent> authenticationAgentProvider,
            a_2<ExecutionSchedulers> schedulersProvider) {
        this.authenticationAgentProvider = authenticationAgentProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public SendCodeUseCase get() {
        return new SendCodeUseCase(
                authenticationAgentProvider.get(),
                schedulersProvider.get());
    }

    public static SendCodeUseCase_Factory create(
            a_2<AuthenticationAgent> authenticationAgentProvider,
            a_2<ExecutionSchedulers> schedulersProvider) {
        return new SendCodeUseCase_Factory(authenticationAgentProvider, schedulersProvider);
    }

    /**
     * Skips the providers for callers that already hold both dependencies; every call creates a
     * new instance.
     */
    public static SendCodeUseCase newSendCodeUseCase(AuthenticationAgent authenticationAgent,
            ExecutionSchedulers schedulers) {
        return new SendCodeUseCase(authenticationAgent, schedulers);
    }
}
