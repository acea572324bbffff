package com.oblera.login.internal.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.oblera.login.internal.api.model.PasswordlessToken;
import com.oblera.login.internal.network.response.AccessToken;

/**
 * Keeps the SDK's session state in shared preferences: the user's access token, the session
 * token of the client, and the state of a passwordless sign in (token, code and channel). Tokens
 * are stored as JSON. Sessions of the older (compat) layout are read by their own key.
 */
public class CompatSessionStore {

    private static final String PREFERENCES_NAME = "compatsessionstore";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_SESSION_TOKEN = "session_token";
    private static final String KEY_PASSWORDLESS_TOKEN = "passwordless_token";
    private static final String KEY_CODE = "code";
    private static final String KEY_CHANNEL = "channel";

    private static final Gson GSON = new Gson();

    private final SharedPreferences preferences;

    public CompatSessionStore(final Context context) {
        this.preferences = context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Null removes the stored token.
     */
    public void saveAccessToken(final AccessToken accessToken) {
        put(KEY_ACCESS_TOKEN, accessToken);
    }

    public AccessToken getAccessToken() {
        return load(KEY_ACCESS_TOKEN);
    }

    /**
     * The stored access token or, when there is none, the compat session the client's secret
     * keys, which then becomes the stored access token.
     */
    public AccessToken loadAccessToken(final String clientSecret) {
        AccessToken accessToken = getAccessToken();
        if (accessToken == null && clientSecret != null) {
            accessToken = load(clientSecret);
            if (accessToken != null) {
                saveAccessToken(accessToken);
            }
        }
        return accessToken;
    }

    /**
     * Null removes the stored token.
     */
    public void saveSessionToken(final AccessToken sessionToken) {
        put(KEY_SESSION_TOKEN, sessionToken);
    }

    public AccessToken getSessionToken() {
        return load(KEY_SESSION_TOKEN);
    }

    public void savePasswordlessToken(final PasswordlessToken passwordlessToken) {
        put(KEY_PASSWORDLESS_TOKEN, passwordlessToken);
    }

    public PasswordlessToken getPasswordlessToken() {
        return read(KEY_PASSWORDLESS_TOKEN, PasswordlessToken.class);
    }

    public void saveCode(final String code) {
        preferences.edit().putString(KEY_CODE, code).apply();
    }

    public void saveChannel(final String channel) {
        preferences.edit().putString(KEY_CHANNEL, channel).apply();
    }

    public String getChannel() {
        return preferences.getString(KEY_CHANNEL, null);
    }

    /**
     * The session stored under the key, or null when there is none or it cannot be read.
     */
    public AccessToken load(final String key) {
        return read(key, AccessToken.class);
    }

    /**
     * Removes everything stored, compat sessions included.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }

    private void put(final String key, final Object value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, GSON.toJson(value)).apply();
        }
    }

    private <T> T read(final String key, final Class<T> type) {
        final String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
