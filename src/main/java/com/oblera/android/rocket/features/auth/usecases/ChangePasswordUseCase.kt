/*
 * Validates a password-change request and, once it passes, asks the authentication agent to change
 * the password. validate checks its rules in a fixed order and reports only the first failure as
 * an error Completable. If every rule passes, it defers to the base class check. buildUseCase then
 * passes only the current and new passwords to the agent, since the confirmation is only used
 * during validation.
 */
package com.oblera.android.rocket.features.auth.usecases

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent
import com.oblera.android.rocket.features.auth.exceptions.CurrentPasswordTextLengthException
import com.oblera.android.rocket.features.auth.exceptions.NewPasswordTextLengthException
import com.oblera.android.rocket.features.auth.exceptions.PasswordMismatchException
import com.oblera.android.rocket.features.auth.exceptions.ShouldContainAtLeastANumber
import com.oblera.android.rocket.schedulers.ExecutionSchedulers
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.RxCompletableUseCase

import io.reactivex.Completable

class ChangePasswordUseCase(
    private val authenticationAgent: AuthenticationAgent,
    schedulers: ExecutionSchedulers
) : RxCompletableUseCase<ChangePasswordUseCase.Param>(schedulers) {

    /**
     * A null param becomes a NullParamException Completable here as well, so this method never
     * calls the agent without a request.
     */
    override fun buildUseCase(param: Param?): Completable {
        return param?.let {
            authenticationAgent.changePassword(it.currentPassword, it.newPassword)
        } ?: Completable.error(NullParamException())
    }

    override fun validate(param: Param?): Completable =
        when {
            param == null -> Completable.error(NullParamException())
            // The first matching branch wins, so a 5-character current password reports this error
            // even if the new password is also invalid.
            param.currentPassword.length < 8 -> Completable.error(CurrentPasswordTextLengthException())
            param.newPassword.length < 8 -> Completable.error(NewPasswordTextLengthException())
            // matches requires the whole string to fit the pattern, so ".*[0-9].*" means at least
            // one digit anywhere: "password1" passes and "passwords" fails.
            !param.newPassword.matches(".*[0-9].*".toRegex()) -> Completable.error(
                ShouldContainAtLeastANumber()
            )
            // The confirmation is compared last, so a short new password with a different
            // confirmation reports the length error, not the mismatch.
            param.newPassword != param.confirmPassword -> Completable.error(PasswordMismatchException())
            else -> super.validate(param)
        }

    data class Param(
        val currentPassword: String,
        val newPassword: String,
        val confirmPassword: String
    )
}
