/*
 * Listens for the Google Play services SMS-retrieval broadcast, pulls a six-digit code out of the
 * delivered message and hands it to the callback given at construction. onReceive filters by
 * action and reads the status extra. Only on a success status does it read the message text and
 * run it through Companion.extractOTCCodeFromMessage.
 */
package com.oblera.android.rocket.features.verifyphone.inputphone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SMSBroadcastReceiver extends BroadcastReceiver {

    public final Function1<String, Unit> onOTCReceived;

    @SuppressWarnings("unchecked")
    public SMSBroadcastReceiver(Function1<? super String, Unit> onOTCReceived) {
        Intrinsics.checkParameterIsNotNull(onOTCReceived, "onOTCReceived");

        this.onOTCReceived = (Function1<String, Unit>) onOTCReceived;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Intrinsics.checkParameterIsNotNull(context, "context");

        Intrinsics.checkParameterIsNotNull(intent, "intent");

        // Broadcasts with any other action are ignored.
        if (Intrinsics.areEqual("com.google.android.gms.auth.api.phone.SMS_RETRIEVED", intent.getAction())) {

            Bundle extras = intent.getExtras();
            Object statusExtra = extras != null ? extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") : null;
            // A missing or non-Status extra becomes null here and then RESULT_CANCELED below,
            // which falls to the default branch and does nothing.
            Status status = !(statusExtra instanceof Status) ? null : (Status) statusExtra;

            if (status == null) {
                status = Status.RESULT_CANCELED;
                Intrinsics.checkExpressionValueIsNotNull(status, "Status.RESULT_CANCELED");
            }

            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS_CACHE:
                case CommonStatusCodes.SUCCESS:
                    Object extra = extras != null ? extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") : null;

                    String message = !(extra instanceof String) ? null : (String) extra;

                    if (message == null) {
                        // A missing message becomes "", which holds no digits, so no code is found
                        // and the callback is not called.
                        message = "";
                    }

                    String otcCode = companion.extractOTCCodeFromMessage(message);
                    // Example: "Your code is 123456." yields "123456". A message without six
                    // consecutive digits yields null, and the callback is skipped.
                    if (otcCode != null) onOTCReceived.invoke(otcCode);

                    return;

                default:
                    return;
            }
        }
    }


    public static final Companion companion = new Companion();

    public static final class Companion {
        /** Returns the first six-digit code found in the message, or null if there is none. */
        private final String extractOTCCodeFromMessage(String receivedSms) {
            // The pattern is unanchored, so for "1234567" the first six digits, "123456", match.
            Pattern pattern = Pattern.compile("[0-9]{6}");
            Matcher matcher = pattern.matcher(receivedSms);
            String otcCode = null;
            if (matcher.find()) {
                otcCode = matcher.group(0);
            }
            return otcCode;
        }
    }
}
