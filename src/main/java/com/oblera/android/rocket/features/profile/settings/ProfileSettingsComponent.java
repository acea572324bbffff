/*
 * Activity-scoped injector that fills a ProfileSettingsActivity's dependencies.
 */
package com.oblera.android.rocket.features.profile.settings;

import com.oblera.android.rocket.mvp.PerActivity;

@PerActivity
interface ProfileSettingsComponent {
  void inject(ProfileSettingsActivity activity);
}
