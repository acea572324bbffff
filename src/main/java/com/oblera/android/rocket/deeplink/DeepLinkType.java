package com.oblera.android.rocket.deeplink;

/**
 * The two forms a deep link comes in: SIMPLE, on the app's own scheme, and UNIVERSAL, a web
 * address of the site that opens in the app.
 */
public enum DeepLinkType {
    SIMPLE,
    UNIVERSAL
}
