/*
 * Remembers in SharedPreferences which onboarding hints the user has seen, storing one boolean key
 * per Hint made from HINT_ID_PREFIX and the hint's id. shouldShowHint stays true until
 * setHintShown writes that key, and setAllShown marks all three hints.
 */
package com.oblera.android.rocket.features.navigation.onboarding;

import android.content.SharedPreferences;

public class OnboardingAgent {

  public static final String HINT_ID_PREFIX = "HINT_ID_PREFIX_";
  public final SharedPreferences sharedPreferences;

  public OnboardingAgent(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public enum Hint {

    /**
     * The ids become the stored keys, for example Filters gives "HINT_ID_PREFIX_Filters"; renaming
     * an id makes a hint the user already saw show again.
     */
    GetStarted("GetStarted"), Filters("Filters"), Location("Location");

    public final String id;

    Hint(String id) {
      this.id = id;
    }
  }

  public void setHintShown(Hint hint) {
    sharedPreferences.edit().putBoolean(createPrefKey(hint), true).apply();
  }

  public boolean shouldShowHint(Hint hint) {
    // A missing key reads as false, so a hint that was never recorded is shown.
    return !sharedPreferences.getBoolean(createPrefKey(hint), false);
  }

  public void setAllShown() {
    for (Hint hint : Hint.values()) {
      setHintShown(hint);
    }
  }

  private String createPrefKey(Hint hint) {
    return HINT_ID_PREFIX + hint.id;
  }
}
