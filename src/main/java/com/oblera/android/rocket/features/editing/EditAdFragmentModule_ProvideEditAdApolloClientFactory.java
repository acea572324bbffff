/*
 * Does the same job as the Companion-based factory but without a module instance: it reaches the
 * client through EditAdFragmentModule's static method, which forwards to the shared Companion.
 * Each get() asks both providers and builds a new client.
 */
package com.oblera.android.rocket.features.editing;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class EditAdFragmentModule_ProvideEditAdApolloClientFactory implements Factory<ApolloClient> {

    public final Provider<OkHttpClient> httpClientProvider;
    public final Provider<HoustonConfigs> houstonConfigsProvider;

    public EditAdFragmentModule_ProvideEditAdApolloClientFactory(Provider<OkHttpClient> httpClientProvider, Provider<HoustonConfigs> houstonConfigsProvider) {
        this.httpClientProvider = httpClientProvider;
        this.houstonConfigsProvider = houstonConfigsProvider;
    }

    @Override
    public ApolloClient get() {
        return provideEditAdApolloClient(httpClientProvider.get(), houstonConfigsProvider.get());
    }

    public static EditAdFragmentModule_ProvideEditAdApolloClientFactory create(
            Provider<OkHttpClient> httpClientProvider, Provider<HoustonConfigs> houstonConfigsProvider) {
        return new EditAdFragmentModule_ProvideEditAdApolloClientFactory(httpClientProvider, houstonConfigsProvider);
    }

    public static ApolloClient provideEditAdApolloClient(
            OkHttpClient httpClient, HoustonConfigs houstonConfigs) {
        // Null results are rejected by checkNotNull, which throws a NullPointerException carrying
        // the message.
        ApolloClient client = EditAdFragmentModule.provideEditAdApolloClient(httpClient, houstonConfigs);
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
