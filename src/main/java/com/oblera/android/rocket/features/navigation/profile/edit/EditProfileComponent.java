/*
 * Declares injection methods for EditProfileFragment, EditProfilePreferencesFragment and
 * ChangeAvatarService; each fills the passed instance's members.
 */
package com.oblera.android.rocket.features.navigation.profile.edit;

import com.oblera.android.rocket.features.image.service.ChangeAvatarService;

public interface EditProfileComponent {
  void inject(EditProfileFragment fragment);

  void inject(EditProfilePreferencesFragment fragment);

  void inject(ChangeAvatarService changeAvatarService);
}
