/*
 * Signs a user in with an identifier and password through the authentication agent and emits the
 * resulting SignInState. The password rules in validate apply only in EMAIL login mode; other
 * modes go straight to the base class validation. A null parameter fails with NullParamException
 * in both methods.
 */
package com.oblera.android.rocket.features.auth.usecases

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent
import com.oblera.android.rocket.features.auth.exceptions.InvalidTextLengthException
import com.oblera.android.rocket.features.auth.exceptions.ShouldContainAtLeastANumber
import com.oblera.android.rocket.features.auth.models.LoginMode
import com.oblera.android.rocket.features.auth.models.SignInState
import com.oblera.android.rocket.schedulers.ExecutionSchedulers
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.RxSingleUseCase
import io.reactivex.Completable
import io.reactivex.Single

class SignInUseCase(private val authenticationAgent: AuthenticationAgent,
                    schedulers: ExecutionSchedulers) : RxSingleUseCase<SignInUseCase.Param, SignInState>(schedulers) {
    override fun buildUseCase(param: Param?): Single<SignInState> {
        return param?.let {
            authenticationAgent.signIn(it.identifier, it.password)
        } ?: Single.error(NullParamException())
    }

    override fun validate(param: Param?): Completable {
        return param?.let {
            // Branches are tried in order, so the length rule wins: "abc" fails with
            // InvalidTextLengthException, "abcdefgh" passes length but fails the digit rule, and
            // "abcdefg1" reaches super.validate.
            when {
                (it.loginMode == LoginMode.EMAIL) && it.password.length < 8 -> Completable.error(InvalidTextLengthException())
                (it.loginMode == LoginMode.EMAIL) && !it.password.matches(".*[0-9].*".toRegex()) -> Completable.error(ShouldContainAtLeastANumber())
                else -> super.validate(param)
            }
        } ?: Completable.error(NullParamException())
    }

    data class Param(val loginMode: LoginMode,
                     val identifier: String,
                     val password: String)
}
