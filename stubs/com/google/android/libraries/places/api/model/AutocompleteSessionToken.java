// Stand-in for the Google Places SDK for Android (com.google.android.libraries.places:places), which the
// registry does not serve: its client asks the stand-in server (stubs/server, maps.py) for the places it holds.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

public final class AutocompleteSessionToken {

    private final String token;

    private AutocompleteSessionToken(String token) {
        this.token = token;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return token;
    }
}
