package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import b.a.b_2;
import b.a.c_2;
import b.a_2;

/**
 * Every get() constructs a new SingleRegionPresenter with a use case just taken from its provider.
 * It then hands that presenter and the members injector to c_2.a and returns the result.
 */
public final class SingleRegionPresenter_Factory implements b_2<SingleRegionPresenter> {
    private final a_2<SingleRegionPresenter> singleRegionPresenterMembersInjector;

    private final javax.a.a_2<GetSingleSubRegionsUseCase> getSingleSubRegionsUseCaseProvider;

    public SingleRegionPresenter_Factory(
            a_2<SingleRegionPresenter> singleRegionPresenterMembersInjector,
            javax.a.a_2<GetSingleSubRegionsUseCase> getSingleSubRegionsUseCaseProvider) {
        this.singleRegionPresenterMembersInjector = singleRegionPresenterMembersInjector;
        this.getSingleSubRegionsUseCaseProvider = getSingleSubRegionsUseCaseProvider;
    }

    @Override
    public SingleRegionPresenter get() {
        return c_2.a(
                singleRegionPresenterMembersInjector,
                new SingleRegionPresenter(getSingleSubRegionsUseCaseProvider.get()));
    }

    public static b_2<SingleRegionPresenter> create(
            a_2<SingleRegionPresenter> singleRegionPresenterMembersInjector,
            javax.a.a_2<GetSingleSubRegionsUseCase> getSingleSubRegionsUseCaseProvider) {
        return new SingleRegionPresenter_Factory(
                singleRegionPresenterMembersInjector, getSingleSubRegionsUseCaseProvider);
    }
}
