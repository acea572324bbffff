/*
 * An Android FrameLayout that shows one banner from the AppNexus SDK. Every constructor creates a
 * single BannerAdView and registers this view as its listener, and that SDK object is reused for
 * every load. loadBanner removes any earlier banner, gets an inventory code, and stops if it is
 * null. Otherwise it sets the member ID, the keywords and the sizes, turns off auto-refresh and
 * PSAs, and requests an ad. When the SDK reports a loaded ad, the ad view is nested in a
 * FrameLayout inside a centred vertical LinearLayout and added as this view's child. The host must
 * forward its activity pause, resume and destroy calls through the three lifecycle methods.
 */
package com.oblera.android.rocket.component.advertising.appnexus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.appnexus.opensdk.ANClickThroughAction;
import com.appnexus.opensdk.AdListener;
import com.appnexus.opensdk.AdSize;
import com.appnexus.opensdk.AdView;
import com.appnexus.opensdk.BannerAdView;
import com.appnexus.opensdk.NativeAdResponse;
import com.appnexus.opensdk.ResultCode;
import com.oblera.android.rocket.component.advertising.BannerViewsUtils;
import com.oblera.android.rocket.component.advertising.R;
import com.oblera.android.rocket.component.advertising.core.BannerParams;
import com.oblera.android.rocket.component.advertising.core.BannerView;
import com.oblera.android.rocket.component.advertising.core.CustomKeywordsMapMaker;
import com.oblera.android.rocket.component.advertising.core.InventoryCodeMaker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class AppNexusBannerView extends FrameLayout implements AdListener, BannerView {

    /**
     * Fallback box size, used only when no sizes are given and the banner type name does not
     * contain "inlist".
     */
    private static final int DEFAULT_BOX_BANNER_WIDTH = 300;
    private static final int DEFAULT_BOX_BANNER_HEIGHT = 250;
    /**
     * Passed with the inventory code on every load.
     */
    private static final int MEMBER_ID = 3296;
    /**
     * Matched with contains, so it is case-sensitive and a name such as "inlist_top" also
     * qualifies.
     */
    private static final String BANNER_TYPE_NAME_INLIST = "inlist";
    /**
     * Fallback for in-list banners. It is formatted into "320x50,320x50" and parsed into two
     * 320x50 sizes.
     */
    private static final String DEFAULT_INLIST_BANNER_SIZE = "320x50";
    private static final int BANNER_AUTOREFRESH_INTERVAL = 0; // auto-refresh is disabled if value is set to 0

    private String advertisingCountryCodeForAppNexus;
    private String advertisingSiteNameForAppNexus;
    private String advertisingMasterCategoriesForAppNexus;
    /**
     * Created once per view by createAppNexusObjects and configured again by each loadBanner call.
     */
    private BannerAdView appNexusBannerObject;

    public AppNexusBannerView(Context context) {
        super(context);
        createAppNexusObjects();
    }

    public AppNexusBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        createAppNexusObjects();
    }

    public AppNexusBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createAppNexusObjects();
    }

    /**
     * Only a successful load adds a child. clearView runs at the start of loadBanner, so each
     * completed load shows exactly one container.
     */
    @Override
    public void onAdLoaded(AdView adView) {
        attachView(adView);
    }

    @Override
    public void onAdRequestFailed(AdView adView, ResultCode resultCode) {
        // The failure is only logged. The view stays empty, because loadBanner already removed the
        // previous banner.
        Timber.e(resultCode.toString());
    }

    @Override
    public void onAdLoaded(NativeAdResponse nativeAdResponse) {
        // No implemented for BannerAdView
    }

    @Override
    public void onAdClicked(AdView adView) {
        // No implemented for BannerAdView
    }

    @Override
    public void onAdClicked(AdView adView, String s) {
        // No implemented for BannerAdView
    }

    @Override
    public void onAdExpanded(AdView adView) {
        // No implemented for BannerAdView
    }

    @Override
    public void onAdCollapsed(AdView adView) {
        // No implemented for BannerAdView
    }

    /**
     * Called from all three constructors, so appNexusBannerObject is never null once construction
     * finishes.
     */
    private void createAppNexusObjects() {
        appNexusBannerObject = new BannerAdView(getContext());
        appNexusBannerObject.setAdListener(this);
    }

    /**
     * Each list value is added separately under the same key. For example, {"cat":["1","2"]} makes
     * two addCustomKeywords calls with key "cat".
     */
    private void addCustomKeywordsMultimap(Map<String, ArrayList<String>> customKeywordsMultimap) {
        for (Map.Entry<String, ArrayList<String>> entry : customKeywordsMultimap.entrySet()) {
            for (String value : entry.getValue()) {
                appNexusBannerObject.addCustomKeywords(entry.getKey(), value);
            }
        }
    }

    private void addCustomKeywords(Map<String, String> customKeywordsMap) {
        for (Map.Entry<String, String> entry : customKeywordsMap.entrySet()) {
            appNexusBannerObject.addCustomKeywords(entry.getKey(), entry.getValue());
        }
    }

    /**
     * The ad view is wrapped twice: first in a FrameLayout, then in a centred container with
     * vertical margins.
     */
    private void attachView(View banner) {
        FrameLayout appNexusBanner = makeBanner(banner);
        LinearLayout container = makeContainerWithMargins(appNexusBanner);
        addView(container);
    }

    /**
     * Removes the previous ad container so that loads do not stack banners.
     */
    private void clearView() {
        if ( getChildCount() != 0 ) {
            removeAllViews();
        }
    }

    /**
     * removeParentView is called before addView because Android throws when a view that still has
     * a parent is added to another one.
     */
    private FrameLayout makeBanner(View appNexusBannerView) {
        FrameLayout appNexusBanner = new FrameLayout(getContext());
        BannerViewsUtils.removeParentView(appNexusBannerView);
        appNexusBanner.addView(appNexusBannerView);
        return appNexusBanner;
    }

    private LinearLayout makeContainerWithMargins(FrameLayout appNexusBanner) {
        // The vertical margin comes from the input_field_margin_vertical dimension resource,
        // already converted to pixels.
        LinearLayout.LayoutParams layoutParams = BannerViewsUtils.makeLayoutParams(
                getResources().getDimensionPixelOffset(R.dimen.input_field_margin_vertical));
        LinearLayout container = BannerViewsUtils.makeVerticalLinearLayout(getContext());
        container.addView(appNexusBanner, layoutParams);
        container.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        return container;
    }

    /**
     * Forwards activity destruction to the SDK. The host is expected to call this when it is
     * destroyed.
     */
    public void destroyBannerView() {
        appNexusBannerObject.activityOnDestroy();
    }

    public String getAdvertisingCountryCodeForAppNexus() {
        return advertisingCountryCodeForAppNexus;
    }

    public String getAdvertisingMasterCategoriesForAppNexus() {
        return advertisingMasterCategoriesForAppNexus;
    }

    public String getAdvertisingSiteNameForAppNexus() {
        return advertisingSiteNameForAppNexus;
    }

    @Override
    public void loadBanner(BannerParams bannerParams, InventoryCodeMaker inventoryCodeMaker, CustomKeywordsMapMaker customKeywordsMapMaker) {
        // Runs before the inventory code check, so a null code still leaves the view empty.
        clearView();
        String inventoryCode = inventoryCodeMaker.getInventoryCode(bannerParams);

        // With a null inventory code, nothing is configured or requested.
        if ( inventoryCode != null ) {
            // Keywords of an earlier load are cleared from the reused BannerAdView, after the
            // inventory code and member are set, and this load's keywords are added.
            appNexusBannerObject.setInventoryCodeAndMemberID(MEMBER_ID, inventoryCode);
            appNexusBannerObject.clearCustomKeywords();

            Map<String, String> keywordsMap = customKeywordsMapMaker.getCustomKeywords(bannerParams);
            if ( keywordsMap != null && !keywordsMap.isEmpty() ) {
                addCustomKeywords(keywordsMap);
            }

            Map<String, ArrayList<String>> keywordsMultimap = customKeywordsMapMaker.getCustomKeywordsMultimap(bannerParams);
            if ( keywordsMultimap != null && !keywordsMultimap.isEmpty() ) {
                addCustomKeywordsMultimap(keywordsMultimap);
            }

            // A value such as "300x250,728x90" gives two sizes. A null or empty string gives null,
            // which selects the fallbacks below.
            List<AdSize> adSizeList = AppNexusBannerSizeListMaker.makeBannerSizesList(bannerParams.getBannerSizes());

            if ( adSizeList == null ) {
                // Fallback sizes: in-list types get two copies of 320x50, and every other type
                // gets a single 300x250 box.
                if (bannerParams.getBannerTypeName().contains( BANNER_TYPE_NAME_INLIST )) {
                    String bannerSize = AppNexusBannerSizeListMaker.makeFormattedInListBannerSize(DEFAULT_INLIST_BANNER_SIZE);
                    adSizeList = AppNexusBannerSizeListMaker.makeBannerSizesList(bannerSize);
                    // A fresh ArrayList is passed, so the SDK does not hold the list built by
                    // makeBannerSizesList.
                    appNexusBannerObject.setAdSizes(new ArrayList<>(adSizeList));
                } else {
                    appNexusBannerObject.setAdSize(DEFAULT_BOX_BANNER_WIDTH, DEFAULT_BOX_BANNER_HEIGHT);
                }
            } else {
                appNexusBannerObject.setAdSizes(new ArrayList<>(adSizeList));
            }

            // Applied on every load, so each banner shows until the next loadBanner call.
            appNexusBannerObject.setAutoRefreshInterval(BANNER_AUTOREFRESH_INTERVAL);
            appNexusBannerObject.setShouldServePSAs(false);
            appNexusBannerObject.setClickThroughAction(ANClickThroughAction.OPEN_DEVICE_BROWSER);
            appNexusBannerObject.loadAd();
        }
    }

    /**
     * Forwards activity resume to the SDK, and pauseBannerView below does the same for pause.
     */
    public void resumeBannerView() {
        appNexusBannerObject.activityOnResume();
    }

    public void pauseBannerView() {
        appNexusBannerObject.activityOnPause();
    }

    /**
     * Only stores the value. It does not change the ad already loaded.
     */
    public void setAdvertisingCountryCodeForAppNexus(String advertisingCountryCodeForAppNexus) {
        this.advertisingCountryCodeForAppNexus = advertisingCountryCodeForAppNexus;
    }

    public void setAdvertisingSiteNameForAppNexus(String advertisingSiteNameForAppNexus) {
        this.advertisingSiteNameForAppNexus = advertisingSiteNameForAppNexus;
    }

    public void setAdvertisingMasterCategoriesForAppNexus(String advertisingMasterCategoriesForAppNexus) {
        this.advertisingMasterCategoriesForAppNexus = advertisingMasterCategoriesForAppNexus;
    }
}
