/*
 * Drives the name-entry step. It stores the view in init, then configures it and sends screen-view
 * analytics in initUI. On submit it runs UpdateUserNameUseCase and turns the result into
 * navigation or an error. Every update subscription goes into compositeDisposable, and onDestroy
 * disposes them before releasing the view, so later results change nothing. Because the view is
 * nullable throughout, calls made after onDestroy do nothing.
 */
package com.oblera.android.rocket.features.auth.inputusername

import com.oblera.android.rocket.R
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.event.Event
import com.oblera.android.rocket.features.auth.AuthTracker
import com.oblera.android.rocket.features.auth.exceptions.InvalidUserNameException
import com.oblera.android.rocket.features.auth.usecases.UpdateUserNameUseCase
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class AuthInputUserNamePresenter(
        private val origin: String,
        private val updateUserNameUseCase: UpdateUserNameUseCase,
        private val appTracker: AppTracker,
        private val authTracker: AuthTracker) : AuthInputUserNameContract.Presenter {

    private val compositeDisposable = CompositeDisposable()
    private var view: AuthInputUserNameContract.View? = null

    override fun init(view: AuthInputUserNameContract.View) {
        this.view = view
    }

    override fun initUI() {
        view?.initListeners()
        view?.enableCloseActivity()
        view?.setToolbarTitle(R.string.signup_user_info_header)
        view?.setStepProgress(3)
        // Only these two literal origins send analytics, and sign-up also notifies authTracker.
        // Any other origin tracks nothing.
        when (origin) {
            "ORIGIN_SIGNUP" -> {
                appTracker.track(Event.ScreenEvent.AuthViewEvent.AuthIdentityInsertNameForEmailSignupScreenEvent)
                authTracker.sendSignupInputNameViewed()
            }
            "ORIGIN_PASSWORDLESS" -> appTracker.track(Event.ScreenEvent.AuthViewEvent.AuthIdentityMobileSignupInsertNameScreenEvent)
        }
    }

    override fun onDestroy() {
        // Clearing happens before view is set to null, so doFinally, which also runs on disposal,
        // can still turn off the submit button's loading state.
        compositeDisposable.clear()
        view?.hideKeyboard()
        view = null
    }

    /**
     * Each click starts its own subscription, so a second click while an update is pending runs a
     * second update alongside the first.
     */
    override fun onSubmitButtonClicked(name: String) {
        // The subscription is kept in compositeDisposable so onDestroy can release it
        updateUserNameUseCase.execute(UpdateUserNameUseCase.Param(name = name))
                // On subscription: reset the field error and show loading
                .doOnSubscribe(Consumer<Disposable> {
                    view?.clearInputNameError()
                    view?.setSubmitLoading(true)
                })
                // When the update ends: hide loading
                .doFinally(Action {
                    view?.setSubmitLoading(false)
                })
                .subscribe(Consumer<String> { onUserNameUpdateSuccess() }, Consumer<Throwable> { onUserNameUpdateError(it) })
                .addTo(compositeDisposable)
    }

    private fun onUserNameUpdateSuccess() {
        view?.navigateToAuthCompleteFragment(origin)
    }

    private fun onUserNameUpdateError(throwable: Throwable) {
        // InvalidUserNameException becomes an inline field error, and any other failure shows the
        // generic dialog.
        if (throwable is InvalidUserNameException) {
            view?.setInputNameError(R.string.registration_name_field_error)
        } else {
            view?.showDialogError(R.string.signup_error_generic_message)
        }
    }
}
