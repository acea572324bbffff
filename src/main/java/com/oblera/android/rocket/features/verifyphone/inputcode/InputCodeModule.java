/*
 * Reads the code screen's settings from the fragment's arguments Bundle and falls back to defaults
 * when the arguments are absent.
 */
package com.oblera.android.rocket.features.verifyphone.inputcode;

import android.os.Bundle;

public final class InputCodeModule {

  /**
   * Missing arguments or a missing "phoneNumber" key give "", never null.
   */
  public final String providePhoneNumber(InputCodeFragment inputCodeFragment) {
    String phoneNumber = "";
    Bundle args = inputCodeFragment.getArguments();
    if (args != null) {
      String phoneNumberArg = args.getString("phoneNumber");
      if (phoneNumberArg != null) {
        phoneNumber = phoneNumberArg;
      }
    }
    return phoneNumber;
  }

  /**
   * Bundle.getBoolean returns false for a missing key, so both absent arguments and an absent flag
   * give false.
   */
  public final boolean provideShowPhoneNumberPreference(InputCodeFragment inputCodeFragment) {
    boolean showPhoneNumberPreference = false;
    Bundle inputCodeFragmentArguments = inputCodeFragment.getArguments();
    if (inputCodeFragmentArguments != null) {
      showPhoneNumberPreference = inputCodeFragmentArguments.getBoolean(
          "isShowPhoneNumberEnabled");
    }
    return showPhoneNumberPreference;
  }
}
