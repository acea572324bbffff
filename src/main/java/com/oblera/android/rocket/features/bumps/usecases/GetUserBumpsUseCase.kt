/*
 * Fetches the current user's bump packages. It resolves the user id through the authentication
 * agent, then passes that id with every filter in Param to the bumps agent. Any failure while
 * getting the id is replaced by UserAuthenticationException, so the original cause is lost to
 * callers. A null param fails at once with NullParamException and no agent call.
 */
package com.oblera.android.rocket.features.bumps.usecases

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent
import com.oblera.android.rocket.features.auth.exceptions.UserAuthenticationException
import com.oblera.android.rocket.features.bumps.BumpPackage
import com.oblera.android.rocket.features.bumps.agent.BumpsAgent
import com.oblera.android.rocket.schedulers.ExecutionSchedulers
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.RxSingleUseCase
import io.reactivex.Single

class GetUserBumpsUseCase(
    private val authenticationAgent: AuthenticationAgent,
    private val bumpsAgent: BumpsAgent,
    schedulers: ExecutionSchedulers
) : RxSingleUseCase<GetUserBumpsUseCase.Param, List<BumpPackage>>(schedulers) {

    override fun buildUseCase(param: Param?): Single<List<BumpPackage>> {

        if (param != null) {
            return authenticationAgent.getCurrentUserId()
                .onErrorResumeNext {
                    Single.error(UserAuthenticationException("UserId not found"))
                }
                .flatMap { userId ->
                    bumpsAgent.getUserBumps(
                        userId,
                        param.categoryId,
                        param.excludeDeleted,
                        param.excludeExpired,
                        param.excludeConsumed,
                        param.from,
                        param.limit
                    )
                }
        }

        return Single.error(NullParamException("Required params are null"))
    }

    /**
     * Every field defaults to null, so Param() is accepted and forwards all nulls to the bumps
     * agent.
     */
    data class Param(
        val categoryId: String? = null,
        val excludeDeleted: Boolean? = null,
        val excludeExpired: Boolean? = null,
        val excludeConsumed: Boolean? = null,
        val from: String? = null,
        val limit: Int? = null
    )
}
