/*
 * Validates the new password and the code for the forgotten-password flow, then asks the
 * authentication agent to confirm the new password with that code. validate applies its password
 * rules before it checks the code, and only the first failure is reported. buildUseCase returns
 * the agent's ForgotPasswordState, or a NullParamException error for a missing param.
 */
package com.oblera.android.rocket.features.auth.usecases

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent
import com.oblera.android.rocket.features.auth.exceptions.InvalidCodeException
import com.oblera.android.rocket.features.auth.exceptions.InvalidTextLengthException
import com.oblera.android.rocket.features.auth.exceptions.PasswordMismatchException
import com.oblera.android.rocket.features.auth.exceptions.ShouldContainAtLeastANumber
import com.oblera.android.rocket.features.auth.models.ForgotPasswordState
import com.oblera.android.rocket.schedulers.ExecutionSchedulers
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.RxSingleUseCase

import io.reactivex.Completable
import io.reactivex.Single

class ConfirmPasswordUseCase(
    private val authenticationAgent: AuthenticationAgent,
    schedulers: ExecutionSchedulers
) : RxSingleUseCase<ConfirmPasswordUseCase.Param, ForgotPasswordState>(schedulers) {

    override fun buildUseCase(param: Param?): Single<ForgotPasswordState> {
        return param?.let {
            authenticationAgent.confirmPassword(param.password, param.code)
        } ?: Single.error(NullParamException())
    }

    override fun validate(param: Param?): Completable =
        when {
            param == null -> Completable.error(NullParamException())
            // This check runs first, so "abc" reports a length error even though it also has no
            // digit and may not match.
            param.password.length < 8 -> Completable.error(InvalidTextLengthException())
            // The whole-string match with ".*[0-9].*" needs at least one digit, so "abcdefgh"
            // fails and "abcdefg1" passes.
            !param.password.matches(".*[0-9].*".toRegex()) -> Completable.error(
                ShouldContainAtLeastANumber()
            )
            param.password != param.confirmPassword -> Completable.error(PasswordMismatchException())
            // The code must be exactly 6 characters; its content is not checked, so "abcdef"
            // passes and "12345" fails.
            param.code.length != 6 -> Completable.error(InvalidCodeException())
            else -> super.validate(param)
        }

    data class Param(
        val password: String,
        val confirmPassword: String,
        val code: String
    )
}
