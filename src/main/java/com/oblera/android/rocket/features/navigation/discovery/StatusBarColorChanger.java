/*
 * Callback contract for changing the status bar to a given color.
 */
package com.oblera.android.rocket.features.navigation.discovery;

public interface StatusBarColorChanger {

  void changeStatusBarColor(int color);
}
