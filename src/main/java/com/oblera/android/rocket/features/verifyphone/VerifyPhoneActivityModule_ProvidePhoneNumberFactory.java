/*
 * Counterpart of the Companion phone-number factory that uses the static path: it calls
 * VerifyPhoneActivityModule.providePhoneNumber, which forwards to the shared Companion, so both
 * factories read the same "phoneNumber" extra and return the same value.
 */
package com.oblera.android.rocket.features.verifyphone;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyPhoneActivityModule_ProvidePhoneNumberFactory implements Factory<String> {
  public final Provider<VerifyPhoneActivity> verifyPhoneActivityProvider;

  public VerifyPhoneActivityModule_ProvidePhoneNumberFactory(
      Provider<VerifyPhoneActivity> verifyPhoneActivityProvider) {
    this.verifyPhoneActivityProvider = verifyPhoneActivityProvider;
  }

  @Override
  public String get() {
    return providePhoneNumber(verifyPhoneActivityProvider.get());
  }

  public static VerifyPhoneActivityModule_ProvidePhoneNumberFactory create(
      Provider<VerifyPhoneActivity> verifyPhoneActivityProvider) {
    return new VerifyPhoneActivityModule_ProvidePhoneNumberFactory(verifyPhoneActivityProvider);
  }

  // Works without a factory instance; an activity whose Intent lacks the extra gives "", which
  // passes the null check.
  public static String providePhoneNumber(VerifyPhoneActivity verifyPhoneActivity) {
    String phoneNumber = VerifyPhoneActivityModule.providePhoneNumber(verifyPhoneActivity);
    Preconditions.checkNotNull(phoneNumber, "Cannot return null from a non-@Nullable @Provides method");
    return phoneNumber;
  }
}
