/*
 * Reads the fragment's argument Bundle to supply the phone number string and the verified flag
 * that the presenter is built with.
 */
package com.oblera.android.rocket.features.verifyphone.inputphone;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class InputPhoneModule {

    public InputPhoneModule() {
    }

    /**
     * Falls back to an empty string when there are no arguments or no "phoneNumber" entry, so the
     * result is never null.
     */
    public final String providePhoneNumber(InputPhoneFragment inputPhoneFragment) {
        Intrinsics.checkParameterIsNotNull(inputPhoneFragment, "inputPhoneFragment");

        Bundle args = inputPhoneFragment.getArguments();
        if (args != null) {
            String phoneNumber = args.getString("phoneNumber");
            if (phoneNumber != null) {
                return phoneNumber;
            }
        }
        return "";
    }

    /**
     * Returns null when the fragment has no arguments; with arguments but no "is_verified" key,
     * Bundle.getBoolean yields false.
     */
    public final Boolean provideIsPhoneVerified(InputPhoneFragment inputPhoneFragment) {
        Intrinsics.checkParameterIsNotNull(inputPhoneFragment, "inputPhoneFragment");

        Bundle args = inputPhoneFragment.getArguments();
        return args != null ? args.getBoolean("is_verified") : null;
    }
}
