/*
 * Keeps a one-way first-launch flag in SharedPreferences. isAppFirstOpen reads true while the key
 * is absent, and after setAppOpened writes false with apply, later reads return false.
 */
package com.oblera.android.rocket.features.launcher;

import android.content.SharedPreferences;

public class FirstOpenDataSource {

  public static final String KEY_APP_FIRST_OPEN = "app_first_open";

  public final SharedPreferences sharedPreferences;

  public FirstOpenDataSource(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public boolean isAppFirstOpen() {
    return sharedPreferences.getBoolean(KEY_APP_FIRST_OPEN, true);
  }

  public void setAppOpened() {
    sharedPreferences.edit().putBoolean(KEY_APP_FIRST_OPEN, false).apply();
  }
}
