/*
 * Checks the sign-in verification code and then hands it to the authentication agent to finish
 * signing in. The resulting SignInState comes back in a Single.
 */
package com.oblera.android.rocket.features.auth.usecases

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent
import com.oblera.android.rocket.features.auth.exceptions.InvalidCodeException
import com.oblera.android.rocket.features.auth.models.SignInState
import com.oblera.android.rocket.schedulers.ExecutionSchedulers
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.RxSingleUseCase

import io.reactivex.Completable
import io.reactivex.Single

class ConfirmSignInUseCase(
    private val authenticationAgent: AuthenticationAgent,
    schedulers: ExecutionSchedulers
) : RxSingleUseCase<ConfirmSignInUseCase.Param, SignInState>(schedulers) {

    override fun buildUseCase(param: Param?): Single<SignInState> {
        return param?.let {
            authenticationAgent.confirmSignIn(param.verificationCode)
        } ?: Single.error(NullParamException())
    }

    /**
     * The elvis operator sits outside let, so a null param skips the length check and returns
     * NullParamException.
     */
    override fun validate(param: Param?): Completable =
        param?.let {
            when {
                // Only the length is checked: "123456" and "abcdef" pass, while "12345" or
                // "1234567" fail with InvalidCodeException.
                param.verificationCode.length != 6 -> Completable.error(InvalidCodeException())
                else -> super.validate(param)
            }
        } ?: Completable.error(NullParamException())

    data class Param(
        val verificationCode: String
    )
}
