/*
 * Declares one method that fills a ProfileFragment's injected members.
 */
package com.oblera.android.rocket.features.navigation.profile;

import com.oblera.android.rocket.mvp.PerActivity;

@PerActivity
public interface ProfileFragmentComponent {
  void inject(ProfileFragment profileFragment);
}
