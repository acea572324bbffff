/*
 * Dagger factory that builds a NetworkEditAdsDataSource from three Providers. get() asks each
 * provider for a value on every call and passes them in constructor order.
 */
package com.oblera.android.rocket.features.editing;

import com.apollographql.apollo.ApolloClient;

import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkEditAdsDataSource_Factory implements Factory<NetworkEditAdsDataSource> {
    /**
     * Declared in a different order from the constructor parameters. Both ApolloClient providers
     * share a type, so swapping them at a call site would still compile.
     */
    public final Provider<ApolloClient> adsApolloClientProvider;
    public final Provider<ApolloClient> editAdApolloClientProvider;
    public final Provider<HoustonConfigs> houstonConfigsProvider;

    public NetworkEditAdsDataSource_Factory(Provider<ApolloClient> editAdApolloClientProvider, Provider<ApolloClient> adsApolloClientProvider, Provider<HoustonConfigs> houstonConfigsProvider) {
        this.editAdApolloClientProvider = editAdApolloClientProvider;
        this.adsApolloClientProvider = adsApolloClientProvider;
        this.houstonConfigsProvider = houstonConfigsProvider;
    }

    public static NetworkEditAdsDataSource_Factory create(Provider<ApolloClient> editAdApolloClientProvider, Provider<ApolloClient> adsApolloClientProvider, Provider<HoustonConfigs> houstonConfigsProvider) {
        return new NetworkEditAdsDataSource_Factory(editAdApolloClientProvider, adsApolloClientProvider, houstonConfigsProvider);
    }

    /**
     * Builds an instance directly from ready values, with the same argument order as the data
     * source constructor.
     */
    public static NetworkEditAdsDataSource newInstance(ApolloClient editAdApolloClient, ApolloClient adsApolloClient, HoustonConfigs houstonConfigs) {
        return new NetworkEditAdsDataSource(editAdApolloClient, adsApolloClient, houstonConfigs);
    }

    @Override
    public NetworkEditAdsDataSource get() {
        // Each call creates a new data source; nothing is cached here.
        return newInstance(this.editAdApolloClientProvider.get(), this.adsApolloClientProvider.get(), this.houstonConfigsProvider.get());
    }
}
