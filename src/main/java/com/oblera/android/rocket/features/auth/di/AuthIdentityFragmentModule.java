/*
 * Supplies the signup entry point for the identity screen from the AuthIdentityFragment's
 * arguments, and binds AuthIdentityPresenter as its Presenter contract. The outer static method
 * forwards to the shared Companion instance, which does the Bundle lookup.
 */
package com.oblera.android.rocket.features.auth.di;

import android.os.Bundle;

import com.oblera.android.rocket.features.auth.AuthEntryPoint;
import com.oblera.android.rocket.features.auth.identity.AuthIdentityContract;
import com.oblera.android.rocket.features.auth.identity.AuthIdentityFragment;
import com.oblera.android.rocket.features.auth.identity.AuthIdentityPresenter;

import java.io.Serializable;

public abstract class AuthIdentityFragmentModule {

    public static final Companion Companion = new Companion();

    public static final AuthEntryPoint providesSignupEntryPoint$app_tayaraRelease(AuthIdentityFragment authIdentityFragment) {
        return Companion.providesSignupEntryPoint$app_tayaraRelease(authIdentityFragment);
    }

    /**
     * Abstract binding with no body; it only maps the presenter interface to
     * AuthIdentityPresenter.
     */
    public abstract AuthIdentityContract.Presenter providesAuthIdentityPresenter(AuthIdentityPresenter authIdentityPresenter);

    public static final class Companion {

        public Companion() {}

        // Uses the entry point passed in the arguments, or the default one when it is missing
        public final AuthEntryPoint providesSignupEntryPoint$app_tayaraRelease(AuthIdentityFragment authIdentityFragment) {
            Bundle arguments = authIdentityFragment.getArguments();
            Serializable value = arguments != null ? arguments.getSerializable("SIGNUP_ENTRY_POINT_PARAM") : null;
            // The instanceof test turns a missing key, a null value or a Serializable of another
            // type into null, instead of throwing a ClassCastException.
            AuthEntryPoint serializedAuthEntryPoint = value instanceof AuthEntryPoint ? (AuthEntryPoint) value : null;

            return serializedAuthEntryPoint != null ? serializedAuthEntryPoint : AuthEntryPoint.Default;
        }
    }
}
