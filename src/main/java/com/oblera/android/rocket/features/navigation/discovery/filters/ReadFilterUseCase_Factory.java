/*
 * Dagger factory for ReadFilterUseCase holding one FiltersAgent provider. create wraps the
 * provider and newInstance builds from a ready agent. get pulls a fresh agent from the provider on
 * each call to build a new use case.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadFilterUseCase_Factory implements Factory<ReadFilterUseCase> {

    public final Provider<FiltersAgent> filtersAgentProvider;

    public ReadFilterUseCase_Factory(Provider<FiltersAgent> filtersAgentProvider) {
        this.filtersAgentProvider = filtersAgentProvider;
    }

    public static ReadFilterUseCase_Factory create(Provider<FiltersAgent> filtersAgentProvider) {
        return new ReadFilterUseCase_Factory(filtersAgentProvider);
    }

    public static ReadFilterUseCase newInstance(FiltersAgent filtersAgent) {
        return new ReadFilterUseCase(filtersAgent);
    }

    @Override
    public ReadFilterUseCase get() {
        return newInstance(filtersAgentProvider.get());
    }
}
