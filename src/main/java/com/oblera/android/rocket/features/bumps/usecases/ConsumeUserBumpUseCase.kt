/*
 * Consumes one bump for the given advert id and emits the Boolean the bumps agent returns. The
 * sign-in check runs first, and the bumps agent is called only after it reports true. A signed-out
 * user gets a UserAuthenticationException instead. A null param fails straight away with
 * NullParamException, and neither agent is called.
 */
package com.oblera.android.rocket.features.bumps.usecases

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent
import com.oblera.android.rocket.features.auth.exceptions.UserAuthenticationException
import com.oblera.android.rocket.features.bumps.agent.BumpsAgent
import com.oblera.android.rocket.schedulers.ExecutionSchedulers
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.RxSingleUseCase
import io.reactivex.Single

class ConsumeUserBumpUseCase(
    private val authenticationAgent: AuthenticationAgent,
    private val bumpsAgent: BumpsAgent,
    schedulers: ExecutionSchedulers
) : RxSingleUseCase<ConsumeUserBumpUseCase.Param, Boolean>(schedulers) {

    override fun buildUseCase(param: Param?): Single<Boolean> {

        if (param != null) {
            return authenticationAgent.isSignedIn()
                .flatMap { isSignedIn ->
                    if (isSignedIn)
                        bumpsAgent.consumeUserBump(param.adId)
                    else {
                        Single.error(UserAuthenticationException("UserId not found"))
                    }
                }
        }

        // Reached only when param is null.
        return Single.error(NullParamException("Required params are null"))
    }

    data class Param(val adId: String)
}
