package com.oblera.android.rocket.features.verifyphone;

import com.oblera.android.rocket.phoneverification.InvalidPhoneNumberException;

import io.reactivex.Single;

/**
 * Checks a phone number against the market's phone pattern (see
 * VerifyPhoneActivityModule.providePhoneRegex) before any request is made with it.
 */
public class PhoneFormatChecker {

  public final String phoneRegex;

  public PhoneFormatChecker(String phoneRegex) {
    this.phoneRegex = phoneRegex;
  }

  /**
   * Emits true for a number that matches the whole pattern, and fails with
   * InvalidPhoneNumberException otherwise, so callers can chain the next request on success.
   */
  public Single<Boolean> isValid(String phoneNumber) {
    return Single.defer(() -> phoneNumber != null && phoneNumber.matches(phoneRegex)
        ? Single.just(true)
        : Single.<Boolean>error(new InvalidPhoneNumberException()));
  }
}
