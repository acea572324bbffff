/*
 * Pairs a view that sets its title and subtitle from string resource ids and navigates to the
 * entry point or profile with a presenter that handles continue and profile clicks.
 */
package com.oblera.android.rocket.features.auth.completion;

import com.oblera.android.rocket.features.auth.AuthBaseContract;

public interface AuthCompleteContract {

    interface View extends AuthBaseContract.View {

        void initListeners();

        void updateCompleteBodyTitle(int stringResId);

        void updateCompleteBodySubTitle(int stringResId);

        void navigateToEntryPoint();

        void navigateToMyProfile();
    }

    interface Presenter extends AuthBaseContract.Presenter<View> {

        void onClickContinue();

        void onClickMyProfile();
    }
}
