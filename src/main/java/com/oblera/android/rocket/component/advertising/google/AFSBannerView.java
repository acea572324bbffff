/*
 * Shows one search ad for a query inside a titled, framed block. Each loadBanner call empties and
 * hides this view, reapplies fixed styling to a shared request builder, sets the query and starts
 * a fresh SearchAdView. Only when that view's load succeeds, and only if no later call has
 * replaced it, is it wrapped with a title and a background and attached, which makes this view
 * visible again. Failures are logged and leave the view hidden.
 */
package com.oblera.android.rocket.component.advertising.google;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.search.DynamicHeightSearchAdRequest;
import com.google.android.gms.ads.search.SearchAdView;
import com.oblera.android.rocket.component.advertising.BannerViewsUtils;
import com.oblera.android.rocket.component.advertising.R;
import com.oblera.android.rocket.component.advertising.core.SearchAdBannerView;

public class AFSBannerView extends LinearLayout implements SearchAdBannerView {

    /**
     * Ad unit id set on each new SearchAdView before its request is sent.
     */
    private static final String AFS_UNIT_ID = "afs-unit-id-placeholder";

    private static final String ANDROID_CHANNEL = "device_android";
    /**
     * One ad per request, so the block holds a single result.
     */
    private static final int NUMBER_OF_ADS_IN_AFS_BANNER = 1;
    private static final int FONT_SIZE = 16;
    /**
     * Line height equals the font size, so configureBuilder sends the string "16" for the title,
     * domain link and description through the advanced options.
     */
    private static final int LINE_HEIGHT = FONT_SIZE;
    private static final int CSS_WIDTH = 300;

    /**
     * Advanced option keys for the line height of each of the three text parts.
     */
    private static final String LINE_HEIGHT_DESC_KEY = "csa_lineHeightDescription";
    private static final String LINE_HEIGHT_TITLE_KEY = "csa_lineHeightTitle";
    private static final String LINE_HEIGHT_DOMAIN_LINK_KEY = "csa_lineHeightDomainLink";

    /**
     * Created once per instance and reused by every load. configureBuilder reapplies the same
     * settings and setQuery overwrites the previous query on each call.
     */
    private DynamicHeightSearchAdRequest.Builder builder;

    /** The SearchAdView of the most recent loadBanner call. */
    private SearchAdView currentSearchAdView;

    /**
     * All three constructors create the builder, so loadBanner can rely on it being non-null.
     */
    public AFSBannerView(final Context context) {
        super(context);
        createAFSObjects();
    }

