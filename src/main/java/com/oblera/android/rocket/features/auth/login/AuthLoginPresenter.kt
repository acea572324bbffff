/*
 * Runs the email login screen for one fixed identifier. A password submit goes through the sign-in
 * use case, and a completed sign-in refreshes the session before the user id is handed to the
 * analytics agents and the view leaves the screen. Failures become inline password errors or
 * dialogs. An unconfirmed account, met at login or at forgot-password, gets its sign-up code
 * resent and is sent to code verification. The view is nullable between init and onDestroy, so
 * each callback tolerates a detached view, and all subscriptions share one CompositeDisposable
 * that onDestroy disposes.
 */
package com.oblera.android.rocket.features.auth.login

import io.reactivex.rxkotlin.addTo
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException
import com.oblera.android.rocket.R
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.event.Event
import com.oblera.android.rocket.features.auth.AuthTracker
import com.oblera.android.rocket.features.auth.exceptions.InvalidTextLengthException
import com.oblera.android.rocket.features.auth.exceptions.ShouldContainAtLeastANumber
import com.oblera.android.rocket.features.auth.models.ForgotPasswordState
import com.oblera.android.rocket.features.auth.models.LoginMode
import com.oblera.android.rocket.features.auth.models.SignInState
import com.oblera.android.rocket.features.auth.usecases.ForgotPasswordUseCase
import com.oblera.android.rocket.features.auth.usecases.RefreshSessionUseCase
import com.oblera.android.rocket.features.auth.usecases.ResendSignUpCodeUseCase
import com.oblera.android.rocket.features.auth.usecases.SignInUseCase
import com.oblera.android.rocket.network.session.UserAuthState
import com.oblera.android.rocket.notifications.NotificationsManager
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.utils.analytics.AnalyticUtils
import com.oblera.android.rocket.utils.analytics.agents.AppboyAnalytics
import io.reactivex.disposables.CompositeDisposable

