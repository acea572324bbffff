/*
 * Single-method contract that answers whether a raw phone number string is acceptable.
 */
package com.oblera.android.rocket.utils.phonenumber;

public interface PhoneNumberValidator {
  boolean isPossiblePhoneNumber(String rawNumber);
}
