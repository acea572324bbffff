package com.oblera.android.rocket.features.signup;

import b.a.b_2;
import b.a.d_2;

import java.util.regex.Pattern;

/**
 * Exposes SignupFragmentsModule.provideEmailPattern as a b_2<Pattern>. Every get() calls the
 * module again, and this class caches nothing.
 */
public final class SignupFragmentsModule_ProvideEmailPatternFactory
        implements b_2<Pattern> {
  private final SignupFragmentsModule module;

  public SignupFragmentsModule_ProvideEmailPatternFactory(SignupFragmentsModule module) {
    this.module = module;
  }

  @Override
  public Pattern get() {
    return d_2.a(module.provideEmailPattern(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<Pattern> create(SignupFragmentsModule module) {
    return new SignupFragmentsModule_ProvideEmailPatternFactory(module);
  }

  /**
   * Calls the module directly and skips the d_2.a wrapping that get() applies.
   */
  public static Pattern proxyProvideEmailPattern(SignupFragmentsModule instance) {
    return instance.provideEmailPattern();
  }
}
