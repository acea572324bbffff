/*
 * Converts an SDK Tokens result into the app's AuthTokens by taking the string form of the access,
 * ID and refresh tokens, in that order.
 */
package com.oblera.android.rocket.features.auth.models;

import com.amazonaws.mobile.client.results.Tokens;

/**
 * A list of extensions methods of {@link Tokens}
 */
public final class AuthTokensKt {

    public static final AuthTokens toAuthTokens(Tokens tokens) {
        return new AuthTokens(
                tokens.getAccessToken().getTokenString(),
                tokens.getIdToken().getTokenString(),
                tokens.getRefreshToken().getTokenString());
    }

}
