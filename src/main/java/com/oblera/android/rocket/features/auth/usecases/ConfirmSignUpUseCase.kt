/*
 * Confirms a pending sign-up by passing an identifier and verification code to the authentication
 * agent, and emits the agent's Boolean result as a Single. A null parameter becomes a
 * NullParamException error. validate rejects any code whose length is not exactly six before it
 * defers to the base class checks.
 */
package com.oblera.android.rocket.features.auth.usecases

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent
import com.oblera.android.rocket.features.auth.exceptions.InvalidCodeException
import com.oblera.android.rocket.schedulers.ExecutionSchedulers
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.RxSingleUseCase
import io.reactivex.Completable
import io.reactivex.Single

class ConfirmSignUpUseCase(private val authenticationAgent: AuthenticationAgent,
                           schedulers: ExecutionSchedulers) :
        RxSingleUseCase<ConfirmSignUpUseCase.Param, Boolean>(schedulers) {
    override fun buildUseCase(param: Param?): Single<Boolean> {
        return param?.let {
            authenticationAgent.confirmSignUp(it.identifier, it.verificationCode)
        } ?: Single.error(NullParamException())
    }

    override fun validate(param: Param?): Completable {
        return param?.let {
            when {
                // Only the character count is checked, so "abcdef" passes while "12345" (length 5)
                // fails with InvalidCodeException.
                it.verificationCode.length != 6 -> Completable.error(InvalidCodeException())
                else -> super.validate(param)
            }
        }?: Completable.error(NullParamException())
    }

    data class Param(val identifier: String, val verificationCode: String)
}
