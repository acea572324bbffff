package com.oblera.knocker.android;

/**
 * Told when Knocker stores a push token: onTokenGenerated for the first one, onTokenRefreshed when
 * a different token replaces it.
 */
public interface KnockerTokenManagerCallback {
    void onTokenGenerated(String token);

    void onTokenRefreshed(String oldToken, String newToken);
}
