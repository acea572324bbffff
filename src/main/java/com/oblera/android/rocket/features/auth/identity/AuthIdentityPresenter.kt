/*
 * Drives the first authentication step, where the user types an email or mobile identifier and the
 * presenter decides where to send them next. The view is attached with init, set up by initUI and
 * detached by onDestroy, and every view call goes through a nullable reference, so callbacks that
 * arrive after detachment do nothing. Submitting normalizes the identifier and runs the
 * user-exists lookup, whose resulting state picks the next branch: login, sign-up, code
 * verification, password reset, resending a confirmation code or returning to the entry point. All
 * use-case subscriptions are collected in one CompositeDisposable that onDestroy clears, and the
 * branches turn the submit loading state off when they finish.
 */
package com.oblera.android.rocket.features.auth.identity

import com.amazonaws.services.cognitoidentity.model.LimitExceededException
import com.oblera.android.rocket.R
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.event.Event
import com.oblera.android.rocket.features.auth.AuthEntryPoint
import com.oblera.android.rocket.features.auth.AuthTracker
import com.oblera.android.rocket.features.auth.exceptions.EmailIdentifierInvalidException
import com.oblera.android.rocket.features.auth.exceptions.MobileIdentifierInvalidException
import com.oblera.android.rocket.features.auth.models.ForgotPasswordState
import com.oblera.android.rocket.features.auth.models.LoginMode
import com.oblera.android.rocket.features.auth.models.SignupData
import com.oblera.android.rocket.features.auth.models.UserCognitoState
import com.oblera.android.rocket.features.auth.usecases.CheckIfUserExistsUseCase
import com.oblera.android.rocket.features.auth.usecases.ForgotPasswordUseCase
import com.oblera.android.rocket.features.auth.usecases.ResendSignUpCodeUseCase
import com.oblera.android.rocket.features.auth.usecases.SignUpUseCase
import com.oblera.android.rocket.houston.HoustonConfigs
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale

/**
 * loginMode is fixed for the presenter's lifetime and selects the email or mobile variant in every
 * view setup, tracking event and lookup parameter below.
 */
