/*
 * Checks a requested user name and, if it passes, asks ProfileAgent to update it, returning the
 * resulting string as a Single. Both hooks reject a null Param with NullParamException.
 */
package com.oblera.android.rocket.features.auth.usecases

import com.oblera.android.rocket.features.auth.exceptions.InvalidUserNameException
import com.oblera.android.rocket.profile.ProfileAgent
import com.oblera.android.rocket.schedulers.ExecutionSchedulers
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.RxSingleUseCase
import io.reactivex.Completable
import io.reactivex.Single

class UpdateUserNameUseCase(
    private val profileAgent: ProfileAgent,
    schedulers: ExecutionSchedulers
) : RxSingleUseCase<UpdateUserNameUseCase.Param, String>(schedulers) {

    override fun buildUseCase(param: Param?): Single<String> =
        param
            ?.let { profileAgent.updateUserName(it.name) }
            ?: Single.error(NullParamException())

    override fun validate(param: Param?): Completable =
        param
            ?.let {
                // Blank names fail even though the regex alone would accept three spaces.
                // Otherwise the name must be 3 to 46 letters, spaces or underscores: "Jo" fails on
                // length, "Jo_Doe" passes.
                if (it.name.isBlank() || !it.name.matches(Regex("^[a-z A-Z_]{3,46}$")))
                    Completable.error(InvalidUserNameException())
                else
                    super.validate(param)
            }
            ?:Completable.error(NullParamException())

    data class Param(val name: String)
}
