/*
 * Holds the auth screen's injection setup: one login-mode rule and seven fragment-scoped fragment
 * entries. The static providesLoginMode$app_tayaraRelease hands its HoustonConfigs to the single
 * Companion instance. That instance reads the SMS signup flag and returns MOBILE or EMAIL. The two
 * LoginMode factory classes in this package call these methods. Each abstract fragment method has
 * a matching AuthActivityModule_<Name> class that declares that fragment's injector subcomponent.
 */
package com.oblera.android.rocket.features.auth;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.auth.codeverification.AuthVerifyCodeFragment;
import com.oblera.android.rocket.features.auth.completion.AuthCompleteFragment;
import com.oblera.android.rocket.features.auth.identity.AuthIdentityFragment;
import com.oblera.android.rocket.features.auth.inputusername.AuthInputUserNameFragment;
import com.oblera.android.rocket.features.auth.login.AuthLoginFragment;
import com.oblera.android.rocket.features.auth.models.LoginMode;
import com.oblera.android.rocket.features.auth.passwordconfiguration.AuthPasswordFragment;
import com.oblera.android.rocket.features.auth.signup.AuthSignupFragment;
import com.oblera.android.rocket.houston.HoustonConfigs;

public abstract class AuthActivityModule {

    /**
     * The static forwarder below delegates to this one shared instance.
     */
    public static final Companion Companion = new Companion();

    public static final LoginMode providesLoginMode$app_tayaraRelease(HoustonConfigs houstonConfigs) {
        return Companion.providesLoginMode$app_tayaraRelease(houstonConfigs);
    }

    public static final class Companion {

        public Companion() {}

        // Mobile login when SMS signup is enabled, email login otherwise.
        public final LoginMode providesLoginMode$app_tayaraRelease(HoustonConfigs houstonConfigs) {
            // houstonConfigs must be non-null, or this call throws NullPointerException.
            if (houstonConfigs.getAppSignupSmsEnabled()) {
                return LoginMode.MOBILE;
            } else {
                return LoginMode.EMAIL;
            }
        }
    }

    @FragmentScope
    public abstract AuthLoginFragment authLoginFragment();

    @FragmentScope
    public abstract AuthSignupFragment authSignupFragment();

    @FragmentScope
    public abstract AuthInputUserNameFragment authInputUserNameFragment();

    @FragmentScope
    public abstract AuthPasswordFragment authPasswordFragment();

    @FragmentScope
    public abstract AuthVerifyCodeFragment authVerifyCodeFragment();

    @FragmentScope
    public abstract AuthIdentityFragment authIdentityFragment();

    @FragmentScope
    public abstract AuthCompleteFragment authCompleteFragment();
}
