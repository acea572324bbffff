package com.oblera.login.internal.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the server recorded the acceptance of the terms.
 */
public class AcceptTermsResult {

    @SerializedName("accepted")
    public boolean accepted;
}
