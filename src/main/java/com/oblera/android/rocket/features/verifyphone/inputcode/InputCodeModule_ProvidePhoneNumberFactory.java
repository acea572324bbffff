/*
 * Factory for the phone number read from InputCodeFragment arguments: each get() takes the
 * fragment from its provider and passes it, with the stored module, to the static helper, which
 * adds the non-null check.
 */
package com.oblera.android.rocket.features.verifyphone.inputcode;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputCodeModule_ProvidePhoneNumberFactory implements Factory<String> {
  public final InputCodeModule module;

  public final Provider<InputCodeFragment> inputCodeFragmentProvider;

  public InputCodeModule_ProvidePhoneNumberFactory(
      InputCodeModule module,
      Provider<InputCodeFragment> inputCodeFragmentProvider) {
    this.module = module;
    this.inputCodeFragmentProvider = inputCodeFragmentProvider;
  }

  @Override
  public String get() {
    // The fragment is resolved on each call, so the arguments it holds when get() runs are the
    // ones read.
    return providePhoneNumber(module, inputCodeFragmentProvider.get());
  }

  public static InputCodeModule_ProvidePhoneNumberFactory create(InputCodeModule module,
      Provider<InputCodeFragment> inputCodeFragmentProvider) {
    return new InputCodeModule_ProvidePhoneNumberFactory(module, inputCodeFragmentProvider);
  }

  public static String providePhoneNumber(InputCodeModule instance,
      InputCodeFragment inputCodeFragment) {
    String phoneNumber = instance.providePhoneNumber(inputCodeFragment);
    // This check passes for a fragment with no arguments, because the module returns "" in that
    // case.
    Preconditions.checkNotNull(phoneNumber, "Cannot return null from a non-@Nullable @Provides method");
    return phoneNumber;
  }
}
