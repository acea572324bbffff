/*
 * Reads an identifier string out of an AuthLoginFragment's argument Bundle and pairs the concrete
 * login presenter with its contract type. The static forwarder hands each call to one shared
 * Companion instance, which does the lookup.
 */
package com.oblera.android.rocket.features.auth.di;

import android.os.Bundle;

import com.oblera.android.rocket.features.auth.login.AuthLoginContract;
import com.oblera.android.rocket.features.auth.login.AuthLoginFragment;
import com.oblera.android.rocket.features.auth.login.AuthLoginPresenter;

public abstract class AuthLoginFragmentModule {

    /**
     * Single instance created when the class loads; the static forwarder below delegates to it.
     */
    public static final Companion Companion = new Companion();

    public static final String providesIdentifier$app_tayaraRelease(AuthLoginFragment authLoginFragment) {
        return Companion.providesIdentifier$app_tayaraRelease(authLoginFragment);
    }

    /**
     * Abstract with no body; its signature only pairs AuthLoginPresenter with the
     * AuthLoginContract.Presenter type it is returned as.
     */
    public abstract AuthLoginContract.Presenter providesAuthLoginPresenter(AuthLoginPresenter authLoginPresenter);

    public static final class Companion {
        public Companion() {}

        public final String providesIdentifier$app_tayaraRelease(AuthLoginFragment authLoginFragment) {
            Bundle bundle = authLoginFragment.getArguments();
            if (bundle != null) {
                String identifier = bundle.getString("KEY_IDENTIFIER");
                if (identifier != null) {
                    return identifier;
                }
            }
            // Reached when the fragment has no arguments or no KEY_IDENTIFIER entry, so callers
            // get "" instead of null.
            return "";
        }
    }
}
