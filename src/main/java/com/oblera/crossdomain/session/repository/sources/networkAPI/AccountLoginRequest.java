package com.oblera.crossdomain.session.repository.sources.networkAPI;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the login call.
 */
public class AccountLoginRequest {

    @SerializedName("email")
    private final String email;

    @SerializedName("password")
    private final String password;

    public AccountLoginRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
