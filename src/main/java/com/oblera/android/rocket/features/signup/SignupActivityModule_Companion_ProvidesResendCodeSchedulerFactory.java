/*
 * Supplies the resend-code Scheduler to Dagger by calling providesResendCodeScheduler on the
 * companion-module instance passed to create or the constructor. Each get runs the module method
 * again, and nothing is cached here.
 */
package com.oblera.android.rocket.features.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SignupActivityModule_Companion_ProvidesResendCodeSchedulerFactory implements Factory<Scheduler> {
    private final SignupActivityModule.Companion module;

    public SignupActivityModule_Companion_ProvidesResendCodeSchedulerFactory(SignupActivityModule.Companion module) {
        this.module = module;
    }

    @Override
    public Scheduler get() {
        return proxyProvidesResendCodeScheduler(this.module);
    }

    public static SignupActivityModule_Companion_ProvidesResendCodeSchedulerFactory create(SignupActivityModule.Companion module) {
        return new SignupActivityModule_Companion_ProvidesResendCodeSchedulerFactory(module);
    }

    public static Scheduler proxyProvidesResendCodeScheduler(SignupActivityModule.Companion instance) {
        // A null result becomes a NullPointerException with this message, so consumers can rely on
        // a non-null Scheduler.
        return (Scheduler) Preconditions.checkNotNull(instance.providesResendCodeScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
