package com.oblera.crossdomain.session.repository.sources.networkAPI;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the accounts call.
 */
public class AccountCreateRequest {

    @SerializedName("email")
    private final String email;

    @SerializedName("name")
    private final String name;

    @SerializedName("password")
    private final String password;

    public AccountCreateRequest(String email, String name, String password) {
        this.email = email;
        this.name = name;
        this.password = password;
    }
}
