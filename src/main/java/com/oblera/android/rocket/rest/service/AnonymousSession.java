/*
 * Produces a token string in JWT form that carries no signature. The header names algorithm none
 * and type JWT. The payload holds anonymous scope and subject, issue and expiry times, and the
 * configured audience as both aud and iss. Each part is serialized by Gson, encoded as UTF-8,
 * Base64-encoded and joined with dots. AnonymousSessionInterceptor asks for a new token for each
 * request it authorizes.
 */
package com.oblera.android.rocket.rest.service;

import android.util.Base64;

import com.google.gson.JsonObject;

import timber.log.Timber;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

/**
 * Builds a unsigned JWT with sensible claims, for anonymous requests.
 */
class AnonymousSession {

    /* Header keys */
    private static final String ALGORITHM_KEY = "alg";
    private static final String TOKEN_TYPE_KEY = "typ";

    /* Key values */
    private static final String ALGORITHM_VALUE = "none";
    private static final String TOKEN_TYPE_VALUE = "JWT";

    /* Payload keys */
    private static final String SCOPE_KEY = "scope";
    private static final String CURRENT_TIME_KEY = "iat";
    private static final String EXPIRE_TIME_KEY = "exp";
    private static final String AUDIENCE_KEY = "aud";
    private static final String ISSUER_KEY = "iss";
    private static final String SUBJECT_KEY = "sub";

    /* Claim values */
    private static final String ANONYMOUS_VALUE = "anonymous";

    /**
     * Used as both the aud and iss claim, so issuer and audience always match.
     */
    private final String audience;

    AnonymousSession(String audience) {
        this.audience = audience;
    }

    /**
     * Return a new anonymous JWT every time its called.
     */
    public String token() {
        // Both times are in milliseconds, not seconds. If currentTime is 1,000,000, then exp is
        // 1,000,000 + 604,800,000 = 605,800,000.
        long currentTime = System.currentTimeMillis();
        long sevenDaysInMillis = TimeUnit.DAYS.toMillis(7L);
        JsonObject header = new JsonObject();
        JsonObject payload = new JsonObject();

        header.addProperty(ALGORITHM_KEY, ALGORITHM_VALUE);
        header.addProperty(TOKEN_TYPE_KEY, TOKEN_TYPE_VALUE);

        payload.addProperty(SCOPE_KEY, ANONYMOUS_VALUE);
        payload.addProperty(CURRENT_TIME_KEY, currentTime);
        payload.addProperty(EXPIRE_TIME_KEY, currentTime + sevenDaysInMillis);
        payload.addProperty(AUDIENCE_KEY, audience);
        payload.addProperty(ISSUER_KEY, audience);

        // We set sub and scope to be the same.
        payload.addProperty(SUBJECT_KEY, ANONYMOUS_VALUE);

        try {
            // The trailing dot leaves the signature segment empty, giving header.payload. with
            // nothing after the last dot. NO_WRAP only drops line breaks, so the output keeps the
            // standard Base64 alphabet and its padding.
            return String.format("%s.%s.", encode(header.toString()), encode(payload.toString()));
        } catch (UnsupportedEncodingException e) {
            Timber.e(e);
        }

        // Reached only when encoding failed and the error has been logged. Callers then get an
        // empty string and the interceptor sends a bare Bearer value.
        return "";
    }

    private static String encode(String input) throws UnsupportedEncodingException {
        byte[] buffer = input.getBytes("UTF-8");
        return Base64.encodeToString(buffer, Base64.NO_WRAP);
    }

}
