/*
 * Asks the authentication agent to resend the sign-up verification code for an identifier, as a
 * Completable that finishes without a value. A missing parameter is reported through the stream as
 * a NullParamException instead of being thrown.
 */
package com.oblera.android.rocket.features.auth.usecases

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent
import com.oblera.android.rocket.schedulers.ExecutionSchedulers
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.RxCompletableUseCase
import io.reactivex.Completable

class ResendSignUpCodeUseCase(private val authenticationAgent: AuthenticationAgent,
                              schedulers: ExecutionSchedulers):
        RxCompletableUseCase<ResendSignUpCodeUseCase.Param>(schedulers) {
    override fun buildUseCase(param: Param?): Completable {
        return param?.let {
            authenticationAgent.signUpResendCode(param.identifier)
        }?: Completable.error(NullParamException())
    }

    data class Param(val identifier: String)
}
