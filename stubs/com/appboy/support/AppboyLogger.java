// Stand-in for the Appboy (Braze) Android SDK's AppboyLogger (com.appboy.support): the SDK's log
// level, which the app sets.
package com.appboy.support;

public class AppboyLogger {
  private static int logLevel = 4;

  public static void setLogLevel(int level) {
    logLevel = level;
  }
}
