/*
 * Defines the presenter and view pair for the screen where a password is set. The view passes both
 * typed passwords and taps on the terms or privacy text to the presenter. The presenter drives the
 * view through per-field errors, a loading state on submit, keyboard hiding, web links, dialogs
 * and two navigation targets. Both interfaces extend the shared auth base contracts, and each
 * nested DefaultImpls class forwards the inherited lifecycle and toolbar methods to the base
 * helpers.
 */
package com.oblera.android.rocket.features.auth.passwordconfiguration;

import com.oblera.android.rocket.features.auth.AuthBaseContract;

public interface AuthPasswordContract {

  interface Presenter extends AuthBaseContract.Presenter<View> {
    /**
     * Takes both field values as typed. The view has separate show and hide methods for each
     * field, so the outcome can be reported per field.
     */
    void onSubmitPasswordClicked(String password, String repeatedPassword);

    void onClickTermsText();

    void onClickPrivacyPolicy();

    /**
     * Each static method here only forwards the presenter to the base contract's helper of the
     * same name. An implementation can call these for the inherited lifecycle callbacks instead of
     * writing its own.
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

    void initListeners();

    void removeListeners();

    /**
     * Takes an int message identifier rather than text, so the view resolves the wording itself.
     */
    void showPasswordError(int errorMessageId);

    void hidePasswordError();

    void showConfirmPasswordError(int errorMessageId);

    void hideConfirmPasswordError();

    void hideKeyboard();

    void setSubmitLoading(boolean loading);

    void navigateToAuthCompleteFragment(String eprivacyConsentOrigin);

    /**
     * Passes the identifier, the previous screen and the consent origin on, so the verification
     * screen receives the same context this screen had.
     */
    void navigateToCodeVerificationFragmentDueToWrongCode(String identifier, String previousScreen, String
        eprivacyConsentOrigin);

    void showWebUrl(String url);

    void showDialogError(int error);

    void initTermsAndConditions();

    void updatePasswordIdentifier(int stringIdentifier, String identifier);

    /**
     * Same forwarding pattern as the presenter's helpers, here for navigation, close, step
     * progress and toolbar title.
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
