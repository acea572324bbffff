// Stand-in for the Appboy (Braze) Android SDK's entry point (com.appboy.Appboy), which no registry
// here serves. No Braze server is reachable: it keeps the configuration, the push token, the
// current user and that user's custom attributes in memory and sends nothing.
package com.appboy;

import android.content.Context;

import com.appboy.configuration.AppboyConfig;

import java.util.UUID;

public class Appboy {
  private static Appboy instance;
  private static AppboyConfig config;

  private final String installTrackingId = UUID.randomUUID().toString();
  private AppboyUser currentUser = new AppboyUser(null);
  private String pushToken;

  public static synchronized Appboy getInstance(Context context) {
    if (instance == null) {
      instance = new Appboy();
    }
    return instance;
  }

  /** Takes the configuration only before the first getInstance, as the SDK does. */
  public static synchronized boolean configure(Context context, AppboyConfig appboyConfig) {
    if (instance != null) {
      return false;
    }
    config = appboyConfig;
    return true;
  }

  public String getInstallTrackingId() {
    return installTrackingId;
  }

  public synchronized void registerAppboyPushMessages(String registrationId) {
    pushToken = registrationId;
  }

  public synchronized AppboyUser getCurrentUser() {
    return currentUser;
  }

  /** A new user id starts a new user with no attributes; the same id keeps the current one. */
  public synchronized void changeUser(String userId) {
    if (userId != null && !userId.equals(currentUser.getUserId())) {
      currentUser = new AppboyUser(userId);
    }
  }
}
