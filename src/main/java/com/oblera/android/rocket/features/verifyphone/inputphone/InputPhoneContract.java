/*
 * Declares the two sides of a phone-number entry screen. The View is what the presenter drives:
 * prefilling the number, updating the country prefix, showing messages and a confirmation dialog,
 * toggling the keyboard and moving on to code entry. The Presenter is bound to that View through
 * BasePresenter and receives text changes, continue clicks and the chosen country code.
 * DefaultImpls gives implementers static forwarders for the shared lifecycle hooks.
 */
package com.oblera.android.rocket.features.verifyphone.inputphone;

import com.oblera.android.rocket.base.BasePresenter;
import com.oblera.android.rocket.base.BaseView;

public interface InputPhoneContract {
    interface View extends BaseView {
        void setPreFilledPhoneNumber(String phoneNumber);

        void refreshMobileCountryPrefix(String mobileCountryPrefix);

        void navigateToInputCodeScreen(String phoneNumber, boolean otcResent);

        void showMessage(String message);

        void showLabelMessage(String message);

        void hideError();

        void hideKeyboard();

        void showKeyboard();

        void showConfirmPhoneNumberDialog(String phoneNumber);

        void initUI();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Lets the presenter know that the phone number text has changed.
         */
        void onPhoneTextChanged();


        void onClickContinue(String phoneNumber, boolean isEditing);

        void setMobileCountryCode(String mobileCountryCode);

        /**
         * Each method takes the presenter explicitly and delegates to the matching
         * BasePresenter.DefaultImpls helper, so an implementation can keep BasePresenter's
         * behaviour for initUI, onPause, onResume, onStart and onStop by calling these.
         */
        final class DefaultImpls {
            public static void initUI(Presenter presenter) {
                BasePresenter.DefaultImpls.initUI(presenter);
            }

            public static void onPause(Presenter presenter) {
                BasePresenter.DefaultImpls.onPause(presenter);
            }

            public static void onResume(Presenter presenter) {
                BasePresenter.DefaultImpls.onResume(presenter);
            }

            public static void onStart(Presenter presenter) {
                BasePresenter.DefaultImpls.onStart(presenter);
            }

            public static void onStop(Presenter presenter) {
                BasePresenter.DefaultImpls.onStop(presenter);
            }
        }
    }
}
