package com.oblera.domain.messaging.repositories.source.push;

/**
 * Removes a push token of a user. All three values travel in the path of the call.
 */
public final class UnregisterDeviceRequest {

  public final String userId;
  public final String deviceType;
  public final String deviceToken;

  private UnregisterDeviceRequest(String userId, String deviceType, String deviceToken) {
    this.userId = userId;
    this.deviceType = deviceType;
    this.deviceToken = deviceToken;
  }

  public static UnregisterDeviceRequest create(String userId, String deviceType, String deviceToken) {
    return new UnregisterDeviceRequest(userId, deviceType, deviceToken);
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
