/*
 * Fills the presenter field of a SingleRegionFragment from a provider. injectMembers rejects a
 * null fragment and otherwise takes a presenter from the provider on each call. The static helper
 * performs the same assignment for a given provider.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import dagger.MembersInjector;

public final class SingleRegionFragment_MembersInjector implements MembersInjector<SingleRegionFragment> {
    private final javax.inject.Provider<SingleRegionPresenter> singleRegionPresenterProvider;

    public SingleRegionFragment_MembersInjector(javax.inject.Provider<SingleRegionPresenter> singleRegionPresenterProvider) {
        this.singleRegionPresenterProvider = singleRegionPresenterProvider;
    }

    public static MembersInjector<SingleRegionFragment> create(javax.inject.Provider<SingleRegionPresenter> singleRegionPresenterProvider) {
        return new SingleRegionFragment_MembersInjector(singleRegionPresenterProvider);
    }

    @Override
    public void injectMembers(SingleRegionFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.singleRegionPresenter = this.singleRegionPresenterProvider.get();
        }
    }

    /**
     * There is no explicit null check here, so a null fragment fails with the runtime's own
     * NullPointerException when the field is written.
     */
    public static void injectSingleRegionPresenter(SingleRegionFragment instance, javax.inject.Provider<SingleRegionPresenter> singleRegionPresenterProvider) {
        instance.singleRegionPresenter = singleRegionPresenterProvider.get();
    }
}
