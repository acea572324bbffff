/*
 * Drives the discovery listing screen: it turns the saved filters, category filters, query and any
 * deep-link search params into paged listing requests, then merges the results with header,
 * gallery, progress, empty-state and advertising items into one observable list. Each part of the
 * screen lives in its own LiveData, and a MediatorLiveData rebuilds the whole combined list
 * whenever any part changes, so each handler only sets the part it owns. A listing load runs
 * loadAds, getParamsBuilder, the ads use case, onAdsReceived, getShopInfo and then onShowAds,
 * which appends the items and asks the view to create banners. Banner callbacks then file ad views
 * under positions computed from the items merged so far. init(view) comes before any UI call, and
 * onDestroy releases banner views, drops the view and clears every subscription.
 */
package com.oblera.android.rocket.features.navigation.discovery

import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.oblera.android.rocket.R
import com.oblera.android.rocket.ads.GetAdsUseCase
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.ElasticSearchAnalytics
import com.oblera.android.rocket.analytics.event.Event
import com.oblera.android.rocket.appindexing.discovery.DiscoveryAppIndexingAgent
import com.oblera.android.rocket.categories.CategoriesAgent
import com.oblera.android.rocket.categories.Category
import com.oblera.android.rocket.categories.PopularCategoriesAgent
import com.oblera.android.rocket.component.advertising.core.AdParams
import com.oblera.android.rocket.component.advertising.core.BannerAdView
import com.oblera.android.rocket.component.advertising.core.NativeAdView
import com.oblera.android.rocket.component.advertising.core.PageType
import com.oblera.android.rocket.component.advertising.core.SearchBannerAdView
import com.oblera.android.rocket.component.advertising.core.UserLocation
import com.oblera.android.rocket.component.advertising.models.AdvertisingCategoryFilter
import com.oblera.android.rocket.deeplink.DeepLinkToDiscoveryUseCase
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFilter
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersAgent
import com.oblera.android.rocket.features.navigation.discovery.filters.CreateSearchFilters
import com.oblera.android.rocket.features.navigation.discovery.filters.FilterMapper
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersAgent
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveFilterUseCase
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFilterKt.toAdvertisingCategoryFilter
import com.oblera.android.rocket.features.navigation.discovery.holders.DiscoveryItem
import com.oblera.android.rocket.features.navigation.discovery.usecase.GetGalleryAdsUseCase
import com.oblera.android.rocket.features.navigation.discovery.usecase.SaveRecentSearchQueryUseCase
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingAgent
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingAgent.Hint
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingTracker
import com.oblera.android.rocket.houston.HoustonConfigs
import com.oblera.android.rocket.location.GetAddressByLocationUseCase
import com.oblera.android.rocket.location.LocationCoordinates
import com.oblera.android.rocket.rest.model.GalleryAd
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.rest.model.ads.Listings
import com.oblera.android.rocket.rest.model.ads.LocationWithRadius
import com.oblera.android.rocket.rest.model.ads.PinLocation
import com.oblera.android.rocket.rest.model.tracking.TrackingInfo
import com.oblera.android.rocket.rest.params.GetAdsRequestParams
import com.oblera.android.rocket.shop.Shop
import com.oblera.android.rocket.shop.ShopAgent
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.ParamPropertyException
import com.oblera.android.rocket.utils.ErrorTypeFactory
import com.oblera.android.rocket.utils.RandomNumericIdGeneratorKt.generateRandomNonExistZeroNumericId
import com.oblera.android.rocket.utils.LiveDataExtKt
import com.oblera.android.rocket.utils.analytics.AnalyticHelper
import com.oblera.android.rocket.utils.analytics.AnalyticUtils
import com.oblera.android.rocket.utils.analytics.models.factories.general.ClassifiedAdListTrackerModel
import com.oblera.android.rocket.utils.analytics.models.factories.general.ClassifiedAdListTrackerModelFactory
import com.oblera.android.rocket.utils.analytics.models.factories.general.ClassifiedAdTrackerModel
import com.oblera.android.rocket.utils.analytics.models.factories.general.ClassifiedAdTrackerModelFactory
import com.oblera.android.rocket.utils.analytics.models.factories.general.GalleryAdClickTrackerModel
import com.oblera.android.rocket.utils.analytics.models.factories.general.GalleryAdClickTrackerModelFactory
import com.oblera.android.rocket.utils.analytics.models.factories.general.GalleryAdListLoadTrackerModelFactory
import com.oblera.android.rocket.utils.analytics.models.factories.general.GalleryAdListTrackerModel
import com.oblera.android.rocket.utils.analytics.models.factories.general.SearchQuerySource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Presenter for the discovery contract. It keeps all screen state in the fields below and reaches
 * the view only through the nullable view reference, so every view call is skipped while no view
 * is attached.
 */
