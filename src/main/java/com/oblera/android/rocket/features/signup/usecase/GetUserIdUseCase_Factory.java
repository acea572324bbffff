package com.oblera.android.rocket.features.signup.usecase;

import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import e.b.c_2;

import h.a.a_2;

/**
 * Each get() constructs a new GetUserIdUseCase, reading the agent and scheduler providers at that
 * moment; nothing is cached.
 */
public final class GetUserIdUseCase_Factory implements c_2<GetUserIdUseCase> {

    private final a_2<AuthenticationAgent> authenticationAgentProvider;

    private final a_2<ExecutionSchedulers> schedulersProvider;

    public GetUserIdUseCase_Factory(
            a_2<AuthenticationAgent> authenticationAgentProvider,
            a_2<ExecutionSchedulers> schedulersProvider) {
        this.authenticationAgentProvider = authenticationAgentProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public GetUserIdUseCase get() {
        return new GetUserIdUseCase(
                authenticationAgentProvider.get(),
                schedulersProvider.get());
    }

    public static GetUserIdUseCase_Factory create(a_2<AuthenticationAgent> authenticationAgentProvider,
            a_2<ExecutionSchedulers> schedulersProvider) {
        return new GetUserIdUseCase_Factory(authenticationAgentProvider, schedulersProvider);
    }

    /**
     * Skips the providers for callers that already hold both dependencies; each call still makes a
     * new instance.
     */
    public static GetUserIdUseCase newGetUserIdUseCase(AuthenticationAgent authenticationAgent,
            ExecutionSchedulers schedulers) {
        return new GetUserIdUseCase(authenticationAgent, schedulers);
    }
}
