/*
 * Declares fragment-scoped methods for the edit-profile and preferences fragments, whose injector
 * factories the companion modules below bind.
 */
package com.oblera.android.rocket.features.navigation.profile.edit;

import com.oblera.android.rocket.di.FragmentScope;

public abstract class EditProfileActivityModule {

  @FragmentScope
  public abstract EditProfileFragment editProfileFragment();

  @FragmentScope
  public abstract EditProfilePreferencesFragment editProfilePreferencesFragment();
}
