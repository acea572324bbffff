/*
 * Stateless Factory for the phone regex: its only field is the shared INSTANCE, so create()
 * returns that one object instead of allocating a new one.
 */
package com.oblera.android.rocket.features.verifyphone;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyPhoneActivityModule_ProvidePhoneRegexFactory implements Factory<String> {
  public static final VerifyPhoneActivityModule_ProvidePhoneRegexFactory INSTANCE = new VerifyPhoneActivityModule_ProvidePhoneRegexFactory();

  @Override
  public String get() {
    return providePhoneRegex();
  }

  public static VerifyPhoneActivityModule_ProvidePhoneRegexFactory create() {
    return INSTANCE;
  }

  // Goes through the static module method, which forwards to the Companion, so the result matches
  // the Companion-based factory.
  public static String providePhoneRegex() {
    String regex = VerifyPhoneActivityModule.providePhoneRegex();
    Preconditions.checkNotNull(regex, "Cannot return null from a non-@Nullable @Provides method");
    return regex;
  }
}
