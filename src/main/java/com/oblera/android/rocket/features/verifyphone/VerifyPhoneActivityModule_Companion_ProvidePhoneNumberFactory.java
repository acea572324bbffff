/*
 * Adapts Companion.providePhoneNumber to Dagger's Provider interface and takes the activity from
 * its own provider on each get(). The static helper holds the null check, so any path through it
 * throws NullPointerException rather than passing null on.
 */
package com.oblera.android.rocket.features.verifyphone;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyPhoneActivityModule_Companion_ProvidePhoneNumberFactory implements Factory<String> {
  public final VerifyPhoneActivityModule.Companion module;

  public final Provider<VerifyPhoneActivity> verifyPhoneActivityProvider;

  public VerifyPhoneActivityModule_Companion_ProvidePhoneNumberFactory(
      VerifyPhoneActivityModule.Companion module, Provider<VerifyPhoneActivity> verifyPhoneActivityProvider) {
    this.module = module;
    this.verifyPhoneActivityProvider = verifyPhoneActivityProvider;
  }

  @Override
  public String get() {
    // The activity is fetched on each call, not at construction, so the Intent is read every time
    // get() runs.
    return providePhoneNumber(module, verifyPhoneActivityProvider.get());
  }

  public static VerifyPhoneActivityModule_Companion_ProvidePhoneNumberFactory create(
      VerifyPhoneActivityModule.Companion module,
      Provider<VerifyPhoneActivity> verifyPhoneActivityProvider) {
    return new VerifyPhoneActivityModule_Companion_ProvidePhoneNumberFactory(module, verifyPhoneActivityProvider);
  }

  // An activity whose Intent lacks the extra yields "" from the Companion, which passes the check.
  public static String providePhoneNumber(VerifyPhoneActivityModule.Companion instance,
      VerifyPhoneActivity verifyPhoneActivity) {
    String phoneNumber = instance.providePhoneNumber(verifyPhoneActivity);
    Preconditions.checkNotNull(phoneNumber, "Cannot return null from a non-@Nullable @Provides method");
    return phoneNumber;
  }
}
