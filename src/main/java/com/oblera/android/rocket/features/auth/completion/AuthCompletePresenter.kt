/*
 * Drives the authentication completion screen from two constructor values: an origin string and a
 * mobile-signup flag. initUI configures the view, sets the body texts for the origin and sends
 * that origin's analytics events. The view reference is held only between init and onDestroy.
 * Every view call uses a safe call, so after onDestroy those calls do nothing while tracking still
 * runs.
 */
package com.oblera.android.rocket.features.auth.completion

import com.oblera.android.rocket.R
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent
import com.oblera.android.rocket.features.auth.AuthTracker

class AuthCompletePresenter(
    private val origin: String,
    private val isMobileSignup: Boolean,
    private val appTracker: AppTracker,
    private val authTracker: AuthTracker
) : AuthCompleteContract.Presenter {

    private var view: AuthCompleteContract.View? = null

    override fun init(view: AuthCompleteContract.View) {
        this.view = view
    }

    override fun onDestroy() {
        this.view = null
    }

    override fun initUI() {
        view?.run {
            initListeners()
            // For example, "ORIGIN_SIGNUP" gives step 4, and every other origin, unknown ones
            // included, gives 3.
            setStepProgress(if(origin == "ORIGIN_SIGNUP") 4 else 3)
            disableHomeNavigation()
            setToolbarTitle(R.string.auth_signup_complete_toolbar_title)
        }
        // These calls sit outside the run block, so events are still sent when no view is
        // attached; only the view calls inside updateTitle are skipped then.
        updateTitle()
        sendEvent()
    }

    private fun sendEvent() {
        // Origins not listed here, such as "ORIGIN_CONFIRM_USER", send no event, and
        // "ORIGIN_PASSWORDLESS" calls only appTracker, never authTracker.
        when (origin) {
            "ORIGIN_MIGRATION" -> {
                appTracker.track(ScreenEvent.AuthViewEvent.AuthMigrationCompleteScreenEvent)
                authTracker.sendLoginMigrationComplete()
            }
            "ORIGIN_SIGNUP" -> {
                appTracker.track(ScreenEvent.AuthViewEvent.AuthEmailSignupCompleteScreenEvent)
                authTracker.sendSignupCompleteViewed()
            }
            "ORIGIN_FORGOT_PASSWORD" -> {
                appTracker.track(ScreenEvent.AuthViewEvent.AuthLoginEmailPasswordRecoveredScreenEvent)
                authTracker.sendLoginSetupNewPasswordFinished()
            }
            "ORIGIN_PASSWORDLESS" -> {
                // The flag changes behaviour only in this branch and nowhere else in the
                // presenter.
                if (isMobileSignup) {
                    appTracker.track(ScreenEvent.AuthViewEvent.AuthIdentityMobileSignupCompleteScreenEvent)
                } else {
                    appTracker.track(ScreenEvent.AuthViewEvent.AuthIdentityMobileLoginCompleteScreenEvent)
                }
            }
            else -> {}
        }
    }

    override fun onClickContinue() {
        view?.navigateToEntryPoint()
    }

    override fun onClickMyProfile() {
        view?.navigateToMyProfile()
    }

    private fun updateTitle() {
        // Only "ORIGIN_CONFIRM_USER" and "ORIGIN_SIGNUP" set a subtitle; forgot-password and
        // migration set only the title, and passwordless or unknown origins set neither, leaving
        // the layout's own text.
        when (origin) {
            "ORIGIN_CONFIRM_USER", "ORIGIN_SIGNUP" -> {
                view?.updateCompleteBodyTitle(R.string.auth_signup_complete_title)
                view?.updateCompleteBodySubTitle(R.string.auth_signup_complete_subtitle)
            }
            "ORIGIN_FORGOT_PASSWORD" -> view?.updateCompleteBodyTitle(R.string.auth_forgot_password_complete_title)
            "ORIGIN_MIGRATION" -> view?.updateCompleteBodyTitle(R.string.auth_migrate_complete_title)
            else -> {}
        }

    }
}
