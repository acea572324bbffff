/*
 * Turns SMS bodies from FilteredMessagesReceiver into six-digit one-time codes, and lets callers
 * start, stop and check listening through that receiver. getCode reads the receiver's stream
 * directly, so new codes arrive only while the receiver is registered.
 */
package com.oblera.android.rocket.features.signup.otp;

import android.content.pm.PackageManager;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneOTPAgent {

    /**
     * Matches the first run of six digits anywhere in the text. For example, "code 482913." gives
     * "482913" and "12345678" gives "123456".
     */
    private static final Pattern CODE_PATTERN = Pattern.compile("[0-9]{6}");
    private final PackageManager packageManager;
    private final FilteredMessagesReceiver filteredMessagesReceiver;

    PhoneOTPAgent(PackageManager packageManager, FilteredMessagesReceiver filteredMessagesReceiver) {
        this.packageManager = packageManager;
        this.filteredMessagesReceiver = filteredMessagesReceiver;
    }

    private String extractOTPCodeFromMessage(String message) {
        Matcher matcher = CODE_PATTERN.matcher(message);
        if (!matcher.find()) {
            return null;
        }
        return matcher.group(0);
    }

    public Observable<String> getCode() {
        return filteredMessagesReceiver.getMessage()
                // A message without a code yields an empty Maybe, so it is skipped.
                .flatMapMaybe(message -> Maybe.fromCallable(() -> extractOTPCodeFromMessage(message)));
    }

    /**
     * Reports only whether the device has telephony hardware; this is separate from the listening
     * state.
     */
    public boolean isAvailable() {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    public boolean isListening() {
        return filteredMessagesReceiver.isRegistered();
    }

    public void startListening() {
        filteredMessagesReceiver.register();
    }

    public void stopListening() {
        filteredMessagesReceiver.unregister();
    }
}
