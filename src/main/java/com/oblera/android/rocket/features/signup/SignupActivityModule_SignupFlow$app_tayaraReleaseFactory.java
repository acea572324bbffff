/*
 * Builds a SignupFlow for Dagger from a SignupActivity provider by calling the static
 * SignupActivityModule.signupFlow$app_tayaraRelease. The activity is resolved on every get, so
 * each call builds a flow around the activity the provider currently returns.
 */
package com.oblera.android.rocket.features.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignupActivityModule_SignupFlow$app_tayaraReleaseFactory implements Factory<SignupFlow> {
    private final Provider<SignupActivity> signupActivityProvider;

    public SignupActivityModule_SignupFlow$app_tayaraReleaseFactory(Provider<SignupActivity> signupActivityProvider) {
        this.signupActivityProvider = signupActivityProvider;
    }

    @Override
    public SignupFlow get() {
        return proxySignupFlow$app_tayaraRelease((SignupActivity) this.signupActivityProvider.get());
    }

    public static SignupActivityModule_SignupFlow$app_tayaraReleaseFactory create(Provider<SignupActivity> signupActivityProvider) {
        return new SignupActivityModule_SignupFlow$app_tayaraReleaseFactory(signupActivityProvider);
    }

    public static SignupFlow proxySignupFlow$app_tayaraRelease(SignupActivity signupActivity) {
        // A null flow from the module method fails here with a NullPointerException carrying this
        // message, rather than later in the consumer.
        return (SignupFlow) Preconditions.checkNotNull(SignupActivityModule.signupFlow$app_tayaraRelease(signupActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
