/*
 * Stateless HelpCenterAnalyticsScreen subtype with a shared INSTANCE and an ID constant holding
 * the string "id".
 */
package com.oblera.android.rocket.helpcenter.analytics;

public final class HelpScreen extends HelpCenterAnalyticsScreen {

  public static final HelpScreen INSTANCE = new HelpScreen();

  public static final String ID = "id";

  public HelpScreen() {
  }
}
