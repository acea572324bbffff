/*
 * Loads one user's ads page by page through GetAdsUseCase, tags each ad with this shop, and
 * publishes the ads plus an optional loading row as a single LiveData list. loadAds clears the
 * list and fetches the first page; loadMoreAds appends the next page only while hasNext is true.
 * Both use getAdsSingle, which updates endCursor, hasNext and trackingInfo on success.
 * shopItemList is rebuilt whenever adContentItemList or progressContentItem changes. init must be
 * called before view callbacks have an effect, and onDestroy disposes every subscription and drops
 * the view.
 */
package com.oblera.android.rocket.features.shop

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.oblera.android.rocket.ads.GetAdsUseCase
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.event.Event
import com.oblera.android.rocket.categories.CategoriesAgent
import com.oblera.android.rocket.features.shop.holders.ShopItem
import com.oblera.android.rocket.houston.HoustonConfigs
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.rest.model.ads.Listings
import com.oblera.android.rocket.rest.model.tracking.TrackingInfo
import com.oblera.android.rocket.rest.params.GetAdsRequestParams
import com.oblera.android.rocket.shop.Shop
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.ParamPropertyException
import com.oblera.android.rocket.utils.ErrorTypeFactory
import com.oblera.android.rocket.utils.analytics.models.factories.general.ClassifiedAdTrackerModel
import com.oblera.android.rocket.utils.analytics.models.factories.general.ClassifiedAdTrackerModelFactory
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

/**
 * Responsible for the ads fetching & delivering for a given shop
 */
