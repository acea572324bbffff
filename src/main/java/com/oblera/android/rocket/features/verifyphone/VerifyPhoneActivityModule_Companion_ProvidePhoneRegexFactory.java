/*
 * Wraps Companion.providePhoneRegex as a Dagger Factory; it holds only the Companion and takes no
 * other input, so every get() yields the same pattern.
 */
package com.oblera.android.rocket.features.verifyphone;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyPhoneActivityModule_Companion_ProvidePhoneRegexFactory implements Factory<String> {
  public final VerifyPhoneActivityModule.Companion module;

  public VerifyPhoneActivityModule_Companion_ProvidePhoneRegexFactory(
      VerifyPhoneActivityModule.Companion module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providePhoneRegex(module);
  }

  public static VerifyPhoneActivityModule_Companion_ProvidePhoneRegexFactory create(
      VerifyPhoneActivityModule.Companion module) {
    return new VerifyPhoneActivityModule_Companion_ProvidePhoneRegexFactory(module);
  }

  public static String providePhoneRegex(VerifyPhoneActivityModule.Companion instance) {
    String regex = instance.providePhoneRegex();
    // Throws NullPointerException with the message shown if the module returns null; both regex
    // constants are non-null, so the check passes.
    Preconditions.checkNotNull(regex, "Cannot return null from a non-@Nullable @Provides method");
    return regex;
  }
}
