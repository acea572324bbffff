package com.oblera.domain.messaging.ui.utils;

import android.net.Uri;

/**
 * Parses uris through an object, so the callers can be given another parser.
 */
public class UriProviderWrapper {

    public static UriProviderWrapper create() {
        return new UriProviderWrapper();
    }

    public Uri parse(String uriString) {
        return Uri.parse(uriString);
    }
}
