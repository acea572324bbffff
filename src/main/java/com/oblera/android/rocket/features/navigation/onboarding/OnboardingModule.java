/*
 * Supplies onboarding objects to the provide factories; each call returns a new
 * OnboardingHintFactory, or a new OnboardingAgent bound to the given SharedPreferences.
 */
package com.oblera.android.rocket.features.navigation.onboarding;

import android.content.SharedPreferences;

import com.oblera.android.rocket.di.Mockable;

@Mockable public class OnboardingModule {

  public OnboardingHintFactory provideOnboardingDialogFactory() {
    return new OnboardingHintFactory();
  }

  public OnboardingAgent provideOnboardingAgent(SharedPreferences sharedPreferences) {
    return new OnboardingAgent(sharedPreferences);
  }
}
