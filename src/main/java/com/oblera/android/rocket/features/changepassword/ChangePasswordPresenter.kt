/*
 * Drives the change-password screen. It keeps a nullable view reference, runs
 * ChangePasswordUseCase with the three entered passwords, and turns the outcome into view calls.
 * Each request clears old field errors and shows loading on subscribe, hides loading when it ends,
 * and on failure picks a field or snackbar message by exception type. Calls go init, then initUI,
 * then onDestroy, which disposes pending requests and drops the view.
 */
package com.oblera.android.rocket.features.changepassword

import io.reactivex.rxkotlin.addTo
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException
import com.oblera.android.rocket.R
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.event.Event
import com.oblera.android.rocket.features.auth.AuthTracker
import com.oblera.android.rocket.features.auth.exceptions.CurrentPasswordTextLengthException
import com.oblera.android.rocket.features.auth.exceptions.NewPasswordTextLengthException
import com.oblera.android.rocket.features.auth.exceptions.PasswordMismatchException
import com.oblera.android.rocket.features.auth.exceptions.ShouldContainAtLeastANumber
import com.oblera.android.rocket.features.auth.exceptions.WrongPasswordException
import com.oblera.android.rocket.features.auth.usecases.ChangePasswordUseCase
import io.reactivex.disposables.CompositeDisposable

class ChangePasswordPresenter(
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val appTracker: AppTracker,
    private val authTracker: AuthTracker
) : ChangePasswordContract.Presenter {

    override fun initUI() {
        view?.initListeners()
        // The screen view is reported to both trackers on every initUI call.
        sendEvent()
    }

    override fun onDestroy() {
        view?.hideKeyboard()
        view?.removeListeners()
        // A disposed CompositeDisposable disposes anything added later at once, so any save
        // started after this point is cancelled immediately.
        compositeDisposable.dispose()
        // Later callbacks hit the null check on view and do nothing.
        view = null
    }

    override fun onSavePasswordClicked(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ) {
        changePasswordUseCase.execute(
                ChangePasswordUseCase.Param(currentPassword, newPassword, confirmPassword))
            .doOnSubscribe {
                view?.hideCurrentPasswordError()
                view?.hideConfirmPasswordError()
                view?.hideNewPasswordError()
                view?.setSaveLoading(true)
            }
            .doFinally {
                view?.setSaveLoading(false)
            }
            .subscribe(this::onPasswordChangeSuccess, this::onPasswordChangeError)
            .let { it.addTo(compositeDisposable) }
    }

    private var view: ChangePasswordContract.View? = null
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun init(view: ChangePasswordContract.View) {
        this.view = view
    }

    private fun onPasswordChangeError(throwable: Throwable) {
        // The length check and the missing-number check on the new password show the same
        // validation message. A wrong current password is shown on the current field. Anything
        // unrecognised falls back to the generic signup message in a snackbar.
        when (throwable) {
            is CurrentPasswordTextLengthException -> view?.showCurrentPasswordError(R.string.auth_password_validation_error)
            is NewPasswordTextLengthException -> view?.showNewPasswordError(R.string.auth_password_validation_error)
            is ShouldContainAtLeastANumber -> view?.showNewPasswordError(R.string.auth_password_validation_error)
            is PasswordMismatchException -> view?.showConfirmPasswordError(R.string.auth_error_confirm_password_mismatched)
            is WrongPasswordException -> view?.showCurrentPasswordError(R.string.profile_incorrect_current_password)
            is LimitExceededException -> view?.showGenericError(R.string.auth_limit_exceeded_error)
            else -> view?.showGenericError(R.string.signup_error_generic_message)
        }
    }

    private fun onPasswordChangeSuccess() {
        view?.hideKeyboard()
        view?.finishSuccessfully()
    }

    private fun sendEvent() {
        appTracker.track(Event.ScreenEvent.AuthViewEvent.ChangePasswordScreenEvent)
        authTracker.sendChangePasswordScreenViewed()
    }
}
