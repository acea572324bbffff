/*
 * Drives a view that lists the ads bought under one user package. getUserPackageAds shows the
 * package info and a loader, fetches the ads by the package's transaction id, and then shows the
 * list, an empty state or a mapped error. checkIfUserIsAShopUser points the buy-more button at a
 * configured shop URL for shop users only. Every subscription goes into one CompositeDisposable
 * that destroyView disposes, and view must be assigned before either call.
 */
package com.oblera.android.rocket.features.profilepackageads

import com.oblera.android.houstonsdk.HoustonSDK
import com.oblera.android.rocket.rest.model.paidads.UserPackage
import com.oblera.android.rocket.rest.model.paidads.UserPackageAd
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.ParamPropertyException
import com.oblera.android.rocket.utils.ErrorTypeFactory
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class ProfilePackageAdsPresenter(
    private val houstonSDK: HoustonSDK,
    private val getUserPackageAdsUseCase: GetUserPackageAdsUseCase,
    private val isUserAShopUserUseCase: IsUserAShopUserUseCase) {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var view: ProfilePackageAdsContract.View

    private fun handleError(throwable: Throwable) {
        // Every branch logs the same way at error level, so the type checks do not change the
        // outcome.
        when (throwable) {
            is NullParamException -> Timber.e(throwable)
            is ParamPropertyException -> Timber.e(throwable)
            else -> Timber.e(throwable)
        }
    }

    private fun showAds(items: List<UserPackageAd>) {
        // A successful but empty result shows the empty view rather than an empty list.
        if (items.isNotEmpty()) {
            view.showAds(items)
        } else {
            view.showEmptyView()
        }
    }

    fun checkIfUserIsAShopUser() {
        isUserAShopUserUseCase
                .execute()
                .subscribe(
                        { isAShopUser ->
                            if (isAShopUser) {
                                // The URL comes from HoustonSDK under this key, with a fixed
                                // default passed alongside it; users who are not shop users keep
                                // their existing listener.
                                val shopUrl = houstonSDK.get("app.ad.category.limit.reached.shops.url", "https://shops.marketplace.example/")
                                view.updateBuyMorePackageBtnListener(shopUrl)
                            }
                        },
                        {
                            // A failed check is only logged at debug level, and the button
                            // listener is left unchanged.
                            Timber.d(it)
                        }
                )
                .addTo(compositeDisposable)
    }

    fun destroyView() {
        // Once disposed, a CompositeDisposable disposes anything added later right away, so the
        // presenter cannot start new work after this.
        if (!compositeDisposable.isDisposed) compositeDisposable.dispose()
    }

    /**
     * GET USER PACKAGE ADS
     */
    internal fun getUserPackageAds(userPackage: UserPackage) {
        // doOnSubscribe updates the view before the request starts, and doOnEvent runs on both
        // success and error, so the loader is hidden before either callback.
        getUserPackageAdsUseCase.execute(userPackage.transactionId)
                .doOnSubscribe {
                    view.showPackageInfo(userPackage)
                    view.showLoader()
                }
                .doOnEvent { _, _ ->
                    view.hideLoader()
                }
                .subscribe(
                        { adList -> showAds(adList) },
                        {
                            handleError(it)
                            view.onError(ErrorTypeFactory.create(it))
                        })
                .addTo(compositeDisposable)
    }
}
