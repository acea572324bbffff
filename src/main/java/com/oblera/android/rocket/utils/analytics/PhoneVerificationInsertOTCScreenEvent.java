/*
 * A screen event with no parameters that reports phone_verification_insert_otc as both id and
 * name; its constructor only passes null to ScreenEvent.
 */
package com.oblera.android.rocket.utils.analytics;

public final class PhoneVerificationInsertOTCScreenEvent extends ScreenEvent {

  private final String id = "phone_verification_insert_otc";
  private final String name = "phone_verification_insert_otc";

  public String getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  public PhoneVerificationInsertOTCScreenEvent() {
    super(null);
  }
}
