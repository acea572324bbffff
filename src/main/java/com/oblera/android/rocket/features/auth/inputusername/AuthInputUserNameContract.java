/*
 * Defines the presenter and view pair for the user-name step of authentication. The presenter
 * receives the submitted name. The view offers calls to show field or dialog errors, show loading,
 * hide the keyboard, set up listeners and navigate onward.
 */
package com.oblera.android.rocket.features.auth.inputusername;

import com.oblera.android.rocket.features.auth.AuthBaseContract;

public interface AuthInputUserNameContract {

    interface Presenter extends AuthBaseContract.Presenter<AuthInputUserNameContract.View> {

        void onSubmitButtonClicked(String userName);
    }

    interface View extends AuthBaseContract.View {

        void navigateToAuthCompleteFragment(String resourceID);

        void setInputNameError(int errorMessageId);

        void clearInputNameError();

        void showDialogError(int errorMessageId);

        void setSubmitLoading(boolean active);

        void initListeners();

        void hideKeyboard();
    }
}
