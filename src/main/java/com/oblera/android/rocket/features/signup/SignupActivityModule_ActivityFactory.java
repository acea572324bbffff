package com.oblera.android.rocket.features.signup;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupActivityModule_ActivityFactory implements Factory<Activity> {
  private final SignupActivityModule module;

  public SignupActivityModule_ActivityFactory(SignupActivityModule module) {
    this.module = module;
  }

  /**
   * Calls module.activity() on every get() and passes the result to Preconditions.checkNotNull with
   * the non-null message. proxyActivity skips Preconditions.checkNotNull and returns the module's
   * value directly.
   */
  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(SignupActivityModule module) {
    return new SignupActivityModule_ActivityFactory(module);
  }

  /** Proxies {@link SignupActivityModule#activity()}. */
  public static Activity proxyActivity(SignupActivityModule instance) {
    return instance.activity();
  }
}
