/*
 * Supplies the verify-phone screen's two fragment bindings and two String values: the phone number
 * carried in the launching Intent, and a phone-format regex. The static methods forward to the
 * single shared Companion, so the static path and the Companion path give the same results. Both
 * providers return non-null Strings, and the Dagger factories check for that.
 */
package com.oblera.android.rocket.features.verifyphone;

import android.content.Intent;
import android.os.Bundle;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.verifyphone.inputcode.InputCodeFragment;
import com.oblera.android.rocket.features.verifyphone.inputphone.InputPhoneFragment;

public abstract class VerifyPhoneActivityModule {

  /**
   * Matches "+216" followed by exactly eight digits, with nothing before or after.
   */
  private static final String ARG_PHONE_REGEX_TN = "^\\+216\\d{8}$";
  /**
   * Matches "+44" followed by nine or ten digits; the non-capturing group only wraps a single
   * digit.
   */
  private static final String ARG_PHONE_REGEX_UK = "^\\+44(?:\\d){9,10}$";
  private static final String ARG_FLAVOUR_TN = "market";

  public static final Companion Companion = new Companion();

  @FragmentScope
  public abstract InputPhoneFragment inputPhoneFragment();

  @FragmentScope
  public abstract InputCodeFragment inputCodeFragment();

  public static final String providePhoneNumber(VerifyPhoneActivity verifyPhoneActivity) {
    return Companion.providePhoneNumber(verifyPhoneActivity);
  }

  public static final String providePhoneRegex() {
    return Companion.providePhoneRegex();
  }

  public static final class Companion {

    /**
     * Returns "" when the Intent, its extras or the "phoneNumber" extra is missing, so callers
     * never receive null.
     */
    public final String providePhoneNumber(VerifyPhoneActivity verifyPhoneActivity) {
      String phoneNumber = "";
      Intent intent = verifyPhoneActivity.getIntent();
      if (intent != null) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
          String phoneNumberExtra = extras.getString("phoneNumber");
          if (phoneNumberExtra != null) {
            phoneNumber = phoneNumberExtra;
          }
        }
      }
      return phoneNumber;
    }

    public final String providePhoneRegex() {
      // The UK pattern is the default, and both sides of the test below are constants, so every
      // call returns the same regex.
      String regex = ARG_PHONE_REGEX_UK;
      // -1081306052 is the hash code of ARG_FLAVOUR_TN, so the +216 format is picked.
      if (ARG_FLAVOUR_TN.hashCode() == -1081306052) {
        regex = ARG_PHONE_REGEX_TN;
      }
      return regex;
    }
  }
}
