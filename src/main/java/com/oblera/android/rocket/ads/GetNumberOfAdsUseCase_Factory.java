/*
 * Dagger factory for GetNumberOfAdsUseCase. Each get() pulls an AdsAgent, a CreateSearchFilters
 * and ExecutionSchedulers from three providers and constructs a new use case, with no caching
 * here. create only wraps the providers, while newInstance builds from values already resolved.
 */
package com.oblera.android.rocket.ads;

import com.oblera.android.rocket.features.navigation.discovery.filters.CreateSearchFilters;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNumberOfAdsUseCase_Factory implements Factory<GetNumberOfAdsUseCase> {
    public final Provider<AdsAgent> adsAgentProvider;

    public final Provider<CreateSearchFilters> createSearchFiltersProvider;

    public final Provider<ExecutionSchedulers> schedulersProvider;

    public GetNumberOfAdsUseCase_Factory(Provider<AdsAgent> adsAgentProvider,
            Provider<CreateSearchFilters> createSearchFiltersProvider,
            Provider<ExecutionSchedulers> schedulersProvider) {
        this.adsAgentProvider = adsAgentProvider;
        this.createSearchFiltersProvider = createSearchFiltersProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public GetNumberOfAdsUseCase get() {
        // The providers are queried on every get(), so whether the dependencies are shared or
        // fresh is decided by those providers, not by this factory.
        return new GetNumberOfAdsUseCase(
                adsAgentProvider.get(), createSearchFiltersProvider.get(), schedulersProvider.get());
    }

    public static GetNumberOfAdsUseCase_Factory create(Provider<AdsAgent> adsAgentProvider,
            Provider<CreateSearchFilters> createSearchFiltersProvider,
            Provider<ExecutionSchedulers> schedulersProvider) {
        return new GetNumberOfAdsUseCase_Factory(
                adsAgentProvider, createSearchFiltersProvider, schedulersProvider);
    }

    /**
     * Performs the same construction as get() for callers that already hold the dependencies,
     * without any provider lookup.
     */
    public static GetNumberOfAdsUseCase newInstance(
            AdsAgent adsAgent, CreateSearchFilters createSearchFilters, ExecutionSchedulers schedulers) {
        return new GetNumberOfAdsUseCase(adsAgent, createSearchFilters, schedulers);
    }
}
