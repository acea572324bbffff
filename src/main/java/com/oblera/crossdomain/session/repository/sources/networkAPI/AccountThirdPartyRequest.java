package com.oblera.crossdomain.session.repository.sources.networkAPI;

import com.google.gson.annotations.SerializedName;
import com.oblera.crossdomain.session.repository.ThirdPartyTokenType;

/**
 * Body of the accounts_tp call: the provider's access token and which provider issued it.
 */
public class AccountThirdPartyRequest {

    @SerializedName("access_token")
    private final String accessToken;

    @SerializedName("token_type")
    private final ThirdPartyTokenType tokenType;

    public AccountThirdPartyRequest(String accessToken, ThirdPartyTokenType tokenType) {
        this.accessToken = accessToken;
        this.tokenType = tokenType;
    }
}
