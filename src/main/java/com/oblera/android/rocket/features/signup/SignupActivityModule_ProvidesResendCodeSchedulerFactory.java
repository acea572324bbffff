package com.oblera.android.rocket.features.signup;

import e.b.c_2;
import e.b.f_2;

import g.b.x;

public final class SignupActivityModule_ProvidesResendCodeSchedulerFactory implements c_2<x> {
    /**
     * There are no fields, so one shared instance serves every create() caller.
     */
    private static final SignupActivityModule_ProvidesResendCodeSchedulerFactory INSTANCE = new SignupActivityModule_ProvidesResendCodeSchedulerFactory();

    @Override
    public x get() {
        return proxyProvidesResendCodeScheduler();
    }

    public static SignupActivityModule_ProvidesResendCodeSchedulerFactory create() {
        return INSTANCE;
    }

    public static x proxyProvidesResendCodeScheduler() {
        // Static module call. A null result breaks the rule named in the message.
        return (x) f_2.a(SignupActivityModule.providesResendCodeScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
