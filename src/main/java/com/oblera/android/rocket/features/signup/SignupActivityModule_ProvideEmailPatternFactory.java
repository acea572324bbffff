package com.oblera.android.rocket.features.signup;

import e.b.c_2;
import e.b.f_2;

import java.util.regex.Pattern;

public final class SignupActivityModule_ProvideEmailPatternFactory implements c_2<Pattern> {
    /**
     * This factory has no fields, so one shared instance is enough and create() always returns it.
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
        // Calls the static module method, so no module instance is needed.
        return (Pattern) f_2.a(SignupActivityModule.provideEmailPattern(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