class DiscoveryPresenter(
    private val filtersAgent: FiltersAgent,
    private val categoryFiltersAgent: CategoryFiltersAgent,
    private val deepLinkDiscoveryUseCase: DeepLinkToDiscoveryUseCase,
    private val filterMapper: FilterMapper,
    private val shopAgent: ShopAgent,
    private val analyticUtils: AnalyticUtils,
    private val categoriesAgent: CategoriesAgent,
    private val discoveryAppIndexing: DiscoveryAppIndexingAgent,
    private val onboardingAgent: OnboardingAgent,
    private val onboardingTracker: OnboardingTracker,
    private val getAdsUseCase: GetAdsUseCase,
    private val popularCategoriesAgent: PopularCategoriesAgent,
    private val getAddressByLocationUseCase: GetAddressByLocationUseCase,
    private val saveRecentSearchQueryUseCase: SaveRecentSearchQueryUseCase,
    private val sharedPreferences: SharedPreferences,
    private val houstonConfigs: HoustonConfigs,
    private val createSearchFilters: CreateSearchFilters,
    resources: Resources,
    private val getGalleryAdsUseCase: GetGalleryAdsUseCase,
    private val appTracker: AppTracker,
    private val classifiedAdListTrackerModelFactory: ClassifiedAdListTrackerModelFactory,
    private val saveFilterUseCase: SaveFilterUseCase
) : DiscoveryContract.Presenter {
    /**
     * Correlator id shared by the search, top, in-list and native ad params built during one
     * listing load. loadAds sets it back to null, so the next ad params call generates a fresh id.
     */
    private var cacheCorrelatorId: String? = null
    /**
     * Category id recorded after the previous listing response. resetCategorySourceIfNeeded
     * compares it with the current category to decide when the selection source returns to
     * "category_none".
     */
    private var previousCategoryIdSent: String? = null
    /**
     * Search params passed in from outside. While set, every params build runs them through
     * deepLinkDiscoveryUseCase, which can override the query and the category.
     */
    private var searchParams: SearchParams? = null
    private var view: DiscoveryContract.View? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Selected category. It starts as ALL_CATEGORIES and supplies the sub-category id of ad
     * params, the page type and the popular-category index.
     */
    private var category: Category
    /**
     * Category whose popular children fill the strip and whose id is sent as the master category.
     * It is the selected category's parentCategory, or the category itself when it has no parent.
     */
    private var parentPopularCategory: Category
    /**
     * Label sent with listing analytics for how the category was picked: "category_none",
     * "category_menu" or "popular_category".
     */
    private var categorySelectionSource = "category_none"
    /**
     * Current search text. The setter passes every assignment through saveSearchQuery, which
     * stores a blank value as empty. This includes assignments made from deep-link params.
     */
    var queryText: String = ""
        set(value) {
            saveSearchQuery(value)
            field = value
        }
    /**
     * Origin of the current query for list-view tracking. A suggestion click, a typed submit or
     * clearing the box sets it.
     */
    private var searchQuerySource: SearchQuerySource = SearchQuerySource.NONE
    /**
     * Whether the last response reported a further page. A new search resets it to false.
     */
    var hasNext = false
    /**
     * Cursor from the last response, sent as the after-cursor of the next page request. It is
     * empty for a first page.
     */
    private var endCursor = ""
    /**
     * Tracking info from the last listing response, passed along with ad clicks.
     */
    private var trackingInfo: TrackingInfo? = null
    /**
     * Page counter. It is 1 after a new search and is incremented on each load-more. It is passed
     * to the view when banners are created for the page.
     */
    private var page = 1
    private val popularCategoriesHeaderItem: MutableLiveData<DiscoveryItem.PopularCategoriesHeaderItem> =
        MutableLiveData()
    private val discoveryInfoHeaderHeaderItem: MutableLiveData<DiscoveryItem.DiscoveryInfoHeaderItem> = MutableLiveData()
    private val progressContentItem: MutableLiveData<DiscoveryItem.ProgressContentItem> = MutableLiveData()
    /**
     * Public so the view side can read and set it. It is still a source of discoveryItemList, so
     * any change rebuilds the combined list.
     */
    val galleryAdItemList: MutableLiveData<DiscoveryItem.GalleryItem> =
        MutableLiveData()
    val adContentItemList: MutableLiveData<List<DiscoveryItem.AdContentItem>> = MutableLiveData()
    private val emptyContentItem: MutableLiveData<DiscoveryItem.EmptyContentItem> = MutableLiveData()
    val topBannerItem: MutableLiveData<DiscoveryItem.TopBannerContentItem> = MutableLiveData()
    /**
     * Native ad views keyed by their position among the listing items. addNativeAdView fills it
     * and resetParameters empties it.
     */
    val nativeAdItemMap: MutableLiveData<Map<Int, DiscoveryItem.NativeAdContentItem>> = MutableLiveData()
    val inListBannerItemMap: MutableLiveData<Map<Int, DiscoveryItem.InListBannerContentItem>> = MutableLiveData()
    val searchBannerItemMap: MutableLiveData<Map<Int, DiscoveryItem.SearchBannerContentItem>> = MutableLiveData()
    /**
     * Combined list the screen renders. Each source callback in the initializer replaces it with a
     * full rebuild from the current value of every part.
     */
    private val discoveryItemList = MediatorLiveData<List<DiscoveryItem>>()
    // -181.0 marks a coordinate that is not known
    private var lastLocation: LocationCoordinates

    fun getDiscoveryInfoHeaderItem(): LiveData<DiscoveryItem.DiscoveryInfoHeaderItem> = discoveryInfoHeaderHeaderItem

    fun getDiscoveryItemList(): LiveData<List<DiscoveryItem>> = discoveryItemList

    /**
     * Mutable handle on the combined list. A value set through it lasts only until any source
     * changes, because that triggers a rebuild by the merger.
     */
    fun getMutableDiscoveryItemList(): MutableLiveData<List<DiscoveryItem>> = discoveryItemList

    fun getPopularCategoriesHeaderItem(): LiveData<DiscoveryItem.PopularCategoriesHeaderItem> = popularCategoriesHeaderItem

    fun getProgressContentItem(): LiveData<DiscoveryItem.ProgressContentItem> = progressContentItem

    /**
     * Both categories start as the all-categories entry, the location starts as unknown, and every
     * screen part is registered as a source before any view attaches.
     */
    init {
        category = Category(
            "ALL_CATEGORIES", resources.getString(R.string.all_categories),
            "All categories"
        )
        parentPopularCategory = Category(
            "ALL_CATEGORIES", resources.getString(R.string.all_categories),
            "All categories"
        )
        lastLocation = LocationCoordinates(-181.0, -181.0)
        // Every source runs the same full rebuild, so where an item appears depends only on
        // DiscoveryItemMerger, not on which part changed.
        discoveryItemList.addSource(popularCategoriesHeaderItem) {
            discoveryItemList.value = recreateDiscoveryList()
        }
        discoveryItemList.addSource(discoveryInfoHeaderHeaderItem) {
            discoveryItemList.value = recreateDiscoveryList()
        }
        discoveryItemList.addSource(progressContentItem) {
            discoveryItemList.value = recreateDiscoveryList()
        }
        discoveryItemList.addSource(galleryAdItemList) {
            discoveryItemList.value = recreateDiscoveryList()
        }
        discoveryItemList.addSource(adContentItemList) {
            discoveryItemList.value = recreateDiscoveryList()
        }
        discoveryItemList.addSource(emptyContentItem) {
            discoveryItemList.value = recreateDiscoveryList()
        }
        discoveryItemList.addSource(nativeAdItemMap) {
            discoveryItemList.value = recreateDiscoveryList()
        }
        discoveryItemList.addSource(topBannerItem) {
            discoveryItemList.value = recreateDiscoveryList()
        }
        discoveryItemList.addSource(inListBannerItemMap) {
            discoveryItemList.value = recreateDiscoveryList()
        }
        discoveryItemList.addSource(searchBannerItemMap) {
            discoveryItemList.value = recreateDiscoveryList()
        }
    }

    /**
     * Call this before initUI or any load. Until then, and after onDestroy sets the view to null,
     * view calls do nothing.
     */
    override fun init(view: DiscoveryContract.View) {
        this.view = view
    }

    /**
     * Sets up the list, overlay, filters button and search view in that order.
     */
    override fun initUI() {
        super.initUI()
        view?.let {
            it.initAdsRV()
            it.initOverlay()
            it.initFiltersBtn()
            // Shows the current query in the search box before the search view is set up.
            it.showQuery(queryText)
            it.initSearchView()
        }
    }

    /**
     * Starts a listing request. A new search clears paging, ads and banner maps and starts at page
     * 1. A load-more increments page and continues from the stored endCursor. In both cases the
     * correlator id is cleared, so the ads for this load share a new one.
     */
    override fun loadAds(newSearch: Boolean) {
        cacheCorrelatorId = null
        if (newSearch) {
            // The reset runs before the params are built, so endCursor is empty and the request
            // fetches the first page.
            resetParameters()
            if (advertisingListingTopBannerEnabled) {
                view?.showTopBanner()
            }
            view?.onNewSearchStarted()
        } else {
            page++
        }
        // endCursor is read after any reset. A new search therefore sends "", and a load-more
        // sends the cursor from the previous response.
        val params = getParamsBuilder(endCursor, searchParams)

        // The progress item is shown on subscribe, before any result arrives. The success handler
        // gets the same builder, so analytics can rebuild the request params that were sent.
        val d = getAdsUseCase.execute(params)
            .doOnSubscribe { onStartedAdsRequest() }
            .subscribe({ listings: Listings -> onAdsReceived(listings, params, newSearch) }, ::onAdsError)

        // Added to the composite so that onDestroy cancels it.
        d.addTo(compositeDisposable)
    }

    /**
     * Scrolling is disabled only when the empty-state item is set and either fewer than three ads
     * are listed or no gallery ads exist. With 0 ads and the empty item set, scrolling is off.
     * With 2 ads and no empty item, it stays on.
     */
    private fun enableScrollingIfNeeded() {
        if ((isAdsListEmptyOrShort() || isGalleryAdListEmpty()) && emptyContentItem.value != null) {
            view?.disableListScrolling()
        } else {
            view?.enableListScrolling()
        }
    }

    /**
     * The top banner needs both remote flags, general advertising and listing top, to be on.
     */
    private val advertisingListingTopBannerEnabled: Boolean
        get() = houstonConfigs.advertisingEnabled && houstonConfigs.advertisingListingTopEnabled

    override fun setSearchParams(searchParams: SearchParams) {
        this.searchParams = searchParams
    }

    /**
     * Onboarding runs as a chain: GetStarted, then the filters hint, then the location hint. Each
     * step tracks the click and marks the finished hint as shown before showing the next one.
     */
    override fun showGetStartedOnboardingNext() {
        onboardingTracker.sendActionClicked(Hint.GetStarted)
        onboardingAgent.setHintShown(Hint.GetStarted)
        view?.showFiltersOnboardingHint()
    }

    override fun showFiltersOnboardingNext() {
        onboardingTracker.sendActionClicked(Hint.Filters)
        onboardingAgent.setHintShown(Hint.Filters)
        view?.showLocationOnboardingHint()
    }

    /**
     * Closing during the GetStarted step is tracked against that hint and marks all hints shown
     * through the agent.
     */
    override fun finishOnboarding() {
        onboardingTracker.sendClosed(Hint.GetStarted)
        onboardingAgent.setAllShown()
    }

    /**
     * Closing during the filters step is tracked against the filters hint and likewise marks all
     * hints shown.
     */
    override fun closeFiltersOnboarding() {
        onboardingTracker.sendClosed(Hint.Filters)
        onboardingAgent.setAllShown()
    }

    /**
     * A whitespace-only query such as "   " is stored as the empty string.
     */
    private fun saveSearchQuery(query: String) {
        val query = if (query.isBlank()) "" else query
        filtersAgent.saveQueryText(query)
    }

    /**
     * Builds the listing request from the saved filters, the category filters and the current
     * query. When search params are present they are applied first, and they can change queryText,
     * the category and the popular header.
     */
    private fun getParamsBuilder(
        endCursor: String,
        searchParams: SearchParams?
    ): GetAdsRequestParams.Builder {
        if (searchParams != null) {
            val params = deepLinkDiscoveryUseCase.updateFilters(searchParams)
            val query = params.query
            if (query != null) {
                // Assigning through the setter also saves the query to the filters agent, and it
                // is then read into the builder below.
                queryText = query
                view?.showQuery(query)
            }

            val category = params.category
            if (category != null) {
                this.category = category
                // For a sub-category, the popular strip points at its parent. A top-level category
                // is its own parent.
                this.parentPopularCategory = category.parentCategory ?: category
            }

            // Marks the strip visible at the current category's index, and creates the header item
            // when none exists yet.
            popularCategoriesHeaderItem.value =
                popularCategoriesHeaderItem.value?.copy(selectedPopularCategory = currentCategoryIndex,
                    arePopularCategoriesVisible = true) ?: DiscoveryItem.PopularCategoriesHeaderItem(
                    selectedPopularCategory = currentCategoryIndex,
                    arePopularCategoriesVisible = true
                )
        }
        // The filters are read after updateFilters, so any changes the deep-link use case made are
        // included.
        val filters = filtersAgent.filters
        val categoryFilters = categoryFiltersAgent.categoryFiltersSynchronous

        // Page size comes from remote config. The category id and sort order come from the saved
        // filters, not from the category field.
        val builder =
            GetAdsRequestParams.Builder().setCount(houstonConfigs.paginationLength.toInt())
                .setAfterEndCursor(endCursor)
                .setSortOrder(filters.sortOrderKey)
                .setCategoryId(filters.categoryId)
                .setSearchQuery(queryText)
                .setCategoryFilters(categoryFilters)
        // A location with radius is added only while the map filter config is on.
        if (isBuyerLocationEnabled) {
            builder.setLocation(filters.locationWithRadius)
        }
        return builder
    }

    private val isBuyerLocationEnabled: Boolean
        get() = houstonConfigs.mapFilterEnabled

    /**
     * Shows the progress item and clears any empty state while the request runs.
     */
    private fun onStartedAdsRequest() {
        progressContentItem.value = DiscoveryItem.ProgressContentItem

        emptyContentItem.value = null
    }

    /**
     * The merger reads the current value of each part, and the order of the arguments is part of
     * its contract.
     */
    private fun recreateDiscoveryList(): List<DiscoveryItem> {
        return DiscoveryItemMerger.INSTANCE.combineLatestData(
            popularCategoriesHeaderItem,
            discoveryInfoHeaderHeaderItem,
            progressContentItem,
            galleryAdItemList,
            adContentItemList,
            emptyContentItem,
            topBannerItem,
            nativeAdItemMap,
            inListBannerItemMap,
            searchBannerItemMap
        )
    }

    /**
     * Re-syncs the category, location header and overlay from the saved filters. It does not start
     * a request.
     */
    override fun updateLayoutFromFilters() {
        val filters = filtersAgent.filters
        val categoryId = filters.categoryId
        refreshCategory(categoryId)
        val locationWithRadius = filters.locationWithRadius
        refreshLocation(locationWithRadius)
        val sortOrderKey = filters.sortOrderKey
        updateOverlay(sortOrderKey)
    }

    /**
     * A changed category coming from the filters counts as a menu selection, and the popular strip
     * is rebuilt for the new parent.
     */
    private fun refreshCategory(categoryId: String) {
        if (isCategoryDifferentToCurrent(categoryId)) {
            categorySelectionSource =
                "category_menu"
            val parent = filterMapper.getCategoryById(categoryId)
            category = parent
            this.parentPopularCategory = parent.parentCategory ?: parent
            updatePopularCategoryList()
        }
    }

    /**
     * Only the address from the passed location is used, and the radius is read again from the
     * saved filters. Nothing changes while the map filter is off.
     */
    private fun refreshLocation(newLocation: LocationWithRadius) {
        if (isBuyerLocationEnabled) {
            val address = newLocation.address ?: ""
            val radius = filtersAgent.filters.locationWithRadius.radius
            discoveryInfoHeaderHeaderItem.value =
                discoveryInfoHeaderHeaderItem.value?.copy(
                    isDiscoveryInfoVisible = true,
                    address = address,
                    radius = radius
                ) ?: DiscoveryItem.DiscoveryInfoHeaderItem(
                    isDiscoveryInfoVisible = true,
                    address = address,
                    radius = radius
                )
        }
    }

    /**
     * The empty state shows only for a list that has loaded and is empty. A null list, meaning
     * nothing has loaded yet, clears it.
     */
    private fun showNoResultsIfNeeded() {
        val adsList = adContentItemList.value
        if (adsList != null && adsList.isEmpty()) {
            emptyContentItem.value = DiscoveryItem.EmptyContentItem
        } else {
            emptyContentItem.value = null
        }
    }

    /**
     * A category counts as different when the current id is blank and the new one is non-blank, or
     * when the current id is non-blank and unequal. A current "ALL_CATEGORIES" with a new null is
     * different; a blank current id with a new null is not.
     */
    private fun isCategoryDifferentToCurrent(categoryId: String?): Boolean {
        return isCategoryChangingFromNullToNonNull(categoryId) || isCategoryChangingFromNonNull(
            categoryId
        )
    }

    private fun isCategoryChangingFromNonNull(categoryId: String?): Boolean {
        return !isCurrentCategoryIdNull && category.id != categoryId
    }

    /**
     * A blank current id is treated as having no category.
     */
    private val isCurrentCategoryIdNull: Boolean
        get() = category.id.isBlank()

    private fun isCategoryChangingFromNullToNonNull(categoryId: String?): Boolean {
        return isCurrentCategoryIdNull && categoryId != null && !categoryId.isBlank()
    }

    /**
     * The distance overlay needs the map filter on and a sort key that maps to "DISTANCE_ASC". A
     * key with no matching order maps to null and gives no overlay.
     */
    private fun updateOverlay(sortOrderKey: String) {
        if (shouldOverlayShowDistance(sortOrderKey)) {
            view?.setOverlayToDistance()
        } else {
            view?.setNoOverlay()
        }
    }

    private fun shouldOverlayShowDistance(sortOrderKey: String): Boolean {
        val order = filterMapper.getSortOrderByKey(sortOrderKey)
        return (isBuyerLocationEnabled
                && "DISTANCE_ASC" == order?.key)
    }

    /**
     * Every error kind is only logged, with no change to the screen.
     */
    private fun handleError(e: Throwable) {
        when (e) {
            is NullParamException -> Timber.e(e)
            is ParamPropertyException -> Timber.e(e)
            else -> Timber.e(e)
        }
    }

    /**
     * Search banner params carry the query and the shared correlator id, with an empty ad unit id.
     */
    override fun createSearchAdBannerParams(query: String): AdParams {
        return AdParams(
            adUnitId = "",
            query = query,
            correlatorId = getCorrelatorId()
        )
    }

    /**
     * Returns the cached id. When no id is cached, or the cached one is empty, it generates a new
     * one of length CORRELATING_ID_LENGTH and caches it. All ad params built between two loadAds
     * calls therefore share one id.
     */
    private fun getCorrelatorId(): String {
        cacheCorrelatorId?.let {
            return if (it.isEmpty()) {
                generateRandomNonExistZeroNumericId(CORRELATING_ID_LENGTH).also { cacheCorrelatorId = it }
            } else {
                it
            }
        }
        return generateRandomNonExistZeroNumericId(CORRELATING_ID_LENGTH).also { cacheCorrelatorId = it }
    }

    /**
     * Top banner params use the ad unit and phone sizes from remote config, the master and sub
     * category ids from the two category fields, the category filters, the query, the page type,
     * the last known location and the shared correlator id.
     */
    override fun createTopAdParams(): AdParams {
        val adunitId = houstonConfigs.advertisingListingTopAdunitid
        val sizes = houstonConfigs.advertisingListingTopSizesPhone
        val filterList = createAdvertisingCategoryList()
        val parent = parentPopularCategory.id
        val subCategory = category.id
        return AdParams(
            adUnitId = adunitId,
            bannerSizes = sizes,
            pageType = createPageType(),
            masterCategoryId = parent,
            subCategoryId = subCategory,
            advertisingCategoryFilters = filterList,
            query = queryText,
            userLocation = createUserLocation(),
            correlatorId = getCorrelatorId()
        )
    }

    /**
     * Positions 1 to 3 pick their configured ad unit and sizes. Any other position, such as 4,
     * gets an empty ad unit id and empty sizes.
     */
    override fun createInListAdParams(adPosition: Int): AdParams {
        val adunitId = when (adPosition) {
            1 -> houstonConfigs.advertisingListingInlistOneAdunitid
            2 -> houstonConfigs.advertisingListingInlistTwoAdunitid
            3 -> houstonConfigs.advertisingListingInlistThreeAdunitid
            else -> ""
        }
        val sizes = when (adPosition) {
            1 -> houstonConfigs.advertisingListingInlistOneSizesPhone
            2 -> houstonConfigs.advertisingListingInlistTwoSizesPhone
            3 -> houstonConfigs.advertisingListingInlistThreeSizesPhone
            else -> ""
        }
        val filterList = createAdvertisingCategoryList()
        val parent = parentPopularCategory.id
        val subCategory = category.id
        return AdParams(
            adUnitId = adunitId,
            bannerSizes = sizes,
            pageType = createPageType(),
            masterCategoryId = parent,
            subCategoryId = subCategory,
            advertisingCategoryFilters = filterList,
            query = queryText,
            userLocation = createUserLocation(),
            correlatorId = getCorrelatorId()
        )
    }

    /**
     * Native params use the native ad unit and no banner sizes. All other fields are built the
     * same way as for banners.
     */
    override fun createNativeAdParams(): AdParams {
        val adunitId = houstonConfigs.advertisingListingNativeAdunitid
        val filterList = createAdvertisingCategoryList()
        val parent = parentPopularCategory.id
        val subCategory = category.id
        return AdParams(
            adUnitId = adunitId,
            pageType = createPageType(),
            masterCategoryId = parent,
            subCategoryId = subCategory,
            advertisingCategoryFilters = filterList,
            query = queryText,
            userLocation = createUserLocation(),
            correlatorId = getCorrelatorId()
        )
    }

    /**
     * If either coordinate is still the unknown marker, no location is sent, so a half-known
     * location is never passed on.
     */
    private fun createUserLocation(): UserLocation? {
        return if (lastLocation.latitude != -181.0
            && lastLocation.longitude != -181.0
        ) {
            UserLocation(lastLocation.latitude, lastLocation.longitude)
        } else {
            null
        }
    }

    /**
     * Converts the current search filters' category filters. Missing search filters or a missing
     * list give an empty list.
     */
    private fun createAdvertisingCategoryList(): List<AdvertisingCategoryFilter> {
        return createSearchFilters.searchFilters?.categoryFilterList?.let { filterList: List<CategoryFilter> ->
            filterList.map { filter: CategoryFilter ->
                toAdvertisingCategoryFilter(filter)
            }
        } ?: listOf()
    }

    /**
     * A non-blank query wins: "bike" in any category is a text search. A blank query with a
     * category other than ALL_CATEGORIES is a category search. Everything else is home.
     */
    private fun createPageType(): PageType {
        return when {
            !queryText.isBlank() -> PageType.TextSearchResult.INSTANCE
            category.id != "ALL_CATEGORIES" && queryText.isBlank() -> PageType.CategorySearchResult.INSTANCE
            else -> PageType.Home.INSTANCE
        }
    }

    /**
     * Handles one listing page. It sends analytics, stores paging and tracking state and updates
     * the ad count header, then starts the shop lookup, which later appends and shows the items.
     */
    private fun onAdsReceived(
        listings: Listings,
        params: GetAdsRequestParams.Builder,
        new: Boolean
    ) {
        val adParams = params.build()
        sendListingEvent(listings, adParams)
        // The "more loaded" event is sent only for follow-up pages.
        if (!new) {
            sendMoreAdsLoadedEvent()
        }
        // Missing page info ends paging, leaving no next page and an empty cursor.
        hasNext = listings.pageInfo?.hasNextPage ?: false
        endCursor = listings.pageInfo?.endCursor ?: ""
        trackingInfo = listings.trackingInfo
        // The count shown is the response's totalCount, not the number of items loaded so far.
        discoveryInfoHeaderHeaderItem.value =
            discoveryInfoHeaderHeaderItem.value?.copy(numberOfAds = listings.totalCount, isDiscoveryInfoVisible = true)
                ?: DiscoveryItem.DiscoveryInfoHeaderItem(numberOfAds = listings.totalCount, isDiscoveryInfoVisible = true)

        // The popular strip is built from the first response only if nothing has set it yet.
        if (popularCategoriesHeaderItem.value == null) {
            updatePopularCategoryList()
        }
        // Items are not shown here. They reach the list only once the shop lookup finishes or
        // fails.
        getShopInfo(listings)
        // Runs before the shop result arrives, because the lookup is subscribed on the io
        // scheduler.
        registerCurrentSearch()
        resetCategorySourceIfNeeded()
        startRegisteringUserActionOnAdsLoaded(listings.items.orEmpty())
    }

    /**
     * Sends two events from the built request. One is search analytics with the category name,
     * falling back to "ALL_CATEGORIES" when the id is not found offline, and the total count, 0
     * when there are no listings. The other is a "list_view" tracker event.
     */
    private fun sendListingEvent(listings: Listings?, params: GetAdsRequestParams) {

        val elasticSearchAnalyticsBuilder = ElasticSearchAnalytics.Builder()
            .setQuery(params.searchQuery)
            .setCategoryId(params.categoryId)
            .setCategoryName(getCategory(params.categoryId)?.name ?: "ALL_CATEGORIES")
            .setCategorySelectionSource(categorySelectionSource)
            .setSortOrder(params.sortOrder)
            .setTotalCount(listings?.totalCount ?: 0)
            .setUserId(params.userId)

        val discoveryAdListTrackerModel = ClassifiedAdListTrackerModel(
            params,
            listings,
            categoriesAgent,
            categorySelectionSource,
            searchQuerySource
        )

        analyticUtils.sendListingEventDetails(elasticSearchAnalyticsBuilder.build(), listings?.trackingInfo)
        appTracker.track(Event.TrackEvent("list_view"), classifiedAdListTrackerModelFactory.createModelFactory(discoveryAdListTrackerModel))
    }

    private fun sendMoreAdsLoadedEvent() {
        // Tagged with the category selection source, so paging can be split by how the category
        // was chosen.
        analyticUtils.sendEvent(
            "Listing more loaded",
            null,
            mapOf("categorySource" to categorySelectionSource)
        )
    }

    private fun getCategory(id: String?): Category? = categoriesAgent.getCategoryByIdOffline(id)

    /**
     * Collects the uuids of items that have a user and fetches their shops off the main thread,
     * handling the result on the main thread. On error the items are still shown, just without
     * shop data.
     */
    private fun getShopInfo(listings: Listings) {
        val userUuids = listings.items?.mapNotNull { it.user }?.map { it.uuid } ?: listOf()
        val callback = shopAgent.getShopsByUserIds(userUuids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { shops: List<Shop> ->
                    this.onShopsReceived(shops, listings)
                }
            ) { this.onShowAds(listings) }

        callback.addTo(compositeDisposable)
    }

    /**
     * Attaches shops by matching each user's uuid to a shop's accountId. A user with no matching
     * shop gets null.
     */
    private fun onShopsReceived(shops: List<Shop>, listings: Listings) {
        val shopMap = shops.associateBy { it.accountId }
        listings.items?.forEach { detail ->
            detail.user?.let { user ->
                detail.shop = shopMap[user.uuid]
            }
        }
        onShowAds(listings)
    }

    /**
     * Appends the items, updates the empty state and scrolling, asks the view to create banners
     * for this page, then runs the location primer or onboarding.
     */
    private fun onShowAds(listings: Listings) {
        hideLoadingViews()
        updateAdContentList(listings.items.orEmpty())

        showNoResultsIfNeeded()
        enableScrollingIfNeeded()
        // Passes the number of items in this page, not the total listed.
        view?.createAndLoadAdvertisingBanners(listings.items?.size ?: 0, page, queryText)

        showOnBoardingDialogsIfNeeded()
    }

    /**
     * On failure the loaded list is kept. The empty state shows only if the list has loaded and is
     * empty.
     */
    private fun onAdsError(e: Throwable) {
        analyticUtils.sendEvent("Ad search failed")
        hideLoadingViews()

        showNoResultsIfNeeded()
        enableScrollingIfNeeded()
        view?.showError(ErrorTypeFactory.create(e))
    }

    private fun hideLoadingViews() {
        progressContentItem.value = null
        view?.hideRefreshingAds()
    }

    /**
     * Appends rather than replaces, so pages accumulate: 20 items and then 20 more give 40. Only
     * resetParameters clears the list.
     */
    private fun updateAdContentList(ads: List<AdvertDetail>) {
        adContentItemList.value = (adContentItemList.value ?: emptyList()) +
                ads.map { DiscoveryItem.AdContentItem(it) }
    }

    /**
     * Stores the filters plus the category filters, as one string, under "last_search".
     */
    private fun registerCurrentSearch() {
        sharedPreferences.edit().putString("last_search", currentSearch).apply()
    }

    /**
     * The source resets only when the category was ALL_CATEGORIES for both the previous and the
     * current response. The current id is then recorded for the next comparison.
     */
    private fun resetCategorySourceIfNeeded() {
        if (isCategoryStillAllCategory()) {
            categorySelectionSource = "category_none"
        }
        previousCategoryIdSent = category.id
    }

    private fun isCategoryStillAllCategory(): Boolean {
        return previousCategoryIdSent == "ALL_CATEGORIES" && category.id == "ALL_CATEGORIES"
    }

    /**
     * Clears paging and every ad-related part so a new search starts empty. The headers and
     * gallery are kept.
     */
    private fun resetParameters() {
        hasNext = false
        endCursor = ""
        page = 1
        adContentItemList.value = listOf()
        nativeAdItemMap.value = emptyMap()
        inListBannerItemMap.value = emptyMap()
        searchBannerItemMap.value = emptyMap()
        topBannerItem.value = null
    }

    /**
     * App indexing uses the location slug of the first item, and is skipped when the page has no
     * items.
     */
    private fun startRegisteringUserActionOnAdsLoaded(ads: List<AdvertDetail>) {
        if (ads.isNotEmpty()) {
            discoveryAppIndexing.startRegisteringUserAction(filtersAgent.filters, ads[0].location?.slug, true)
        }
    }

    /**
     * At most one hint is shown: GetStarted first, otherwise Filters.
     */
    override fun startUserOnboarding() {
        when {
            onboardingAgent.shouldShowHint(Hint.GetStarted) -> {
                onboardingTracker.sendDisplayed(Hint.GetStarted)
                view?.showGetStartedOnboardingHint()
            }
            onboardingAgent.shouldShowHint(Hint.Filters) -> {
                onboardingTracker.sendDisplayed(Hint.Filters)
                view?.showFiltersOnboardingHint()
            }
        }
    }

    override fun onPopularCategorySelected(category: Category) {

        setPopularCategory(category)
        loadGalleryAds()
    }

    /**
     * Deselecting passes null, which switches back to all categories.
     */
    override fun onPopularCategoryDeselected() {
        setPopularCategory(null)
        loadGalleryAds()
    }

    override fun onFiltersClicked() {
        view?.showFiltersScreen()
    }

    /**
     * When the selection differs, it records the source, switches the category, saves the category
     * id, clears the category filters and starts a new search. Deselecting resets both category
     * and parent to ALL_CATEGORIES, while a clicked category keeps the current parent. The strip
     * index is updated either way, without asking the strip to rebuild.
     */
    private fun setPopularCategory(clicked: Category?) {
        if (isCategoryDifferentToCurrent(clicked?.id)) {
            categorySelectionSource = "popular_category"
            if (clicked == null) {
                category = filterMapper.getCategoryById("ALL_CATEGORIES")
                parentPopularCategory = category
            } else {
                category = clicked
            }
            saveFilterUseCase.saveCategoryId(category.id)
            categoryFiltersAgent.clearCategoryFilters()
            loadAds(true)
        }
        popularCategoriesHeaderItem.value = popularCategoriesHeaderItem.value?.copy(
            selectedPopularCategory = currentCategoryIndex,
            needsUpdate = false
        ) ?: DiscoveryItem.PopularCategoriesHeaderItem(
            selectedPopularCategory = currentCategoryIndex,
            needsUpdate = false
        )
    }

    /**
     * Rebuilds the strip for the current parent. An empty result leaves the existing header
     * unchanged.
     */
    override fun updatePopularCategoryList() {
        val categoriesMap = categoriesAgent.getCategoriesMapOffline()
        val categories = createPopularCategoryList(categoriesMap, parentPopularCategory.id)
        if (categories.isNotEmpty()) {
            popularCategoriesHeaderItem.value = DiscoveryItem.PopularCategoriesHeaderItem(
                categories.toMutableList(),
                currentCategoryIndex,
                true,
                true
            )
        }
    }

    /**
     * Looks up the popular ids for the parent and keeps only those found in the offline map, in
     * their listed order. An unknown parent gives an empty list.
     */
    private fun createPopularCategoryList(
        categoriesMap: Map<String, Category>,
        categoryId: String
    ): List<Category> {
        val newCategoryList = ArrayList<Category>()
        popularCategoriesAgent.categories[categoryId]?.let { categories ->
            for (i in categories.indices) {
                categoriesMap[categories[i]]?.let { category -> newCategoryList.add(category) }
            }
        }
        return newCategoryList
    }

    /**
     * Turns the adapter position into the ad's index among listing items by subtracting the header
     * blocks, the top banner and any ads placed before the click. Example: position 10, taking
     * each header block count as 1, no top banner, one native key 5 and no banners gives
     * 10-1-1-0-1 = 7. Native keys are compared with the raw position, while banner keys are
     * compared after the headers are removed.
     */
    override fun onAdItemClicked(absoluteClickPosition: Int, ad: AdvertDetail) {
        val nativeAdsCount = nativeAdItemMap.value?.keys?.count {
            absoluteClickPosition >= it
        } ?: 0
        val popularCategoriesHeaderBlockCount =
            popularCategoriesHeaderItem.size()
        val discoveryInfoHeaderItemBlockCount =
            discoveryInfoHeaderHeaderItem.size()
        val topAdCount = topBannerItem.size()
        val inListCount = inListBannerItemMap.value?.keys?.count {
            absoluteClickPosition - popularCategoriesHeaderBlockCount - discoveryInfoHeaderItemBlockCount - topAdCount >= it + nativeAdsCount
        } ?: 0
        val searchBannerAdsCount = searchBannerItemMap.value?.keys?.count {
            absoluteClickPosition - popularCategoriesHeaderBlockCount - discoveryInfoHeaderItemBlockCount - topAdCount >= it + nativeAdsCount + inListCount
        } ?: 0
        val calculatedClickPosition = (absoluteClickPosition
                - popularCategoriesHeaderBlockCount
                - discoveryInfoHeaderItemBlockCount
                - topAdCount
                - nativeAdsCount
                - inListCount
                - searchBannerAdsCount)
        val classifiedAdTrackerModel = ClassifiedAdTrackerModel(ad, trackingInfo, queryText, calculatedClickPosition.toString(), categoriesAgent)
        appTracker.track(Event.ClickEvent("discovery_ad_click"), ClassifiedAdTrackerModelFactory.INSTANCE.createModelFactory(classifiedAdTrackerModel))
        view?.navigateToAdvertDetailActivity(calculatedClickPosition, ad, queryText, trackingInfo)
    }

    /**
     * Gallery clicks use the gallery ad id directly, and tracking uses the category's English
     * name.
     */
    override fun onGalleryAdClicked(galleryAd: GalleryAd) {
        val category = getCategory(galleryAd.categoryId.toString())
        appTracker.track(Event.ClickEvent("gallery_ad_click"), GalleryAdClickTrackerModelFactory.INSTANCE.createModelFactory(GalleryAdClickTrackerModel(galleryAd.adId, category?.engName)))
        view?.navigateToAdvertDetailActivity(galleryAd.adId)
    }

    override fun onDiscoveryInfoClicked() {
        view?.navigateToMapActivity()
    }

    /**
     * Saves the suggestion as a recent query, then runs a new search marked as previously
     * searched.
     */
    override fun onSearchSuggestionClick(queryText: String) {
        saveRecentSearchQueryUseCase.execute(queryText)
            .subscribe()
            .addTo(compositeDisposable)

        this.queryText = queryText
        searchQuerySource = SearchQuerySource.PREVIOUSLY_SEARCHED
        loadAds(true)
        view?.showQuery(queryText)
        view?.clearSearchFocus()
    }

    /**
     * Only clearing a non-empty query starts a search. Typing alone does not; a search starts on
     * submit.
     */
    override fun onQueryTextChange(queryText: String) {
        if (queryText.isBlank() && !this.queryText.isBlank()) {
            this.queryText = ""
            searchQuerySource = SearchQuerySource.NONE
            loadAds(true)
        }
    }

    override fun onSearchFocusStateChanged(hasFocus: Boolean) {
        if (hasFocus) {
            analyticUtils.sendEvent("Ad search attempted")
        }
    }

    override fun onCloseSearchButtonClicked() {
        analyticUtils.sendLocationSearchCancelledEvent()
    }

    /**
     * Nothing happens when the placeholder URL is blank.
     */
    override fun onNativeAdClickWhenAdFailedToLoad() {
        if (houstonConfigs.advertisingListingNativePlaceholderUrl.isBlank()) return
        view?.openWebsite(houstonConfigs.advertisingListingNativePlaceholderUrl)
    }

    /**
     * Saves the typed query as recent, then runs a new search marked as manually typed.
     */
    override fun onQueryTextSubmit(queryText: String) {
        saveRecentSearchQueryUseCase.execute(queryText)
            .subscribe()
            .addTo(compositeDisposable)

        this.queryText = queryText
        searchQuerySource = SearchQuerySource.MANUALLY_TYPED
        loadAds(true)
        view?.clearSearchFocus()
    }

    /**
     * Resolves an address for the saved coordinates, but only while the map filter is on.
     */
    override fun loadAddress() {
        if (isBuyerLocationEnabled) {
            val filters = filtersAgent.filters
            val locationWithRadius = filters.locationWithRadius
            loadAddress(locationWithRadius.latitude, locationWithRadius.longitude)
        }
    }

    private fun loadAddress(lat: Double, lng: Double) {
        // Skipped when either coordinate is the unknown marker. Errors are only logged.
        if (lat != -181.0 && lng != -181.0) {
            val d = getAddressByLocationUseCase.execute(
                GetAddressByLocationUseCase.Param(
                    lat,
                    lng
                )
            )
                .subscribe(::onAddressLoaded, ::handleError)

            d.addTo(compositeDisposable)
        }
    }

    /**
     * Saves the resolved address into the filters, then shows it with the saved radius. A null
     * address becomes "".
     */
    private fun onAddressLoaded(location: PinLocation) {
        val address = location.address ?: ""
        filtersAgent.saveAddress(address)
        val radius = filtersAgent.filters.locationWithRadius.radius
        discoveryInfoHeaderHeaderItem.value =
            discoveryInfoHeaderHeaderItem.value?.copy(
                isDiscoveryInfoVisible = true,
                address = address,
                radius = radius
            ) ?: DiscoveryItem.DiscoveryInfoHeaderItem(
                isDiscoveryInfoVisible = true,
                address = address,
                radius = radius
            )
    }

    /**
     * Saving new coordinates clears the stored address, so loadAddress can resolve it again.
     */
    override fun updateLocationFilter(locationCoordinates: LocationCoordinates) {
        filtersAgent.saveLocationCoordinates(locationCoordinates)
        filtersAgent.saveAddress("")
    }

    /**
     * A null coordinate becomes the unknown marker, which createUserLocation treats as no
     * location.
     */
    override fun onCurrentLocationRetrieved(locationCoordinates: LocationCoordinates) {
        lastLocation = LocationCoordinates(
            latitude = locationCoordinates.latitude ?: -181.0,
            longitude = locationCoordinates.longitude ?: -181.0
        )
    }

    /**
     * Passes resume on to every held banner view. The top banner's view may be null.
     */
    override fun onResume() {
        super.onResume()
        inListBannerItemMap.value?.let { map ->
            map.values.forEach { inList ->
                inList.bannerBannerView.onResume()
            }
        }
        searchBannerItemMap.value?.let { map ->
            map.values.forEach { inList ->
                inList.searchBannerAdView.onResume()
            }
        }
        topBannerItem.value?.let {
            it.bannerBannerView?.onResume()
        }
    }

    /**
     * Banner views are paused before the superclass's onPause.
     */
    override fun onPause() {
        inListBannerItemMap.value?.let { map ->
            map.values.forEach { inList ->
                inList.bannerBannerView.onPause()
            }
        }
        searchBannerItemMap.value?.let { map ->
            map.values.forEach { inList ->
                inList.searchBannerAdView.onPause()
            }
        }
        topBannerItem.value?.let {
            it.bannerBannerView?.onPause()
        }
        super.onPause()
    }

    /**
     * Destroys every held banner and native view, resets app indexing, drops the view and cancels
     * running requests. The live data keeps its values.
     */
    override fun onDestroy() {
        inListBannerItemMap.value?.let { map ->
            map.values.forEach { inList ->
                inList.bannerBannerView.onDestroy()
            }
        }
        searchBannerItemMap.value?.let { map ->
            map.values.forEach { inList ->
                inList.searchBannerAdView.onDestroy()
            }
        }
        nativeAdItemMap.value?.let { map ->
            map.values.forEach { nativeAd ->
                nativeAd.nativeBannerView.onDestroy()
            }
        }
        topBannerItem.value?.let {
            it.bannerBannerView?.onDestroy()
        }
        discoveryAppIndexing.reset()
        view = null
        compositeDisposable.clear()
    }

    override fun onStart() {
        discoveryAppIndexing.startRegisteringUserAction(filtersAgent.filters, null, false)
    }

    override fun onStop() {
        discoveryAppIndexing.endRegisteringUserAction()
    }

    /**
     * Maps a banner's absolute position to a key among the ads and native ads merged so far. The
     * key is the ad count minus the absolute position plus the unit index and the native count,
     * minus one for an odd unit index and one for an odd native count. Example: 20 ads, absolute
     * 10, unit 1, 2 natives gives 20-10+1+2 = 13, then 12 for the odd unit. That is within 0..22,
     * so the banner is stored under 12.
     */
    override fun addInListBannerAdView(adUnitIndex: Int, absoluteAdPosition: Int, bannerAdView: BannerAdView) {
        val topAdsRemovedCount = adContentItemList.size()
        val nativeAdRemovedCount = nativeAdItemMap.size()

        var relativeAdPosition = topAdsRemovedCount -
                absoluteAdPosition +
                adUnitIndex + nativeAdRemovedCount

        relativeAdPosition -= when (adUnitIndex % 2 != 0) {
            true -> 1
            false -> 0
        }

        relativeAdPosition -= when (nativeAdRemovedCount % 2 == 0) {
            true -> 0
            false -> 1
        }
        // A position outside the ads and native ads merged so far means the banner has no slot in
        // the current list, so it is dropped rather than stored.
        if (relativeAdPosition in 0..topAdsRemovedCount + nativeAdRemovedCount) {
            inListBannerItemMap.value = (inListBannerItemMap.value ?: emptyMap()) +
                    (relativeAdPosition to DiscoveryItem.InListBannerContentItem(bannerAdView))
        }
    }

    /**
     * The key is the combined list size minus the existing search banners, the header blocks, and
     * one when ads plus natives is odd. Example: size 30, no search banners, 4 header blocks and
     * 21 ads plus natives gives 30-0-4-1 = 25. A negative key drops the banner.
     */
    override fun addSearchBannerAdView(searchBannerAdView: SearchBannerAdView) {
        val adContents = adContentItemList.size()
        val nativeAdContents = nativeAdItemMap.size()
        val evenIndexAdjuster = when ((adContents + nativeAdContents) % 2 != 0) {
            true -> 1
            false -> 0
        }
        val headerBlocksCount = discoveryInfoHeaderHeaderItem.size() +
                popularCategoriesHeaderItem.size() +
                galleryAdItemList.size() +
                topBannerItem.size()

        val relativeAdPosition = discoveryItemList.size() -
                searchBannerItemMap.size() -
                headerBlocksCount -
                evenIndexAdjuster

        if (relativeAdPosition >= 0) {
            searchBannerItemMap.value = (searchBannerItemMap.value ?: emptyMap()) +
                    (relativeAdPosition to DiscoveryItem.SearchBannerContentItem(searchBannerAdView))
        }
    }

    /**
     *  Calculates the relative Native Ad position in the recycler view
     */
    override fun addNativeAdView(adUnitIndex: Int, absoluteAdPosition: Int, nativeAdView: NativeAdView) {
        // The key is the ad count minus the absolute position plus the unit index. For example, 20
        // ads, absolute 18 and unit 2 give 4. A negative key is dropped, and a repeated key
        // replaces the earlier view.
        val topAdsRemovedCount = adContentItemList.size()
        val relativeAdPosition = topAdsRemovedCount - absoluteAdPosition + adUnitIndex
        if (relativeAdPosition >= 0) {
            nativeAdItemMap.value = (nativeAdItemMap.value ?: emptyMap()) +
                    (relativeAdPosition to DiscoveryItem.NativeAdContentItem(nativeAdView))
        }
    }

    /**
     * Only the first top banner is kept until resetParameters clears it.
     */
    override fun addTopBannerView(bannerBannerView: BannerAdView) {
        if (topBannerItem.value == null) {
            topBannerItem.value = DiscoveryItem.TopBannerContentItem(bannerBannerView)
        }
    }

    /**
     * With fewer than three ads the list counts as short. A null list counts as zero.
     */
    private fun isAdsListEmptyOrShort(): Boolean {
        return (adContentItemList.value?.size ?: 0) < MIN_NUMBER_OF_ITEMS_TO_ENABLE_SCROLLING
    }

    /**
     * Loads gallery ads for the saved category id, with "12" becoming 12, or null for
     * ALL_CATEGORIES or no category. Nothing is loaded while the gallery config is off.
     */
    override fun loadGalleryAds() {
        if (houstonConfigs.appGalleryEnabled) {
            val filters = filtersAgent.filters
            val d = filters.categoryId
                ?.takeIf { it != "ALL_CATEGORIES" }
                ?.toInt()
                .let {
                    getGalleryAdsUseCase.execute(it)
                        .subscribe(::onGalleryAdsReceived, ::onGalleryAdsError)
                }

            d.addTo(compositeDisposable)
        }
    }

    /**
     * Same string form that registerCurrentSearch stores.
     */
    private val currentSearch: String
        get() = AnalyticHelper.filtersToString(filtersAgent.filters) +
                AnalyticHelper.categoryFiltersToString(categoryFiltersAgent.categoryFiltersSynchronous)

    /**
     * Index of the selected category within its parent's popular list, as reported by the popular
     * categories agent.
     */
    private val currentCategoryIndex: Int
        get() = popularCategoriesAgent.getPopularityIndexInCategory(
            category.id, parentPopularCategory.id
        )

    /**
     * The primer flag is saved before showing, so the primer appears at most once. Otherwise the
     * onboarding hints run.
     */
    private fun showOnBoardingDialogsIfNeeded() {
        if (shouldShowLocationPrimer()) {
            sharedPreferences.edit().putBoolean("STARTUP_LOCATION_PRIMER_SHOWN", true).apply()
            view?.showLocationPrimer()
        } else {
            startUserOnboarding()
        }
    }

    /**
     * Requires the map filter, Android M or later, the priming config and no earlier showing.
     */
    private fun shouldShowLocationPrimer() = isBuyerLocationEnabled &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            houstonConfigs.locationPrimingLaunchEnabled &&
            !sharedPreferences.getBoolean("STARTUP_LOCATION_PRIMER_SHOWN", false)

    /**
     * A null list only hides an existing gallery item. None is created when there is none.
     */
    private fun onGalleryAdsReceived(galleryAds: List<GalleryAd>?) {
        if (galleryAds != null) {
            galleryAdItemList.value = DiscoveryItem.GalleryItem(galleryAds, true)
            appTracker.track(Event.TrackEvent("gallery_ad_listing_loaded"), GalleryAdListLoadTrackerModelFactory.INSTANCE.createModelFactory(GalleryAdListTrackerModel(galleryAds.size, category.engName)))
        } else {
            hideGalleryAd()
        }
    }

    /**
     * A failed load is logged and tracked as zero gallery ads for the current category.
     */
    private fun onGalleryAdsError(throwable: Throwable) {
        handleError(throwable)
        appTracker.track(Event.TrackEvent("gallery_ad_listing_loaded"), GalleryAdListLoadTrackerModelFactory.INSTANCE.createModelFactory(GalleryAdListTrackerModel(0, category.engName)))
    }

    /**
     * Hides an existing gallery item by copying it as invisible. Nothing is created when none
     * exists.
     */
    private fun hideGalleryAd() {
        galleryAdItemList.value?.let {
            galleryAdItemList.value = it.copy(isVisible = false)
        }
    }

    /**
     * A null gallery item or list counts as empty.
     */
    private fun isGalleryAdListEmpty() = (galleryAdItemList.value?.galleryAds?.size ?: 0) == 0

    companion object {
        /**
         * Length passed to the correlator id generator.
         */
        const val CORRELATING_ID_LENGTH = 16
        /**
         * Ad count below which the list counts as short for scrolling.
         */
        const val MIN_NUMBER_OF_ITEMS_TO_ENABLE_SCROLLING = 3
    }
}

// Extension form of the LiveData size helper, for the counts above.
private fun LiveData<*>.size() = LiveDataExtKt.size(this)
