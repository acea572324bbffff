package com.oblera.android.rocket.features.userpreferences;

import android.content.SharedPreferences;

import com.oblera.android.rocket.Constants;

/**
 * Reads from SharedPreferences whether the user preferences categories screen has been shown. The
 * screen itself stores the flag when its view is created.
 */
public class UserPreferencesDataSource {

  public final SharedPreferences sharedPreferences;

  public UserPreferencesDataSource(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public boolean isUserPreferencesCategoriesShown() {
    // False until the categories screen has been shown, including on a fresh install.
    return sharedPreferences.getBoolean(Constants.KEY_USER_PREFERENCES_CATEGORIES_SHOWN, false);
  }
}
