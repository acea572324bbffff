/*
 * Builds NetworkAdsDataSource for the dependency graph from an Apollo client and the remote
 * configs. get() resolves both providers and calls the constructor directly, with no module
 * involved. newInstance does the same for callers that already hold the two values.
 */
package com.oblera.android.rocket.ads;

import com.apollographql.apollo.ApolloClient;
import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NetworkAdsDataSource. Each get() builds a new data source, with both
 * dependencies fetched again from their providers.
 */
public final class NetworkAdsDataSource_Factory implements Factory<NetworkAdsDataSource> {
    public final Provider<ApolloClient> apolloClientProvider;

    public final Provider<HoustonConfigs> houstonConfigsProvider;

    public NetworkAdsDataSource_Factory(
            Provider<ApolloClient> apolloClientProvider,
            Provider<HoustonConfigs> houstonConfigsProvider) {
        this.apolloClientProvider = apolloClientProvider;
        this.houstonConfigsProvider = houstonConfigsProvider;
    }

    @Override
    public NetworkAdsDataSource get() {
        // Java's left-to-right argument order means the Apollo client is asked for before the
        // configs. No null check is made here, so whatever the providers return reaches the
        // constructor.
        return new NetworkAdsDataSource(apolloClientProvider.get(), houstonConfigsProvider.get());
    }

    public static NetworkAdsDataSource_Factory create(
            Provider<ApolloClient> apolloClientProvider,
            Provider<HoustonConfigs> houstonConfigsProvider) {
        return new NetworkAdsDataSource_Factory(apolloClientProvider, houstonConfigsProvider);
    }

    public static NetworkAdsDataSource newInstance(
            ApolloClient apolloClient, HoustonConfigs houstonConfigs) {
        return new NetworkAdsDataSource(apolloClient, houstonConfigs);
    }
}
