/*
 * Dagger factory that obtains OnboardingHintFactory through
 * OnboardingModule.provideOnboardingDialogFactory and rejects a null result with
 * NullPointerException. It keeps no instance, so each get() asks the module again. The static
 * method offers the same checked call for a module in hand.
 */
package com.oblera.android.rocket.features.navigation.onboarding;

import dagger.internal.Factory;

public final class OnboardingModule_ProvideOnboardingDialogFactoryFactory
    implements Factory<OnboardingHintFactory> {
  public final OnboardingModule module;

  public OnboardingModule_ProvideOnboardingDialogFactoryFactory(OnboardingModule module) {
    this.module = module;
  }

  @Override
  public OnboardingHintFactory get() {
    OnboardingHintFactory provided = module.provideOnboardingDialogFactory();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static OnboardingModule_ProvideOnboardingDialogFactoryFactory create(OnboardingModule module) {
    return new OnboardingModule_ProvideOnboardingDialogFactoryFactory(module);
  }

  public static OnboardingHintFactory provideOnboardingDialogFactory(OnboardingModule instance) {
    OnboardingHintFactory provided = instance.provideOnboardingDialogFactory();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
