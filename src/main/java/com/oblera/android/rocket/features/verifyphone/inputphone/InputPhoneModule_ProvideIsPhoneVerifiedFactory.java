/*
 * Supplies the verified flag on request: get() pulls the fragment from its provider and hands it
 * to InputPhoneModule.provideIsPhoneVerified through the static proxy.
 */
package com.oblera.android.rocket.features.verifyphone.inputphone;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputPhoneModule_ProvideIsPhoneVerifiedFactory implements Factory<Boolean> {
  public final InputPhoneModule module;

  public final Provider<InputPhoneFragment> inputPhoneFragmentProvider;

  public InputPhoneModule_ProvideIsPhoneVerifiedFactory(
      InputPhoneModule module, Provider<InputPhoneFragment> inputPhoneFragmentProvider) {
    this.module = module;
    this.inputPhoneFragmentProvider = inputPhoneFragmentProvider;
  }

  @Override
  public Boolean get() {
    // The module's result is returned as is, so a fragment with no arguments yields null here.
    return provideIsPhoneVerified(module, inputPhoneFragmentProvider.get());
  }

  /**
   * Only wraps the constructor; the same module instance serves every later get() call.
   */
  public static InputPhoneModule_ProvideIsPhoneVerifiedFactory create(
      InputPhoneModule module, Provider<InputPhoneFragment> inputPhoneFragmentProvider) {
    return new InputPhoneModule_ProvideIsPhoneVerifiedFactory(module, inputPhoneFragmentProvider);
  }

  /** Proxies {@link InputPhoneModule#provideIsPhoneVerified(InputPhoneFragment)}. */
  public static Boolean provideIsPhoneVerified(
      InputPhoneModule instance, InputPhoneFragment inputPhoneFragment) {
    return instance.provideIsPhoneVerified(inputPhoneFragment);
  }
}
