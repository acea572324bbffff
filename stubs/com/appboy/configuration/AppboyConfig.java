// Stand-in for the Appboy (Braze) Android SDK's AppboyConfig (com.appboy.configuration): the
// settings handed to Appboy.configure, made by its Builder.
package com.appboy.configuration;

public class AppboyConfig {
  public final String apiKey;
  public final String firebaseCloudMessagingSenderIdKey;
  public final boolean isFirebaseCloudMessagingRegistrationEnabled;

  AppboyConfig(Builder builder) {
    this.apiKey = builder.apiKey;
    this.firebaseCloudMessagingSenderIdKey = builder.firebaseCloudMessagingSenderIdKey;
    this.isFirebaseCloudMessagingRegistrationEnabled = builder.isFirebaseCloudMessagingRegistrationEnabled;
  }

  public static class Builder {
    private String apiKey;
    private String firebaseCloudMessagingSenderIdKey;
    private boolean isFirebaseCloudMessagingRegistrationEnabled;

    public Builder setIsFirebaseCloudMessagingRegistrationEnabled(boolean enabled) {
      this.isFirebaseCloudMessagingRegistrationEnabled = enabled;
      return this;
    }

    public Builder setApiKey(String apiKey) {
      this.apiKey = apiKey;
      return this;
    }

    public Builder setFirebaseCloudMessagingSenderIdKey(String senderId) {
      this.firebaseCloudMessagingSenderIdKey = senderId;
      return this;
    }

    public AppboyConfig build() {
      return new AppboyConfig(this);
    }
  }
}
