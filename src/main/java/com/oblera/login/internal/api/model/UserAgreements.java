package com.oblera.login.internal.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Where the user stands with the current terms.
 */
public class UserAgreements {

    @SerializedName("state")
    public UserAgreementsState state;

    public enum UserAgreementsState {
        @SerializedName("accepted") ACCEPTED,
        @SerializedName("not_accepted") NOT_ACCEPTED
    }
}
