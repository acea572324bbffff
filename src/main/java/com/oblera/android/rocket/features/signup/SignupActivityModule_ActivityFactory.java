package com.oblera.android.rocket.features.signup;

import android.app.Activity;

import b.a.b_2;
import b.a.d_2;

public final class SignupActivityModule_ActivityFactory implements b_2<Activity> {
  private final SignupActivityModule module;

  public SignupActivityModule_ActivityFactory(SignupActivityModule module) {
    this.module = module;
  }

  /**
   * Calls module.activity() on every get() and passes the result to d_2.a with the non-null
   * message. proxyActivity skips d_2.a and returns the module's value directly.
   */
  @Override
  public Activity get() {
    return d_2.a(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<Activity> create(SignupActivityModule module) {
    return new SignupActivityModule_ActivityFactory(module);
  }

  /** Proxies {@link SignupActivityModule#activity()}. */
  public static Activity proxyActivity(SignupActivityModule instance) {
    return instance.activity();
  }
}
