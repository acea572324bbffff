package com.oblera.android.rocket.features.signup;

import e.b.c_2;
import e.b.f_2;

import java.util.regex.Pattern;

public final class SignupActivityModule_ProvideMobilePatternFactory implements c_2<Pattern> {
    /**
     * Stateless, so every create() call hands out this single shared instance.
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
        // Static module method: unlike the companion variant, no module object is passed in.
        return (Pattern) f_2.a(SignupActivityModule.provideMobilePattern(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
