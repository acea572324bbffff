/*
 * Starts password recovery for an identifier by delegating to the authentication agent and passing
 * on the ForgotPasswordState it emits. There is no validate override, so any parameter checks come
 * from the base use case. A null parameter yields a NullParamException error on the stream rather
 * than a thrown exception.
 */
package com.oblera.android.rocket.features.auth.usecases

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent
import com.oblera.android.rocket.features.auth.models.ForgotPasswordState
import com.oblera.android.rocket.schedulers.ExecutionSchedulers
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.RxSingleUseCase
import io.reactivex.Single

class ForgotPasswordUseCase(private val authenticationAgent: AuthenticationAgent,
                            schedulers: ExecutionSchedulers
): RxSingleUseCase<ForgotPasswordUseCase.Param, ForgotPasswordState>(schedulers) {
    override fun buildUseCase(param: Param?): Single<ForgotPasswordState> {
        return param?.let {
            authenticationAgent.forgotPassword(it.identifier)
        } ?: Single.error(NullParamException())
    }

    data class Param(val identifier: String)
}
