/*
 * Declares the contract for the phone verification screen. The presenter checks whether the phone
 * is verified, and the view switches between the phone-entry and code-entry steps and shows a
 * loader.
 */
package com.oblera.android.rocket.features.verifyphone

import com.oblera.android.rocket.base.BasePresenter
import com.oblera.android.rocket.base.BaseView

interface VerifyPhoneContact {

    interface View : BaseView {

        fun initToolbar()
        fun showInputPhoneNumberStep(phoneNumber: String?, isVerified: Boolean? = null)
        fun showInputCodeStep(phoneNumber: String, showPhoneNumber: Boolean)
        fun showLoader()
        fun hideLoader()
    }

    interface Presenter : BasePresenter<View> {

        fun isUserPhoneVerified()
    }
}
