package com.oblera.login.internal.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * Token response of the login server. The access token goes into request headers; the refresh
 * token ({@link #getToken()}) is what a session is stored and resumed by.
 */
public class AccessToken {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("id_token")
    private String idToken;

    @SerializedName("user_id")
    private String legacyUserId;

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * @return the refresh token of the session
     */
    public String getToken() {
        return refreshToken;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getLegacyUserId() {
        return legacyUserId;
    }
}
