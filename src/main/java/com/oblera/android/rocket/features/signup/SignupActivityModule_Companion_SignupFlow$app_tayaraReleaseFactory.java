package com.oblera.android.rocket.features.signup;

import e.b.c_2;
import e.b.f_2;

import h.a.a_2;

/**
 * Builds a SignupFlow from the companion module and a SignupActivity. The activity is read from
 * its provider on every get(), not once at construction.
 */
public final class SignupActivityModule_Companion_SignupFlow$app_tayaraReleaseFactory implements c_2<SignupFlow> {
    private final SignupActivityModule.Companion module;
    private final a_2<SignupActivity> signupActivityProvider;

    public SignupActivityModule_Companion_SignupFlow$app_tayaraReleaseFactory(SignupActivityModule.Companion module, a_2<SignupActivity> signupActivityProvider) {
        this.module = module;
        this.signupActivityProvider = signupActivityProvider;
    }

    @Override
    public SignupFlow get() {
        return proxySignupFlow$app_tayaraRelease(this.module, (SignupActivity) this.signupActivityProvider.get());
    }

    public static SignupActivityModule_Companion_SignupFlow$app_tayaraReleaseFactory create(SignupActivityModule.Companion module, a_2<SignupActivity> signupActivityProvider) {
        return new SignupActivityModule_Companion_SignupFlow$app_tayaraReleaseFactory(module, signupActivityProvider);
    }

    public static SignupFlow proxySignupFlow$app_tayaraRelease(SignupActivityModule.Companion instance, SignupActivity signupActivity) {
        // The module must return a non-null SignupFlow for the given activity, per the
        // non-@Nullable @Provides rule in this message.
        return (SignupFlow) f_2.a(instance.signupFlow$app_tayaraRelease(signupActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
