// Stand-in for the Appboy (Braze) Android SDK's AppboyUser (com.appboy.AppboyUser): the current
// user and the custom attributes set on it, kept in memory.
package com.appboy;

import java.util.HashMap;
import java.util.Map;

public class AppboyUser {
  private final String userId;
  private final Map<String, String> customAttributes = new HashMap<>();

  AppboyUser(String userId) {
    this.userId = userId;
  }

  public String getUserId() {
    return userId;
  }

  public synchronized boolean setCustomUserAttribute(String key, String value) {
    if (key == null || key.isEmpty()) {
      return false;
    }
    customAttributes.put(key, value);
    return true;
  }
}
