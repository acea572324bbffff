/*
 * Turns login, sign-up, profile and password screens and actions into named analytics events. Each
 * method forwards one fixed event name to analyticUtils.sendEvent, and a few also pass a property
 * map. Only sendRegistrationSuccessful also reports through appTracker. The class keeps no state
 * of its own, so callers decide when and in what order each event fires.
 */
package com.oblera.android.rocket.features.auth

import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.event.Event
import com.oblera.android.rocket.utils.analytics.AnalyticUtils
import java.util.HashMap

/**
 * analyticUtils receives every event sent here, while appTracker is used only when registration
 * succeeds.
 */
class AuthTracker(
        private val analyticUtils: AnalyticUtils,
        private val appTracker: AppTracker) {

    /**
     * The counter is sent as given under "resend_counter", so a value of 3 arrives as
     * {resend_counter=3}; the null second argument matches the other calls that pass properties.
     */
    fun sendResendClicked(resendCounter: Int) {
        val props = mapOf("resend_counter" to resendCounter)
        analyticUtils.sendEvent("Registration otp resend clicked", null, props)
    }

    fun sendProfileScreenViewed() {
        analyticUtils.sendEvent("Profile viewed")
    }

    fun sendChangePasswordScreenViewed() {
        analyticUtils.sendEvent("Change password viewed")
    }

    fun sendChangePasswordSuccessfulViewed() {
        analyticUtils.sendEvent("Password changed successfully viewed")
    }

    fun sendSignupVerificationCodeViewed() {
        analyticUtils.sendEvent("Login sign up code viewed")
    }

    fun sendSignupInputNameViewed() {
        analyticUtils.sendEvent("Login input name viewed")
    }

    fun sendSignupPasswordScreenViewed() {
        analyticUtils.sendEvent("Login sign up password viewed")
    }

    fun sendSignupCompleteViewed() {
        analyticUtils.sendEvent("Login sign up finished")
    }

    fun sendLoginScreenViewed() {
        analyticUtils.sendEvent("Login enter password viewed")
    }

    fun sendPasswordRecoveryEnterCodeViewed() {
        analyticUtils.sendEvent("Login enter code viewed")
    }

    fun sendLoginSetupNewPasswordViewed() {
        analyticUtils.sendEvent("Login set up new password viewed")
    }

    fun sendIdentityScreenViewed() {
        analyticUtils.sendEvent("Login enter email viewed")
    }

    fun sendLoginSuccessful() {
        analyticUtils.sendEvent("Login successfully finished")
    }

    fun sendLoginSetupNewPasswordFinished() {
        analyticUtils.sendEvent("Login set up new password finished")
    }

    fun sendLoginMigrationCodeViewed() {
        analyticUtils.sendEvent("Login migration enter code viewed")
    }

    fun sendLoginMigrationPasswordViewed() {
        analyticUtils.sendEvent("Login migration set up password viewed")
    }

    fun sendLoginMigrationComplete() {
        analyticUtils.sendEvent("Login migration set up password finished")
    }

    fun sendVerifyCode() {
        analyticUtils.sendEvent("Registration OTP")
    }

    fun sendVerifyCodeFailed() {
        analyticUtils.sendEvent("Registration otp failed")
    }

    fun sendPrimaryId() {
        analyticUtils.sendEvent("Registration Primary ID")
    }

    fun sendPrimaryIdEntered() {
        analyticUtils.sendEvent("Registration primary id entered")
    }

    fun sendPrimaryIdSubmitted() {
        analyticUtils.sendEvent("Registration primary id submit clicked")
    }

    /**
     * JvmOverloads adds a no-argument overload for Java callers, and that overload reports the
     * failure without the flag.
     */
    @JvmOverloads
    fun sendPrimaryIdFailed(closedMarketplace: Boolean = false) {
        // The key is added only when the flag is true and is never sent as false:
        // sendPrimaryIdFailed() passes an empty map, while sendPrimaryIdFailed(true) passes
        // {closedMarketplace=true}.
        val properties = HashMap<String, Any>()
        if (closedMarketplace) {
            properties["closedMarketplace"] = true
        }
        analyticUtils.sendEvent("Registration primary id failed", null, properties)
    }

    fun sendUserPreferenceView() {
        // The referrer is fixed to "registration", so this event always reports the preferences
        // screen as reached from registration.
        val props = mapOf(
                "referrer" to "registration")
        analyticUtils.sendEvent("Relevance Preferences", null, props)
    }

    /**
     * Registration success is reported through both channels: first the named analyticUtils event,
     * then a "registration_ok" TrackEvent with an empty property map.
     */
    fun sendRegistrationSuccessful() {
        analyticUtils.sendEvent("Registration successful")
        appTracker.track(Event.TrackEvent("registration_ok"), mapOf())
    }

}
