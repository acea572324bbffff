package com.oblera.login.internal.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A one time code issued for the signed-in user.
 */
public class OneTimeCodeResponse {

    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }
}
