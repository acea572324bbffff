/*
 * Creates SingleRegionPresenter instances, combining a provider of the sub-regions use case with a
 * members injector for the presenter's fields.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

/**
 * Every get() constructs a new SingleRegionPresenter with a use case just taken from its provider.
 * It then hands that presenter and the members injector to MembersInjectors.injectMembers and returns the result.
 */
public final class SingleRegionPresenter_Factory implements Factory<SingleRegionPresenter> {
    /**
     * Applied to each new presenter after construction, so any injected fields are set only by the
     * time get() returns.
     */
    private final MembersInjector<SingleRegionPresenter> singleRegionPresenterMembersInjector;

    private final javax.inject.Provider<GetSingleSubRegionsUseCase> getSingleSubRegionsUseCaseProvider;

    public SingleRegionPresenter_Factory(
            MembersInjector<SingleRegionPresenter> singleRegionPresenterMembersInjector,
            javax.inject.Provider<GetSingleSubRegionsUseCase> getSingleSubRegionsUseCaseProvider) {
        this.singleRegionPresenterMembersInjector = singleRegionPresenterMembersInjector;
        this.getSingleSubRegionsUseCaseProvider = getSingleSubRegionsUseCaseProvider;
    }

    @Override
    public SingleRegionPresenter get() {
        return MembersInjectors.injectMembers(
                singleRegionPresenterMembersInjector,
                new SingleRegionPresenter(getSingleSubRegionsUseCaseProvider.get()));
    }

    /**
     * Only wraps its arguments. No presenter or use case exists until get() is called, and each
     * call yields a separate presenter.
     */
    public static Factory<SingleRegionPresenter> create(
            MembersInjector<SingleRegionPresenter> singleRegionPresenterMembersInjector,
            javax.inject.Provider<GetSingleSubRegionsUseCase> getSingleSubRegionsUseCaseProvider) {
        return new SingleRegionPresenter_Factory(
                singleRegionPresenterMembersInjector, getSingleSubRegionsUseCaseProvider);
    }
}
