/*
 * Asks the authentication agent to send a code to an identifier in a given login mode, as a
 * Completable on the supplied schedulers.
 */
package com.oblera.android.rocket.features.signup.usecase

import com.oblera.android.rocket.features.signup.AuthenticationAgent
import com.oblera.android.rocket.features.auth.models.LoginMode
import com.oblera.android.rocket.schedulers.ExecutionSchedulers
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.ParamPropertyException
import com.oblera.android.rocket.usecase.RxCompletableUseCase
import io.reactivex.Completable

class SendCodeUseCase(
        private val authenticationAgent: AuthenticationAgent,
        schedulers: ExecutionSchedulers
): RxCompletableUseCase<SendCodeUseCase.Param>(schedulers) {
    /**
     * A null param becomes an error Completable carrying NullParamException instead of a thrown
     * exception.
     */
    override fun buildUseCase(param: Param?): Completable =
            param?.let { authenticationAgent.sendCode(it.mode, it.identifier) }
            ?: Completable.error(NullParamException())

    /**
     * Only the identifier is checked, so "  " fails with ParamPropertyException and mode is never
     * inspected.
     */
    override fun validate(param: Param?): Completable =
            param?.let {
                when {
                    it.identifier.isBlank() -> Completable.error(ParamPropertyException("invalid identifier"))
                    else -> Completable.complete()
                }
            } ?: Completable.error(NullParamException())

    data class Param(val mode: LoginMode, val identifier: String)
}
