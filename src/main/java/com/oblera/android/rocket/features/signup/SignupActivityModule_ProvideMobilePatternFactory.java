/*
 * Supplies the mobile Pattern to Dagger from the static SignupActivityModule.provideMobilePattern,
 * with a null check on the result.
 */
package com.oblera.android.rocket.features.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.regex.Pattern;

public final class SignupActivityModule_ProvideMobilePatternFactory implements Factory<Pattern> {
    /**
     * The factory is stateless, so create always returns this single instance.
     */
    private static final SignupActivityModule_ProvideMobilePatternFactory INSTANCE = new SignupActivityModule_ProvideMobilePatternFactory();

    @Override
    public Pattern get() {
        return proxyProvideMobilePattern();
    }

    public static SignupActivityModule_ProvideMobilePatternFactory create() {
        return INSTANCE;
    }

    public static Pattern proxyProvideMobilePattern() {
        return (Pattern) Preconditions.checkNotNull(SignupActivityModule.provideMobilePattern(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
