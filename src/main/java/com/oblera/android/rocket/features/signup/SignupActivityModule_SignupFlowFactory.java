package com.oblera.android.rocket.features.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupActivityModule_SignupFlowFactory implements Factory<SignupFlow> {
  private final SignupActivityModule module;

  public SignupActivityModule_SignupFlowFactory(SignupActivityModule module) {
    this.module = module;
  }

  /**
   * Calls module.signupFlow() on every get() and passes the result to Preconditions.checkNotNull
   * with the non-null message. proxySignupFlow skips Preconditions.checkNotNull and returns the
   * module's value directly.
   */
  @Override
  public SignupFlow get() {
    return Preconditions.checkNotNull(
        module.signupFlow(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignupFlow> create(SignupActivityModule module) {
    return new SignupActivityModule_SignupFlowFactory(module);
  }

  /** Proxies {@link SignupActivityModule#signupFlow()}. */
  public static SignupFlow proxySignupFlow(SignupActivityModule instance) {
    return instance.signupFlow();
  }
}
