/*
 * A screen event with no parameters; it passes null to ScreenEvent and reports contact_us as both
 * id and name.
 */
package com.oblera.android.rocket.utils.analytics;

public final class ContactUsScreenEvent extends ScreenEvent {

  private final String id = "contact_us";
  private final String name = "contact_us";

  public ContactUsScreenEvent() {
    super(null);
  }

  public String getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }
}
