// Stand-in for the Appboy (Braze) SDK's AppboyLocationService (com.appboy.services), which no
// registry here serves: starting location collection once the user granted the permission. No
// Braze server is reachable, so it only records that collection was asked for.
package com.appboy.services;

import android.content.Context;

public class AppboyLocationService {
  private static boolean initializationRequested;

  public static void requestInitialization(Context context) {
    initializationRequested = true;
  }
}
