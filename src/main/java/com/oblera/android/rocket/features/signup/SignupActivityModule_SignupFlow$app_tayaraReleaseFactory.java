package com.oblera.android.rocket.features.signup;

import e.b.c_2;
import e.b.f_2;

import h.a.a_2;

/**
 * Static-module variant of the SignupFlow factory: only the activity provider is needed, and it is
 * read again on every get().
 */
public final class SignupActivityModule_SignupFlow$app_tayaraReleaseFactory implements c_2<SignupFlow> {
    private final a_2<SignupActivity> signupActivityProvider;

    public SignupActivityModule_SignupFlow$app_tayaraReleaseFactory(a_2<SignupActivity> signupActivityProvider) {
        this.signupActivityProvider = signupActivityProvider;
    }

    @Override
    public SignupFlow get() {
        return proxySignupFlow$app_tayaraRelease((SignupActivity) this.signupActivityProvider.get());
    }

    public static SignupActivityModule_SignupFlow$app_tayaraReleaseFactory create(a_2<SignupActivity> signupActivityProvider) {
        return new SignupActivityModule_SignupFlow$app_tayaraReleaseFactory(signupActivityProvider);
    }

    public static SignupFlow proxySignupFlow$app_tayaraRelease(SignupActivity signupActivity) {
        // The module may not return a null SignupFlow, as the message says.
        return (SignupFlow) f_2.a(SignupActivityModule.signupFlow$app_tayaraRelease(signupActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
