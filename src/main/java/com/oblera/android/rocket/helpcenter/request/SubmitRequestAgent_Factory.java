/*
 * Supplies SubmitRequestAgent instances for dependency injection: get() asks the provider for an
 * ApolloClient and builds a new agent around it through newInstance. Agents created this way use
 * whatever client the provider returns.
 */
package com.oblera.android.rocket.helpcenter.request;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitRequestAgent_Factory implements Factory<SubmitRequestAgent> {
    public final Provider<ApolloClient> apolloClientProvider;

    public SubmitRequestAgent_Factory(Provider<ApolloClient> apolloClientProvider) {
        this.apolloClientProvider = apolloClientProvider;
    }

    @Override
    public SubmitRequestAgent get() {
        return newInstance(apolloClientProvider.get());
    }

    public static SubmitRequestAgent_Factory create(Provider<ApolloClient> apolloClientProvider) {
        return new SubmitRequestAgent_Factory(apolloClientProvider);
    }

    /**
     * Builds an agent directly when a client is already available, without going through a
     * provider.
     */
    public static SubmitRequestAgent newInstance(ApolloClient apolloClient) {
        return new SubmitRequestAgent(apolloClient);
    }
}
