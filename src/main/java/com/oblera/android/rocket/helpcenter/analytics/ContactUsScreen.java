/*
 * Stateless HelpCenterAnalyticsScreen subtype that exposes one shared INSTANCE, though its public
 * constructor still allows more.
 */
package com.oblera.android.rocket.helpcenter.analytics;

public final class ContactUsScreen extends HelpCenterAnalyticsScreen {

  public static final ContactUsScreen INSTANCE = new ContactUsScreen();

  public ContactUsScreen() {
  }
}
