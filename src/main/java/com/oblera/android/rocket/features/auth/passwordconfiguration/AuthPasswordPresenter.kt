/*
 * Runs the new-password step of the auth flow, reached from either account migration or
 * forgot-password, and takes the user from a submitted password to a signed-in session. A submit
 * passes through a chain of use cases: the password is confirmed, then the user signs in with
 * email mode, then a Done sign-in state triggers a session refresh. A refreshed session identifies
 * the user to analytics and navigates to completion. Failures from confirm and sign-in share one
 * handler that maps exception types to field errors, a return to code verification, or a generic
 * dialog. All subscriptions go into one CompositeDisposable, which onDestroy clears before
 * dropping the view.
 */
package com.oblera.android.rocket.features.auth.passwordconfiguration

import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.oblera.android.rocket.R
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.event.Event
import com.oblera.android.rocket.features.auth.AuthTracker
import com.oblera.android.rocket.features.auth.exceptions.InvalidTextLengthException
import com.oblera.android.rocket.features.auth.exceptions.PasswordMismatchException
import com.oblera.android.rocket.features.auth.exceptions.ShouldContainAtLeastANumber
import com.oblera.android.rocket.features.auth.models.LoginMode
import com.oblera.android.rocket.features.auth.models.SignInState
import com.oblera.android.rocket.features.auth.usecases.ConfirmPasswordUseCase
import com.oblera.android.rocket.features.auth.usecases.RefreshSessionUseCase
import com.oblera.android.rocket.features.auth.usecases.SignInUseCase
import com.oblera.android.rocket.houston.HoustonConfigs
import com.oblera.android.rocket.network.session.UserAuthState
import com.oblera.android.rocket.notifications.NotificationsManager
import com.oblera.android.rocket.utils.analytics.AnalyticUtils
import com.oblera.android.rocket.utils.analytics.agents.AppboyAnalytics
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable

/**
 * identifier, code and origin are fixed for each instance; origin picks the screen variant in
 * initUI and is passed on with every navigation.
 */
