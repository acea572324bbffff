/*
 * Declares the two sides of the discovery screen as a view and presenter pair. View is the UI
 * surface: navigation to detail, map, website and filters, overlay and scrolling state, search
 * field state, onboarding hints, the refresh indicator, and creating advertising banners.
 * Presenter receives user events such as clicks, query text, focus and category selection, along
 * with loading requests and location results. The ad-related methods cross both ways: the
 * presenter builds AdParams for each ad kind and accepts the finished banner and native ad views.
 */
package com.oblera.android.rocket.features.navigation.discovery;

import com.oblera.android.rocket.base.BasePresenter;
import com.oblera.android.rocket.base.BaseView;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.component.advertising.core.AdParams;
import com.oblera.android.rocket.component.advertising.core.BannerAdView;
import com.oblera.android.rocket.component.advertising.core.NativeAdView;
import com.oblera.android.rocket.component.advertising.core.SearchBannerAdView;
import com.oblera.android.rocket.location.LocationCoordinates;
import com.oblera.android.rocket.rest.model.GalleryAd;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.tracking.TrackingInfo;

public interface DiscoveryContract {

    interface View extends BaseView {
        /**
         * Takes a resource id for the message rather than a text string.
         */
        void showError(int resId);

        void navigateToAdvertDetailActivity(String adUuid);

        /**
         * Carries the list position and tracking data with the advert; the other overload receives
         * only the uuid.
         */
        void navigateToAdvertDetailActivity(int position, AdvertDetail advertDetail, String trackingPageSection, TrackingInfo trackingInfo);

        void navigateToMapActivity();

        void showLocationPrimer();

        void setNoOverlay();

        void setOverlayToDistance();

        void initAdsRV();

        void initFiltersBtn();

        void initOverlay();

        void initSearchView();

        void clearSearchFocus();

        void onNewSearchStarted();

        void showQuery(String q);

        void disableListScrolling();

        void enableListScrolling();

        void showTopBanner();

        void openWebsite(String url);

        void showRefreshingAds();

        void hideRefreshingAds();

        void showLocationOnboardingHint();

        void showGetStartedOnboardingHint();

        void showFiltersOnboardingHint();

        void showFiltersScreen();

        /**
         * Takes the list position, the position within its section and the tracking section name
         * for the banners it creates.
         */
        void createAndLoadAdvertisingBanners(int position, int positionInSection, String trackingSection);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The flag separates a refresh from a plain or next-page load.
         */
        void loadAds(boolean refresh);

        void onFiltersClicked();

        void loadAddress();

        void onDiscoveryInfoClicked();

        void startUserOnboarding();

        void showGetStartedOnboardingNext();

        void showFiltersOnboardingNext();

        void finishOnboarding();

        void setSearchParams(SearchParams searchParams);

        void updatePopularCategoryList();

        void onPopularCategorySelected(Category category);

        void onPopularCategoryDeselected();

        void updateLayoutFromFilters();

        void onCurrentLocationRetrieved(LocationCoordinates locationCoordinates);

        void onAdItemClicked(int position, AdvertDetail advertDetail);

        void onQueryTextSubmit(String query);

        void onQueryTextChange(String query);

        void onCloseSearchButtonClicked();

        void loadGalleryAds();

        void onGalleryAdClicked(GalleryAd ad);

        void onSearchFocusStateChanged(boolean hasFocus);

        void onSearchSuggestionClick(String query);

        void onNativeAdClickWhenAdFailedToLoad();

        void closeFiltersOnboarding();

        void updateLocationFilter(LocationCoordinates coordinates);

        /**
         * The top banner is added without a position or page, unlike the in-list and native ad
         * views.
         */
        void addTopBannerView(BannerAdView topAdView);

        /**
         * Position and page number tell the presenter where the in-list banner belongs.
         */
        void addInListBannerAdView(int position, int pageNumber, BannerAdView inListAdView);

        void addSearchBannerAdView(SearchBannerAdView searchAdView);

        /**
         * Native ad views are placed by position and page, like in-list banners.
         */
        void addNativeAdView(int position, int pageNumber, NativeAdView nativeAdView);

        AdParams createTopAdParams();

        /**
         * In-list parameters are built per page number; the top and native variants take no
         * arguments.
         */
        AdParams createInListAdParams(int pageNumber);

        AdParams createNativeAdParams();

        /**
         * Search banner parameters depend on the query text.
         */
        AdParams createSearchAdBannerParams(String q);
    }

}
