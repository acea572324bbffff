/*
 * Supplies the ActivityResultHelper and the AuthNavigator for the launch screen, both built around
 * the same LaunchActivity.
 */
package com.oblera.android.rocket.features.launcher;

import com.oblera.android.rocket.di.ActivityScope;
import com.oblera.android.rocket.features.auth.AuthNavigator;
import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase;
import com.oblera.android.rocket.utils.ActivityResultHelper;

public final class LaunchModule {

  /**
   * Carries the activity scope annotation, so a component of that scope can hand the same helper
   * to the activity and to provideAuthNavigator.
   */
  @ActivityScope
  public final ActivityResultHelper provideActivityResultHelper(LaunchActivity launchActivity) {
    return ActivityResultHelper.Companion.create(launchActivity);
  }

  /**
   * Unscoped, so each request makes a new AuthNavigator.
   */
  public final AuthNavigator provideAuthNavigator(LaunchActivity launchActivity, ActivityResultHelper activityResultHelper, IsUserLoggedInUseCase isUserLoggedInUseCase) {
    return new AuthNavigator(launchActivity, activityResultHelper, isUserLoggedInUseCase);
  }


}
