/*
 * Loads an AppNexus banner offscreen from an AppNexusBannerParams and adds it to this FrameLayout
 * once loaded. loadBanner empties the view, derives the inventory code, custom keywords and ad
 * sizes through three helper makers, and sets them on one BannerAdView that is reused. It then
 * loads with refresh interval 0 and public service ads turned off. The view is its own listener,
 * so onAdLoaded wraps the ad in a centred container with margins. The host must forward its
 * resume, pause and destroy events through the three public lifecycle methods.
 */
package com.oblera.android.rocket.features.advertising;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.appnexus.opensdk.AdListener;
import com.appnexus.opensdk.AdSize;
import com.appnexus.opensdk.AdView;
import com.appnexus.opensdk.BannerAdView;
import com.appnexus.opensdk.ResultCode;
import com.oblera.android.rocket.Constants;
import com.oblera.android.rocket.R;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppNexusBannerView extends FrameLayout implements AdListener {

    /**
     * Matched as a substring of the banner type name, not as an exact value.
     */
    private static final String BANNER_TYPE_NAME_INLIST = "inlist";
    private static final String DEFAULT_INLIST_BANNER_SIZE = "320x50";
    /**
     * 300x250 is used for any banner that is not in-list when no sizes are configured.
     */
    private static final int DEFAULT_BOX_BANNER_WIDTH = 300;
    private static final int DEFAULT_BOX_BANNER_HEIGHT = 250;
    private static final int BANNER_AUTOREFRESH_INTERVAL = 0;
    private static final int MEMBER_ID = 3296;

    /**
     * One instance serves every loadBanner call; each call replaces its inventory code, keywords
     * and sizes.
     */
    private BannerAdView appNexusBannerObject;

    private AppNexusInventoryCodeMaker appNexusInventoryCodeMaker;
    private AppNexusCustomKeywordsMapMaker appNexusCustomKeywordsMapMaker;
    private AppNexusBannerSizeListMaker appNexusBannerSizeListMaker;
    /**
     * Must be set before loadBanner to take effect; while unset, null is passed to
     * makeBannerSizesList.
     */
    private String advertisingBannerSizes;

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

    public void setAdvertisingBannerSizes(String advertisingBannerSizes) {
        this.advertisingBannerSizes = advertisingBannerSizes;
    }

    /**
     * Every constructor runs this, so the makers and the ad view exist before loadBanner; the
     * makers take their country, site and category values from Constants.
     */
    private void createAppNexusObjects() {
        appNexusInventoryCodeMaker = new AppNexusInventoryCodeMaker(
                Constants.advertisingHoustonCountryCodeForAppNexus,
                Constants.advertisingHoustonSiteNameForAppNexus,
                Constants.advertisingHoustonMasterCategoriesForAppNexus);
        appNexusCustomKeywordsMapMaker = new AppNexusCustomKeywordsMapMaker(
                Constants.advertisingHoustonCountryCodeForAppNexus,
                Constants.advertisingHoustonSiteNameForAppNexus);
        appNexusBannerSizeListMaker = new AppNexusBannerSizeListMaker();
        appNexusBannerObject = new BannerAdView(getContext());
        appNexusBannerObject.setAdListener(this);
    }

    public void loadBanner(AppNexusBannerParams appNexusBannerParams) {

        // The old banner is removed even if this call returns early below.
        clearView();

        // Set inventory code and member ID.
        final String inventoryCode;
        inventoryCode = appNexusInventoryCodeMaker.makeInventoryCode(appNexusBannerParams);
        // Without an inventory code no request is made and the view stays empty.
        if (inventoryCode == null) return;

        appNexusBannerObject.setInventoryCodeAndMemberID(MEMBER_ID,inventoryCode);

        // Set the custom keywords (if any)
        final Map<String, String> customKeywords;
        customKeywords = appNexusCustomKeywordsMapMaker.makeCustomKeywordsMap(appNexusBannerParams);
        // Cleared first so keywords from an earlier load do not carry over when the new map is
        // invalid or smaller.
        appNexusBannerObject.clearCustomKeywords();
        if (BannerViewsUtils.isMapValid(customKeywords)) {
            addCustomKeywords(customKeywords);
        }

        // Set the banner sizes. If null, the banner size depends on the banner type (in list
        // or box)
        final List<AdSize> bannerSizes;
        bannerSizes = appNexusBannerSizeListMaker.makeBannerSizesList(advertisingBannerSizes);
        // With no configured sizes, an in-list type gets the formatted 320x50 default and any
        // other type gets 300x250.
        if (bannerSizes == null) {
            if (isInListBanner(appNexusBannerParams)) {
                final String formattedInListBannerSize;
                formattedInListBannerSize = appNexusBannerSizeListMaker
                        .makeFormattedInListBannerSize(DEFAULT_INLIST_BANNER_SIZE);
                final List<AdSize> inListBannerSize;
                inListBannerSize = appNexusBannerSizeListMaker
                        .makeBannerSizesList(formattedInListBannerSize);
                // A fresh ArrayList is passed, so the list from the maker is not handed to the ad
                // view.
                appNexusBannerObject.setAdSizes(new ArrayList<>(inListBannerSize));
            } else {
                appNexusBannerObject.
                        setAdSize(DEFAULT_BOX_BANNER_WIDTH, DEFAULT_BOX_BANNER_HEIGHT);
            }
        } else {
            appNexusBannerObject.setAdSizes(new ArrayList<>(bannerSizes));
        }

        // Set some misc parameters
        appNexusBannerObject.setAutoRefreshInterval(BANNER_AUTOREFRESH_INTERVAL);
        appNexusBannerObject.setShouldServePSAs(false);
        appNexusBannerObject.setOpensNativeBrowser(true);

        // Load the banner offscreen.
        appNexusBannerObject.loadAdOffscreen();
    }

    /**
     * True when the type name contains "inlist" anywhere, e.g. "inlist" gives true and "box" gives
     * false; a null name gives false.
     */
    private boolean isInListBanner(AppNexusBannerParams params) {
        return params.getBannerTypeName() != null
                && params.getBannerTypeName().contains(BANNER_TYPE_NAME_INLIST);
    }

    private void addCustomKeywords(Map<String, String> customKeywords) {
        for (Map.Entry<String, String> eachEntry : customKeywords.entrySet()) {
            appNexusBannerObject.addCustomKeywords(eachEntry.getKey(), eachEntry.getValue());
        }
    }

    @Override
    public void onAdLoaded(AdView adView) {
        // Adds the loaded ad without removing earlier children; removal happens only in clearView
        // at the start of the next loadBanner.
        attachView(adView);
    }

    @Override
    public void onAdRequestFailed(AdView adView, ResultCode resultCode) {
        // Only the result code is logged; the view stays as clearView left it.
        Timber.d(resultCode.toString());
    }

    @Override
    public void onAdCollapsed(AdView adView) {
        // Nothing to do
    }

    @Override
    public void onAdExpanded(AdView adView) {
        // Nothing to do
    }

    @Override
    public void onAdClicked(AdView adView) {
        // Nothing to do
    }

    /**
     * The host forwards its lifecycle here; destroyBannerView should be the last call on this
     * view.
     */
    public void resumeBannerView() {
        appNexusBannerObject.activityOnResume();
    }

    public void pauseBannerView() {
        appNexusBannerObject.activityOnPause();
    }

    public void destroyBannerView() {
        appNexusBannerObject.activityOnDestroy();
    }

    /**
     * Unlike the search ad view, this leaves visibility and background unchanged.
     */
    private void clearView() {
        if (getChildCount() != 0) {
            removeAllViews();
        }
    }

    private void attachView(View view) {
        FrameLayout bannerFrameLayout = makeBanner(view);
        LinearLayout wrapperContainer = makeContainerWithMargins(bannerFrameLayout);
        addView(wrapperContainer);
    }

    /**
     * The margin comes from a dimension resource; horizontal centring keeps a narrower banner in
     * the middle.
     */
    private LinearLayout makeContainerWithMargins(FrameLayout bannerFrameLayout) {
        LinearLayout.LayoutParams bannerLayoutParams = BannerViewsUtils.makeLayoutParams(getResources().
                getDimensionPixelOffset(R.dimen.input_field_margin_vertical));

        LinearLayout wrapperContainer = BannerViewsUtils.makeVerticalLinearLayout(getContext());
        wrapperContainer.addView(bannerFrameLayout, bannerLayoutParams);
        wrapperContainer.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);

        return wrapperContainer;
    }

    private FrameLayout makeBanner(View bannerView) {
        FrameLayout bannerContainer = new FrameLayout(getContext());
        // Called before addView, because Android's addView throws if the child already has a
        // parent.
        BannerViewsUtils.removeParentView(bannerView);
        bannerContainer.addView(bannerView);
        return bannerContainer;
    }
}
