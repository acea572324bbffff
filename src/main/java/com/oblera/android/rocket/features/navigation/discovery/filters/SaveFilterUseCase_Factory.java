/*
 * Dagger factory for SaveFilterUseCase holding one FiltersAgent provider. create wraps the
 * provider and newInstance builds from a ready agent. get pulls an agent from the provider on each
 * call, so every call returns a new use case.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveFilterUseCase_Factory implements Factory<SaveFilterUseCase> {

    public final Provider<FiltersAgent> filtersAgentProvider;

    public SaveFilterUseCase_Factory(Provider<FiltersAgent> filtersAgentProvider) {
        this.filtersAgentProvider = filtersAgentProvider;
    }

    public static SaveFilterUseCase_Factory create(Provider<FiltersAgent> filtersAgentProvider) {
        return new SaveFilterUseCase_Factory(filtersAgentProvider);
    }

    public static SaveFilterUseCase newInstance(FiltersAgent filtersAgent) {
        return new SaveFilterUseCase(filtersAgent);
    }

    @Override
    public SaveFilterUseCase get() {
        return newInstance(filtersAgentProvider.get());
    }
}
