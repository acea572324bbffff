/*
 * Dagger factory that obtains OnboardingAgent through OnboardingModule.provideOnboardingAgent.
 * get() takes SharedPreferences from the provider on every call. Both get() and the static
 * provideOnboardingAgent throw NullPointerException if the module returns null, so a null agent
 * never reaches injection targets.
 */
package com.oblera.android.rocket.features.navigation.onboarding;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingModule_ProvideOnboardingAgentFactory implements Factory<OnboardingAgent> {
  public final OnboardingModule module;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public OnboardingModule_ProvideOnboardingAgentFactory(
      OnboardingModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OnboardingAgent get() {
    // The module decides whether this is a new agent; with OnboardingModule as shown, every call
    // builds one.
    OnboardingAgent provided = module.provideOnboardingAgent(sharedPreferencesProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static OnboardingModule_ProvideOnboardingAgentFactory create(
      OnboardingModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OnboardingModule_ProvideOnboardingAgentFactory(module, sharedPreferencesProvider);
  }

  /**
   * Same null check for callers that pass the module and preferences directly, without providers.
   */
  public static OnboardingAgent provideOnboardingAgent(
      OnboardingModule instance, SharedPreferences sharedPreferences) {
    OnboardingAgent provided = instance.provideOnboardingAgent(sharedPreferences);
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
