/*
 * Builds a SignupFlow for Dagger from the companion module and a SignupActivity provider. On each
 * get the activity is fetched first and then passed to the module's signupFlow$app_tayaraRelease,
 * whose result is checked for null before it is returned.
 */
package com.oblera.android.rocket.features.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignupActivityModule_Companion_SignupFlow$app_tayaraReleaseFactory implements Factory<SignupFlow> {
    private final SignupActivityModule.Companion module;
    /**
     * The activity is resolved at get time, not at construction, so the factory can be built
     * before any activity exists.
     */
    private final Provider<SignupActivity> signupActivityProvider;

    public SignupActivityModule_Companion_SignupFlow$app_tayaraReleaseFactory(SignupActivityModule.Companion module, Provider<SignupActivity> signupActivityProvider) {
        this.module = module;
        this.signupActivityProvider = signupActivityProvider;
    }

    @Override
    public SignupFlow get() {
        return proxySignupFlow$app_tayaraRelease(this.module, (SignupActivity) this.signupActivityProvider.get());
    }

    public static SignupActivityModule_Companion_SignupFlow$app_tayaraReleaseFactory create(SignupActivityModule.Companion module, Provider<SignupActivity> signupActivityProvider) {
        return new SignupActivityModule_Companion_SignupFlow$app_tayaraReleaseFactory(module, signupActivityProvider);
    }

    public static SignupFlow proxySignupFlow$app_tayaraRelease(SignupActivityModule.Companion instance, SignupActivity signupActivity) {
        // Throws a NullPointerException with this message if the module returns null instead of a
        // flow.
        return (SignupFlow) Preconditions.checkNotNull(instance.signupFlow$app_tayaraRelease(signupActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
