package com.oblera.android.rocket.features.stepbysteppostlisting;

import android.content.SharedPreferences;

import j.d.b;

import n.a.a_2;

/**
 * Each get() builds a new StepByStepSessionAgent, which reads the stored session id at
 * construction time.
 */
public final class StepByStepSessionAgent_Factory implements b<StepByStepSessionAgent> {
  public final a_2<SharedPreferences> sharedPreferencesProvider;

  public StepByStepSessionAgent_Factory(a_2<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StepByStepSessionAgent get() {
    return new StepByStepSessionAgent(sharedPreferencesProvider.get());
  }

  public static StepByStepSessionAgent_Factory create(
      a_2<SharedPreferences> sharedPreferencesProvider) {
    return new StepByStepSessionAgent_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds an agent directly from the given preferences, without going through a provider.
   */
  public static StepByStepSessionAgent newInstance(SharedPreferences sharedPreferences) {
    return new StepByStepSessionAgent(sharedPreferences);
  }
}
