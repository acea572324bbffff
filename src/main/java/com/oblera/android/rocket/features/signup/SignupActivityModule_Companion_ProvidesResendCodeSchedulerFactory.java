package com.oblera.android.rocket.features.signup;

import e.b.c_2;
import e.b.f_2;

import g.b.x;

/**
 * Supplies the resend-code value of type x from the companion module. Each get() calls the module
 * again and nothing is kept between calls.
 */
public final class SignupActivityModule_Companion_ProvidesResendCodeSchedulerFactory implements c_2<x> {
    private final SignupActivityModule.Companion module;

    public SignupActivityModule_Companion_ProvidesResendCodeSchedulerFactory(SignupActivityModule.Companion module) {
        this.module = module;
    }

    @Override
    public x get() {
        return proxyProvidesResendCodeScheduler(this.module);
    }

    public static SignupActivityModule_Companion_ProvidesResendCodeSchedulerFactory create(SignupActivityModule.Companion module) {
        return new SignupActivityModule_Companion_ProvidesResendCodeSchedulerFactory(module);
    }

    public static x proxyProvidesResendCodeScheduler(SignupActivityModule.Companion instance) {
        // A null from the module breaks the non-@Nullable @Provides rule named in this message.
        return (x) f_2.a(instance.providesResendCodeScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
