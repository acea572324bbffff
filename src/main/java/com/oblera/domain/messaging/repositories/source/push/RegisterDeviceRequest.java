package com.oblera.domain.messaging.repositories.source.push;

import com.google.gson.annotations.SerializedName;

/**
 * Registers a push token for a user. The user id also fills the path of the call; the whole
 * request is sent as the body.
 */
public final class RegisterDeviceRequest {

  @SerializedName("userId")
  public final String userId;

  @SerializedName("deviceType")
  public final String deviceType;

  @SerializedName("deviceToken")
  public final String deviceToken;

  private RegisterDeviceRequest(String userId, String deviceType, String deviceToken) {
    this.userId = userId;
    this.deviceType = deviceType;
    this.deviceToken = deviceToken;
  }

  public static RegisterDeviceRequest create(String userId, String deviceType, String deviceToken) {
    return new RegisterDeviceRequest(userId, deviceType, deviceToken);
  }

  public String getUserId() {
    return userId;
  }

  public String getDeviceType() {
    return deviceType;
  }

  public String getDeviceToken() {
    return deviceToken;
  }
}
