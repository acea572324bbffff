/*
 * Builds the help center library from the given GraphQL client plus a fixed base URL and a fixed
 * version string, both written out below.
 */
package com.oblera.android.rocket;

import com.apollographql.apollo.ApolloClient;
import com.oblera.android.rocket.helpcenter.HelpCenterLibrary;

class HelpCenterLibraryModule {

    HelpCenterLibrary provideHelpCenterLibrary(ApolloClient helpCenterClient) {
        return new HelpCenterLibrary(helpCenterClient,
                "https://privacy.rkt.pre.example/market/",
                "0.23.0");
    }
}
