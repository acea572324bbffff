/*
 * Defines how the change-password screen and its presenter talk. The presenter receives the three
 * typed passwords on save and drives the view through per-field error show and hide calls, a save
 * loading state, a generic error, listener setup and teardown, and a success exit.
 */
package com.oblera.android.rocket.features.changepassword;

import androidx.annotation.StringRes;

import com.oblera.android.rocket.base.BasePresenter;
import com.oblera.android.rocket.base.BaseView;

public interface ChangePasswordContract {

    interface View extends BaseView {
        void hideKeyboard();

        void showCurrentPasswordError(@StringRes int resId);

        void hideCurrentPasswordError();

        void showNewPasswordError(@StringRes int resId);

        void hideNewPasswordError();

        void showConfirmPasswordError(@StringRes int resId);

        void hideConfirmPasswordError();

        void removeListeners();

        void initListeners();

        void setSaveLoading(boolean isActive);

        void showGenericError(@StringRes int message);

        void finishSuccessfully();
    }

    interface Presenter extends BasePresenter<View> {
        void onSavePasswordClicked(String currentPassword, String newPassword, String newPasswordConfirmation);
    }
}
