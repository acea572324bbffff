/*
 * Pulls three strings, an identifier, a code and an origin, out of an AuthPasswordFragment's
 * argument Bundle, and pairs the concrete password presenter with its contract type. Each static
 * forwarder delegates to the one shared Companion instance, whose three methods follow one
 * pattern: read the Bundle, look up one key, fall back to "". The lookups are independent, so any
 * subset of the keys may be present.
 */
package com.oblera.android.rocket.features.auth.di;

import android.os.Bundle;

import com.oblera.android.rocket.features.auth.passwordconfiguration.AuthPasswordContract;
import com.oblera.android.rocket.features.auth.passwordconfiguration.AuthPasswordFragment;
import com.oblera.android.rocket.features.auth.passwordconfiguration.AuthPasswordPresenter;

public abstract class AuthPasswordFragmentModule {

    /**
     * Shared by all three static forwarders; created once when the class loads.
     */
    public static final Companion Companion = new Companion();

    public static final String providesCode$app_tayaraRelease(AuthPasswordFragment authPasswordFragment) {
        return Companion.providesCode$app_tayaraRelease(authPasswordFragment);
    }

    public static final String providesIdentifier$app_tayaraRelease(AuthPasswordFragment authPasswordFragment) {
        return Companion.providesIdentifier$app_tayaraRelease(authPasswordFragment);
    }

    public static final String providesOrigin$app_tayaraRelease(AuthPasswordFragment authPasswordFragment) {
        return Companion.providesOrigin$app_tayaraRelease(authPasswordFragment);
    }

    /**
     * Abstract with no body; its signature pairs AuthPasswordPresenter with the
     * AuthPasswordContract.Presenter type.
     */
    public abstract AuthPasswordContract.Presenter providesAuthPasswordPresenter(AuthPasswordPresenter authPasswordPresenter);

    public static final class Companion {
        public Companion() {}

        public final String providesIdentifier$app_tayaraRelease(AuthPasswordFragment authPasswordFragment) {
            Bundle bundle = authPasswordFragment.getArguments();
            if (bundle != null) {
                String identifier = bundle.getString("KEY_IDENTIFIER");
                if (identifier != null) {
                    return identifier;
                }
            }
            // No Bundle or no KEY_IDENTIFIER entry yields "", never null.
            return "";
        }

        public final String providesCode$app_tayaraRelease(AuthPasswordFragment authPasswordFragment) {
            Bundle bundle = authPasswordFragment.getArguments();
            if (bundle != null) {
                // Example: arguments holding only KEY_IDENTIFIER give that value from the
                // identifier lookup, while this lookup and the origin lookup both return "".
                String code = bundle.getString("CODE_KEY");
                if (code != null) {
                    return code;
                }
            }
            return "";
        }

        public final String providesOrigin$app_tayaraRelease(AuthPasswordFragment authPasswordFragment) {
            Bundle bundle = authPasswordFragment.getArguments();
            if (bundle != null) {
                // Same pattern, keyed by ORIGIN_KEY.
                String code = bundle.getString("ORIGIN_KEY");
                if (code != null) {
                    return code;
                }
            }
            return "";
        }
    }
}
