/*
 * Decides whether a raw phone number string is plausible for the tenant given at construction. For
 * the Tayara and Corotos tenants it parses the text with libphonenumber against a fixed default
 * region, then requires both a possible number and a type listed in ALLOWED_PHONE_TYPES. The
 * Rocket tenant accepts any input without parsing, and any other tenant throws.
 */
package com.oblera.android.rocket.utils.phonenumber;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.oblera.android.rocket.Tenant;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GooglePhoneNumberValidator implements PhoneNumberValidator {

  public final Tenant tenant;

  public final PhoneNumberUtil phoneNumberUtil;

  /**
   * Number types that are allowed to pass. UNKNOWN is included so numbers the library cannot
   * classify still pass, while other types such as toll-free or premium-rate fail.
   */
  public static final List<PhoneNumberUtil.PhoneNumberType> ALLOWED_PHONE_TYPES = CollectionsKt.listOf(
          new PhoneNumberUtil.PhoneNumberType[] {
          PhoneNumberUtil.PhoneNumberType.MOBILE,
          PhoneNumberUtil.PhoneNumberType.FIXED_LINE,
          PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE,
          PhoneNumberUtil.PhoneNumberType.UNKNOWN
  });

  public GooglePhoneNumberValidator(final Tenant tenant,
                                    final PhoneNumberUtil phoneNumberUtil) {
    this.tenant = tenant;
    this.phoneNumberUtil = phoneNumberUtil;
  }

  @Override
  public boolean isPossiblePhoneNumber(String rawNumber) {
    // Intrinsics.areEqual is null-safe, so a null tenant falls through to the final throw instead
    // of failing here.
    if (Intrinsics.areEqual(tenant, Tenant.Tayara.INSTANCE)) {
      try {
        final PhoneNumber phoneNumber = phoneNumberUtil.parseAndKeepRawInput(rawNumber,
                "TN");
        return phoneNumberUtil.isPossibleNumber(phoneNumber)
                && ALLOWED_PHONE_TYPES.contains(phoneNumberUtil.getNumberType(phoneNumber));
      } catch (NumberParseException exp) {
        // Unparseable text is reported as not possible rather than thrown to the caller.
        return false;
      }
    } else if (Intrinsics.areEqual(tenant, Tenant.Corotos.INSTANCE)) {
      try {
        final PhoneNumber phoneNumber = phoneNumberUtil.parseAndKeepRawInput(rawNumber,
                "DO");
        return phoneNumberUtil.isPossibleNumber(phoneNumber)
                && ALLOWED_PHONE_TYPES.contains(phoneNumberUtil.getNumberType(phoneNumber));
      } catch (NumberParseException exp) {
        return false;
      }
    } else if (Intrinsics.areEqual(tenant, Tenant.Rocket.INSTANCE)) {
      return true;
    } else {
      throw new NoWhenBranchMatchedException();
    }
  }
}
