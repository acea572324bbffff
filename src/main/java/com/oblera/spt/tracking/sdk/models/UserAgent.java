/*
 * Collects app and device details and renders them as one user-agent string through toString.
 */
package com.oblera.spt.tracking.sdk.models;

import android.os.Build;

/**
 * User agent information.
 */
public class UserAgent {
  private String versionName;
  private int versionCode;
  private String manufacturer;
  private String model;
  private String hardware;
  private int sdkInt;
  private String appName;

  /**
   * Takes the device fields from android.os.Build at construction and fixes the version name and
   * code to the literals below; only the app name comes from the caller.
   */
  public UserAgent(String appName) {
    this.versionName = "3.0.7_playservices_10_2_0";
    this.versionCode = 1401;
    this.manufacturer = Build.MANUFACTURER;
    this.model = Build.MODEL;
    this.hardware = Build.HARDWARE;
    this.sdkInt = Build.VERSION.SDK_INT;
    this.appName = appName;
  }

  public UserAgent(String versionName, int versionCode, String manufacturer, String model,
                   String hardware, int sdkInt, String appName) {
    this.versionName = versionName;
    this.versionCode = versionCode;
    this.manufacturer = manufacturer;
    this.model = model;
    this.hardware = hardware;
    this.sdkInt = sdkInt;
    this.appName = appName;
  }

  @Override
  public String toString() {
    // For example, version "v", code 2, app "App", device "M", "X", "H" and SDK 21 give "Android
    // SPT Tracker v 2 - App (M,X,H,21)".
    return "Android SPT Tracker " + versionName + " " + versionCode + " - " + appName + " (" +
        manufacturer + "," + model + "," + hardware + "," + sdkInt + ")";
  }
}
