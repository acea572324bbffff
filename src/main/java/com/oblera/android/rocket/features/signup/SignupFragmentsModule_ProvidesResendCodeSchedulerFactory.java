/*
 * Exposes the module's resend-code scheduler as a Factory<Scheduler>; get() calls the module each
 * time and throws NullPointerException if it returns null.
 */
package com.oblera.android.rocket.features.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SignupFragmentsModule_ProvidesResendCodeSchedulerFactory implements Factory<Scheduler> {
  private final SignupFragmentsModule module;

  public SignupFragmentsModule_ProvidesResendCodeSchedulerFactory(SignupFragmentsModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // The module returns Schedulers.io(), RxJava's shared I/O scheduler, so repeated calls
    // normally yield the same scheduler object even though this class caches nothing.
    return Preconditions.checkNotNull(module.providesResendCodeScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(SignupFragmentsModule module) {
    return new SignupFragmentsModule_ProvidesResendCodeSchedulerFactory(module);
  }

  /**
   * Returns the module result directly, without the Preconditions.checkNotNull wrapping used in get().
   */
  public static Scheduler proxyProvidesResendCodeScheduler(SignupFragmentsModule instance) {
    return instance.providesResendCodeScheduler();
  }
}
