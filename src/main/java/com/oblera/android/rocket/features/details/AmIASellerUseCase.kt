/*
 * Decides whether the signed-in user owns an ad by comparing the id from AuthenticationAgent with
 * the uuid in Param. validate rejects a null param or a blank uuid with typed errors before
 * deferring to the base class checks.
 */
package com.oblera.android.rocket.features.details

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent
import com.oblera.android.rocket.schedulers.ExecutionSchedulers
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.ParamPropertyException
import com.oblera.android.rocket.usecase.RxSingleUseCase

import io.reactivex.Completable
import io.reactivex.Single

class AmIASellerUseCase(val authenticationAgent: AuthenticationAgent, schedulers: ExecutionSchedulers) :
    RxSingleUseCase<AmIASellerUseCase.Param, Boolean>(schedulers) {

    /**
     * Never emits an error: a null param and any failure of getCurrentUserId both yield false.
     */
    override fun buildUseCase(param: Param?): Single<Boolean> {
        if (param == null) return Single.just(false)
        // The current user is the seller when their id matches the ad owner's uuid
        return authenticationAgent.getCurrentUserId().map { it == param.uuid }.onErrorReturn { false }
    }

    override fun validate(param: Param?): Completable {
        if (param == null) return Completable.error(NullParamException("User param in null"))
        if (param.uuid.isBlank()) {
            return Completable.error(ParamPropertyException("Property uuid in null"))
        }
        return super.validate(param)
    }

    data class Param(val uuid: String)
}
