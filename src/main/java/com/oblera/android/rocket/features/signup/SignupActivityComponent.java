/*
 * Declares one injection entry point, for SignupActivity, with activity scope.
 */
package com.oblera.android.rocket.features.signup;

import com.oblera.android.rocket.mvp.PerActivity;

@PerActivity
interface SignupActivityComponent {
  void inject(SignupActivity signupActivity);
}
