package com.oblera.android.rocket.deeplink;

import android.content.res.Resources;

import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.FilterMapper;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersAgent;

import j.d.b;

import n.a.a_2;

/**
 * Each get() creates a new use case from the providers' current values. No instance is kept.
 */
public final class DeepLinkToDiscoveryUseCase_Factory implements b<DeepLinkToDiscoveryUseCase> {

    public final a_2<CategoryFiltersAgent> categoryFiltersAgentProvider;

    public final a_2<FilterMapper> filterMapperProvider;

    public final a_2<FiltersAgent> filtersAgentProvider;

    public final a_2<Resources> resourcesProvider;

    /**
     * The argument order matches the use case constructor: filters agent, filter mapper, category
     * filters agent, resources.
     */
    public DeepLinkToDiscoveryUseCase_Factory(a_2<FiltersAgent> filtersAgentProvider, a_2<FilterMapper> filterMapperProvider, a_2<CategoryFiltersAgent> categoryFiltersAgentProvider, a_2<Resources> resourcesProvider) {
        this.filtersAgentProvider = filtersAgentProvider;
        this.filterMapperProvider = filterMapperProvider;
        this.categoryFiltersAgentProvider = categoryFiltersAgentProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static DeepLinkToDiscoveryUseCase_Factory create(a_2<FiltersAgent> filtersAgentProvider, a_2<FilterMapper> filterMapperProvider, a_2<CategoryFiltersAgent> categoryFiltersAgentProvider, a_2<Resources> resourcesProvider) {
        return new DeepLinkToDiscoveryUseCase_Factory(filtersAgentProvider, filterMapperProvider, categoryFiltersAgentProvider, resourcesProvider);
    }

    /**
     * For callers that already hold the dependencies. Null arguments fail in the use case
     * constructor.
     */
    public static DeepLinkToDiscoveryUseCase newInstance(FiltersAgent filtersAgent, FilterMapper filterMapper, CategoryFiltersAgent categoryFiltersAgent, Resources resources) {
        return new DeepLinkToDiscoveryUseCase(filtersAgent, filterMapper, categoryFiltersAgent, resources);
    }

    @Override
    public DeepLinkToDiscoveryUseCase get() {
        return new DeepLinkToDiscoveryUseCase(filtersAgentProvider.get(), filterMapperProvider.get(), categoryFiltersAgentProvider.get(), resourcesProvider.get());
    }
}
