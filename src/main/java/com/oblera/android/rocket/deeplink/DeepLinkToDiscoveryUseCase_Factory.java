/*
 * Dagger factory for DeepLinkToDiscoveryUseCase that holds one provider per constructor argument.
 * get takes a value from each of the four providers and builds a new use case on every call, while
 * newInstance takes the four values directly. The argument order of filters agent, filter mapper,
 * category filters agent and resources matches the use case constructor, whose null checks apply
 * to whatever the providers return.
 */
package com.oblera.android.rocket.deeplink;

import android.content.res.Resources;

import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.FilterMapper;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersAgent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkToDiscoveryUseCase_Factory implements Factory<DeepLinkToDiscoveryUseCase> {

    public final Provider<CategoryFiltersAgent> categoryFiltersAgentProvider;

    public final Provider<FilterMapper> filterMapperProvider;

    public final Provider<FiltersAgent> filtersAgentProvider;

    public final Provider<Resources> resourcesProvider;

    /**
     * Keeps the providers only; no dependency is resolved until get is called.
     */
    public DeepLinkToDiscoveryUseCase_Factory(Provider<FiltersAgent> filtersAgentProvider, Provider<FilterMapper> filterMapperProvider, Provider<CategoryFiltersAgent> categoryFiltersAgentProvider, Provider<Resources> resourcesProvider) {
        this.filtersAgentProvider = filtersAgentProvider;
        this.filterMapperProvider = filterMapperProvider;
        this.categoryFiltersAgentProvider = categoryFiltersAgentProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static DeepLinkToDiscoveryUseCase_Factory create(Provider<FiltersAgent> filtersAgentProvider, Provider<FilterMapper> filterMapperProvider, Provider<CategoryFiltersAgent> categoryFiltersAgentProvider, Provider<Resources> resourcesProvider) {
        return new DeepLinkToDiscoveryUseCase_Factory(filtersAgentProvider, filterMapperProvider, categoryFiltersAgentProvider, resourcesProvider);
    }

    public static DeepLinkToDiscoveryUseCase newInstance(FiltersAgent filtersAgent, FilterMapper filterMapper, CategoryFiltersAgent categoryFiltersAgent, Resources resources) {
        return new DeepLinkToDiscoveryUseCase(filtersAgent, filterMapper, categoryFiltersAgent, resources);
    }

    @Override
    public DeepLinkToDiscoveryUseCase get() {
        // A null from any provider makes the use case constructor throw, naming that argument.
        return new DeepLinkToDiscoveryUseCase(filtersAgentProvider.get(), filterMapperProvider.get(), categoryFiltersAgentProvider.get(), resourcesProvider.get());
    }
}
