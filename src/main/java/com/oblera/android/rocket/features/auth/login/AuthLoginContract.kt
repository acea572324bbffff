/*
 * Declares the paired contract for the login screen. The presenter receives the user's clicks and
 * the typed password, and the view lets the presenter drive loading state, errors, the
 * forgot-password button and navigation.
 */
package com.oblera.android.rocket.features.auth.login

import com.oblera.android.rocket.features.auth.AuthBaseContract

interface AuthLoginContract {

    interface Presenter : AuthBaseContract.Presenter<View> {
        fun onForgotPasswordClicked()

        fun onSubmitLoginClicked(password: String)
    }

    interface View : AuthBaseContract.View {
        fun enableForgotPassword(enabled: Boolean)

        fun finishLoginAndNavigateToEntryPoint()

        /**
         * The token defaults to null, so callers may leave it out, but origin has no default and
         * must always be passed.
         */
        fun navigateToCodeVerificationScreen(
            identifier: String,
            token: String? = null,
            origin: String
        )

        fun setSubmitLoading(loading: Boolean)

        fun showDialogError(message: Int)

        fun clearPasswordError()

        fun setPasswordError(message: Int)

        fun initListeners()

        fun removeListeners()

        fun updateIdentifierText(identifier: String)
    }
}
