/*
 * Supplies the email Pattern to Dagger by calling the static
 * SignupActivityModule.provideEmailPattern and rejecting a null result.
 */
package com.oblera.android.rocket.features.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.regex.Pattern;

public final class SignupActivityModule_ProvideEmailPatternFactory implements Factory<Pattern> {
    /**
     * One shared instance is enough because the factory holds no state and calls only a static
     * method.
     */
    private static final SignupActivityModule_ProvideEmailPatternFactory INSTANCE = new SignupActivityModule_ProvideEmailPatternFactory();

    @Override
    public Pattern get() {
        return proxyProvideEmailPattern();
    }

    public static SignupActivityModule_ProvideEmailPatternFactory create() {
        return INSTANCE;
    }

    public static Pattern proxyProvideEmailPattern() {
        return (Pattern) Preconditions.checkNotNull(SignupActivityModule.provideEmailPattern(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
