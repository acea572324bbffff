/*
 * Guards arguments and SDK state: some check methods read the Manager's client id and session
 * token to detect whether init has run and its session token has arrived, while every validate
 * method guards the arguments of entry points and throws IllegalArgumentException. The resume
 * overload that takes a key runs the three null checks before the key check, so a null argument is
 * reported before an empty key.
 */
package com.oblera.login.internal.util;

import android.content.Context;
import android.os.Parcel;
import android.text.TextUtils;

import com.oblera.login.Manager;
import com.oblera.login.flow.callback.FlowCallback;
import com.oblera.login.flow.callback.LoginCallback;
import com.oblera.login.flow.model.Configuration;

/**
 * Argument and state checks of the SDK. The check methods throw NullPointerException or
 * IllegalStateException; the validate methods throw IllegalArgumentException.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * @throws NullPointerException naming the position of the first null reference
     */
    public static void checkNotNull(Object... references) {
        // A null varargs array, as in checkNotNull((Object[]) null), is reported as argument 0.
        if (references == null) {
            throw new NullPointerException("Argument 0 must not be null");
        }
        // Stops at the first null, so checkNotNull(a, null, null) reports argument 1.
        for (int i = 0; i < references.length; i++) {
            if (references[i] == null) {
                throw new NullPointerException("Argument " + i + " must not be null");
            }
        }
    }

    /**
     * @throws IllegalArgumentException if the text is empty
     */
    public static void checkNotEmpty(CharSequence text) {
        // TextUtils.isEmpty treats null and zero length alike, so a null text fails as well.
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("Argument must not be empty");
        }
    }

    /**
     * @throws IllegalStateException if Manager.init has not been called
     */
    public static void checkInitialized() {
        // A null client id is taken to mean that init has not run yet.
        if (Manager.getInstance().getClientId() == null) {
            throw new IllegalStateException("The SDK is not initialized: call Manager.init first");
        }
    }

    /**
     * @throws IllegalStateException if the session token of init has not arrived yet
     */
    public static void checkSessionToken() {
        if (Manager.getInstance().getSessionToken() == null) {
            throw new IllegalStateException("No session token: wait for the initialization callback");
        }
    }

    public static void validateResume(Context context, Configuration configuration, LoginCallback callback) {
        validateNotNull(context);
        validateNotNull(configuration);
        validateNotNull(callback);
    }

    public static void validateResume(Context context, Configuration configuration, String key, LoginCallback callback) {
        // With a null callback and an empty key, the null is reported, because the null checks run
        // first.
        validateResume(context, configuration, callback);
        validateNotEmpty(key);
    }

    public static void validateCallback(FlowCallback<?> callback) {
        validateNotNull(callback);
    }

    public static void validateSessionCallback(String userId, FlowCallback<?> callback) {
        validateNotEmpty(userId);
        validateNotNull(callback);
    }

    public static void validateParcel(Parcel parcel) {
        validateNotNull(parcel);
    }

    /**
     * Both the name and the result must be non-empty, and null fails too.
     */
    public static void validateEventArgs(String eventName, String eventResult) {
        validateNotEmpty(eventName);
        validateNotEmpty(eventResult);
    }

    /**
     * Unlike checkNotNull, this throws IllegalArgumentException and does not name the argument's
     * position.
     */
    public static void validateNotNull(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Value must not be null");
        }
    }

    private static void validateNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Value must not be empty");
        }
    }
}
