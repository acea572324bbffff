/*
 * Builds the adapter list for a user's purchased ad insertion packages and handles the screen's
 * buttons. Four MutableLiveData sources (packages, progress row, empty row, buy-more row) feed one
 * MediatorLiveData, which rebuilds the combined list whenever any source changes.
 * loadAdInsertionPackages runs the use case, shows a progress row while it runs, then shows either
 * the packages with a buy-more row or an empty row. Call init with a view before the others, or
 * view callbacks are skipped; onDestroy drops the view and cancels pending loads.
 */
package com.oblera.android.rocket.features.adinsertionpackagelist

import io.reactivex.rxkotlin.addTo
import androidx.lifecycle.LiveData
import com.oblera.android.rocket.R
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListAdapterItem.BuyMorePacksItemList
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListAdapterItem.EmptyContentItemList
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListAdapterItem.ProgressContentItemList
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListAdapterItem.UserPackageListItem
import com.oblera.android.rocket.features.auth.usecases.GetUserIdUseCase
import com.oblera.android.rocket.houston.HoustonConfigs
import com.oblera.android.rocket.utils.ErrorTypeFactory
import com.oblera.android.rocket.utils.analytics.AnalyticUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

class AdInsertionPackageListPresenter(private val houstonConfigs: HoustonConfigs,
                                      private val getAdInsertionPackagesUseCase: GetAdInsertionPackagesUseCase,
                                      private val getUserIdUseCase: GetUserIdUseCase,
                                      private val analyticUtils: AnalyticUtils,
                                      private val appTracker: AppTracker) :
    AdInsertionPackageListContract.Presenter {

    private var view: AdInsertionPackageListContract.View? = null
    private val compositeDisposable = CompositeDisposable()
    private val adInsertionPackageListListItem = MutableLiveData<List<UserPackageListItem>>()
    private val progressItemList = MutableLiveData<ProgressContentItemList?>()
    private val emptyItemList = MutableLiveData<EmptyContentItemList?>()
    private val buyMorePacksItemList = MutableLiveData<BuyMorePacksItemList?>()
    /**
     * Combined list that the adapter observes; it is rebuilt in full each time, never patched.
     */
    private val adInsertionPackageListItemList = MediatorLiveData<List<AdInsertionPackageListAdapterItem>>()

    /**
     * Every source calls the same rebuild, so the order in which sources change does not matter.
     */
    init {
        adInsertionPackageListItemList.addSource(adInsertionPackageListListItem) {
            adInsertionPackageListItemList.value = recreatePaidPackageItemList()
        }
        adInsertionPackageListItemList.addSource(progressItemList) {
            adInsertionPackageListItemList.value = recreatePaidPackageItemList()
        }
        adInsertionPackageListItemList.addSource(emptyItemList) {
            adInsertionPackageListItemList.value = recreatePaidPackageItemList()
        }
        adInsertionPackageListItemList.addSource(buyMorePacksItemList) {
            adInsertionPackageListItemList.value = recreatePaidPackageItemList()
        }
    }

    /**
     * Packages come first, then the empty, buy-more and progress rows; listOfNotNull drops rows
     * set to null. For example, two packages with buy-more set and the other rows null gives
     * [package1, package2, BuyMorePacks].
     */
    private fun recreatePaidPackageItemList(): List<AdInsertionPackageListAdapterItem> {
        val packageItem = adInsertionPackageListListItem.value ?: emptyList()
        return packageItem + listOfNotNull(
            emptyItemList.value,
            buyMorePacksItemList.value,
            progressItemList.value
        )
    }

    override fun init(view: AdInsertionPackageListContract.View) {
        this.view = view
    }

    val paidPackagesItem: LiveData<List<AdInsertionPackageListAdapterItem>>
        get() = adInsertionPackageListItemList

    override fun initUI() {
        view?.let {
            it.initToolbar()
            it.initPackageList()
        }
    }


    override fun loadAdInsertionPackages() {
        val disposable = getAdInsertionPackagesUseCase.execute()
            .doOnSubscribe {
                emptyItemList.value = null
                progressItemList.value = ProgressContentItemList
            }.toObservable()
            .flatMapIterable { it -> it }
            .map { it -> UserPackageListItem(it) }
            .toList()
            .doFinally { progressItemList.value = null }
            .subscribe(this::onPaidPackagesReceived, this::showError)

        // Kept in the composite so onDestroy can cancel a load that has not finished.
        disposable.addTo(compositeDisposable)
    }

    /**
     * Reports the click with the MY_PACKS label and the current user id, then opens the configured
     * URL.
     */
    override fun onBuyMorePacksButtonClicked() {
        analyticUtils.sendBuyPackageButtonClickedEvent(
            MY_PACKS, null
            , null
            , getUserIdUseCase.executeSync()
        )

        view?.openWebBrowser(houstonConfigs.appAdCategoryLimitReachedUrl)
    }

    /**
     * The empty list is still stored so earlier packages disappear. The non-empty branch leaves
     * emptyItemList alone because doOnSubscribe already cleared it.
     */
    private fun onPaidPackagesReceived(it: List<UserPackageListItem>) {
        when {
            it.isEmpty() -> {
                appTracker.track(ScreenEvent.MyPacksEmptyScreenEvent)
                view?.updateToolbarTitle(R.string.ad_package_info_title)
                adInsertionPackageListListItem.value = it
                buyMorePacksItemList.value = null
                emptyItemList.value = EmptyContentItemList
            }

            else -> {
                appTracker.track(ScreenEvent.MyPacksScreenEvent)
                view?.updateToolbarTitle(R.string.paid_ads_title)
                adInsertionPackageListListItem.value = it
                buyMorePacksItemList.value = BuyMorePacksItemList
            }
        }
    }

    /**
     * Packages and the buy-more row from an earlier load stay in place, so the empty row is added
     * after them.
     */
    private fun showError(error: Throwable) {
        emptyItemList.value = EmptyContentItemList
        view?.onError(ErrorTypeFactory.create(error))
    }

    /**
     * clear() leaves the composite usable, so a later load can still add subscriptions.
     */
    override fun onDestroy() {
        view = null
        compositeDisposable.clear()
    }

    /**
     * Same event and URL as the buy-more button, but labelled MY_PACKS_EMPTY, for the empty state.
     */
    override fun onFindOutMoreButtonClicked() {
        analyticUtils.sendBuyPackageButtonClickedEvent(
            MY_PACKS_EMPTY, null
            , null
            , getUserIdUseCase.executeSync()
        )

        view?.openWebBrowser(houstonConfigs.appAdCategoryLimitReachedUrl)
    }


    /**
     * Exposes only the package source, without the progress, empty and buy-more rows.
     */
    fun paidPackageListItem(): LiveData<List<UserPackageListItem>> {
        return adInsertionPackageListListItem
    }

    companion object {
        /**
         * Screen labels passed as the first argument of the buy-package analytics event.
         */
        private const val MY_PACKS = "my_packs"
        private const val MY_PACKS_EMPTY = "my_packs_empty"
    }

}
