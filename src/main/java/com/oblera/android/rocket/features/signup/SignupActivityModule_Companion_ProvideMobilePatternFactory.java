/*
 * Supplies the mobile-number Pattern to Dagger by calling provideMobilePattern on the
 * companion-module instance given to create. Each get calls that module method again.
 */
package com.oblera.android.rocket.features.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.regex.Pattern;

public final class SignupActivityModule_Companion_ProvideMobilePatternFactory implements Factory<Pattern> {
    private final SignupActivityModule.Companion module;

    public SignupActivityModule_Companion_ProvideMobilePatternFactory(SignupActivityModule.Companion module) {
        this.module = module;
    }

    @Override
    public Pattern get() {
        return proxyProvideMobilePattern(this.module);
    }

    public static SignupActivityModule_Companion_ProvideMobilePatternFactory create(SignupActivityModule.Companion module) {
        return new SignupActivityModule_Companion_ProvideMobilePatternFactory(module);
    }

    public static Pattern proxyProvideMobilePattern(SignupActivityModule.Companion instance) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so a null Pattern is never handed on.
        return (Pattern) Preconditions.checkNotNull(instance.provideMobilePattern(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
