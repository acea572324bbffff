/*
 * Defines the view and presenter contract for an authentication step where the user enters a
 * mobile number or an email address. The presenter receives text changes and submit clicks and
 * reports the login mode. The view has separate setup, error and listener-removal calls for the
 * mobile and email inputs, plus submit state, error dialogs and navigation onward.
 */
package com.oblera.android.rocket.features.auth.identity

import com.oblera.android.rocket.features.auth.AuthBaseContract
import com.oblera.android.rocket.features.auth.models.LoginMode

interface AuthIdentityContract {
    interface View : AuthBaseContract.View {

        fun initListeners()

        fun initMobileViews()
        fun initMobileInputTextChangeListener()
        fun initMobileInputEditActionListener()
        fun initPrefixListener()
        fun showErrorMessageMobileNotValid()
        fun hideMobileIdentifierError()
        fun removeMobileListeners()

        fun initEmailViews()
        fun initEmailInputTextChangeListener()
        fun initEmailInputEditActionListener()
        fun setEmailTitleResourceId(stringResId: Int)
        fun setEmailSubtitleResourceId(stringResId: Int)
        fun setEmailDrawableResourceId(stringResId: Int)
        fun showErrorMessageEmailNotValid()
        fun hideEmailIdentifierError()
        fun removeEmailListeners()

        fun enableSubmit(enabled: Boolean)
        fun hideKeyboard()

        /**
         * The second resource id defaults to null, so callers may pass only the first.
         */
        fun showDialogError(errorStringId: Int, errorMessageStringId: Int? = null)
        fun setSubmitLoading(isLoading: Boolean)

        fun showWebUrl(url: String)

        fun navigateToEntryPoint()

        /**
         * isMobile defaults to false, so a caller that omits it marks the identifier as not
         * mobile, though a dial code must still be given.
         */
        fun navigateToVerifyCodeScreen(identifier: String, dialCode: String, isMobile: Boolean = false)
        fun navigateToLoginScreen(email: String)
        fun navigateToSignUpScreen(email: String)
    }

    interface Presenter : AuthBaseContract.Presenter<View> {
        fun onClickTermsText()
        fun onClickPrivacyPolicy()
        fun getLoginMode(): LoginMode
        fun onInputTextChanged(input: String)
        fun onSubmitClicked(input: String)
    }
}
