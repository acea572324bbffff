/*
 * Reads an identifier string from an AuthSignupFragment's argument Bundle and pairs the concrete
 * signup presenter with its contract type. The static forwarder sends each call to a single shared
 * Companion instance that performs the lookup.
 */
package com.oblera.android.rocket.features.auth.di;

import android.os.Bundle;

import com.oblera.android.rocket.features.auth.signup.AuthSignupContract;
import com.oblera.android.rocket.features.auth.signup.AuthSignupFragment;
import com.oblera.android.rocket.features.auth.signup.AuthSignupPresenter;

public abstract class AuthSignupFragmentModule {

    public static final Companion Companion = new Companion();

    public static final String providesIdentifier$app_tayaraRelease(AuthSignupFragment authSignupFragment) {
        return Companion.providesIdentifier$app_tayaraRelease(authSignupFragment);
    }

    /**
     * Abstract with no body; its signature pairs AuthSignupPresenter with
     * AuthSignupContract.Presenter.
     */
    public abstract AuthSignupContract.Presenter providesAuthSignupPresenter(AuthSignupPresenter authSignupPresenter);

    public static final class Companion {
        public Companion() {}

        public final String providesIdentifier$app_tayaraRelease(AuthSignupFragment authSignupFragment) {
            Bundle bundle = authSignupFragment.getArguments();
            if (bundle != null) {
                String identifier = bundle.getString("KEY_IDENTIFIER");
                if (identifier != null) {
                    return identifier;
                }
            }
            // Reached when the arguments are null or lack KEY_IDENTIFIER, so callers get "" rather
            // than null.
            return "";
        }
    }
}
