package com.oblera.android.rocket.features.signup;

import b.a.b_2;
import b.a.d_2;

public final class SignupActivityModule_SignupFlowFactory implements b_2<SignupFlow> {
  private final SignupActivityModule module;

  public SignupActivityModule_SignupFlowFactory(SignupActivityModule module) {
    this.module = module;
  }

  /**
   * Calls module.signupFlow() on every get() and passes the result to d_2.a with the non-null
   * message. proxySignupFlow skips d_2.a and returns the module's value directly.
   */
  @Override
  public SignupFlow get() {
    return d_2.a(
        module.signupFlow(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<SignupFlow> create(SignupActivityModule module) {
    return new SignupActivityModule_SignupFlowFactory(module);
  }

  /** Proxies {@link SignupActivityModule#signupFlow()}. */
  public static SignupFlow proxySignupFlow(SignupActivityModule instance) {
    return instance.signupFlow();
  }
}
