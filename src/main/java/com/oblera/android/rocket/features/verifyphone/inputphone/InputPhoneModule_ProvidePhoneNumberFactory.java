/*
 * Supplies the phone number string: get() fetches the fragment from its provider, routes it
 * through the static proxy to InputPhoneModule.providePhoneNumber, and then enforces a non-null
 * result.
 */
package com.oblera.android.rocket.features.verifyphone.inputphone;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputPhoneModule_ProvidePhoneNumberFactory implements Factory<String> {
  public final InputPhoneModule module;

  public final Provider<InputPhoneFragment> inputPhoneFragmentProvider;

  public InputPhoneModule_ProvidePhoneNumberFactory(
      InputPhoneModule module, Provider<InputPhoneFragment> inputPhoneFragmentProvider) {
    this.module = module;
    this.inputPhoneFragmentProvider = inputPhoneFragmentProvider;
  }

  @Override
  public String get() {
    // Each call fetches the fragment again and re-reads its arguments, so a change to the Bundle
    // shows up in the next value.
    return providePhoneNumber(module, inputPhoneFragmentProvider.get());
  }

  public static InputPhoneModule_ProvidePhoneNumberFactory create(
      InputPhoneModule module, Provider<InputPhoneFragment> inputPhoneFragmentProvider) {
    return new InputPhoneModule_ProvidePhoneNumberFactory(module, inputPhoneFragmentProvider);
  }

  /** Proxies {@link InputPhoneModule#providePhoneNumber(InputPhoneFragment)}. */
  public static String providePhoneNumber(
      InputPhoneModule instance, InputPhoneFragment inputPhoneFragment) {
    String phoneNumber = instance.providePhoneNumber(inputPhoneFragment);
    // Throws with this message if the module returns null; because the module falls back to "", a
    // fragment without a "phoneNumber" argument passes with an empty string.
    Preconditions.checkNotNull(phoneNumber, "Cannot return null from a non-@Nullable @Provides method");
    return phoneNumber;
  }
}
