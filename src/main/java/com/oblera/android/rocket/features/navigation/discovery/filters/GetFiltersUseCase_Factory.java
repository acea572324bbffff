/*
 * Dagger factory that builds GetFiltersUseCase from four providers. create only stores the
 * providers. get pulls one value from each provider at call time and passes them, in constructor
 * order, through newInstance, so each get call builds a new use case around whatever the providers
 * return.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFiltersUseCase_Factory implements Factory<GetFiltersUseCase> {

    /**
     * One provider per constructor argument, each read only inside get.
     */
    public final Provider<FiltersAgent> filtersAgentProvider;
    public final Provider<CategoryFiltersAgent> categoryFiltersAgentProvider;
    public final Provider<FilterMapper> filterMapperProvider;
    public final Provider<HoustonConfigs> houstonConfigsProvider;

    public GetFiltersUseCase_Factory(Provider<FiltersAgent> filtersAgentProvider, Provider<CategoryFiltersAgent> categoryFiltersAgentProvider,
        Provider<FilterMapper> filterMapperProvider, Provider<HoustonConfigs> houstonConfigsProvider) {
        this.filtersAgentProvider = filtersAgentProvider;
        this.categoryFiltersAgentProvider = categoryFiltersAgentProvider;
        this.filterMapperProvider = filterMapperProvider;
        this.houstonConfigsProvider = houstonConfigsProvider;
    }

    /**
     * The last parameter is a Provider, despite its name houstonConfigs.
     */
    public static GetFiltersUseCase_Factory create(Provider<FiltersAgent> filtersAgentProvider, Provider<CategoryFiltersAgent> categoryFiltersAgentProvider,
        Provider<FilterMapper> filterMapperProvider, Provider<HoustonConfigs> houstonConfigs) {
        return new GetFiltersUseCase_Factory(filtersAgentProvider, categoryFiltersAgentProvider, filterMapperProvider, houstonConfigs);
    }

    /**
     * Builds directly from ready instances, bypassing the providers.
     */
    public static GetFiltersUseCase newInstance(FiltersAgent filtersAgent, CategoryFiltersAgent categoryFiltersAgent, FilterMapper filterMapper,
        HoustonConfigs houstonConfigs) {
        return new GetFiltersUseCase(filtersAgent, categoryFiltersAgent, filterMapper, houstonConfigs);
    }

    @Override
    public GetFiltersUseCase get() {
        // Each provider's get is called once per call of this method.
        return newInstance(filtersAgentProvider.get(), categoryFiltersAgentProvider.get(), filterMapperProvider.get(), houstonConfigsProvider.get());
    }
}
