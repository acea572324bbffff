/*
 * Converts a SignInResult into the app's SignInState by reading the SDK state and mapping each of
 * the nine listed SDK constants to the matching singleton.
 */
package com.oblera.android.rocket.features.auth.models;

import com.amazonaws.mobile.client.results.SignInResult;

import kotlin.NoWhenBranchMatchedException;

/**
 * A list of extensions methods of {@link SignInResult}
 */
public final class SignInStateKt {

    /**
     * result itself must not be null; only a null state inside it is handled.
     */
    public static final SignInState toSignInState(SignInResult result) {
        com.amazonaws.mobile.client.results.SignInState signInState =
                result.getSignInState();

        SignInState state;
        // A missing state maps to Unknown rather than throwing. For example, a result whose
        // getSignInState returns null yields Unknown.INSTANCE.
        if (signInState == null) {
            state = SignInState.Unknown.INSTANCE;
        } else {
            switch (signInState) {
                case SMS_MFA:
                    state = SignInState.SmsMFA.INSTANCE;
                    break;
                case PASSWORD_VERIFIER:
                    state = SignInState.PasswordVerifier.INSTANCE;
                    break;
                case CUSTOM_CHALLENGE:
                    state = SignInState.CustomChallenge.INSTANCE;
                    break;
                case DEVICE_SRP_AUTH:
                    state = SignInState.DeviceSrpAuth.INSTANCE;
                    break;
                case DEVICE_PASSWORD_VERIFIER:
                    state = SignInState.DevicePasswordVerifier.INSTANCE;
                    break;
                case ADMIN_NO_SRP_AUTH:
                    state = SignInState.AdminNoSrpAuth.INSTANCE;
                    break;
                case NEW_PASSWORD_REQUIRED:
                    state = SignInState.NewPasswordRequired.INSTANCE;
                    break;
                case DONE:
                    state = SignInState.Done.INSTANCE;
                    break;
                case UNKNOWN:
                    state = SignInState.Unknown.INSTANCE;
                    break;
                // Reached for any SDK constant not listed above. The call then ends with Kotlin's
                // NoWhenBranchMatchedException instead of falling back to Unknown, so the kotlin
                // library must be present at runtime.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return state;
    }

}
