/*
 * A screen event with no parameters that reports phone_verification_insert_phonenumber as both id
 * and name, set where they are declared; the constructor only passes null to ScreenEvent.
 */
package com.oblera.android.rocket.utils.analytics;

public final class PhoneVerificationInsertPhoneNumberScreenEvent extends ScreenEvent {

  private final String id = "phone_verification_insert_phonenumber";
  private final String name = "phone_verification_insert_phonenumber";

  public String getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  public PhoneVerificationInsertPhoneNumberScreenEvent() {
    super(null);
  }
}
