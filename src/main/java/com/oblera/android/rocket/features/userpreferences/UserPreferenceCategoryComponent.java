/*
 * Declares the one injection point, which fills a UserPreferenceCategoryFragment.
 */
package com.oblera.android.rocket.features.userpreferences;

import com.oblera.android.rocket.mvp.PerActivity;

@PerActivity
interface UserPreferenceCategoryComponent {
  void inject(UserPreferenceCategoryFragment fragment);
}
