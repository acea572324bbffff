/*
 * Supplies the signup navigator and the activity-result helper, both marked per-activity, from a
 * held activity and an optional fragment.
 */
package com.oblera.android.rocket.features.signup;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.oblera.android.rocket.mvp.PerActivity;
import com.oblera.android.rocket.utils.ActivityResultHelper;

public class SignupNavigatorModule {
  private final Activity activity;
  private final Fragment fragment;

  public SignupNavigatorModule(Activity activity) {
    this(activity, null);
  }

  public SignupNavigatorModule(Activity activity, Fragment fragment) {
    this.activity = activity;
    this.fragment = fragment;
  }

  @PerActivity
  public SignupNavigator provideSignupNavigator(ActivityResultHelper activityResultHelper, AuthenticationAgent authenticationAgent) {
    return new SignupNavigator(activity, activityResultHelper, authenticationAgent);
  }

  @PerActivity
  public ActivityResultHelper provideActivityResultHelper() {
    // The helper is created for the fragment when one was given; the one-argument constructor
    // passes null, so the activity is used instead.
    return fragment != null ?
        ActivityResultHelper.create(fragment) :
        ActivityResultHelper.create(activity);
  }
}
