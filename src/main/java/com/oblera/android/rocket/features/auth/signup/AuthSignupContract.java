/*
 * Defines the presenter and view pair for the sign-up screen. The view passes the password, its
 * confirmation and taps on the terms or privacy text to the presenter. The presenter updates the
 * view's identifier text, submit enablement and loading state, and per-field errors. It also opens
 * web links or dialogs and moves on to code verification. Both interfaces extend the shared auth
 * base contracts, and their nested DefaultImpls classes forward the inherited methods to the base
 * helpers.
 */
package com.oblera.android.rocket.features.auth.signup;

import com.oblera.android.rocket.features.auth.AuthBaseContract;

public interface AuthSignupContract {

  interface Presenter extends AuthBaseContract.Presenter<View> {

    /**
     * Takes both raw field values. Errors for each field are reported through the separate set and
     * clear methods on the view.
     */
    void onSubmitSignupClicked(String password, String confirmedPassword);

    void onClickTermsText();

    void onClickPrivacyPolicy();

    /**
     * Static forwarders to the base presenter helpers, for implementations that want the default
     * lifecycle and UI setup.
     */
    final class DefaultImpls {
      public static void initUI(Presenter presenter) {
        AuthBaseContract.Presenter.DefaultImpls.initUI(presenter);
      }

      public static void onPause(Presenter presenter) {
        AuthBaseContract.Presenter.DefaultImpls.onPause(presenter);
      }

      public static void onResume(Presenter presenter) {
        AuthBaseContract.Presenter.DefaultImpls.onResume(presenter);
      }

      public static void onStart(Presenter presenter) {
        AuthBaseContract.Presenter.DefaultImpls.onStart(presenter);
      }

      public static void onStop(Presenter presenter) {
        AuthBaseContract.Presenter.DefaultImpls.onStop(presenter);
      }
    }
  }

  interface View extends AuthBaseContract.View {
    void updateIdentifierText(String identifier);

    void initListeners();

    /**
     * Enabling the submit button and showing its loading state are separate calls, so the
     * presenter controls each one independently.
     */
    void enableSubmit(boolean enable);

    void setSubmitLoading(boolean loading);

    void setPasswordError(int errorMessageId);

    void setConfirmedPasswordError(int errorMessageId);

    void clearPasswordError();

    void clearConfirmPasswordError();

    void removeListeners();

    /**
     * Along with the identifier, previous screen and consent origin, a flag is passed that tells
     * the verification screen whether the previous screen changed the password.
     */
    void navigateToCodeVerificationScreen(String identifier, String previousScreen, String
        eprivacyConsentOrigin, boolean previousScreenHasChangedPassword);

    void showWebUrl(String url);

    void showDialogError(int errorMessageId);

    void setTermsAndConditions();

    /**
     * Static forwarders to the base view helpers for navigation, close, step progress and toolbar
     * title.
     */
    final class DefaultImpls {
      public static void disableHomeNavigation(View view) {
        AuthBaseContract.View.DefaultImpls.disableHomeNavigation(view);
      }

      public static void enableBackNavigation(View view) {
        AuthBaseContract.View.DefaultImpls.enableBackNavigation(view);
      }

      public static void enableCloseActivity(View view) {
        AuthBaseContract.View.DefaultImpls.enableCloseActivity(view);
      }

      public static void setStepProgress(View view, int step) {
        AuthBaseContract.View.DefaultImpls.setStepProgress(view, step);
      }

      public static void setStepTotalProgress(View view, int totalSteps) {
        AuthBaseContract.View.DefaultImpls.setStepTotalProgress(view, totalSteps);
      }

      public static void setToolbarTitle(View view, int titleId) {
        AuthBaseContract.View.DefaultImpls.setToolbarTitle(view, titleId);
      }
    }
  }
}
