/*
 * Extends the activity's injection contract with one inject method per signup fragment, so one
 * component fills the activity and all five fragments.
 */
package com.oblera.android.rocket.features.signup;

import com.oblera.android.rocket.mvp.PerActivity;

@PerActivity
public interface SignupFragmentsComponent extends SignupActivityComponent {
  void inject(SignupIdentityFragment signupIdentityFragment);

  void inject(SignupVerifyCodeFragment signupVerifyCodeFragment);

  void inject(SignupUserInfoFragment signupUserInfoFragment);

  void inject(SignupDisclaimerFragment signupDisclaimerFragment);

  void inject(SignupOnboardingFragment signupOnboardingFragment);
}
