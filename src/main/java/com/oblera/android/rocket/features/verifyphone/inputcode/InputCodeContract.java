/*
 * Defines the contract between the code-entry screen and its presenter. The presenter takes a
 * submitted code and resend requests. The View exposes error, keyboard, countdown, SMS receiver
 * and completion calls for the presenter to use.
 */
package com.oblera.android.rocket.features.verifyphone.inputcode;

import com.oblera.android.rocket.base.BasePresenter;
import com.oblera.android.rocket.base.BaseView;

public interface InputCodeContract {

  interface View extends BaseView {

    void showErrorInvalidOTC();

    void hideErrorInValidCode();

    void showPhoneNumber(String phoneNumber);

    void removeCode();

    void enableContinueButton(boolean enable);

    void hideKeyboard();

    void showKeyboard();

    void enableResendCodeOption(boolean enabled);

    void enableCounter(boolean enabled);

    /**
     * Remaining time in seconds. For example, 30 means thirty seconds are left.
     */
    void updateCounter(long secondsUntilFinished);

    void registerSmsBroadcastReceiver();

    void unregisterSmsBroadcastReceiver();

    void showValidationSuccessful(String phoneNumber);

    void showMessage(String message);

    void finishSuccessfully();

    void initUI();
  }

  /**
   * BasePresenter is typed to this View, so an implementation of this contract works against the
   * View methods listed above.
   */
  interface Presenter extends BasePresenter<View> {
    void onValidateOTC(String code);

    void requestAgainOTC();
  }

}
