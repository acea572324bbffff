/*
 * Drives a profile screen listing the user's paid packs. On resume it shows packages passed in
 * through setPackages, or fetches them with GetMyPacksUseCase when none were given, and splits
 * them by status into active and consumed lists for the view. It also checks whether the user is a
 * shop user and, if so, points the buy-more button at a remotely configured URL. The view is
 * nullable, so results that arrive after destroyView are dropped. All subscriptions go into one
 * CompositeDisposable that pause clears, so resume must start both requests again.
 */
package com.oblera.android.rocket.features.paidpacksprofile

import com.oblera.android.houstonsdk.HoustonSDK
import com.oblera.android.rocket.features.profilepackageads.IsUserAShopUserUseCase
import com.oblera.android.rocket.features.signup.usecase.GetUserIdUseCase
import com.oblera.android.rocket.rest.model.paidads.PackageStatus
import com.oblera.android.rocket.rest.model.paidads.UserPackage
import com.oblera.android.rocket.utils.ErrorTypeFactory
import com.oblera.android.rocket.utils.analytics.AnalyticUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import timber.log.Timber

class PaidPacksProfilePresenter(
    private val houstonSDK: HoustonSDK,
    private val getMyPacksUseCase: GetMyPacksUseCase,
    private val isUserAShopUserUseCase: IsUserAShopUserUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val analyticUtils: AnalyticUtils
) {

    companion object {
        /**
         * Source tag sent with the buy-package analytics event.
         */
        private const val MY_PACKS = "my_packs"
    }

    private var view: PaidPacksProfileContract.View? = null
    /**
     * Stays empty until setPackages is called, and an empty list, passed or default, makes resume
     * fetch through GetMyPacksUseCase instead.
     */
    private var preloadedUserPackages: List<UserPackage> = emptyList()
    private val compositeDisposable = CompositeDisposable()

    fun setView(view: PaidPacksProfileContract.View) {
        this.view = view
    }

    private fun loadPacks() {
        getMyPacksUseCase.execute()
                .subscribe(::showPacks, ::showError)
                .addTo(compositeDisposable)
    }

    private fun showError(error: Throwable) {
        view?.hideLoader()
        view?.onError(ErrorTypeFactory.create(error))
    }

    private fun showPacks(packs: List<UserPackage>) {
        view?.hideLoader()
        if (packs.isNotEmpty()) {
            // Packages whose status is neither ACTIVE nor CONSUMED land in neither list; with one
            // ACTIVE and one of another status, only the active section shows.
            val activePacks = packs.filter { it.status == PackageStatus.ACTIVE }
            val expiredPacks = packs.filter { it.status == PackageStatus.CONSUMED }

            view?.showPacksUI()

            if (activePacks.isEmpty()) view?.hideActivePacks()
            else view?.showActivePacks(activePacks)

            if (expiredPacks.isEmpty()) view?.hideExpiredPacks()
            else view?.showExpiredPacks(expiredPacks)

        } else {
            view?.showEmptyView()
        }
    }

    /**
     * Failures are only logged, so the button keeps whatever listener it already had.
     */
    fun checkIfUserIsAShopUser() {
        isUserAShopUserUseCase.execute()
                .subscribe({ isShop -> if (isShop) view?.updateBuyMorePackageBtnListener(houstonSDK.get("app.ad.category.limit.reached.shops.url", "https://shops.marketplace.example/")) },
                        { throwable -> Timber.d(throwable) })
                .addTo(compositeDisposable)
    }

    fun destroyView() {
        view = null
    }

    fun onClickBuyMorePacks() {
        analyticUtils.sendBuyPackageButtonClickedEvent(MY_PACKS, null, null, getUserIdUseCase.executeSync())
        view?.openWebBrowser(houstonSDK.get("app.ad.category.limit.reached.url", "https://shops.marketplace.example/"))
    }

    fun pause() {
        // clear, unlike dispose, leaves the container usable, so the next resume can add new
        // subscriptions.
        compositeDisposable.clear()
    }

    fun resume() {
        if (preloadedUserPackages.isNotEmpty()) {
            showPacks(preloadedUserPackages)
        } else {
            loadPacks()
        }
        checkIfUserIsAShopUser()
    }

    fun setPackages(userPackages: List<UserPackage>) {
        this.preloadedUserPackages = userPackages
    }

}