class AuthPasswordPresenter(
    private val identifier: String,
    private val code: String,
    private val origin: String,
    private val confirmPasswordUseCase: ConfirmPasswordUseCase,
    private val signInUseCase: SignInUseCase,
    private val refreshSessionUseCase: RefreshSessionUseCase,
    private val houstonConfigs: HoustonConfigs,
    private val appTracker: AppTracker,
    private val authTracker: AuthTracker,
    private val analyticUtils: AnalyticUtils,
    private val appboyAnalytics: AppboyAnalytics,
    private val notificationsManager: NotificationsManager
) : AuthPasswordContract.Presenter {

    /**
     * Nullable, so view calls made before init or after onDestroy do nothing through the safe
     * calls.
     */
    private var view: AuthPasswordContract.View? = null
    private val compositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        view?.hideKeyboard()
        view?.removeListeners()
        // Disposes any pending confirm, sign-in or refresh chain so its callbacks cannot reach a
        // released screen; unlike dispose, clear leaves the container usable.
        compositeDisposable.clear()
        view = null
    }

    override fun init(view: AuthPasswordContract.View) {
        this.view = view
    }

    override fun initUI() {
        view?.initListeners()
        view?.enableBackNavigation()
        view?.setStepProgress(2)
        // Any other origin string still gets listeners, back navigation and step progress, but no
        // title, message, terms or tracking.
        when (origin) {
            "ORIGIN_MIGRATION" -> {
                view?.initTermsAndConditions()
                view?.setToolbarTitle(R.string.auth_set_up_a_password)
                view?.updatePasswordIdentifier(R.string.auth_password_migration_message, identifier)
                appTracker.track(Event.ScreenEvent.AuthViewEvent.AuthMigrationSetNewPasswordScreenEvent)
                authTracker.sendLoginMigrationPasswordViewed()
            }
            "ORIGIN_FORGOT_PASSWORD" -> {
                view?.setToolbarTitle(R.string.auth_password_recovery)
                view?.updatePasswordIdentifier(R.string.auth_password_forgot_password_message, identifier)
                appTracker.track(Event.ScreenEvent.AuthViewEvent.AuthLoginEmailNewPasswordScreenEvent)
                authTracker.sendLoginSetupNewPasswordViewed()
            }
        }
    }

    override fun onClickPrivacyPolicy() {
        // The privacy and terms handlers both open the same configured terms URL.
        view?.showWebUrl(houstonConfigs.contentTermsUrl)
    }

    override fun onClickTermsText() {
        view?.showWebUrl(houstonConfigs.contentTermsUrl)
    }

    override fun onSubmitPasswordClicked(password: String, confirmPassword: String) {
        // The stored verification code is sent along with both typed passwords; validation
        // failures arrive as errors of this stream.
        confirmPasswordUseCase.execute(ConfirmPasswordUseCase.Param(password, confirmPassword, code))
            .doOnSubscribe {
                // Runs on subscription, so stale field errors are cleared and the spinner is shown
                // before the use case does any work.
                view?.hidePasswordError()
                view?.hideConfirmPasswordError()
                view?.setSubmitLoading(true)
            }
            .subscribe(
                { onSubmitPasswordSuccess(identifier, password) },
                { onSubmitPasswordError(identifier, password, it) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Handles failures from both confirm and sign-in, and turns loading off before any branch. For
     * example, PasswordMismatchException marks only the confirm field, while CodeMismatchException
     * sends identifier, password and origin back to code verification.
     */
    private fun onSubmitPasswordError(identifier: String, password: String, throwable: Throwable) {
        view?.setSubmitLoading(false)
        when (throwable) {
            is InvalidTextLengthException, is ShouldContainAtLeastANumber ->
                view?.showPasswordError(R.string.auth_password_validation_error)
            is PasswordMismatchException ->
                view?.showConfirmPasswordError(R.string.auth_error_confirm_password_mismatched)
            is CodeMismatchException ->
                view?.navigateToCodeVerificationFragmentDueToWrongCode(identifier, password, origin)
            else ->
                view?.showDialogError(R.string.signup_error_generic_message)
        }
    }

    private fun onSubmitPasswordSuccess(identifier: String, password: String) {
        // Signs in with the password just set, always in email mode whatever the origin; loading
        // stays on until a terminal outcome.
        signInUseCase.execute(SignInUseCase.Param(LoginMode.EMAIL, identifier, password))
            .subscribe(
                { onSignInSuccess(it) },
                { onSubmitPasswordError(identifier, password, it) }
            )
            .addTo(compositeDisposable)
    }

    private fun onSignInSuccess(signInState: SignInState) {
        when (signInState) {
            // Only the Done singleton leads to a session refresh; every other sign-in state ends
            // loading and shows the generic error.
            SignInState.Done.INSTANCE ->
                refreshSessionUseCase.execute()
                    .subscribe(
                        { onTokenRefreshed(it) },
                        { onTokenRefreshError(it) }
                    )
                    .addTo(compositeDisposable)
            else -> {
                view?.setSubmitLoading(false)
                view?.showDialogError(R.string.signup_error_generic_message)
            }
        }
    }

    private fun onTokenRefreshed(authState: UserAuthState) {
        // The refreshed user id goes to three analytics agents before navigating.
        appTracker.setIdentity(authState.userId)
        analyticUtils.identifyUser(authState.userId)
        appboyAnalytics.setUserAlias(authState.userId)
        notificationsManager.checkIfNeedsToSendFCMTokenToPusher()
        // Loading is not turned off here because the screen is left for the completion screen.
        view?.navigateToAuthCompleteFragment(origin)
    }

    /**
     * The throwable is not inspected, so any refresh failure produces the generic dialog.
     */
    private fun onTokenRefreshError(throwable: Throwable) {
        view?.setSubmitLoading(false)
        view?.showDialogError(R.string.signup_error_generic_message)
    }
}
