/*
 * Runs the code-verification screen of the auth flow. The view is attached with init. Lifecycle
 * callbacks register an SMS receiver for mobile login. A code that is typed or arrives by SMS is
 * routed by the origin string to one of three checks: sign-up confirmation, passwordless sign-in
 * confirmation, or forgot-password confirmation. Each check runs an Rx use case whose subscription
 * is kept in compositeDisposable. A successful check can chain into sign-in and then a session
 * refresh, which identifies the user to the analytics agents before the screen navigates on.
 * Resend requests use the same origin switch to trigger a new code.
 */
package com.oblera.android.rocket.features.auth.codeverification

import io.reactivex.rxkotlin.addTo
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException
import com.oblera.android.rocket.R
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.AuthViewEvent
import com.oblera.android.rocket.features.auth.AuthTracker
import com.oblera.android.rocket.features.auth.exceptions.InvalidCodeException
import com.oblera.android.rocket.features.auth.exceptions.NotPasswordLessException
import com.oblera.android.rocket.features.auth.models.ForgotPasswordState
import com.oblera.android.rocket.features.auth.models.LoginMode
import com.oblera.android.rocket.features.auth.models.SignInState
import com.oblera.android.rocket.features.auth.usecases.ConfirmPasswordUseCase
import com.oblera.android.rocket.features.auth.usecases.ConfirmSignInUseCase
import com.oblera.android.rocket.features.auth.usecases.ConfirmSignUpUseCase
import com.oblera.android.rocket.features.auth.usecases.ForgotPasswordUseCase
import com.oblera.android.rocket.features.auth.usecases.RefreshSessionUseCase
import com.oblera.android.rocket.features.auth.usecases.ResendSignUpCodeUseCase
import com.oblera.android.rocket.features.auth.usecases.SignInUseCase
import com.oblera.android.rocket.houston.HoustonConfigs
import com.oblera.android.rocket.network.session.UserAuthState
import com.oblera.android.rocket.notifications.NotificationsManager
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.ParamPropertyException
import com.oblera.android.rocket.utils.analytics.AnalyticUtils
import com.oblera.android.rocket.utils.analytics.agents.AppboyAnalytics
import io.reactivex.disposables.CompositeDisposable

