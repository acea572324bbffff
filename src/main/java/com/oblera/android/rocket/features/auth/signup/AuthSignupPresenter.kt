/*
 * Drives the signup password step for a fixed identifier, holding a nullable view that init sets
 * and onDestroy clears. Every call to the view goes through that reference, so init must come
 * before initUI and before any submission, or the calls are skipped. Each submission runs the
 * signup use case as an Rx subscription kept in compositeDisposable, with a loading state shown
 * around it. A result either navigates to code verification or turns the error's type into a field
 * error message.
 */
package com.oblera.android.rocket.features.auth.signup

import io.reactivex.rxkotlin.addTo

import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.oblera.android.rocket.R
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.event.Event
import com.oblera.android.rocket.features.auth.AuthTracker
import com.oblera.android.rocket.features.auth.exceptions.InvalidTextLengthException
import com.oblera.android.rocket.features.auth.exceptions.PasswordMismatchException
import com.oblera.android.rocket.features.auth.exceptions.ShouldContainAtLeastANumber
import com.oblera.android.rocket.features.auth.models.LoginMode
import com.oblera.android.rocket.features.auth.models.SignupData
import com.oblera.android.rocket.features.auth.usecases.SignUpUseCase
import com.oblera.android.rocket.houston.HoustonConfigs
import com.oblera.android.rocket.usecase.NullParamException

import io.reactivex.disposables.CompositeDisposable

class AuthSignupPresenter(val identifier: String, val houstonConfigs: HoustonConfigs, val signupUseCase: SignUpUseCase, val appTracker: AppTracker, val authTracker: AuthTracker) : AuthSignupContract.Presenter {

    /**
     * Stays null before init and after onDestroy, so results that arrive late update nothing.
     */
    var view: AuthSignupContract.View? = null
    /**
     * Holds every submission's subscription so that onDestroy can cancel them together.
     */
    val compositeDisposable = CompositeDisposable()

    override fun init(view: AuthSignupContract.View) {
        this.view = view
    }

    override fun initUI() {
        view?.updateIdentifierText(identifier)
        view?.setTermsAndConditions()
        view?.initListeners()
        view?.setToolbarTitle(R.string.auth_sign_up_title)
        // The screen is shown as step 1 of 4 in the flow's progress indicator.
        view?.setStepTotalProgress(4)
        view?.setStepProgress(1)
        appTracker.track(Event.ScreenEvent.AuthViewEvent.AuthSignupEmailScreenEvent)
        authTracker.sendSignupPasswordScreenViewed()
    }

    override fun onClickTermsText() {
        view?.showWebUrl(houstonConfigs.contentTermsUrl)
    }

    override fun onClickPrivacyPolicy() {
        view?.showWebUrl(houstonConfigs.contentTermsUrl)
    }

    override fun onSubmitSignupClicked(password: String, confirmPassword: String) {
        // The login mode is always EMAIL. Password checks happen inside the use case and come back
        // as typed errors in onSignupError. No scheduler is set here, so the callbacks run on
        // whatever thread the use case's stream uses.
        val disposable = signupUseCase.execute(SignUpUseCase.Param(LoginMode.EMAIL, identifier, password, confirmPassword))
                .doOnSubscribe {
                    view?.clearPasswordError()
                    view?.clearConfirmPasswordError()
                    view?.setSubmitLoading(true)
                }
                .doFinally {
                    view?.setSubmitLoading(false)
                }
                .subscribe({ onSignupSuccess(it, password) }, { onSignupError(it) })

        // Each tap adds one more subscription; none of them are removed until onDestroy.
        disposable.addTo(compositeDisposable)
    }

    override fun onDestroy() {
        view?.removeListeners()
        // clear() disposes the current subscriptions but leaves the composite usable for a later
        // attach.
        compositeDisposable.clear()
        view = null
    }

    private fun onSignupSuccess(signupData: SignupData, password: String) {
        // A false confirmationState navigates to code verification with origin "ORIGIN_SIGNUP" and
        // isSignup true. A true state does nothing.
        when {
            !signupData.confirmationState ->
                view?.navigateToCodeVerificationScreen(identifier, password, "ORIGIN_SIGNUP", true)
            else -> Unit
        }
    }

    private fun onSignupError(e: Throwable) {
        // Password rule errors are shown on the password field and a mismatch on the confirm
        // field. Every other error, including NotAuthorizedException and NullParamException, shows
        // the generic message on the password field.
        when (e) {
            is ShouldContainAtLeastANumber, is InvalidTextLengthException -> view?.setPasswordError(R.string.auth_password_validation_error)
            is PasswordMismatchException -> view?.setConfirmedPasswordError(R.string.auth_error_confirm_password_mismatched)
            is NotAuthorizedException, is NullParamException -> view?.setPasswordError(R.string.auth_generic_login_error)
            else -> view?.setPasswordError(R.string.auth_generic_login_error)
        }
    }
}
