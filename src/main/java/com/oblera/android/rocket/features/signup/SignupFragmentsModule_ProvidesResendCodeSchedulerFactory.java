package com.oblera.android.rocket.features.signup;

import b.a.b_2;
import b.a.d_2;

import c.a.s;

/**
 * Returns whatever providesResendCodeScheduler yields, calling the module again on every get(). No
 * instance is held here.
 */
public final class SignupFragmentsModule_ProvidesResendCodeSchedulerFactory implements b_2<s> {
  private final SignupFragmentsModule module;

  public SignupFragmentsModule_ProvidesResendCodeSchedulerFactory(SignupFragmentsModule module) {
    this.module = module;
  }

  @Override
  public s get() {
    return d_2.a(module.providesResendCodeScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<s> create(SignupFragmentsModule module) {
    return new SignupFragmentsModule_ProvidesResendCodeSchedulerFactory(module);
  }

  /**
   * Returns the module result directly, without the d_2.a wrapping used in get().
   */
  public static s proxyProvidesResendCodeScheduler(SignupFragmentsModule instance) {
    return instance.providesResendCodeScheduler();
  }
}
