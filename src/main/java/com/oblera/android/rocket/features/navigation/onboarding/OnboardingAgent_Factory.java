/*
 * Dagger factory for OnboardingAgent. get() asks the provider for SharedPreferences and wraps them
 * in a new agent on every call, so nothing is cached here. newInstance builds an agent directly
 * from preferences the caller already holds.
 */
package com.oblera.android.rocket.features.navigation.onboarding;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingAgent_Factory implements Factory<OnboardingAgent> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public OnboardingAgent_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OnboardingAgent get() {
    return new OnboardingAgent(sharedPreferencesProvider.get());
  }

  public static OnboardingAgent_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OnboardingAgent_Factory(sharedPreferencesProvider);
  }

  public static OnboardingAgent newInstance(SharedPreferences sharedPreferences) {
    return new OnboardingAgent(sharedPreferences);
  }
}