class AuthVerifyCodePresenter(
    private val loginMode: LoginMode,
    private val identifier: String,
    private val password: String,
    private val origin: String,
    private val isUserNameInputRequired: Boolean,
    private val notificationsManager: NotificationsManager,
    private val authTracker: AuthTracker,
    private val appTracker: AppTracker,
    private val analyticUtils: AnalyticUtils,
    private val appboyAnalytics: AppboyAnalytics,
    private val resendSignUpCodeUseCase: ResendSignUpCodeUseCase,
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val confirmSignUpUseCase: ConfirmSignUpUseCase,
    private val signInUseCase: SignInUseCase,
    private val confirmSignInUseCase: ConfirmSignInUseCase,
    private val refreshSessionUseCase: RefreshSessionUseCase,
    private val confirmPasswordUseCase: ConfirmPasswordUseCase,
    private val houstonConfigs: HoustonConfigs
) : AuthVerifyCodeContract.Presenter {
    /**
     * Holds every subscription this presenter starts. Clearing it in onDestroy disposes any
     * pending use case, so its callbacks no longer run.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Counts resend taps for the lifetime of this presenter and is never reset. The first tap
     * reports 1 to the tracker, the second reports 2, and so on.
     */
    private var resendCounter = 0
    /**
     * Null until init runs and again after onDestroy, so every view call below does nothing
     * outside that window.
     */
    private var view: AuthVerifyCodeContract.View? = null

    override fun init(view: AuthVerifyCodeContract.View) {
        this.view = view
    }

    /**
     * Depends on init having been called first, because with a null view only the tracking calls
     * take effect.
     */
    override fun initUI() {
        view?.initListeners()
        view?.updateVerifyHeader(identifier)
        view?.requestFocusOnCodeField()
        view?.showCounter()
        view?.setToolbarTitle(R.string.auth_we_sent_you_a_code)
        when (origin) {
            "ORIGIN_CONFIRM_USER" -> {
                view?.setStepTotalProgress(0)
                view?.enableCloseActivity()
                authTracker.sendVerifyCode()
                sendEvent()
            }
            "ORIGIN_SIGNUP" -> {
                view?.setStepProgress(2)
                view?.enableCloseActivity()
                authTracker.sendVerifyCode()
                sendEvent()
            }
            "ORIGIN_FORGOT_PASSWORD",
            "ORIGIN_PASSWORDLESS",
            "ORIGIN_MIGRATION" -> {
                view?.setStepTotalProgress(3)
                view?.setStepProgress(1)
                view?.enableBackNavigation()
                // In these three origins, a non-blank password makes the screen open with the
                // invalid-code error already shown.
                if (!password.isBlank()) {
                    view?.showErrorInvalidCode()
                }
                authTracker.sendVerifyCode()
                sendEvent()
            }
            else -> {
                // An unrecognised origin changes neither progress nor navigation. sendEvent has no
                // case for it, so only sendVerifyCode is tracked.
                authTracker.sendVerifyCode()
                sendEvent()
            }
        }
    }

    override fun onContactClicked() {
        view?.openWebsite(houstonConfigs.getAppAuthContactUrl())
    }

    override fun onCounterFinished() {
        view?.showResendCodeViews()
        view?.hideResendCounter()
    }

    /**
     * The view calls must run before view is set to null, or they would be skipped. Clearing the
     * disposables stops late results from reaching the view.
     */
    override fun onDestroy() {
        view?.removeListeners()
        view?.cancelTimer()
        view?.hideKeyboard()
        compositeDisposable.clear()
        view = null
    }

    override fun onPause() {
        // The SMS receiver is only registered for MOBILE in onResume, so only that mode
        // unregisters it here.
        when (loginMode) {
            LoginMode.MOBILE -> view?.unregisterSmsBroadcastReceiver()
            else -> Unit
        }
        super.onPause()
    }

    override fun onResendCodeClicked() {
        view?.showResendContact()
        view?.showCounter()
        view?.hideResendCodeViews()
        // The counter is incremented and tracked before the origin switch, so a tap with an
        // unrecognised origin is still counted even though no resend request is made.
        resendCounter++
        authTracker.sendResendClicked(resendCounter)

        when (origin) {
            "ORIGIN_SIGNUP",
            "ORIGIN_CONFIRM_USER" -> onResendSignUpCalled()
            "ORIGIN_PASSWORDLESS" -> onPasswordLessSignInCalled()
            "ORIGIN_MIGRATION",
            "ORIGIN_FORGOT_PASSWORD" -> onForgotPasswordCalled()
        }
    }

    override fun onResume() {
        super.onResume()

        when (loginMode) {
            LoginMode.MOBILE -> view?.registerSmsBroadcastReceiver()
            else -> Unit
        }
    }

    override fun onSmsCodeReceived(code: String) {
        // A code read from an SMS goes through the same length check and origin routing as a typed
        // code.
        onSubmitVerificationCode(code)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onSubmitButtonClicked(code: String) {
        onSubmitVerificationCode(code)
    }

    private fun onResendSignUpCalled() {
        // Any error is tracked as a failed verification before onResendCodeError shows a dialog.
        // Loading is cleared after either success or error.
        val disposable = resendSignUpCodeUseCase
            .execute(ResendSignUpCodeUseCase.Param(identifier))
            .doOnError {
                authTracker.sendVerifyCodeFailed()
            }
            .doAfterTerminate {
                view?.setLoading(false)
            }
            .subscribe({ onResendCodeReceived() },
                { t: Throwable? -> onResendCodeError(t!!) })
        // keeps the subscription in compositeDisposable
        disposable.addTo(compositeDisposable)
    }

    private fun onPasswordLessSignInCalled() {
        // A passwordless resend repeats sign-in with an empty password. A result other than
        // CustomChallenge is turned into NotPasswordLessException, which onResendCodeError reports
        // with the generic message.
        val disposable = signInUseCase.execute(SignInUseCase.Param(loginMode, identifier, ""))
            .doOnError { authTracker.sendVerifyCodeFailed() }
            .doAfterTerminate { view?.setLoading(false) }
            // only a custom challenge means a code was sent
            .map { signInState ->
                if (signInState == SignInState.CustomChallenge.INSTANCE) {
                    signInState
                } else {
                    throw NotPasswordLessException()
                }
            }
            .toCompletable()
            .subscribe({ onResendCodeReceived() },
                { t: Throwable -> onResendCodeError(t) })
        disposable.addTo(compositeDisposable)
    }

    private fun onForgotPasswordCalled() {
        // The forgot-password state returned here is discarded by toCompletable, so only success
        // or failure decides the outcome.
        val disposable = forgotPasswordUseCase.execute(ForgotPasswordUseCase.Param(identifier))
            .doOnError { authTracker.sendVerifyCodeFailed() }
            .doAfterTerminate { view?.setLoading(false) }
            .toCompletable()
            .subscribe({ onResendCodeReceived() },
                { t: Throwable -> onResendCodeError(t) })
        disposable.addTo(compositeDisposable)
    }

    private fun onResendCodeError(e: Throwable) {
        // Only LimitExceededException gets its own message. Every other error, including
        // NotPasswordLessException, shows the generic dialog.
        if (e is LimitExceededException) {
            view?.showDialogError(R.string.auth_limit_exceeded_error)
        } else {
            view?.showDialogError(R.string.signup_error_generic_message)
        }
    }

    private fun onResendCodeReceived() {
        view?.showCodeResentSuccess()
    }

    private fun onSubmitVerificationCode(code: String) {
        // The length must be exactly 6. For example, "12345" or "1234567" shows the inline error
        // with no request made. A 6-character code with an unrecognised origin does nothing.
        if (code.length == 6) {
            when (origin) {
                "ORIGIN_SIGNUP",
                "ORIGIN_CONFIRM_USER" -> onSubmitSignupVerificationCode(code)
                "ORIGIN_PASSWORDLESS" -> onSubmitPasswordLessSignInVerificationCode(code)
                "ORIGIN_FORGOT_PASSWORD",
                "ORIGIN_MIGRATION" -> onSubmitForgotPasswordVerificationCode(code)
            }
        } else {
            view?.showErrorInvalidCode()
        }
    }

    /**
     * Runs from doOnSubscribe in the submit chains, so the error is hidden and loading shown
     * before the request starts.
     */
    private fun onSubmitVerificationCodeStarted() {
        view?.hideErrorInvalidCode()
        view?.setLoading(true)
    }

    private fun onSubmitVerificationCodeFinished() {
        view?.setLoading(false)
    }

    /**
     * Clears the loading state started by onSubmitVerificationCodeStarted and tracks the failure.
     * A code mismatch or invalid code shows an inline error, and every other error shows the
     * generic dialog.
     */
    private fun onVerificationCodeError(e: Throwable) {
        view?.setLoading(false)
        authTracker.sendVerifyCodeFailed()
        when (e) {
            is CodeMismatchException,
            is InvalidCodeException -> view?.showErrorInvalidCode()
            is NullParamException,
            is ParamPropertyException -> view?.showDialogError(R.string.signup_error_generic_message)
            else -> view?.showDialogError(R.string.signup_error_generic_message)
        }
    }

    private fun onTokenRefreshError(e: Throwable) {
        view?.showDialogError(R.string.signup_error_generic_message)
    }

    /**
     * The same userId is sent to all three analytics agents before navigation. The next screen
     * then depends only on isUserNameInputRequired.
     */
    private fun onTokenRefreshSuccess(userAuthState: UserAuthState) {
        appTracker.setIdentity(userAuthState.userId)
        analyticUtils.identifyUser(userAuthState.userId)
        appboyAnalytics.setUserAlias(userAuthState.userId)
        notificationsManager.checkIfNeedsToSendFCMTokenToPusher()
        view?.setStepProgress(2)

        if (isUserNameInputRequired) {
            view?.navigateToAuthInputUserNameFragment(origin)
        } else {
            view?.navigateToAuthCompleteFragment(origin)
        }
    }

    private fun onMobileSignInSuccess(signInState: SignInState) {
        // Only Done leads to a session refresh. Any other state stops loading and shows the
        // generic error.
        if (signInState == SignInState.Done.INSTANCE) {
            val disposable = refreshSessionUseCase.execute()
                .doAfterTerminate { view?.setLoading(false) }
                .subscribe({ onTokenRefreshSuccess(it) },
                    { t: Throwable -> onTokenRefreshError(t) })
            disposable.addTo(compositeDisposable)
        } else {
            view?.setLoading(false)
            view?.showDialogError(R.string.signup_error_generic_message)
        }
    }

    private fun onEmailSignInError() {
        view?.showDialogError(R.string.signup_error_generic_message)
    }

    private fun onEmailSignInComplete(signInState: SignInState) {
        // This refresh chain does not change the loading state itself. A state other than Done
        // clears loading and shows the generic error.
        if (signInState == SignInState.Done.INSTANCE) {
            val disposable = refreshSessionUseCase
                .execute()
                .subscribe({ onTokenRefreshSuccess(it) }, { t: Throwable -> onTokenRefreshError(t) })
            disposable.addTo(compositeDisposable)
        } else {
            view?.setLoading(false)
            view?.showDialogError(R.string.signup_error_generic_message)
        }
    }

    private fun onSubmitPasswordLessSignInVerificationCode(code: String) {
        // Loading is cleared by onMobileSignInSuccess or onVerificationCodeError. The refresh
        // started from the success path clears it again when it terminates.
        val disposable = confirmSignInUseCase
            .execute(ConfirmSignInUseCase.Param(code))
            .doOnSubscribe { onSubmitVerificationCodeStarted() }
            .subscribe({ onMobileSignInSuccess(it) }, { t: Throwable -> onVerificationCodeError(t) })
        disposable.addTo(compositeDisposable)
    }

    private fun onConfirmSignUpCodeSuccess(result: Boolean) {
        // A false result is handled like an error. When it is true and the password is blank, no
        // sign-in is tried and the user goes to the login screen with the identifier.
        if (result) {
            if (password.isBlank()) {
                view?.setLoading(false)
                view?.navigateToLoginScreen(identifier)
            } else {
                // Signs in with the stored credentials. Registration is tracked only when sign-in
                // succeeds, and a sign-in failure shows the generic dialog without tracking a
                // verify failure.
                val disposable = signInUseCase.execute(SignInUseCase.Param(loginMode, identifier, password))
                    .doOnSuccess { authTracker.sendRegistrationSuccessful() }
                    .doAfterTerminate { view?.setLoading(false) }
                    .subscribe({ onEmailSignInComplete(it) }, { t: Throwable -> onEmailSignInError() })
                disposable.addTo(compositeDisposable)
            }
        } else {
            view?.setLoading(false)
            view?.showDialogError(R.string.signup_error_generic_message)
        }
    }

    private fun onSubmitSignupVerificationCode(code: String) {
        // Confirms the code against the identifier. Success passes the Boolean result on to
        // onConfirmSignUpCodeSuccess.
        val disposable = confirmSignUpUseCase
            .execute(ConfirmSignUpUseCase.Param(identifier, code))
            .doOnSubscribe { onSubmitVerificationCodeStarted() }
            .subscribe({ onConfirmSignUpCodeSuccess(it) }, { t: Throwable -> onVerificationCodeError(t) })
        disposable.addTo(compositeDisposable)
    }

    private fun onConfirmPasswordSucceed(forgotPasswordState: ForgotPasswordState) {
        // Only Done leads to sign-in, and that sign-in always uses LoginMode.EMAIL whatever
        // loginMode this presenter was given. The other two states show the generic dialog.
        when (forgotPasswordState) {
            ForgotPasswordState.Done.INSTANCE -> {
                val disposable = signInUseCase.execute(
                    SignInUseCase.Param(
                        LoginMode.EMAIL,
                        identifier,
                        password
                    )
                )
                    .subscribe({ onEmailSignInComplete(it) }, { t: Throwable -> onEmailSignInError() })
                disposable.addTo(compositeDisposable)
            }

            ForgotPasswordState.ConfirmationCode.INSTANCE,
            ForgotPasswordState.Unknown.INSTANCE -> {
                view?.showDialogError(R.string.signup_error_generic_message)
            }
        }
    }

    private fun onSubmitForgotPasswordVerificationCode(code: String) {
        // With a blank password the code is not sent to the server here. The started/finished pair
        // hides any error and resets loading, then the code goes to the password configuration
        // screen with the identifier and origin.
        if (password.isBlank()) {
            onSubmitVerificationCodeStarted()
            onSubmitVerificationCodeFinished()
            view?.navigateToPasswordConfigurationScreen(identifier, code, origin)
        } else {
            val disposable = confirmPasswordUseCase
                .execute(ConfirmPasswordUseCase.Param(password, password, code))
                .doOnSubscribe { onSubmitVerificationCodeStarted() }
                .subscribe({ onConfirmPasswordSucceed(it) }, { t: Throwable -> onVerificationCodeError(t) })
            disposable.addTo(compositeDisposable)
        }
    }

    private fun sendEvent() {
        // ORIGIN_CONFIRM_USER and unrecognised origins track nothing here. Passwordless tracks
        // only a screen event, choosing the sign-up or login variant by isUserNameInputRequired.
        when (origin) {
            "ORIGIN_SIGNUP" -> {
                appTracker.track(AuthViewEvent.AuthSignupEmailVerifyCodeScreenEvent)
                authTracker.sendSignupVerificationCodeViewed()
            }
            "ORIGIN_MIGRATION" -> {
                appTracker.track(AuthViewEvent.AuthMigrationVerifyCodeScreenEvent)
                authTracker.sendLoginMigrationCodeViewed()
            }
            "ORIGIN_FORGOT_PASSWORD" -> {
                appTracker.track(AuthViewEvent.AuthLoginEmailForgotPasswordScreenEvent)
                authTracker.sendPasswordRecoveryEnterCodeViewed()
            }
            "ORIGIN_PASSWORDLESS" -> {
                when (isUserNameInputRequired) {
                    true -> appTracker.track(AuthViewEvent.AuthIdentityMobileVerifyCodeForSignupScreenEvent)
                    false -> appTracker.track(AuthViewEvent.AuthIdentityMobileVerifyCodeForLoginScreenEvent)
                }
            }
        }
    }
}
