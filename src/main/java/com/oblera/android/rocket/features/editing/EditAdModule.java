/*
 * Builds the editing feature's ApolloClient on the shared OkHttpClient, pointing it at a GraphQL
 * path appended to the server URL from the build configuration.
 */
package com.oblera.android.rocket.features.editing;

import com.apollographql.apollo.ApolloClient;

import okhttp3.OkHttpClient;

class EditAdModule {

    ApolloClient provideEditAdApolloClient(OkHttpClient okHttpClient) {
        return  ApolloClient.builder()
                .serverUrl(com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL + "mercury/graphql")
                .okHttpClient(okHttpClient)
                .build();
    }
}
