/*
 * Dagger Factory for StepByStepSessionAgent. Each get() builds a new agent from the provided
 * SharedPreferences, and newInstance does the same from a direct instance.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepByStepSessionAgent_Factory implements Factory<StepByStepSessionAgent> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public StepByStepSessionAgent_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StepByStepSessionAgent get() {
    // Each new agent reads the stored session id in its constructor.
    return new StepByStepSessionAgent(sharedPreferencesProvider.get());
  }

  public static StepByStepSessionAgent_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StepByStepSessionAgent_Factory(sharedPreferencesProvider);
  }

  public static StepByStepSessionAgent newInstance(SharedPreferences sharedPreferences) {
    return new StepByStepSessionAgent(sharedPreferences);
  }
}
