/*
 * Dagger factory for ReportAdDataSource. get() pulls an ApolloClient from the provider each time
 * and wraps it in a new data source, so this factory caches nothing. newInstance builds one
 * straight from a client, without a provider.
 */
package com.oblera.android.rocket.report.ad;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportAdDataSource_Factory implements Factory<ReportAdDataSource> {
    
    public final Provider<ApolloClient> clientProvider;

    public ReportAdDataSource_Factory(Provider<ApolloClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public ReportAdDataSource get() {
        return new ReportAdDataSource(clientProvider.get());
    }

    public static ReportAdDataSource_Factory create(Provider<ApolloClient> clientProvider) {
        return new ReportAdDataSource_Factory(clientProvider);
    }

    public static ReportAdDataSource newInstance(ApolloClient client) {
        return new ReportAdDataSource(client);
    }
}
