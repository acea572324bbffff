/*
 * Dagger factory that builds a GetAddressByLocationUseCase from three providers. get() pulls a
 * value from every provider and constructs a new use case on each call, so any reuse depends on
 * the providers handed in. create wraps the providers, while newInstance takes ready dependencies
 * directly for callers that build the use case without injection.
 */
package com.oblera.android.rocket.location;

import android.content.res.Resources;

import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAddressByLocationUseCase_Factory implements Factory<GetAddressByLocationUseCase> {
    public final Provider<LocationAgent> locationAgentProvider;
    public final Provider<Resources> resourcesProvider;
    public final Provider<ExecutionSchedulers> schedulersProvider;

    public GetAddressByLocationUseCase_Factory(Provider<LocationAgent> locationAgentProvider, Provider<Resources> resourcesProvider, Provider<ExecutionSchedulers> schedulersProvider) {
        this.locationAgentProvider = locationAgentProvider;
        this.resourcesProvider = resourcesProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public GetAddressByLocationUseCase get() {
        // Providers are queried in constructor argument order: location agent, then resources,
        // then schedulers.
        return new GetAddressByLocationUseCase(this.locationAgentProvider.get(), this.resourcesProvider.get(), this.schedulersProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public static GetAddressByLocationUseCase_Factory create(Provider<LocationAgent> locationAgentProvider, Provider<Resources> resourcesProvider, Provider<ExecutionSchedulers> schedulersProvider) {
        return new GetAddressByLocationUseCase_Factory(locationAgentProvider, resourcesProvider, schedulersProvider);
    }

    public static GetAddressByLocationUseCase newInstance(LocationAgent locationAgent, Resources resources, ExecutionSchedulers executionSchedulers) {
        return new GetAddressByLocationUseCase(locationAgent, resources, executionSchedulers);
    }
}
