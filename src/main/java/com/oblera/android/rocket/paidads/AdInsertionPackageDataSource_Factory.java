/*
 * Builds AdInsertionPackageDataSource instances for dependency injection, reading the ApolloClient
 * from its provider each time one is requested.
 */
package com.oblera.android.rocket.paidads;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdInsertionPackageDataSource_Factory implements Factory<AdInsertionPackageDataSource> {
    public final Provider<ApolloClient> apolloClientProvider;

    public AdInsertionPackageDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
        this.apolloClientProvider = apolloClientProvider;
    }

    @Override
    public AdInsertionPackageDataSource get() {
        // Each call asks the provider again and makes a new data source, so no instance is kept
        // here.
        return newInstance(apolloClientProvider.get());
    }

    public static AdInsertionPackageDataSource_Factory create(Provider<ApolloClient> apolloClientProvider) {
        return new AdInsertionPackageDataSource_Factory(apolloClientProvider);
    }

    /**
     * Lets callers that already hold an ApolloClient build the data source without a provider.
     */
    public static AdInsertionPackageDataSource newInstance(ApolloClient apolloClient) {
        return new AdInsertionPackageDataSource(apolloClient);
    }
}
