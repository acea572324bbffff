/*
 * Exposes the fragment's "isShowPhoneNumberEnabled" argument as a Boolean binding; each get()
 * reads the fragment from its provider and asks the stored module.
 */
package com.oblera.android.rocket.features.verifyphone.inputcode;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputCodeModule_ProvideShowPhoneNumberPreferenceFactory implements Factory<Boolean> {
  public final InputCodeModule module;

  public final Provider<InputCodeFragment> inputCodeFragmentProvider;

  public InputCodeModule_ProvideShowPhoneNumberPreferenceFactory(InputCodeModule module,
      Provider<InputCodeFragment> inputCodeFragmentProvider) {
    this.module = module;
    this.inputCodeFragmentProvider = inputCodeFragmentProvider;
  }

  @Override
  public Boolean get() {
    // The helper returns a primitive boolean, which is boxed into Boolean here, so get() never
    // yields null.
    return provideShowPhoneNumberPreference(module, inputCodeFragmentProvider.get());
  }

  public static InputCodeModule_ProvideShowPhoneNumberPreferenceFactory create(
      InputCodeModule module, Provider<InputCodeFragment> inputCodeFragmentProvider) {
    return new InputCodeModule_ProvideShowPhoneNumberPreferenceFactory(module, inputCodeFragmentProvider);
  }

  // No null check is needed because a primitive cannot be null; missing arguments give false.
  public static boolean provideShowPhoneNumberPreference(InputCodeModule instance,
      InputCodeFragment inputCodeFragment) {
    return instance.provideShowPhoneNumberPreference(inputCodeFragment);
  }
}
