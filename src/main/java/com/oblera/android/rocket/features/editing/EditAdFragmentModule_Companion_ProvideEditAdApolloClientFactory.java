/*
 * Supplies ApolloClient to Dagger by calling provideEditAdApolloClient on a held Companion
 * instance. get() resolves the OkHttpClient and houstonConfigs providers on every call and builds
 * a new client each time, while create and the constructor only store their arguments.
 */
package com.oblera.android.rocket.features.editing;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class EditAdFragmentModule_Companion_ProvideEditAdApolloClientFactory implements Factory<ApolloClient> {

    public final EditAdFragmentModule.Companion module;
    public final Provider<OkHttpClient> httpClientProvider;
    public final Provider<HoustonConfigs> houstonConfigsProvider;

    public EditAdFragmentModule_Companion_ProvideEditAdApolloClientFactory(
            EditAdFragmentModule.Companion module,
            Provider<OkHttpClient> httpClientProvider,
            Provider<HoustonConfigs> houstonConfigsProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
        this.houstonConfigsProvider = houstonConfigsProvider;
    }

    @Override
    public ApolloClient get() {
        // Routes through the static helper so the null check applies here as well.
        return provideEditAdApolloClient(module, httpClientProvider.get(), houstonConfigsProvider.get());
    }

    public static EditAdFragmentModule_Companion_ProvideEditAdApolloClientFactory create(
            EditAdFragmentModule.Companion module,
            Provider<OkHttpClient> httpClientProvider,
            Provider<HoustonConfigs> houstonConfigsProvider) {
        return new EditAdFragmentModule_Companion_ProvideEditAdApolloClientFactory(module, httpClientProvider, houstonConfigsProvider);
    }

    public static ApolloClient provideEditAdApolloClient(
            EditAdFragmentModule.Companion instance, OkHttpClient httpClient, HoustonConfigs houstonConfigs) {
        ApolloClient client = instance.provideEditAdApolloClient(httpClient, houstonConfigs);
        // A null client makes checkNotNull throw a NullPointerException with this message instead
        // of passing null on to dependents.
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
