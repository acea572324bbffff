/*
 * Models the app's forgot-password state as three singleton subclasses, ConfirmationCode, Done and
 * Unknown, each exposing a shared INSTANCE for identity checks or instanceof tests.
 */
package com.oblera.android.rocket.features.auth.models;

public abstract class ForgotPasswordState {

    /**
     * Constructors are public, so a separately built object is not the INSTANCE and fails == while
     * still passing instanceof.
     */
    public ForgotPasswordState() {
    }

    public static final class ConfirmationCode extends ForgotPasswordState {
        public static final ForgotPasswordState.ConfirmationCode INSTANCE = new ForgotPasswordState.ConfirmationCode();
        public ConfirmationCode() {
        }
    }

    public static final class Done extends ForgotPasswordState {
        public static final ForgotPasswordState.Done INSTANCE = new ForgotPasswordState.Done();
        public Done() {
        }
    }

    public static final class Unknown extends ForgotPasswordState {
        public static final ForgotPasswordState.Unknown INSTANCE = new ForgotPasswordState.Unknown();
        public Unknown() {
        }
    }
}
