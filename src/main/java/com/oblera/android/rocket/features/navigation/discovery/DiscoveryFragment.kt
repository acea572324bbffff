/*
 * Hosts the listing search screen as a passive view for DiscoveryPresenter: lifecycle callbacks
 * and every widget listener call into the presenter, which calls back through
 * DiscoveryContract.View methods to set up widgets, show spinners, errors, hints and banners, or
 * open other screens. Dagger fills the injected fields in onAttach, and the presenter gets this
 * view in onCreate before any other presenter call. UI setup and the first loads wait for
 * onViewCreated. The layout manager is kept in a field so the presenter can later switch list
 * scrolling off and on.
 */
package com.oblera.android.rocket.features.navigation.discovery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.oblera.android.rocket.R
import com.oblera.android.rocket.component.advertising.SearchResultsBannerManager
import com.oblera.android.rocket.component.advertising.google.GAMBannerAdView
import com.oblera.android.rocket.component.advertising.google.GAMNativeAdView
import com.oblera.android.rocket.component.advertising.google.GoogleTextSearchBannerAdView
import com.oblera.android.rocket.features.details.AdvertDetailActivity
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersActivity
import com.oblera.android.rocket.features.navigation.discovery.ui.RocketSearchView
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingHintFactory
import com.oblera.android.rocket.features.ui.LocationPrimerDialogHost
import com.oblera.android.rocket.features.ui.PrimeLocationPermissionDialog
import com.oblera.android.rocket.houston.HoustonConfigs
import com.oblera.android.rocket.location.LocationCoordinates
import com.oblera.android.rocket.map.MapActivity
import com.oblera.android.rocket.map.MapLocationBundle
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.rest.model.tracking.TrackingInfo
import com.oblera.android.rocket.yams.GlideApp
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The search tab: the listing feed with its search bar, popular categories, filters button and
 * banners. The presenter keeps the list as LiveData; this screen observes it and forwards every
 * user action to the presenter.
 */
