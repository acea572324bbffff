/*
 * Gson fills the three flags of a signup check answer by their JSON names, and any flag missing
 * from the answer stays false, Java's default.
 */
package com.oblera.login.internal.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the signup check for an identifier.
 */
public class SignupResponse {

    @SerializedName("exists")
    private boolean exists;

    @SerializedName("available")
    private boolean available;

    @SerializedName("verified")
    private boolean verified;

    public boolean exists() {
        return exists;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isVerified() {
        return verified;
    }
}
