/*
 * Loads the ads attached to one paid ad-insertion package and drives the view through its loading,
 * package info, empty, list and error states. It also checks whether the user is a shop user, and
 * only for a shop user does it repoint the buy-more-packages button to a configured URL. Both
 * requests are subscriptions collected in one CompositeDisposable, and destroyView disposes all of
 * them together. The view must be assigned before any other call.
 */
package com.oblera.android.rocket.features.adinsertionpackageadlist

import io.reactivex.rxkotlin.addTo
import com.oblera.android.rocket.houston.HoustonConfigs
import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackage
import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackageAdModel
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.ParamPropertyException
import com.oblera.android.rocket.utils.ErrorTypeFactory
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class AdInsertionPackageAdListPresenter(
    private val houstonConfigs: HoustonConfigs,
    private val getAdInsertionPackageAdModelsUseCase: GetAdInsertionPackageAdModelsUseCase,
    private val isUserAShopUserUseCase: IsUserAShopUserUseCase
) {
    /**
     * Set by the owner before calling getUserPackageAds or checkIfUserIsAShopUser; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var view: AdInsertionPackageAdListContract.View
    private val compositeDisposable = CompositeDisposable()

    /**
     * Every exception type, known or not, is logged at error level here; what the user sees is
     * decided separately in getUserPackageAds.
     */
    private fun handleError(exception: Throwable) {
        when (exception) {
            is NullParamException -> {
                Timber.e(exception)
            }

            is ParamPropertyException -> {
                Timber.e(exception)
            }

            else -> {
                Timber.e(exception)
            }
        }
    }

    /**
     * An empty result shows the empty view instead of an empty list, for example zero ads gives
     * showEmptyView and three ads gives showAds.
     */
    private fun showAds(ads: List<AdInsertionPackageAdModel>) {
        if (ads.isEmpty()) {
            view.showEmptyView()
        } else {
            view.showAds(ads)
        }
    }

    /**
     * A false result or an error leaves the button listener untouched; errors are only logged at
     * debug level.
     */
    fun checkIfUserIsAShopUser() {
        isUserAShopUserUseCase
                .execute()
                .subscribe(
                    { isUserAShop ->
                        if (isUserAShop.not()) return@subscribe

                        view.updateBuyMorePackageBtnListener(houstonConfigs.appAdCategoryLimitReachedShopsUrl)
                    },
                    { error ->
                        Timber.d(error)
                    }
                )
                .addTo(compositeDisposable)
    }

    /**
     * After disposal the composite immediately disposes anything added later, so requests started
     * after this call are cancelled at once.
     */
    fun destroyView() {
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    internal fun getUserPackageAds(adInsertionPackage: AdInsertionPackage) {
        // The package info and loader appear when the subscription starts; doOnEvent hides the
        // loader on both success and error, so it never stays visible after the request ends.
        getAdInsertionPackageAdModelsUseCase.execute(adInsertionPackage.transactionId)
                .doOnSubscribe {
                    view.showPackageInfo(adInsertionPackage)
                    view.showLoader()
                }
                .doOnEvent { _, _ ->
                    view.hideLoader()
                }
                .subscribe({ ads ->
                    showAds(ads)
                }, { error ->
                    handleError(error)
                    // After logging, the throwable is turned into an error code for the view.
                    view.onError(ErrorTypeFactory.create(error))
                })
                .addTo(compositeDisposable)
    }
}