class DiscoveryFragment : Fragment(), DiscoveryContract.View, HasAndroidInjector,
    LocationPrimerDialogHost {

    /**
     * Returned by androidInjector(), so fragments shown as children of this one, such as the
     * location primer dialog, can be injected through it.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var presenter: DiscoveryPresenter
    @Inject
    lateinit var onboardingHintFactory: OnboardingHintFactory
    /**
     * Remote config read in createAndLoadAdvertisingBanners to switch each banner kind on or off
     * and to pick its slot.
     */
    @Inject
    lateinit var houstonConfigs: HoustonConfigs

    private var adsAdapter: DiscoveryAdsListAdapter? = null
    /**
     * Held so disableListScrolling and enableListScrolling can reach the list's manager; it stays
     * null until initAdsRV runs, and both calls do nothing before then.
     */
    private var layoutManager: DiscoveryLayoutManager? = null

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the fields are ready before any restored child
        // fragment asks this fragment for its injector.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets its view here, before setSearchParams and before the calls made from
        // onViewCreated.
        presenter.init(this)
        // Params from a deep link narrow the first search; without them the feed starts unfiltered.
        arguments?.getParcelable<SearchParams>(EXTRA_SEARCH_PARAMS)?.let { presenter.setSearchParams(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_discovery, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These calls wait for the inflated layout because the view methods the presenter calls
        // back find their widgets through view and do nothing while it is null.
        presenter.initUI()
        presenter.updateLayoutFromFilters()
        presenter.loadAddress()
        presenter.loadGalleryAds()
        // true requests a fresh first page, as pull-to-refresh does; onScrolled passes false to
        // append the next page.
        presenter.loadAds(true)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        // The presenter pauses before the superclass does, and onDestroy follows the same order,
        // so it stops before the fragment's own teardown.
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Filters and the map both save their choice before returning, so the feed is rebuilt from the
     * saved filters on any RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled filters or map screen leaves the feed unchanged.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == MapActivity.ACTIVITY_LOCATION_CODE && data != null) {
            // -181.0 lies outside both the latitude range (-90 to 90) and the longitude range
            // (-180 to 180), so a missing extra yields coordinates no real place can have.
            presenter.updateLocationFilter(
                LocationCoordinates(
                    data.getDoubleExtra(MapActivity.PARAMETER_LATITUDE, -181.0),
                    data.getDoubleExtra(MapActivity.PARAMETER_LONGITUDE, -181.0)
                )
            )
        }
        // Runs for any request code that returns RESULT_OK and reloads from the first page. A
        // filters result skips the location step above.
        presenter.updateLayoutFromFilters()
        presenter.loadAddress()
        presenter.loadAds(true)
    }

    override fun showError(resId: Int) {
        // Stops the refresh spinner so that a failed load does not leave it running. When the
        // fragment is detached and has no context, only the spinner is reset.
        hideRefreshingAds()
        context?.let { Toast.makeText(it, resId, Toast.LENGTH_SHORT).show() }
    }

    override fun navigateToAdvertDetailActivity(adUuid: String) {
        // A detached fragment has no context, so the tap is dropped.
        val context = context ?: return
        startActivity(AdvertDetailActivity.start(context, adUuid))
    }

    /**
     * position is the tapped row's index and trackingPageSection travels as searchQuery. A null
     * trackingInfo becomes a default TrackingInfo, and a missing localized price becomes an empty
     * string.
     */
    override fun navigateToAdvertDetailActivity(position: Int, advertDetail: AdvertDetail, trackingPageSection: String, trackingInfo: TrackingInfo?) {
        val context = context ?: return
        startActivity(
            AdvertDetailActivity.start(
                context, advertDetail.uuid,
                openedFromIndex = position,
                searchQuery = trackingPageSection,
                trackingInfo = trackingInfo ?: TrackingInfo(),
                adTitle = advertDetail.title,
                adLocalizedPrice = advertDetail.getLocalizedPrice() ?: ""
            )
        )
    }

    override fun navigateToMapActivity() {
        // Its result comes back to onActivityResult under MapActivity.ACTIVITY_LOCATION_CODE, with
        // latitude and longitude extras.
        MapActivity.Companion().startBuyersMapActivity(MapLocationBundle.Builder.create().withFragment(this))
    }

    override fun showLocationPrimer() {
        // Shown as a child of this fragment, which implements LocationPrimerDialogHost and
        // receives the dismissal through onLocationPrimerDialogDismissed.
        PrimeLocationPermissionDialog().show(childFragmentManager, PrimeLocationPermissionDialog::class.java.simpleName)
    }

    /**
     * Whatever the answer, the onboarding hints that waited for the primer start now.
     */
    override fun onLocationPrimerDialogDismissed(didEnablePermission: Boolean) {
        presenter.startUserOnboarding()
    }

    override fun setNoOverlay() {
        // Both overlay methods do nothing before the view exists.
        view?.findViewById<LinearLayout>(R.id.location_overlay_layout)?.visibility = View.GONE
    }

    override fun setOverlayToDistance() {
        // Only the overlay's visibility changes here; no distance text is set.
        view?.findViewById<LinearLayout>(R.id.location_overlay_layout)?.visibility = View.VISIBLE
    }

    /**
     * The list observes the presenter's merged items. Reaching the last rows asks for the next
     * page while the presenter says there is one; pulling down starts the search again.
     */
    override fun initAdsRV() {
        // Returns without wiring anything if the view does not exist yet.
        val recyclerView = view?.findViewById<RecyclerView>(R.id.list) ?: return
        // Each lambda forwards one kind of row tap to the presenter: a category chosen, a category
        // cleared, the info row, a gallery ad, and an ad with its position.
        val adapter = DiscoveryAdsListAdapter(
            GlideApp.with(this),
            { category -> presenter.onPopularCategorySelected(category) },
            { presenter.onPopularCategoryDeselected() },
            { presenter.onDiscoveryInfoClicked() },
            { galleryAd -> presenter.onGalleryAdClicked(galleryAd) },
            { position, ad -> presenter.onAdItemClicked(position, ad) }
        )
        val manager = DiscoveryLayoutManager(recyclerView.context)
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastVisible = manager.findLastVisibleItemPosition()
                // The next page loads only when all of these hold: the list scrolls down, the
                // presenter reports more pages, the refresh spinner is not showing, and the last
                // visible row is within VISIBLE_THRESHOLD of the end. The spinner serves as the
                // in-flight guard. For example, with 40 items any last visible row from 35 on
                // triggers a load, since 35 >= 40 - 5.
                if (dy > 0 && presenter.hasNext && !isRefreshing() &&
                    lastVisible >= adapter.itemCount - VISIBLE_THRESHOLD) {
                    presenter.loadAds(false)
                }
            }
        })
        // The observer is tied to the view's lifecycle, so it is dropped when the view is
        // destroyed and is not doubled when the view is recreated.
        presenter.getDiscoveryItemList().observe(viewLifecycleOwner) { items -> adapter.submitList(items) }
        // Pull-to-refresh restarts the search from the first page.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipetorefresh_layout)?.setOnRefreshListener {
            presenter.loadAds(true)
        }
        adsAdapter = adapter
        layoutManager = manager
    }

    override fun initFiltersBtn() {
        view?.findViewById<View>(R.id.discoveryFiltersButton)?.setOnClickListener { presenter.onFiltersClicked() }
    }

    override fun initOverlay() {
        // The location overlay starts hidden.
        setNoOverlay()
    }

    override fun initSearchView() {
        val searchView = view?.findViewById<RocketSearchView>(R.id.discoverySearchView) ?: return
        // Each search-bar event is forwarded unchanged, and the presenter decides what a submit,
        // text change, close, focus change or suggestion tap does.
        searchView.onQueryTextSubmitListener = { query -> presenter.onQueryTextSubmit(query) }
        searchView.onQueryTextChangeListener = { query -> presenter.onQueryTextChange(query) }
        searchView.onCloseButtonClickListener = { presenter.onCloseSearchButtonClicked() }
        searchView.onQueryTextFocusChangeListener = { hasFocus -> presenter.onSearchFocusStateChanged(hasFocus) }
        searchView.onSuggestionClickListener = { query -> presenter.onSearchSuggestionClick(query) }
    }

    override fun clearSearchFocus() {
        view?.findViewById<RocketSearchView>(R.id.discoverySearchView)?.clearFocus()
    }

    override fun onNewSearchStarted() {
        // A new search shows the list from its top row.
        view?.findViewById<RecyclerView>(R.id.list)?.scrollToPosition(0)
    }

    override fun showQuery(q: String) {
        view?.findViewById<RocketSearchView>(R.id.discoverySearchView)?.setQuery(q, false)
    }

    override fun disableListScrolling() {
        layoutManager?.scrollEnabled = false
    }

    override fun enableListScrolling() {
        layoutManager?.scrollEnabled = true
    }

    override fun showTopBanner() {
        val context = context ?: return
        // The ad view is built here because it needs a Context, loaded with parameters the
        // presenter builds, and then handed to the presenter to place. Its three callbacks are
        // left empty.
        val topAdView = GAMBannerAdView(context, {}, {}, {})
        topAdView.loadAd(presenter.createTopAdParams())
        presenter.addTopBannerView(topAdView)
    }

    override fun openWebsite(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun showRefreshingAds() {
        // The spinner's state also gates paging in onScrolled through isRefreshing.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipetorefresh_layout)?.isRefreshing = true
    }

    override fun hideRefreshingAds() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipetorefresh_layout)?.isRefreshing = false
    }

    override fun showLocationOnboardingHint() {
        // The location hint is anchored on the list, and closing it or moving on both end
        // onboarding.
        val anchor = view?.findViewById<View>(R.id.list) ?: return
        onboardingHintFactory.createLocationHint(anchor, object : OnboardingHintFactory.HintListener {
            override fun onClose() = presenter.finishOnboarding()

            override fun onNextHint() = presenter.finishOnboarding()
        }).show()
    }

    override fun showGetStartedOnboardingHint() {
        // Starting from the get-started dialog asks the presenter for the next hint, while closing
        // the dialog ends onboarding.
        val context = context ?: return
        onboardingHintFactory.createGetStartedDialog(context, object : OnboardingHintFactory.GetStartedListener {
            override fun onGetStarted() = presenter.showGetStartedOnboardingNext()

            override fun onClose() = presenter.finishOnboarding()
        }).show()
    }

    override fun showFiltersOnboardingHint() {
        // The filters hint is anchored on the filters button, and its close and next actions go to
        // separate presenter calls.
        val anchor = view?.findViewById<View>(R.id.discoveryFiltersButton) ?: return
        onboardingHintFactory.createFilterHint(anchor, object : OnboardingHintFactory.HintListener {
            override fun onClose() = presenter.closeFiltersOnboarding()

            override fun onNextHint() = presenter.showFiltersOnboardingNext()
        }).show()
    }

    override fun showFiltersScreen() {
        val context = context ?: return
        // The result comes back to onActivityResult, which rebuilds the feed from the saved
        // filters.
        startActivityForResult(FiltersActivity.newIntent(context), FILTERS_REQUEST_CODE)
    }

    /**
     * position is the number of ads in the page just loaded, positionInSection the page number and
     * trackingSection the query. The native and in-list slots come from the remote config, and the
     * search banner shows only for a text search.
     */
    override fun createAndLoadAdvertisingBanners(position: Int, positionInSection: Int, trackingSection: String) {
        val context = context ?: return
        // The global advertising switch gates every banner kind below, including the text-search
        // banner.
        if (!houstonConfigs.advertisingEnabled) return
        val bannerManager = SearchResultsBannerManager.INSTANCE
        // The in-list master switch is ANDed into each of the three in-list slots, so turning it
        // off disables all three. The native slot depends only on its own flag.
        val inListEnabled = houstonConfigs.advertisingListingInlistEnabled
        // Each Pair is (enabled, configured position). The manager returns pairs of the same shape
        // for this page, and a banner is created below only for slots that come back enabled with
        // a position of zero or more.
        val positions = bannerManager.setBannersPositionsInList(
            position,
            Pair(houstonConfigs.advertisingListingNativeEnabled, houstonConfigs.advertisingListingNativePosition.toInt()),
            Pair(inListEnabled && houstonConfigs.advertisingListingInlistOneEnabled, houstonConfigs.advertisingListingInlistOnePosition.toInt()),
            Pair(inListEnabled && houstonConfigs.advertisingListingInlistTwoEnabled, houstonConfigs.advertisingListingInlistTwoPosition.toInt()),
            Pair(inListEnabled && houstonConfigs.advertisingListingInlistThreeEnabled, houstonConfigs.advertisingListingInlistThreePosition.toInt())
        )
        if (positions.nativeBanner.first && positions.nativeBanner.second >= 0) {
            // The callback lets the presenter react to a tap on a native ad that failed to load.
            val nativeAdView = GAMNativeAdView(context) { presenter.onNativeAdClickWhenAdFailedToLoad() }
            nativeAdView.loadAd(presenter.createNativeAdParams())
            presenter.addNativeAdView(positions.nativeBanner.second, position, nativeAdView)
        }
        // Each in-list slot's number for the presenter is its list index plus one, giving 1 to 3.
        // The position passed is position minus the slot's value, so a page of 20 ads with a slot
        // value of 5 gives 15.
        listOf(positions.inListBannerOne, positions.inListBannerTwo, positions.inListBannerThree)
            .forEachIndexed { index, slot ->
                if (slot.first && slot.second >= 0) {
                    val bannerAdView = GAMBannerAdView(context, {}, {}, {})
                    bannerAdView.loadAd(presenter.createInListAdParams(index + 1))
                    presenter.addInListBannerAdView(index + 1, position - slot.second, bannerAdView)
                }
            }
        // The text-search banner needs a query the manager accepts, and then either the first page
        // or a later page the manager says must show it. The check for later pages also uses the
        // page's ad count.
        if (bannerManager.isQueryValid(trackingSection) &&
            (bannerManager.isFirstPage(positionInSection) || bannerManager.isOtherPageAndMustShowAFS(positionInSection, position))) {
            val searchBannerAdView = GoogleTextSearchBannerAdView(context)
            searchBannerAdView.loadAd(presenter.createSearchAdBannerParams(trackingSection))
            presenter.addSearchBannerAdView(searchBannerAdView)
        }
    }

    /**
     * Returns false when the view or the layout is gone, so onScrolled does not block paging in
     * that case.
     */
    private fun isRefreshing(): Boolean =
        view?.findViewById<SwipeRefreshLayout>(R.id.swipetorefresh_layout)?.isRefreshing == true

    /**
     * Stops the list from scrolling while the presenter has too little to show.
     */
    class DiscoveryLayoutManager(context: Context) : androidx.recyclerview.widget.LinearLayoutManager(context) {
        /**
         * Toggled by disableListScrolling and enableListScrolling; starts true.
         */
        var scrollEnabled = true

        /**
         * Vertical scrolling needs both this flag and the base manager's own answer, so a disabled
         * manager stops drags and flings on the list.
         */
        override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()

        override fun supportsPredictiveItemAnimations(): Boolean = false
    }

    companion object {
        /**
         * Bundle key that onCreate reads back.
         */
        const val EXTRA_SEARCH_PARAMS = "search_params"
        /**
         * Request code for the filters screen. onActivityResult handles a RESULT_OK for it the
         * same way as for any other code, apart from the map's location step.
         */
        const val FILTERS_REQUEST_CODE = 100
        /**
         * Number of rows from the end at which the next page is requested.
         */
        const val VISIBLE_THRESHOLD = 5

        /**
         * JvmOverloads also gives Java callers a newInstance() that takes no arguments.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(searchParams: SearchParams? = null): DiscoveryFragment =
            DiscoveryFragment().apply {
                // An empty Bundle is still attached when searchParams is null, and onCreate's
                // lookup then yields null.
                arguments = Bundle().apply { searchParams?.let { putParcelable(EXTRA_SEARCH_PARAMS, it) } }
            }
    }
}
