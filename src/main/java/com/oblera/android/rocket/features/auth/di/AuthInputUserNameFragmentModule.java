/*
 * Supplies the origin string for the input-username screen from the AuthInputUserNameFragment's
 * arguments, and binds AuthInputUserNamePresenter as its Presenter contract. The outer static
 * method forwards to the shared Companion. Its lookup matches the completion module's and reads
 * the same ORIGIN_KEY argument.
 */
package com.oblera.android.rocket.features.auth.di;

import android.os.Bundle;

import com.oblera.android.rocket.features.auth.inputusername.AuthInputUserNameContract;
import com.oblera.android.rocket.features.auth.inputusername.AuthInputUserNameFragment;
import com.oblera.android.rocket.features.auth.inputusername.AuthInputUserNamePresenter;

public abstract class AuthInputUserNameFragmentModule {

    public static final Companion Companion = new Companion();

    public static final String providesOrigin$app_tayaraRelease(AuthInputUserNameFragment authInputUserNameFragment) {
        return Companion.providesOrigin$app_tayaraRelease(authInputUserNameFragment);
    }

    public abstract AuthInputUserNameContract.Presenter providesAuthInputUserNamePresenter(AuthInputUserNamePresenter presenter);

    public static final class Companion {

        public Companion() {}

        // Falls back to an empty origin when no arguments or no origin were passed
        public final String providesOrigin$app_tayaraRelease(AuthInputUserNameFragment authInputUserNameFragment) {
            Bundle arguments = authInputUserNameFragment.getArguments();
            if (arguments != null) {
                // Bundle.getString returns null both for a missing key and for a key holding null,
                // so both cases reach the fallback below.
                String origin = arguments.getString("ORIGIN_KEY");
                if (origin != null) {
                    return origin;
                }
            }

            // The empty string keeps the providers' non-null checks from failing when the origin
            // is absent.
            return "";
        }
    }
}
