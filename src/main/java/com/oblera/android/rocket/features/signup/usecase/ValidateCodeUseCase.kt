/*
 * Exchanges an identifier and a code for a User through the authentication agent, as a Single
 * built on the supplied schedulers.
 */
package com.oblera.android.rocket.features.signup.usecase

import com.oblera.android.rocket.features.signup.AuthenticationAgent
import com.oblera.android.rocket.schedulers.ExecutionSchedulers
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.ParamPropertyException
import com.oblera.android.rocket.usecase.RxSingleUseCase
import com.oblera.login.model.User
import io.reactivex.Completable
import io.reactivex.Single

class ValidateCodeUseCase(
        private val authenticationAgent: AuthenticationAgent,
        schedulers: ExecutionSchedulers
): RxSingleUseCase<ValidateCodeUseCase.Param, User>(schedulers) {
    /**
     * A null param yields Single.error(NullParamException()) rather than a throw.
     */
    override fun buildUseCase(param: Param?): Single<User> =
         param?.let { authenticationAgent.validateCode(it.identifier, it.code) }
            ?: Single.error(NullParamException())

    /**
     * A blank identifier is rejected here, and any other param goes on to the base class check;
     * the code itself, even "", is not checked here.
     */
    override fun validate(param: Param?): Completable =
            param?.let {
                when {
                    it.identifier.isBlank() -> Completable.error(ParamPropertyException("invalid identifier"))
                    else -> super.validate(param)
                }
            } ?: Completable.error(NullParamException())

    data class Param(val identifier: String, val code: String)
}
