/*
 * Loads an ad's details and, when the seller has a shop, attaches that shop to the result.
 * buildUseCase fetches the advert through AdsAgent, passing the requested size and the avatar size
 * fixed at construction. It then looks up shops for the advert's user and sets the first one on
 * the advert before emitting it. validate rejects a null param or a blank adUuid.
 */
package com.oblera.android.rocket.features.details

import kotlin.collections.listOf

import com.oblera.android.rocket.ads.AdsAgent
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.schedulers.ExecutionSchedulers
import com.oblera.android.rocket.shop.Shop
import com.oblera.android.rocket.shop.ShopAgent
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.ParamPropertyException
import com.oblera.android.rocket.usecase.RxSingleUseCase

import io.reactivex.Completable
import io.reactivex.Single

class GetAdDetailsUseCase(
    private val shopAgent: ShopAgent,
    private val adsAgent: AdsAgent,
    private val avatarSize: Int,
    schedulers: ExecutionSchedulers
) : RxSingleUseCase<GetAdDetailsUseCase.Param, AdvertDetail>(schedulers) {

    override fun buildUseCase(param: Param?): Single<AdvertDetail> {
        if (param == null) return Single.error(NullParamException("GetAdDetailsUseCase.Param is null"))
        // Errors from either lookup pass through as the Single's error. An advert with no user
        // still triggers a shop lookup, using an empty id.
        return adsAgent.getAdvertDetails(param.adUuid, param.size, avatarSize).flatMap { adPost ->
            // Attach the seller's first shop, if the seller has one
            shopAgent.getShopsByUserIds(listOf(adPost.user?.uuid ?: "")).flatMap { shopList: List<Shop> ->
                if (!shopList.isEmpty()) adPost.shop = shopList[0]
                Single.just(adPost)
            }
        }
    }

    override fun validate(param: Param?): Completable {
        if (param == null) return Completable.error(NullParamException("GetAdDetailsUseCase.Param is null"))
        if (param.adUuid.isBlank()) {
            return Completable.error(ParamPropertyException("Invalid adUuid"))
        }
        // A null from the base validate is mapped to the same null-param error.
        return super.validate(param) ?: Completable.error(NullParamException("GetAdDetailsUseCase.Param is null"))
    }

    data class Param(val adUuid: String, val size: Int)
}
