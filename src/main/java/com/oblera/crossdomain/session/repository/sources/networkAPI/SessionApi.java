package com.oblera.crossdomain.session.repository.sources.networkAPI;

import com.google.gson.annotations.SerializedName;

/**
 * Session as returned by the accounts, login and accounts_tp calls. justCreated is not sent by
 * the server; SessionDataSourceApi sets it after a create call.
 */
public class SessionApi {

    @SerializedName("id")
    private String id;

    @SerializedName("token")
    private String token;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    private transient boolean justCreated;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public boolean isJustCreated() {
        return justCreated;
    }

    public void setJustCreated(boolean justCreated) {
        this.justCreated = justCreated;
    }
}
