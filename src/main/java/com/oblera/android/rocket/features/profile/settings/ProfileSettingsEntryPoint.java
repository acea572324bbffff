package com.oblera.android.rocket.features.profile.settings;

/**
 * Which screen ProfileSettingsActivity opens straight away on top of the settings: the user
 * preferences or the profile edit. The constant's name travels in the intent extra.
 */
public enum ProfileSettingsEntryPoint {
  Preferences, EditUser
}
