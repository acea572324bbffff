/*
 * Supplies the SMS receiver, which filters on sender ids from BuildConfig, and the OTP agent,
 * which gets the context's package manager plus that receiver.
 */
package com.oblera.android.rocket.features.signup.otp;

import android.content.Context;

import com.oblera.android.rocket.BuildConfig;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneOTPModule {

    public final FilteredMessagesReceiver providesFilteredMessagesReceiver$app_tayaraRelease(Context context) {
        // Rejects a null context at once instead of failing later inside the receiver.
        Intrinsics.checkParameterIsNotNull(context, "context");
        return new FilteredMessagesReceiver(BuildConfig.SIGNUP_AUTO_OTP_SMS_SENDER_IDS, context);
    }

    public final PhoneOTPAgent providesPhoneOTPAgent$app_tayaraRelease(Context context, FilteredMessagesReceiver filteredMessagesReceiver) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(filteredMessagesReceiver, "filteredMessagesReceiver");
        return new PhoneOTPAgent(context.getPackageManager(), filteredMessagesReceiver);
    }
}
