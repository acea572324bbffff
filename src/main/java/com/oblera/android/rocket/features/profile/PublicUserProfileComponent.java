/*
 * Declares the PerActivity-scoped entry point that fills a PublicUserProfileFragment's
 * dependencies.
 */
package com.oblera.android.rocket.features.profile;

import com.oblera.android.rocket.mvp.PerActivity;

@PerActivity
public interface PublicUserProfileComponent {
  void inject(PublicUserProfileFragment fragment);
}
