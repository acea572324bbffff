/*
 * Declares the two halves of the code-verification screen. The presenter receives the view's
 * events (a submitted code, a resend tap, the counter ending, a code from an SMS, a contact tap).
 * It answers by calling view methods that show or hide the counter, resend controls, errors and
 * loading state, or that navigate onward with the code and credentials.
 */
package com.oblera.android.rocket.features.auth.codeverification;

import com.oblera.android.rocket.features.auth.AuthBaseContract;

public interface AuthVerifyCodeContract {

  /**
   * Extends the shared auth view, so an implementation must also provide every method of
   * AuthBaseContract.View.
   */
  interface View extends AuthBaseContract.View {

    void registerSmsBroadcastReceiver();

    void unregisterSmsBroadcastReceiver();

    void initListeners();

    void removeListeners();

    void requestFocusOnCodeField();

    void setCode(String code);

    void showResendCodeError();

    void showCounter();

    void showResendCodeViews();

    void hideResendCounter();

    void hideResendCodeViews();

    void showResendContact();

    void hideResendContact();

    void showDialogError(int message);

    void cancelTimer();

    void showErrorInvalidCode();

    void hideErrorInvalidCode();

    void setLoading(boolean isLoading);

    void navigateToAuthInputUserNameFragment(String code);

    void navigateToPasswordConfigurationScreen(String code, String identifier, String password);

    void navigateToLoginScreen(String password);

    void navigateToAuthCompleteFragment(String code);

    void showAutomaticValidationEnabled(String code);

    void showCodeResentSuccess();

    void updateVerifyHeader(String identifier);

    void goScreenPrimaryId();

    void navigateToEntryPoint();


    void openWebsite(String website);

    void hideKeyboard();
  }

  /**
   * The generic base is bound to this View, so the presenter is typed against the verification
   * view.
   */
  interface Presenter extends AuthBaseContract.Presenter<View> {

    void onSubmitButtonClicked(String code);

    void onResendCodeClicked();

    void onCounterFinished();

    void onSmsCodeReceived(String receivedCode);

    void onContactClicked();
  }
}
