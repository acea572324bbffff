package com.oblera.android.rocket.features.editing;

import com.b.a.b_2;

import e.y;

class EditAdModule {

    /**
     * Builds a new client for the GraphQL endpoint that reuses the given HTTP client. The factory
     * calls this on every get().
     */
    b_2 provideEditAdApolloClient(y okHttpClient) {
        return  b_2.a()
                .a("https://api.rocket.example/" + "mercury/graphql")
                .a(okHttpClient)
                .a();
    }
}