class AuthIdentityPresenter(
    private val loginMode: LoginMode,
    private val authTracker: AuthTracker,
    private val appTracker: AppTracker,
    private val checkIfUserExistsUseCase: CheckIfUserExistsUseCase,
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val resendSignUpCodeUseCase: ResendSignUpCodeUseCase,
    private val signUpUseCase: SignUpUseCase,
    private val authEntryPoint: AuthEntryPoint,
    private val houstonConfigs: HoustonConfigs
) : AuthIdentityContract.Presenter {

    override fun getLoginMode(): LoginMode = loginMode

    /**
     * Holds every subscription started here, so that onDestroy can cancel in-flight lookups,
     * sign-ups and code requests in one call.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private var view: AuthIdentityContract.View? = null
    /**
     * Guards the "primary id entered" analytics event so that it is sent once per presenter
     * instance, no matter how many keystrokes follow.
     */
    private var eventRegistrationIdEnteredFired = false
    /**
     * Becomes true only after a mobile sign-up succeeds, and is then passed to the passwordless
     * verify-code screen so that screen can tell a new account from an existing one. In email mode
     * it stays false.
     */
    private var isSignup = false

    /**
     * Must be called before initUI. Otherwise view is null, all view setup is skipped, and only
     * the tracking calls in initUI still run.
     */
    override fun init(view: AuthIdentityContract.View) {
        this.view = view
    }

    /**
     * Listeners are removed for the same mode initUI installed them for, before the view reference
     * is dropped.
     */
    override fun onDestroy() {
        view?.apply {
            hideKeyboard()
            when (loginMode) {
                LoginMode.EMAIL -> {
                    removeEmailListeners()
                }
                LoginMode.MOBILE -> {
                    removeMobileListeners()
                }
            }
        }
        // clear() disposes pending subscriptions but leaves the container reusable, so their
        // success and error callbacks can no longer reach the view.
        compositeDisposable.clear()
        view = null
    }

    /**
     * Submit starts disabled and is only enabled by onInputTextChanged once the input is
     * non-blank.
     */
    override fun initUI() {
        view?.apply {
            setStepTotalProgress(0)
            initListeners()
            enableSubmit(false)
            setToolbarTitle(R.string.auth_identity_title)
            when (loginMode) {
                LoginMode.EMAIL -> {
                    initEmailInputEditActionListener()
                    initEmailInputTextChangeListener()
                    initEmailViews()
                    enableCloseActivity()
                    // Only the email layout varies its illustration and title by entry point. Any
                    // entry point not listed falls back to the default drawable with the profile
                    // title.
                    when (authEntryPoint) {
                        AuthEntryPoint.Profile -> {
                            setEmailDrawableResourceId(R.drawable.ic_signup_onboarding_profile)
                            setEmailTitleResourceId(R.string.auth_identity_title_profile)
                        }
                        AuthEntryPoint.CreateAd -> {
                            setEmailDrawableResourceId(R.drawable.ic_signup_onboarding_create_ad)
                            setEmailTitleResourceId(R.string.auth_identity_title_create_ad)
                        }
                        AuthEntryPoint.Inbox -> {
                            setEmailDrawableResourceId(R.drawable.ic_signup_onboarding_inbox)
                            setEmailTitleResourceId(R.string.auth_identity_title_inbox)
                        }
                        AuthEntryPoint.SendMessage -> {
                            setEmailDrawableResourceId(R.drawable.ic_signup_onboarding_chat)
                            setEmailTitleResourceId(R.string.auth_identity_title_send_message)
                        }
                        else -> {
                            setEmailDrawableResourceId(R.drawable.ic_signup_onboarding_default)
                            setEmailTitleResourceId(R.string.auth_identity_title_profile)
                        }
                    }
                    setEmailSubtitleResourceId(R.string.auth_identity_subtitle_default)
                }
                LoginMode.MOBILE -> {
                    enableCloseActivity()
                    initPrefixListener()
                    initMobileInputEditActionListener()
                    initMobileInputTextChangeListener()
                    initMobileViews()
                    enableBackNavigation()
                }
            }
        }

        // The tracking calls sit outside view?.apply, so they fire even when no view is attached.
        authTracker.sendPrimaryId()
        authTracker.sendIdentityScreenViewed()
        when (loginMode) {
            LoginMode.EMAIL -> {
                appTracker.track(Event.ScreenEvent.AuthViewEvent.AuthIdentityEmailScreenEvent)
            }
            LoginMode.MOBILE -> {
                appTracker.track(Event.ScreenEvent.AuthViewEvent.AuthIdentityMobileScreenEvent)
            }
        }
    }

    override fun onClickPrivacyPolicy() {
        view?.showWebUrl(houstonConfigs.contentTermsUrl)
    }

    override fun onClickTermsText() {
        view?.showWebUrl(houstonConfigs.contentTermsUrl)
    }

    /**
     * A blank input, such as "" or "   ", keeps submit disabled. Any non-whitespace character
     * enables it.
     */
    override fun onInputTextChanged(identifier: String) {
        if (!eventRegistrationIdEnteredFired) {
            authTracker.sendPrimaryIdEntered()
            eventRegistrationIdEnteredFired = true
        }
        view?.enableSubmit(!identifier.isBlank())
    }

    override fun onSubmitClicked(identifier: String) {
        val normalizedText = when (loginMode) {
            LoginMode.EMAIL -> identifier.toLowerCase(Locale.ROOT)
            LoginMode.MOBILE -> identifier
        }
        checkUserState(normalizedText)
    }

    /**
     * Entry point for every identifier lookup. It is called from submit and again after a
     * confirmed mobile sign-up.
     */
    private fun checkUserState(key: String) {
        val param = CheckIfUserExistsUseCase.Param(loginMode, key)
        val disposable = checkIfUserExistsUseCase.execute(param)
            .doOnSubscribe {
                view?.setSubmitLoading(true)
                when (loginMode) {
                    LoginMode.EMAIL -> {
                        view?.hideEmailIdentifierError()
                    }
                    LoginMode.MOBILE -> {
                        view?.hideMobileIdentifierError()
                    }
                }
            }
            .subscribe(
                {
                    // The keyboard is hidden only on a successful lookup. On error it stays open
                    // so the user can correct the input.
                    onUserStateReceived(it, key)
                    view?.hideKeyboard()
                },
                { error ->
                    onCheckIfUserExistsError(error)
                }
            )
        disposable.addTo(compositeDisposable)
    }

    /**
     * In email mode a new user goes to the sign-up screen with the normalized key. In mobile mode
     * the account is created directly through createMobileSignup.
     */
    private fun onUserNotExistsReceived(key: String) {
        when (loginMode) {
            LoginMode.EMAIL -> {
                view?.setSubmitLoading(false)
                view?.navigateToSignUpScreen(key)
            }
            LoginMode.MOBILE -> {
                createMobileSignup(key)
            }
        }
    }

    /**
     * The loading state is cleared in doFinally, so it is turned off after both success and error.
     */
    private fun createMobileSignup(key: String) {
        val param = SignUpUseCase.Param(loginMode, key, "12345678", "12345678")
        val disposable = signUpUseCase.execute(param)
            .doFinally { view?.setSubmitLoading(false) }
            .subscribe(
                { onMobileSignupSuccess(it, key) },
                { onSignupError(it) }
            )
        disposable.addTo(compositeDisposable)
    }

    /**
     * If the account comes back already confirmed, the lookup is repeated, and its new state
     * chooses the next screen with isSignup now true. Otherwise the user goes straight to code
     * verification.
     */
    private fun onMobileSignupSuccess(signupData: SignupData, key: String) {
        isSignup = true
        if (signupData.confirmationState) {
            checkUserState(key)
        } else {
            view?.navigateToVerifyCodeScreen(key, "ORIGIN_PASSWORDLESS", isSignup)
        }
    }

    /**
     * Invalid-identifier errors get a specific secondary message. Every other failure shows only
     * the generic sign-up message.
     */
    private fun onSignupError(error: Throwable) {
        if (error is EmailIdentifierInvalidException) {
            view?.showDialogError(R.string.signup_error_generic_message, R.string.registration_primary_id_error_invalid_email)
        } else if (error is MobileIdentifierInvalidException) {
            view?.showDialogError(R.string.signup_error_generic_message, R.string.registration_primary_id_error_invalid_phone)
        } else {
            view?.showDialogError(R.string.signup_error_generic_message)
        }
    }

    private fun onUserExistsReceived(key: String) {
        view?.setSubmitLoading(false)
        view?.navigateToLoginScreen(key)
    }

    private fun onUserAlreadySignedIn() {
        view?.setSubmitLoading(false)
        view?.navigateToEntryPoint()
    }

    /**
     * isSignup is false here unless this lookup was triggered by onMobileSignupSuccess.
     */
    private fun onUserExistsAndStartsSignIn(key: String) {
        view?.setSubmitLoading(false)
        view?.navigateToVerifyCodeScreen(key, "ORIGIN_PASSWORDLESS", isSignup)
    }

    /**
     * A reset-required account triggers the forgot-password flow. The loading state is cleared in
     * doFinally for both outcomes.
     */
    private fun onUserResetRequiredReceived(key: String) {
        val param = ForgotPasswordUseCase.Param(key)
        val disposable = forgotPasswordUseCase.execute(param)
            .doFinally { view?.setSubmitLoading(false) }
            .subscribe(
                { onForgotPasswordReceived(it, key) },
                { onForgotPasswordError(it) }
            )
        disposable.addTo(compositeDisposable)
    }

    /**
     * Only a confirmation-code state moves on, to verification with the migration origin. The
     * Unknown and Done states are treated as failures.
     */
    private fun onForgotPasswordReceived(state: ForgotPasswordState, key: String) {
        when (state) {
            ForgotPasswordState.ConfirmationCode.INSTANCE -> {
                view?.navigateToVerifyCodeScreen(key, "ORIGIN_MIGRATION")
            }
            ForgotPasswordState.Unknown.INSTANCE,
            ForgotPasswordState.Done.INSTANCE -> {
                view?.showDialogError(R.string.signup_error_generic_message)
            }
        }
    }

    /**
     * A rate-limit error gets its own message. Everything else shows the generic error.
     */
    private fun onForgotPasswordError(error: Throwable) {
        if (error is LimitExceededException) {
            view?.showDialogError(R.string.auth_limit_exceeded_error)
        } else {
            view?.showDialogError(R.string.signup_error_generic_message)
        }
    }

    /**
     * The submitted event is sent for every successful lookup, before branching. Each
     * UserCognitoState case maps to exactly one handler.
     */
    private fun onUserStateReceived(state: UserCognitoState, key: String) {
        authTracker.sendPrimaryIdSubmitted()
        when (state) {
            UserCognitoState.UserCognitoExists.INSTANCE -> {
                onUserExistsReceived(key)
            }
            UserCognitoState.UserCognitoNotExists.INSTANCE -> {
                onUserNotExistsReceived(key)
            }
            UserCognitoState.UserCognitoStartsCodeVerification.INSTANCE -> {
                onUserExistsAndStartsSignIn(key)
            }
            UserCognitoState.UserCognitoResetRequired.INSTANCE -> {
                onUserResetRequiredReceived(key)
            }
            UserCognitoState.UserCognitoAlreadySignedIn.INSTANCE -> {
                onUserAlreadySignedIn()
            }
            UserCognitoState.UserCognitoNotConfirmed.INSTANCE -> {
                onUserNotConfirmed(key)
            }
        }
    }

    /**
     * The failure is tracked and loading is cleared first. Invalid email and mobile identifiers
     * get inline field errors, while any other error opens a dialog.
     */
    private fun onCheckIfUserExistsError(error: Throwable) {
        authTracker.sendPrimaryIdFailed()
        view?.setSubmitLoading(false)
        when (error) {
            is EmailIdentifierInvalidException -> {
                view?.showErrorMessageEmailNotValid()
            }
            is MobileIdentifierInvalidException -> {
                view?.showErrorMessageMobileNotValid()
            }
            else -> {
                view?.showDialogError(R.string.signup_error_generic_message)
            }
        }
    }

    /**
     * For an unconfirmed account, a new sign-up code is requested. On success the user is sent to
     * verification with the confirm-user origin.
     */
    private fun onUserNotConfirmed(key: String) {
        val param = ResendSignUpCodeUseCase.Param(key)
        val disposable = resendSignUpCodeUseCase.execute(param)
            .doOnTerminate {
                view?.setSubmitLoading(false)
            }
            .subscribe(
                {
                    view?.setSubmitLoading(false)
                    view?.navigateToVerifyCodeScreen(key, "ORIGIN_CONFIRM_USER")
                },
                {
                    view?.showDialogError(R.string.signup_error_generic_message)
                }
            )
        disposable.addTo(compositeDisposable)
    }
}
