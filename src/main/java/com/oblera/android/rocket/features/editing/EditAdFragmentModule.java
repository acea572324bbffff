/*
 * Provides the ApolloClient used by the edit-ad screen. The static method forwards to a shared
 * Companion instance, which builds the client from the given OkHttpClient and an endpoint URL read
 * from houstonConfigs.
 */
package com.oblera.android.rocket.features.editing;

import com.apollographql.apollo.ApolloClient;

import com.oblera.android.rocket.houston.HoustonConfigs;

import okhttp3.OkHttpClient;

public abstract class EditAdFragmentModule {

    public static final Companion Companion = new Companion();

    public static final ApolloClient provideEditAdApolloClient (OkHttpClient httpClient, HoustonConfigs houstonConfigs) {
        return Companion.provideEditAdApolloClient(httpClient, houstonConfigs);
    }

    public static final class Companion {
        public final ApolloClient provideEditAdApolloClient(OkHttpClient httpClient, HoustonConfigs houstonConfigs) {
            ApolloClient.Builder builder = ApolloClient.builder();
            // The URL is read on every call, so each new client uses the config value current at
            // that moment.
            builder.serverUrl(houstonConfigs.getEndpointAdinsertionUrl());
            builder.okHttpClient(httpClient);
            return builder.build();
        }

        public Companion() {
        }
    }
}
