/*
 * Maps the SDK's forgot-password enum onto the app's ForgotPasswordState singletons, one SDK
 * constant to one subclass.
 */
package com.oblera.android.rocket.features.auth.models;

/**
 * A list of extensions methods of {@link com.amazonaws.mobile.client.results.ForgotPasswordState}
 */
public final class ForgotPasswordStateKt {

    public static final ForgotPasswordState toForgotPasswordState(
            com.amazonaws.mobile.client.results.ForgotPasswordState sdkState) {
        // Starting at Unknown covers a null SDK state and any constant the switch does not list,
        // since it has no default branch. For example, null returns Unknown.INSTANCE.
        ForgotPasswordState state = ForgotPasswordState.Unknown.INSTANCE;
        if (sdkState != null) {
            switch (sdkState) {
                case CONFIRMATION_CODE:
                    state = ForgotPasswordState.ConfirmationCode.INSTANCE;
                    break;
                case DONE:
                    state = ForgotPasswordState.Done.INSTANCE;
                    break;
                case UNKNOWN:
                    state = ForgotPasswordState.Unknown.INSTANCE;
                    break;
            }
        }
        return state;
    }
}
