/*
 * Handles the sign-up intro screen's taps: it tracks each one and tells the view to advance,
 * close, or open a web page. The market flag given to start decides whether the action tap goes to
 * the disclaimer or the identity screen, so start must run before tapAction. The sms flag and the
 * web URLs come from HoustonSDK.
 */
package com.oblera.android.rocket.features.signup;

import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.utils.NullView;

public class SignupOnboardingPresenter implements SignupContract.PresenterOnboarding {
  private static final SignupContract.ViewOnboarding NULL_VIEW =
      NullView.createFor(SignupContract.ViewOnboarding.class);
  private final HoustonSDK houstonSDK;
  private final SignupTracker signupTracker;
  /**
   * Set only in start and false until then, so a tapAction before start goes to the identity
   * screen.
   */
  private boolean europeanUnionMarket;
  private SignupContract.ViewOnboarding view = NULL_VIEW;

  public SignupOnboardingPresenter(HoustonSDK houstonSDK, SignupTracker signupTracker) {
    this.houstonSDK = houstonSDK;
    this.signupTracker = signupTracker;
  }

  @Override public boolean isMobileSignup() {
    return houstonSDK.get("app.signup.sms.enabled", true);
  }

  @Override public void resetView() {
    view = NULL_VIEW;
  }

  @Override public void start(SignupEntryPoint signupEntryPoint, boolean europeanUnionMarket) {
    this.europeanUnionMarket = europeanUnionMarket;

    signupTracker.sendOnboarding(signupEntryPoint);

    // The terms-and-conditions event is tracked only for non-EU starts.
    if (!this.europeanUnionMarket) {
      signupTracker.sendTermsConditions();
    }
  }

  @Override public void tapAction() {
    signupTracker.sendOnboardingStart();
    // With the EU flag set, the user passes through the disclaimer before reaching the identity
    // screen.
    if (europeanUnionMarket) {
      view.showDisclaimer();
    } else {
      view.showIdentity();
    }
  }

  @Override public void tapClose() {
    signupTracker.sendOnboardingClose();
    view.close();
  }

  @Override
  public void tapPrivacy() {
    view.showWebUrl(houstonSDK.get("content.terms.url",
        "https://privacy.example/site/privacy.html"));
  }

  @Override
  public void tapTermsConditions() {
    view.showWebUrl(houstonSDK.get("content.terms.url",
        "https://privacy.example/site/privacy.html"));
  }

  @Override
  public void setView(SignupContract.ViewOnboarding view) {
    // Attaching is only a reference swap; resetView puts NULL_VIEW back.
    this.view = view;
  }
}
