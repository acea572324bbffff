/*
 * Dagger factory that builds a NetworkPaidAdsDataSource from an ApolloClient provider. create and
 * newNetworkPaidAdsDataSource are its static entry points, and get asks the provider for a client
 * on every call.
 */
package com.oblera.android.rocket.paidads;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkPaidAdsDataSource_Factory implements Factory<NetworkPaidAdsDataSource> {
    private final Provider<com.apollographql.apollo.ApolloClient> apolloClientProvider;

    @Override
    public NetworkPaidAdsDataSource get() {
        // Each get call constructs a new data source, so two calls return two separate instances.
        return newNetworkPaidAdsDataSource((com.apollographql.apollo.ApolloClient) this.apolloClientProvider.get());
    }

    public NetworkPaidAdsDataSource_Factory(Provider<com.apollographql.apollo.ApolloClient> provider) {
        this.apolloClientProvider = provider;
    }

    public static NetworkPaidAdsDataSource_Factory create(Provider<com.apollographql.apollo.ApolloClient> provider) {
        return new NetworkPaidAdsDataSource_Factory(provider);
    }

    public static NetworkPaidAdsDataSource newNetworkPaidAdsDataSource(com.apollographql.apollo.ApolloClient apolloClient) {
        return new NetworkPaidAdsDataSource(apolloClient);
    }
}