class ShopAdsPresenter(private val getAdsUseCase: GetAdsUseCase,
                       private val appTracker: AppTracker,
                       private val categoriesAgent: CategoriesAgent,
                       private val houstonConfigs: HoustonConfigs,
                       private val shopId: String,
                       private val userId: String,
                       private val shopName: String
) : ShopAdsContract.Presenter {

    companion object {
        /**
         * Sent as the sort order of every request.
         */
        private const val SORT_ORDER = "CREATED_DESC"
    }

    private val compositeDisposable = CompositeDisposable()

    private var view: ShopAdsContract.View? = null
    /**
     * An empty cursor asks for the first page; after each response it holds that page's end
     * cursor, or empty if the response has none.
     */
    private var endCursor = ""
    /**
     * Stays false until a page reports hasNextPage true; while it is false, loadMoreAds does
     * nothing.
     */
    var hasNext: Boolean = false

    val progressContentItem = MutableLiveData<ShopItem.ProgressContentItem?>()
    private val adContentItemList = MutableLiveData<List<ShopItem.AdContentItem>>()
    val shopItemList = MediatorLiveData<List<ShopItem>>()

    //region Lifecycle

    init {
        // Either source triggers a full rebuild, so two ads and then a set progress item give [ad,
        // ad, progress], and clearing the progress item gives [ad, ad].
        shopItemList.addSource(adContentItemList, {
            shopItemList.value = recreateShopItemList()
        })
        shopItemList.addSource(progressContentItem, {
            shopItemList.value = recreateShopItemList()
        })
    }

    override fun init(view: ShopAdsContract.View) {
        this.view = view
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        view = null
    }

    //endregion Lifecycle

    //region Paging

    private var trackingInfo: TrackingInfo? = null

    private fun getAdsSingle(): Single<Listings> {
        // endCursor is read when the params are built, so each call uses the cursor left by the
        // last successful page. The page size is houstonConfigs.paginationLength converted to Int.
        val getAdsParams = GetAdsRequestParams.Builder()
            .setCount(houstonConfigs.paginationLength.toInt())
            .setAfterEndCursor(endCursor)
            .setUserId(userId)
            .setSortOrder(SORT_ORDER)
        return getAdsUseCase.execute(getAdsParams)
            .map(this::getAdsWithShopInfo)
            .doOnSuccess { result ->
                result.pageInfo?.let { pageInfo ->
                    endCursor = pageInfo.endCursor ?: ""
                    hasNext = pageInfo.hasNextPage ?: false
                }
                trackingInfo = result.trackingInfo
            }
            .doOnError(this::handleError)
    }

    /**
     * Mutates the items in place and returns the same Listings; a null item list is left as it is.
     */
    private fun getAdsWithShopInfo(listings: Listings): Listings = listings.apply {
        items?.forEach {
            it.shop = Shop(shopId, userId)
        }
    }

    /**
     * Only logs the error; it still reaches the subscriber's onError, which reports it to the
     * view.
     */
    private fun handleError(throwable: Throwable) {
        when (throwable) {
            is NullParamException -> {
                Timber.e(throwable)
            }
            is ParamPropertyException -> {
                Timber.e(throwable)
            }
            else -> {
                Timber.e(throwable)
            }
        }
    }

    override fun loadAds() {
        // The cursor is reset before the request is built, and the rest on subscription, before the
        // request returns. The loader is hidden on both success and error.
        endCursor = ""
        getAdsSingle()
            .doOnSubscribe {
                // Clearing hasNext at subscription makes loadMoreAds ignore calls while the first
                // page is loading.
                hasNext = false

                // Emptying the list here makes the first page replace the old rows instead of
                // being appended to them.
                adContentItemList.value = listOf()
                view?.showInitialLoading()
            }
            .doOnEvent { _, _ ->
                view?.hideInitialLoading()
            }
            .map { result -> result.items.orEmpty() }
            .subscribe(this::updateAdContentList, this::onError)
            .addTo(compositeDisposable)
    }

    override fun loadMoreAds() {
        if (!hasNext) return

        getAdsSingle()
            .doOnSubscribe { progressContentItem.value = ShopItem.ProgressContentItem }
            .doOnEvent { _, _ -> progressContentItem.value = null }
            .map { result -> result.items.orEmpty() }
            .subscribe(this::updateAdContentList, this::onError)
            .addTo(compositeDisposable)
    }

    private fun updateAdContentList(list: List<AdvertDetail>) {
        // Appends to the current rows, so 20 shown ads plus a 10-ad page give 30 rows.
        adContentItemList.value = adContentItemList.value.orEmpty() + list.map { ShopItem.AdContentItem(it) }
    }

    //endregion Paging

    private fun onError(throwable: Throwable) {
        view?.showError(ErrorTypeFactory.create(throwable))
    }

    private fun recreateShopItemList(): List<ShopItem> {
        // Ads always come first, followed by at most one progress item.
        val filteredList = adContentItemList.value.orEmpty().asSequence()
        val progressItemList = listOfNotNull(progressContentItem.value).asSequence()

        return (filteredList + progressItemList).toList()
    }

    override fun initUI() {
        super.initUI()
        view?.apply {
            initAdsRV()
            sendScreenViewEvent()
        }
    }

    override fun onAdItemClicked(position: Int, ad: AdvertDetail) {
        // The click event carries the position as a string and the trackingInfo of the most recent
        // page, and the same trackingInfo is passed on to the detail screen.
        appTracker.track(
            Event.ClickEvent("shop_ad_item_click"),
            ClassifiedAdTrackerModelFactory.INSTANCE.createModelFactory(
                ClassifiedAdTrackerModel(
                    ad,
                    trackingInfo,
                    null,
                    position.toString(),
                    categoriesAgent
                )
            )
        )
        view?.navigateToAdvertDetailActivity(
            position,
            ad,
            trackingInfo
        )
    }

    //region Analytics

    private fun sendScreenViewEvent() {
        appTracker.track(
            Event.ScreenEvent.ShopProfileScreenEvent(shopId).apply {
                this.shopName = this@ShopAdsPresenter.shopName
                this.userId = this@ShopAdsPresenter.userId
            }
        )
    }

    //endregion Analytics
}
