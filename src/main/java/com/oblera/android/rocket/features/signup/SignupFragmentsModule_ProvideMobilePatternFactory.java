package com.oblera.android.rocket.features.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.regex.Pattern;

/**
 * Exposes SignupFragmentsModule.provideMobilePattern as a Factory<Pattern>. Every get() calls the
 * module again, and this class caches nothing.
 */
public final class SignupFragmentsModule_ProvideMobilePatternFactory
        implements Factory<Pattern> {
  private final SignupFragmentsModule module;

  public SignupFragmentsModule_ProvideMobilePatternFactory(SignupFragmentsModule module){
    this.module = module;
  }

  @Override
  public Pattern get() {
    return Preconditions.checkNotNull(module.provideMobilePattern(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Pattern> create(SignupFragmentsModule module) {
    return new SignupFragmentsModule_ProvideMobilePatternFactory(module);
  }

  /**
   * Calls the module directly and skips the Preconditions.checkNotNull wrapping that get() applies.
   */
  public static Pattern proxyProvideMobilePattern(SignupFragmentsModule instance) {
    return instance.provideMobilePattern();
  }
}
