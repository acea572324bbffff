// Stand-in for Crashlytics (com.crashlytics.android.Crashlytics, Fabric), which no registry here
// serves. No crash report leaves the device: log lines go to the Android log, and the keys, the
// user identifier and the last exception are kept in memory. It is the Fabric kit handed to
// Fabric.Builder.kits.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

import java.util.HashMap;
import java.util.Map;

public class Crashlytics extends Kit {
  private static final Map<String, String> keys = new HashMap<>();
  private static String userIdentifier;
  private static Throwable lastException;

  public static void log(int priority, String tag, String msg) {
    Log.println(priority, tag, msg);
  }

  public static synchronized void logException(Throwable throwable) {
    lastException = throwable;
  }

  public static synchronized void setString(String key, String value) {
    keys.put(key, value);
  }

  public static synchronized void setUserIdentifier(String identifier) {
    userIdentifier = identifier;
  }
}
