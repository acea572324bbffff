/*
 * Picks which phone-number step the view shows. It validates the stored number's format, then asks
 * whether the user's phone is verified, and shows a loader while it waits. init must come first,
 * because every view call is skipped while no view is attached. onDestroy drops any check still
 * pending.
 */
package com.oblera.android.rocket.features.verifyphone

import com.oblera.android.rocket.phoneverification.IsUserPhoneVerifiedUseCase
import io.reactivex.disposables.CompositeDisposable

class VerifyPhonePresenter(
    private val phoneNumber: String,
    private val phoneFormatChecker: PhoneFormatChecker,
    private val isUserPhoneVerifiedUseCase: IsUserPhoneVerifiedUseCase
) :
    VerifyPhoneContact.Presenter {

    private var view: VerifyPhoneContact.View? = null
    private val compositeDisposable = CompositeDisposable()

    override fun init(view: VerifyPhoneContact.View) {
        this.view = view
    }

    override fun initUI() {
        this.view?.initToolbar()
    }

    override fun isUserPhoneVerified() {
        if (phoneNumber.isNotEmpty()) {
            // The verification check runs only after the format check emits. doOnEvent hides the
            // loader on both success and error.
            val disposable = phoneFormatChecker.isValid(phoneNumber)
                .flatMap { isUserPhoneVerifiedUseCase.execute() }
                .doOnSubscribe { this.view?.showLoader() }
                .doOnEvent { _, _ -> this.view?.hideLoader() }
                .subscribe(
                    { isVerified ->
                        this.view?.showInputPhoneNumberStep(phoneNumber, isVerified)
                    },
                    {
                        // On any failure, isVerified keeps its default value.
                        this.view?.showInputPhoneNumberStep(phoneNumber)
                    }
                )
            compositeDisposable.add(disposable)
        } else {
            // An empty stored number skips both checks and shows the step with no number.
            this.view?.showInputPhoneNumberStep(null)
        }
    }

    override fun onDestroy() {
        compositeDisposable.clear()
    }
}
