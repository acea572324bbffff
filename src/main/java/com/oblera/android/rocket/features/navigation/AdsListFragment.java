/*
 * Shows ads in a two-column, paginated grid, with optional in-list banners. initRecyclerView wires
 * the layout manager, the scroll listener, the span lookup and pull-to-refresh. Pages are
 * requested through getAds, which delegates to the subclass's loadAds, and results arrive through
 * showAds. showAds copies the page into recyclerViewItems, places banners and then either appends
 * to the adapter or replaces its list. mLoading, mHasNext and mEndCursor together keep scrolling
 * from firing duplicate page requests.
 */
package com.oblera.android.rocket.features.navigation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.oblera.android.rocket.Constants;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.features.advertising.AFSBannerView;
import com.oblera.android.rocket.features.advertising.AppNexusBannerParams;
import com.oblera.android.rocket.features.advertising.AppNexusBannerView;
import com.oblera.android.rocket.features.advertising.InListDisplayBannersParams;
import com.oblera.android.rocket.features.advertising.ListBannersManager;
import com.oblera.android.rocket.features.data.DataManager;
import com.oblera.android.rocket.features.navigation.discovery.AdsRecyclerViewAdapter;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.utils.CategoryHelper;
import com.oblera.android.rocket.utils.GlideApp;
import com.oblera.android.rocket.utils.SnackbarUtil;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class AdsListFragment extends Fragment {
    private static final int GRID_LAYOUT_NUMBER_OF_COLUMNS = 2;
    /**
     * Read by isAdsListEmptyOrShort: an adapter holding 2 items counts as short, so an empty new
     * search then leaves scrolling off.
     */
    private static final int MIN_NUMBER_OF_ITEMS_TO_ENABLE_SCROLLING = 3;

    AnalyticUtils analyticUtils;
    DataManager dataManager;

    /**
     * Set true before each request and cleared in showAds or showError; while true, the scroll
     * listener will not request another page.
     */
    private boolean mLoading = false;
    private boolean mHasNext = false;

    private OptionalScrollingGridLayoutManager mLayoutManager;
    protected AdsRecyclerViewAdapter mAdsAdapter;
    /**
     * The cursor for the next page: setEndCursor nulls it when there is no next page, and
     * resetPaginationValues sets it to an empty string.
     */
    private String mEndCursor;
    private Category masterCategory;
    private Category subCategory;

    /**
     * Holds only the latest page, meaning its ads plus the banners this class inserts, not the
     * whole list; showAds clears it first.
     */
    private List<Object> recyclerViewItems = new ArrayList<>();
    private boolean isViewPublicProfile = false;

    // Banners
    private static final boolean ADVERTISING_LISTING_DISPLAY_BANNERS_ENABLED =
            Constants.advertisingEnabled && Constants.advertisingListingDisplayInListEnabled;

    private static final boolean ADVERTISING_AFS_BANNERS_ENABLED =
            Constants.advertisingEnabled && Constants.advertisingAfsEnabled;

    /**
     * -1 until the first showAds; after that, the number of ads in the latest page, counted before
     * any banner is inserted.
     */
    private int numberOfAdsInCurrentPage = -1;
    private int pageLengthWithBanners = -1;
    /**
     * Reset to 1 on each new search and incremented after every shown page, so each page's banners
     * are given the number of the page they sit on.
     */
    private int pageNumber = 1;

    private InListDisplayBannersParams displayBannersParams = new InListDisplayBannersParams();

    private String afsQuery = "";
    private boolean showAFS = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((RocketApplication) getActivity().getApplication()).getComponent().inject(this);
        mAdsAdapter = new AdsRecyclerViewAdapter(analyticUtils);
    }

    protected void initRecyclerView(RecyclerView recyclerView,
                                    SwipeRefreshLayout swipeRefreshLayout,
                                    boolean accessToProfileEnabled,
                                    boolean isViewPublicProfile) {
        mAdsAdapter.setAccessProfileEnable(accessToProfileEnabled);
        this.isViewPublicProfile = isViewPublicProfile;

        recyclerView.setHasFixedSize(true); // ensure smooth scrolling.
        mAdsAdapter.setGlideRequests(GlideApp.with(this));

        // Create our own version of a GridLayoutManager with the ability to disable scrolling
        mLayoutManager = new OptionalScrollingGridLayoutManager(getContext(), GRID_LAYOUT_NUMBER_OF_COLUMNS, GridLayoutManager.VERTICAL, false);

        // Initialise the RecyclerView.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdsAdapter);

        // Disable scrolling initially and teach the manager how to do pagination.
        enableScrolling(false);
        // A page is requested when scrolling down and the first visible position plus the child
        // count equals the item count. For example, with 20 items, first visible 16 and 4
        // children, the sum is 20 and the next page loads with the stored cursor. setLoading(true)
        // runs before getAds, so later scroll events do not request the same page again.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                                                            // If we may not perform pagination then do nothing.
                if (!mHasNext)                              return;
                int visibleItemCount = recyclerView.getChildCount();    // recycler view
                int totalItemCount = mLayoutManager.getItemCount();     // gridLayout
                int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();   // gridLayout

                // If the user is scrolling upwards then not.
                if (dy < 0)                                 return;

                // If we are not loading and we are at the end of the list then start loading.
                if (!mLoading) {
                    if (totalItemCount == (firstVisibleItem + visibleItemCount)) {
                        setLoading(true);
                        getAds(mEndCursor, false);
                    }
                }
            }
        });

        // setup item size lookup for the layout manager
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // View types 4, 5, 2001 and 2003 take one of the two columns, so two of them
                    // sit side by side; any other type fills the row.
                    int viewType = mAdsAdapter.getItemViewType(position);
                    switch (viewType) {
                        case 4:
                        case 5:
                        case 2001:
                        case 2003:
                            return 1;
                        default:
                            // Every other view type spans the full width.
                            return GRID_LAYOUT_NUMBER_OF_COLUMNS;
                    }
                }
            });

        if (swipeRefreshLayout != null) {
            // A refresh empties the adapter and the pagination state, then loads from a null
            // cursor as a new search.
            swipeRefreshLayout.setOnRefreshListener(() -> {
                    clearResults();
                    resetPaginationValues();
                    setLoading(true);
                    getAds(null, true);
                });
        }

        // The subclass decides whether the first page loads immediately; otherwise it must call
        // getAds itself.
        if (loadAdsOnInit()) {
            setLoading(true);
            getAds(null, true);
        }
    }

    protected void setLoading(boolean isLoading) {
        mLoading = isLoading;
        mAdsAdapter.setLoading(isLoading);
    }

    protected abstract void loadAds(String cursor, boolean newSearch);

    protected abstract boolean loadAdsOnInit();

    protected void getAds(String endCursor, boolean newSearch) {

        // Clearing mHasNext and the adapter before the request stops a stale hasNext from
        // triggering pagination during the reload.
        if (newSearch) {
            mHasNext = false;
            mAdsAdapter.removeAll();
        }
        // Execute the call.
        loadAds(endCursor, newSearch);
    }

    protected void setCategories(Category masterCategory, Category subCategory) {
        this.masterCategory = masterCategory;
        this.subCategory = subCategory;
    }

    protected void showAds(SwipeRefreshLayout swipeRefreshLayout, List<AdvertDetail> ads, boolean hasNext,
                           String endCursor, boolean isNewSearch, String query) {
        recyclerViewItems.clear();
        recyclerViewItems.addAll(ads);

        // Banner placement uses the raw ad count, because no banner has been inserted yet at this
        // point.
        prepareAdvertisingBanners(isNewSearch, query);

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        setLoading(false);

        if ((recyclerViewItems.size() > 0) ) {
            showList(query);
        } else {
            showNoResultScreen(isNewSearch);
        }

        // hasNext is stored only after showList, so showList decides append or replace from the
        // previous value. After a new search getAds has cleared it, so the first page replaces the
        // list, and later pages are appended.
        setHasNext(hasNext);
        // Must follow setHasNext, because setEndCursor keeps the cursor only while mHasNext is
        // true.
        setEndCursor(endCursor);
    }

    private void prepareAdvertisingBanners(boolean isNewSearch, String query) {
        numberOfAdsInCurrentPage = recyclerViewItems.size();
        // Public profiles get no banners; the page is still counted in numberOfAdsInCurrentPage.
        if (!isViewPublicProfile) {
            if (isNewSearch) {  // We must indicate this is the first page
                initAdvertisingBanners(query);
            }

            // We might want to show AFS depending on the page number and the number of ads in a page
            if (ADVERTISING_AFS_BANNERS_ENABLED) {
                defineIfAFSBannerShouldBeShown(query);
            }
        }
    }

    /**
     * On a new search the page count and the AFS flag are reset. The page length then starts from
     * the configured value and is adjusted by ListBannersManager for display banners, and for one
     * AFS banner when the query is valid.
     */
    private void initAdvertisingBanners(String query) {
        pageNumber = 1;
        setDisplayBannersPositions();

        showAFS = false;

        pageLengthWithBanners = Constants.AD_SEARCH_RESULTS_PAGE_LENGTH;

        if (ADVERTISING_LISTING_DISPLAY_BANNERS_ENABLED) {
            // We could show up to three banners (first, second and third in this case)
            // This method adjusts page length according to the configuration
            adjustPageLengthWithDisplayBanners();
        }

        if (ADVERTISING_AFS_BANNERS_ENABLED) {
            // We will be determine where to show AFS banner if it is the first page and a query was done
            afsQuery = query;
            if (ListBannersManager.isQueryValid(afsQuery)) {
                // We could show just one AFS banner
                // This method adjusts page length according to the configuration
                adjustPageLengthWithAFSBanner();
            }
        }
    }

    private void setDisplayBannersPositions() {
        // Positions are worked out from the size of the first page only; later pages reuse them.
        displayBannersParams = ListBannersManager.setDisplayBannersPositionsInList(recyclerViewItems.size());
    }

    private void adjustPageLengthWithDisplayBanners() {
        pageLengthWithBanners = ListBannersManager.adjustPageLengthWithDisplayBanners(pageLengthWithBanners, displayBannersParams);
    }

    private void adjustPageLengthWithAFSBanner() {
        pageLengthWithBanners = ListBannersManager.adjustPageLengthWithAFSBanner(pageLengthWithBanners);
    }

    private void defineIfAFSBannerShouldBeShown(String query) {
        // AFS is shown only for a valid query, and then on page 1 or when ListBannersManager
        // accepts the current page number and ad count.
        showAFS = ListBannersManager.isQueryValid(query) &&
                  (ListBannersManager.isFirstPage(pageNumber) || ListBannersManager.isOtherPageAndMustShowAFS(pageNumber, numberOfAdsInCurrentPage));
    }

    private void showList(String query) {
        if (!isViewPublicProfile) {
            addAdvertisingBanners();
        }

        setResultsVisible(true);
        // mHasNext still holds the previous page's value here; see showAds.
        if (mHasNext) {
            mAdsAdapter.addAll(recyclerViewItems);
        } else { // Force update when new search is made
            // The subclass clears its views before the adapter's list is replaced.
            removeAllRecyclerViews();
            mAdsAdapter.setList(recyclerViewItems, query);
        }

        enableScrolling(true);
    }

    private void addAdvertisingBanners() {
        if (ADVERTISING_LISTING_DISPLAY_BANNERS_ENABLED) {
            addAppNexusBanners();
        }

        if (showAFS) {
            addAFSBanner();
        }

        // Incremented for every page shown outside public profiles, even when no banner was added.
        pageNumber++;
    }

    private void addAppNexusBanners() {
        addAppNexusBanner(displayBannersParams.getBannerOnePosition());
        addAppNexusBanner(displayBannersParams.getBannerTwoPosition());
        addAppNexusBanner(displayBannersParams.getBannerThreePosition());
    }

    private void addAppNexusBanner(int position) {
        // A position equal to the list size appends; negative or larger positions are skipped.
        // Each insert grows the list, so later positions refer to the list with earlier banners
        // already in it.
        if (position >= 0 && position <= recyclerViewItems.size()) {
            addAppNexusBannerView(position, pageNumber);
        }
    }

    private void addAppNexusBannerView(int position, int pageNumber) {
        AppNexusBannerView bannerView = new AppNexusBannerView(getContext());

        String masterCategory = CategoryHelper.getIdFromCategory(this.masterCategory);
        String subCategory = CategoryHelper.getIdFromCategory(this.subCategory);

        // The banner number comes from its position, the adjusted page length and the stored
        // positions, and it picks both the type name and the sizes below.
        int numberOfBanner = ListBannersManager.getBannerNumber(position, pageLengthWithBanners, displayBannersParams);
        String bannerType = ListBannersManager.setBannerTypeName(numberOfBanner);
        AppNexusBannerParams params = new AppNexusBannerParams.Builder(
                "result", bannerType, masterCategory)
                .subCategoryId(subCategory)
                .pageNumber(pageNumber)
                .build();

        int[] bannerSizes = ListBannersManager.setBannerSizes(numberOfBanner);
        bannerView.setAdvertisingBannerSizes(bannerSizes);

        bannerView.loadBanner(params);

        // The banner view itself goes into the item list, alongside the AdvertDetail objects.
        recyclerViewItems.add(position, bannerView);
    }

    /**
     * Using the current size puts the AFS banner after all ads and after any display banners
     * already inserted.
     */
    private void addAFSBanner() {
        // We could add only one banner at the end of the list
        addAFSBannerView(recyclerViewItems.size(), afsQuery);
    }

    private void addAFSBannerView(int position, String query) {
        AFSBannerView bannerView = new AFSBannerView(getContext());
        bannerView.loadBanner(query);
        recyclerViewItems.add(position, bannerView);
    }

    private void showNoResultScreen(boolean isNewSearch) {
        // Set empty state visibility.
        if (isNewSearch) {
            removeAllRecyclerViews();
            setResultsVisible(false);
        }
        // let the user scroll back up to make a new search.
        boolean scrollingEnabled = true;
        // Scrolling is switched off only after a new search that leaves the adapter empty or with
        // fewer than 3 items.
        if (isNewSearch && isAdsListEmptyOrShort()) {
            scrollingEnabled = false;
        }
        enableScrolling(scrollingEnabled);
    }

    protected abstract void setResultsVisible(boolean visible);
    protected abstract void removeAllRecyclerViews();

    private void setHasNext(boolean hasNext) {
        mHasNext = hasNext;
    }

    private void setEndCursor(String endCursor) {
        if (mHasNext) {
            mEndCursor = endCursor;
        } else {
            mEndCursor = null;
        }
    }

    /**
     * Unlike setEndCursor, this leaves an empty string rather than null.
     */
    protected void resetPaginationValues() {
        mHasNext = false;
        mEndCursor = "";
    }

    protected void clearResults() {
        mAdsAdapter.removeAll();
    }

    protected void showError(int errorCode) {
        // Code 80001 inside a NavigationActivity shows a snackbar whose action calls
        // dataManager.retryRequest(); any other code or host gets a short toast.
        if (getActivity() instanceof NavigationActivity && errorCode == 80001) {
            SnackbarUtil.showSnackbar(getView(), R.string.no_internet_connection, () -> {
                dataManager.retryRequest();
            });
        } else {
            Toast.makeText(getContext(), R.string.error_receiving_ads, Toast.LENGTH_SHORT).show();
        }
        // Set loading at the end since the connection error on the SnackBar might to retry to load products,
        // if so should be set to loading true again.
        setLoading(false);
    }

    /**
     * Needs initRecyclerView to have run first, because mLayoutManager is created there.
     */
    protected void enableScrolling(boolean enabled) {
        mLayoutManager.setScrollEnabled(enabled);
    }

    protected boolean isAdsListEmptyOrShort() {
        return mAdsAdapter.isListEmpty() || mAdsAdapter.getItemCount() < MIN_NUMBER_OF_ITEMS_TO_ENABLE_SCROLLING;
    }
}
