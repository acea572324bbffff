/*
 * Reads the arguments Bundle of an AuthVerifyCodeFragment and turns four of its entries into
 * injectable values: the strings stored under "IDENTIFIER", "PASSWORD" and "ORIGIN", and the
 * boolean under "IS_NAME_REQUIRED". The static methods on the outer class forward to the shared
 * Companion instance, which holds the lookup logic. The abstract method ties the
 * AuthVerifyCodePresenter type to the AuthVerifyCodeContract.Presenter interface. Each string
 * lookup falls back to "" and the flag to false, so these methods do not return null, and the
 * factories that call them rely on that.
 */
package com.oblera.android.rocket.features.auth.di;

import android.os.Bundle;

import com.oblera.android.rocket.features.auth.codeverification.AuthVerifyCodeContract;
import com.oblera.android.rocket.features.auth.codeverification.AuthVerifyCodeFragment;
import com.oblera.android.rocket.features.auth.codeverification.AuthVerifyCodePresenter;

public abstract class AuthVerifyCodeFragmentModule {

    /**
     * Created when the class loads; the Companion has no fields, so this instance and any other
     * give the same results for the same fragment.
     */
    public static final Companion Companion = new Companion();

    // Static entry points that delegate to the companion instance
    public static final String providesIdentifier$app_tayaraRelease(AuthVerifyCodeFragment fragment) {
        return Companion.providesIdentifier$app_tayaraRelease(fragment);
    }

    public static final boolean providesIfUserNameInputRequired$app_tayaraRelease(AuthVerifyCodeFragment fragment) {
        return Companion.providesIfUserNameInputRequired$app_tayaraRelease(fragment);
    }

    public static final String providesOrigin$app_tayaraRelease(AuthVerifyCodeFragment fragment) {
        return Companion.providesOrigin$app_tayaraRelease(fragment);
    }

    public static final String providesPassword$app_tayaraRelease(AuthVerifyCodeFragment fragment) {
        return Companion.providesPassword$app_tayaraRelease(fragment);
    }

    public abstract AuthVerifyCodeContract.Presenter providesAuthVerifyCodePresenter(
        AuthVerifyCodePresenter presenter);

    public static final class Companion {

        public final String providesIdentifier$app_tayaraRelease(AuthVerifyCodeFragment authVerifyCodeFragment) {
            // getArguments is null for a fragment created without arguments, which is why the
            // Bundle is checked before any key is read.
            Bundle args = authVerifyCodeFragment.getArguments();
            if (args != null) {
                String identifier = args.getString("IDENTIFIER");
                // getString returns null for an absent key; that case and a null Bundle both fall
                // through to "". For example, arguments that hold only "PASSWORD" give "" here.
                if (identifier != null) return identifier;
            }
            return "";
        }

        public final String providesPassword$app_tayaraRelease(AuthVerifyCodeFragment authVerifyCodeFragment) {
            Bundle args = authVerifyCodeFragment.getArguments();
            if (args != null) {
                String password = args.getString("PASSWORD");
                if (password != null) return password;
            }
            return "";
        }

        public final boolean providesIfUserNameInputRequired$app_tayaraRelease(AuthVerifyCodeFragment authVerifyCodeFragment) {
            Bundle args = authVerifyCodeFragment.getArguments();
            // The && stops getBoolean from running on a null Bundle, and getBoolean itself returns
            // false for an absent key, so both missing cases give false.
            return (args != null) && args.getBoolean("IS_NAME_REQUIRED");
        }

        public final String providesOrigin$app_tayaraRelease(AuthVerifyCodeFragment authVerifyCodeFragment) {
            Bundle args = authVerifyCodeFragment.getArguments();
            if (args != null) {
                String origin = args.getString("ORIGIN");
                if (origin != null) return origin;
            }
            return "";
        }
    }
}
