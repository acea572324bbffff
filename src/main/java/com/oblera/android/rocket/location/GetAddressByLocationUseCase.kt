/*
 * Turns a latitude and longitude into a PinLocation through LocationAgent and substitutes a
 * localized placeholder when the returned address is null or blank. validate rejects a null Param
 * and checks each coordinate before deferring to the base validation. buildUseCase also checks for
 * null and produces an error Single.
 */
package com.oblera.android.rocket.location

import android.content.res.Resources


import com.oblera.android.rocket.R
import com.oblera.android.rocket.rest.model.ads.PinLocation
import com.oblera.android.rocket.schedulers.ExecutionSchedulers
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.ParamPropertyException
import com.oblera.android.rocket.usecase.RxSingleUseCase

import io.reactivex.Completable
import io.reactivex.Single

class GetAddressByLocationUseCase(
  private val locationAgent: LocationAgent,
  resources: Resources,
  executionSchedulers: ExecutionSchedulers
) : RxSingleUseCase<GetAddressByLocationUseCase.Param, PinLocation>(executionSchedulers) {

  /**
   * Resolved once at construction, so the placeholder follows the locale in use when the use case
   * was built.
   */
  private val emptyLocationString = resources.getString(R.string.no_address_available)

  override fun buildUseCase(param: Param?): Single<PinLocation> = if (param == null) {
    Single.error(NullParamException())
  } else {
    locationAgent.getAddressByLocation(param.latitude, param.longitude)
        .map { location ->
          if (location.address.isNullOrBlank()) {
            // Mutates the agent's returned object in place instead of copying it.
            location.address = emptyLocationString
          }
          location
        }
  }

  override fun validate(param: Param?): Completable {
    if (param != null) {
      // If toDoubleOrNull returns null for either coordinate's string form, that coordinate is rejected
      // before the base validation runs.
      param.latitude.toString().toDoubleOrNull()
          ?: return Completable.error(
          ParamPropertyException("invalid latitude")
      )
      param.longitude.toString().toDoubleOrNull()
          ?: return Completable.error(
          ParamPropertyException("invalid longitude")
      )

      // Base validation runs only after both coordinate checks pass.
      return super.validate(param)
    }

    // A null Param fails with the same exception type that buildUseCase produces.
    return Completable.error(NullParamException())
  }

  data class Param(val latitude: Double, val longitude: Double)
}
