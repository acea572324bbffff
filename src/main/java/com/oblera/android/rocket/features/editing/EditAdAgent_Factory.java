/*
 * Creates EditAdAgent instances for Dagger from providers of its two data sources. get() asks both
 * providers on every call and builds a new agent each time; create wraps the providers, and
 * newInstance calls the constructor directly with ready instances.
 */
package com.oblera.android.rocket.features.editing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAdAgent_Factory implements Factory<EditAdAgent> {
    public final Provider<NetworkEditAdsDataSource> networkEditAdsDataSourceProvider;

    public final Provider<EditAdDraftDataSource> editAdDraftDataSourceProvider;

    public EditAdAgent_Factory(
            Provider<NetworkEditAdsDataSource> networkEditAdsDataSourceProvider,
            Provider<EditAdDraftDataSource> editAdDraftDataSourceProvider) {
        this.networkEditAdsDataSourceProvider = networkEditAdsDataSourceProvider;
        this.editAdDraftDataSourceProvider = editAdDraftDataSourceProvider;
    }

    @Override
    public EditAdAgent get() {
        // The network source is fetched first, then the draft source, matching the constructor's
        // argument order.
        return new EditAdAgent(
                networkEditAdsDataSourceProvider.get(), editAdDraftDataSourceProvider.get());
    }

    public static EditAdAgent_Factory create(
            Provider<NetworkEditAdsDataSource> networkEditAdsDataSourceProvider,
            Provider<EditAdDraftDataSource> editAdDraftDataSourceProvider) {
        return new EditAdAgent_Factory(networkEditAdsDataSourceProvider, editAdDraftDataSourceProvider);
    }

    /**
     * Proxies the {@link EditAdAgent} constructor.
     */
    public static EditAdAgent newInstance(NetworkEditAdsDataSource networkEditAdsDataSource, EditAdDraftDataSource editAdDraftDataSource) {
        // Skips the providers entirely.
        return new EditAdAgent(networkEditAdsDataSource, editAdDraftDataSource);
    }
}