    public AFSBannerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        createAFSObjects();
    }

    public AFSBannerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        createAFSObjects();
    }

    private void createAFSObjects() {
        builder = new DynamicHeightSearchAdRequest.Builder();
    }

    /**
     * Wraps the titled banner in a vertical layout with a margin from input_field_margin_vertical,
     * adds it as a child, and turns this view back to VISIBLE after clearView hid it.
     */
    private void attachView(final View searchAdView) {
        LinearLayout banner = makeBanner(searchAdView);
        LinearLayout.LayoutParams layoutParams = BannerViewsUtils.makeLayoutParams(
                getResources().getDimensionPixelOffset(R.dimen.input_field_margin_vertical));
        LinearLayout validLayout = BannerViewsUtils.makeVerticalLinearLayout(getContext());
        validLayout.addView(banner, layoutParams);
        setOrientation(VERTICAL);
        addView(validLayout);
        setVisibility(VISIBLE);
    }

    /**
     * Builds the inner block with the title first and the ad below it, all over the banner
     * background drawable.
     */
    private LinearLayout makeBanner(final View searchAdView) {
        LinearLayout holderLayout = BannerViewsUtils.makeVerticalLinearLayout(getContext());
        holderLayout.addView(makeTitle());
        holderLayout.setBackground(makeBackground());
        // A view that already has a parent cannot be added to another, so it is detached before
        // addView.
        BannerViewsUtils.removeParentView(searchAdView);
        holderLayout.addView(searchAdView);
        return holderLayout;
    }

    private TextView makeTitle() {
        // Inflated with no parent, so the layout's root comes back unattached and can be added to
        // the holder; the cast requires that root to be a TextView.
        return (TextView) View.inflate(getContext(), R.layout.view_afs_title, null);
    }

    private Drawable makeBackground() {
        return ContextCompat.getDrawable(getContext(), R.drawable.afs_banner_background);
    }

    /**
     * Removes the previous banner, drops any background and sets GONE, so nothing shows while the
     * next ad loads or after it fails.
     */
    private void clearView() {
        if (getChildCount() != 0) {
            removeAllViews();
        }
        setBackground(null);
        setVisibility(GONE);
    }

    private void configureBuilder() {
        builder.setChannel(ANDROID_CHANNEL);
        // Asks for real ads rather than test ads.
        builder.setAdTest(false);
        builder.setNumber(NUMBER_OF_ADS_IN_AFS_BANNER);
        builder.setCssWidth(CSS_WIDTH);
        builder.setIsTitleBold(true);
        builder.setFontSizeTitle(FONT_SIZE).setFontSizeDomainLink(FONT_SIZE)
                .setFontSizeDescription(FONT_SIZE);
        // Title links use northstarDark, while the domain link and the body text use
        // northstarGrey.
        String blueColor = getColorHexString(R.color.northstarDark);
        String greyColor = getColorHexString(R.color.northstarGrey);
        builder.setColorTitleLink(blueColor).setColorDomainLink(greyColor).setColorText(greyColor);
        String lineHeight = Integer.toString(LINE_HEIGHT);
        builder.setAdvancedOptionValue(LINE_HEIGHT_TITLE_KEY, lineHeight)
                .setAdvancedOptionValue(LINE_HEIGHT_DOMAIN_LINK_KEY, lineHeight)
                .setAdvancedOptionValue(LINE_HEIGHT_DESC_KEY, lineHeight);
        // Turns off attribution details, title underlining, longer headlines and the optional
        // extensions such as site links, seller ratings, click to call, location and plus ones.
        builder.setDetailedAttribution(false).setIsTitleUnderlined(false).setIsSiteLinksEnabled(
                false).setIsSellerRatingsEnabled(false).setLongerHeadlines(false)
                .setIsClickToCallEnabled(false).setIsLocationEnabled(false)
                .setIsPlusOnesEnabled(false);
    }

    // RGB part of the color as "#rrggbb", alpha dropped
    private String getColorHexString(final int colorId) {
        // getColor returns ARGB in an int, and with alpha 0xff that int is negative and would
        // print eight hex digits. The mask keeps the low 24 bits, so 0xff1a2b3c gives "#1a2b3c",
        // and %06x zero-pads small values, so 0x0000ff gives "#0000ff".
        return String.format("#%06x", ContextCompat.getColor(getContext(), colorId) & 0x00ffffff);
    }

    /**
     * Any query string is passed to the builder as is.
     */
    @Override
    public void loadBanner(final String query) {
        // Hides the old banner at once; the view stays GONE until the new ad arrives.
        clearView();
        // The builder keeps its state between calls, so the settings are applied again before the
        // new query replaces the old one.
        configureBuilder();
        builder.setQuery(query);
        // A fresh SearchAdView per load; a late callback from an earlier request adds nothing.
        final SearchAdView searchAdView = new SearchAdView(getContext());
        // Recorded so that onAdLoaded can compare its own view with the one from the most recent
        // call.
        currentSearchAdView = searchAdView;
        searchAdView.setAdUnitId(AFS_UNIT_ID);
        searchAdView.setAdSize(AdSize.SEARCH);
        searchAdView.loadAd(builder.build());
        searchAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(final int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Logs only the numeric error code; nothing retries, and the view stays hidden
                // from clearView.
                timber.log.Timber.e(Integer.toString(errorCode));
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The view is shown only on success, and only for the latest request.
                if (searchAdView == currentSearchAdView) {
                    attachView(searchAdView);
                }
            }
        });
    }
}
