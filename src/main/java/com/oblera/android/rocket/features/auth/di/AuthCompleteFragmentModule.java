/*
 * Reads the AuthCompleteFragment's argument Bundle to supply an origin string and a mobile-signup
 * flag, and binds AuthCompletePresenter as the Presenter contract. The outer static methods
 * forward to the shared Companion instance, which does the Bundle lookups.
 */
package com.oblera.android.rocket.features.auth.di;

import android.os.Bundle;

import com.oblera.android.rocket.features.auth.completion.AuthCompleteContract;
import com.oblera.android.rocket.features.auth.completion.AuthCompleteFragment;
import com.oblera.android.rocket.features.auth.completion.AuthCompletePresenter;

public abstract class AuthCompleteFragmentModule {

    public static final Companion Companion = new Companion();

    public static final boolean providesIsMobileSignup$app_tayaraRelease(AuthCompleteFragment authCompleteFragment) {
        return Companion.providesIsMobileSignup$app_tayaraRelease(authCompleteFragment);
    }

    public static final String providesOrigin$app_tayaraRelease(AuthCompleteFragment authCompleteFragment) {
        return Companion.providesOrigin$app_tayaraRelease(authCompleteFragment);
    }

    /**
     * Abstract binding with no body; requests for the contract's Presenter are served by
     * AuthCompletePresenter.
     */
    public abstract AuthCompleteContract.Presenter providesAuthSignupPresenter(AuthCompletePresenter presenter);

    public static final class Companion {

        public Companion() {}

        public final boolean providesIsMobileSignup$app_tayaraRelease(AuthCompleteFragment authCompleteFragment) {
            Bundle arguments = authCompleteFragment.getArguments();
            // With no arguments the flag is false, and a Bundle without IS_MOBILE_SIGN_UP also
            // gives false, because Bundle.getBoolean defaults to false.
            return arguments != null ? arguments.getBoolean("IS_MOBILE_SIGN_UP") : false;
        }

        // Falls back to an empty origin when no arguments or no origin were passed
        public final String providesOrigin$app_tayaraRelease(AuthCompleteFragment authCompleteFragment) {
            Bundle arguments = authCompleteFragment.getArguments();
            if (arguments != null) {
                String origin = arguments.getString("ORIGIN_KEY");
                if (origin != null) {
                    return origin;
                }
            }

            // Returning an empty string instead of null keeps the non-null checks in the origin
            // factories from failing.
            return "";
        }
    }
}