class AuthLoginPresenter(
        private val identifier: String,
        private val signInUseCase: SignInUseCase,
        private val forgotPasswordUseCase: ForgotPasswordUseCase,
        private val resendSignUpCodeUseCase: ResendSignUpCodeUseCase,
        private val refreshSessionUseCase: RefreshSessionUseCase,
        private val appTracker: AppTracker,
        private val authTracker: AuthTracker,
        private val analyticUtils: AnalyticUtils,
        private val appboyAnalytics: AppboyAnalytics,
        private val notificationsManager: NotificationsManager
) : AuthLoginContract.Presenter {

    private var view: AuthLoginContract.View? = null
    /**
     * After onDestroy disposes this container, any disposable added later is disposed at once, so
     * this presenter cannot be reused once destroyed.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun init(view: AuthLoginContract.View) {
        this.view = view
    }

    override fun initUI() {
        view?.setToolbarTitle(R.string.auth_log_in_title)
        view?.updateIdentifierText(identifier)
        view?.initListeners()
        view?.enableBackNavigation()

        appTracker.track(Event.ScreenEvent.AuthViewEvent.AuthLoginEmailScreenEvent)
        authTracker.sendLoginScreenViewed()
    }

    /**
     * Listeners are removed before disposal so no click can start a new request during teardown,
     * and the view is nulled last so pending callbacks become no-ops.
     */
    override fun onDestroy() {
        view?.removeListeners()
        compositeDisposable.dispose()
        view = null
    }

    override fun onForgotPasswordClicked() {
        // The button is disabled when the request subscribes, and both result handlers re-enable
        // it first, so success and failure both restore it.
        val disposable = forgotPasswordUseCase.execute(
                ForgotPasswordUseCase.Param(identifier))
                .doOnSubscribe { view?.enableForgotPassword(false) }
                .subscribe(::onForgotPasswordReceived, ::onForgotPasswordError)
        disposable.addTo(compositeDisposable)
    }

    override fun onSubmitLoginClicked(password: String) {
        // Loading turns on at subscription. It is turned off by each sign-in error branch, by
        // every non-Done state, by a refresh error, or by the resend's doFinally. On a successful
        // refresh it stays on while the screen finishes. The error lambda captures the password so
        // the unconfirmed path can forward it.
        val disposable = signInUseCase.execute(SignInUseCase.Param(LoginMode.EMAIL, identifier, password))
                .doOnSubscribe {
                    view?.clearPasswordError()
                    view?.setSubmitLoading(true)
                }
                .subscribe(::onSignInSuccess, { error ->
                    onSignInError(error, password)
                })
        disposable.addTo(compositeDisposable)
    }

    private fun onForgotPasswordError(error: Throwable) {
        view?.enableForgotPassword(true)
        // An InvalidParameterException from forgot-password is handled as an unconfirmed user, so
        // the sign-up code is resent instead of showing an error.
        when (error) {
            is InvalidParameterException -> {
                onUserUnconfirmedOnForgotPassword()
            }
            is LimitExceededException -> {
                view?.showDialogError(R.string.auth_limit_exceeded_error)
            }
            else -> view?.showDialogError(R.string.signup_error_generic_message)
        }
    }

    private fun onForgotPasswordReceived(forgotPasswordState: ForgotPasswordState) {
        view?.enableForgotPassword(true)
        when (forgotPasswordState) {
            // Only a confirmation-code state leads on. This route passes no password, unlike the
            // unconfirmed-login route.
            ForgotPasswordState.ConfirmationCode.INSTANCE -> view?.navigateToCodeVerificationScreen(identifier, origin = "ORIGIN_FORGOT_PASSWORD")
            // Done is treated here as a failure and gets the same generic dialog as Unknown.
            ForgotPasswordState.Done.INSTANCE -> view?.showDialogError(R.string.signup_error_generic_message)
            ForgotPasswordState.Unknown.INSTANCE -> view?.showDialogError(R.string.signup_error_generic_message)
        }
    }

    private fun onResendSignUpCodeError(error: Throwable) {
        view?.showDialogError(R.string.signup_error_generic_message)
    }

    /**
     * The password comes from the failed sign-in attempt, or is empty when the request started
     * from forgot-password.
     */
    private fun onResendSignUpCodeSuccess(password: String) {
        view?.navigateToCodeVerificationScreen(identifier, password, "ORIGIN_CONFIRM_USER")
    }

    private fun onSignInError(error: Throwable, password: String) {
        // Loading is not cleared in this branch. The resend's doFinally clears it once that
        // request ends.
        if (error is UserNotConfirmedException) {
            onUserNotConfirmedReceived(password)
        } else if (error is ShouldContainAtLeastANumber ||
                error is InvalidTextLengthException) {
            view?.setSubmitLoading(false)
            view?.setPasswordError(R.string.auth_password_validation_error)
        } else if (error is NotAuthorizedException || error is NullParamException) {
            view?.setSubmitLoading(false)
            view?.setPasswordError(R.string.auth_generic_login_error)
        } else { // Generic Exception
            view?.setSubmitLoading(false)
            view?.setPasswordError(R.string.auth_generic_login_error)
        }
    }

    private fun onSignInSuccess(signInState: SignInState) {
        when (signInState) {
            // Only Done moves on. The session refresh supplies the UserAuthState whose userId is
            // needed for identification.
            SignInState.Done.INSTANCE -> {
                val disposable = refreshSessionUseCase.execute().subscribe(::onTokenRefreshed, ::onTokenRefreshError)
                disposable.addTo(compositeDisposable)
            }
            // Every challenge or other non-Done state ends the attempt with a generic dialog.
            SignInState.SmsMFA.INSTANCE,
            SignInState.PasswordVerifier.INSTANCE,
            SignInState.CustomChallenge.INSTANCE,
            SignInState.DeviceSrpAuth.INSTANCE,
            SignInState.DevicePasswordVerifier.INSTANCE,
            SignInState.AdminNoSrpAuth.INSTANCE,
            SignInState.NewPasswordRequired.INSTANCE,
            SignInState.Unknown.INSTANCE -> {
                view?.setSubmitLoading(false)
                view?.showDialogError(R.string.signup_error_generic_message)
            }
        }
    }

    /**
     * A refresh failure only stops loading. No message is shown, and the user stays on the screen.
     */
    private fun onTokenRefreshError(error: Throwable) {
        view?.setSubmitLoading(false)
    }

    /**
     * The same userId is given to three analytics agents before the success event is sent and the
     * push-token check runs. Navigation happens last.
     */
    private fun onTokenRefreshed(userAuthState: UserAuthState) {
        appTracker.setIdentity(userAuthState.userId)
        analyticUtils.identifyUser(userAuthState.userId)
        appboyAnalytics.setUserAlias(userAuthState.userId)
        authTracker.sendLoginSuccessful()
        notificationsManager.checkIfNeedsToSendFCMTokenToPusher()
        view?.finishLoginAndNavigateToEntryPoint()
    }

    private fun onUserNotConfirmedReceived(password: String) {
        // doFinally runs after success, error or disposal, so loading is cleared on each way out.
        val disposable = resendSignUpCodeUseCase.execute(ResendSignUpCodeUseCase.Param(identifier))
                .doFinally { view?.setSubmitLoading(false) }
                .subscribe({ onResendSignUpCodeSuccess(password) }, ::onResendSignUpCodeError)
        disposable.addTo(compositeDisposable)
    }

    private fun onUserUnconfirmedOnForgotPassword() {
        // No loading state is touched here, because the forgot-password button was already
        // re-enabled before this call.
        val disposable = resendSignUpCodeUseCase.execute(ResendSignUpCodeUseCase.Param(identifier))
                .subscribe({ onResendSignUpCodeSuccess("") }, ::onResendSignUpCodeError)
        disposable.addTo(compositeDisposable)
    }
}
