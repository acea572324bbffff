/*
 * Immutable request body whose five string fields Gson writes under the JSON names in their
 * SerializedName annotations. Instances come only from create, because the constructor is private,
 * and no field is checked, so any of them may be null.
 */
package com.oblera.domain.messaging.repositories.source.integration;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the request for an integration's authorisation flow url.
 */
public final class GetIntegrationAuthTokenRequest {

  @SerializedName("userId")
  public final String userId;

  @SerializedName("clientId")
  public final String clientId;

  @SerializedName("redirectUrl")
  public final String redirectUrl;

  @SerializedName("zoidUrl")
  public final String zoidUrl;

  @SerializedName("tokenId")
  public final String tokenId;

  /**
   * Private, so create is the single way to build a request.
   */
  private GetIntegrationAuthTokenRequest(String userId, String clientId, String redirectUrl,
      String zoidUrl, String tokenId) {
    this.userId = userId;
    this.clientId = clientId;
    this.redirectUrl = redirectUrl;
    this.zoidUrl = zoidUrl;
    this.tokenId = tokenId;
  }

  /**
   * Arguments go to the constructor in the same order; all five are strings, so swapping two of
   * them still compiles.
   */
  public static GetIntegrationAuthTokenRequest create(String userId, String clientId,
      String redirectUrl, String zoidUrl, String tokenId) {
    return new GetIntegrationAuthTokenRequest(userId, clientId, redirectUrl, zoidUrl, tokenId);
  }
}
