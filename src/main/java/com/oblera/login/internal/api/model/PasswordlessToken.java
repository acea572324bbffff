package com.oblera.login.internal.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Returned when a one time code is sent; it must go with the code when asking for the token.
 */
public class PasswordlessToken {

    @SerializedName("passwordless_token")
    private String token;

    public String getToken() {
        return token;
    }
}
