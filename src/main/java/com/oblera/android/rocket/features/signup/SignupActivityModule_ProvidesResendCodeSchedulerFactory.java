/*
 * Supplies the resend-code Scheduler to Dagger from the static
 * SignupActivityModule.providesResendCodeScheduler and throws if it returns null.
 */
package com.oblera.android.rocket.features.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SignupActivityModule_ProvidesResendCodeSchedulerFactory implements Factory<Scheduler> {
    /**
     * Kept as a single instance because there is no module object or provider to hold.
     */
    private static final SignupActivityModule_ProvidesResendCodeSchedulerFactory INSTANCE = new SignupActivityModule_ProvidesResendCodeSchedulerFactory();

    @Override
    public Scheduler get() {
        return proxyProvidesResendCodeScheduler();
    }

    public static SignupActivityModule_ProvidesResendCodeSchedulerFactory create() {
        return INSTANCE;
    }

    public static Scheduler proxyProvidesResendCodeScheduler() {
        return (Scheduler) Preconditions.checkNotNull(SignupActivityModule.providesResendCodeScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
