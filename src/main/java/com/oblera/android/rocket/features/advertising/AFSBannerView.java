/*
 * Shows at most one search ad for a query inside a vertical layout that stays hidden until an ad
 * arrives. loadBanner empties and hides the view, restyles the request builder that every call
 * shares, sets the query and starts a new SearchAdView. It records that view in currentAdView. The
 * listener attaches a loaded ad only while it is still currentAdView, so a late answer to an
 * earlier query cannot appear over a newer one. Failed loads are only logged, and the view then
 * stays empty and GONE.
 */
package com.oblera.android.rocket.features.advertising;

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
import com.oblera.android.rocket.R;

import timber.log.Timber;

public class AFSBannerView extends LinearLayout {

    private static final String AFS_UNIT_ID = "AFS_AD_UNIT_ID_PLACEHOLDER";

    /**
     * Passed to setNumber, so each request asks for one ad.
     */
    private static final int NUMBER_OF_ADS_IN_AFS_BANNER = 1;
    private static final String ANDROID_CHANNEL = "device_android";
    /**
     * Passed to setCssWidth each time configureBuilder runs.
     */
    private static final int CSS_WIDTH = 300;

    private static final int FONT_SIZE = 16;
    private static final int LINE_HEIGHT = 16;
    /**
     * Keys for setAdvancedOptionValue; each gets LINE_HEIGHT as the string "16".
     */
    private static final String LINE_HEIGHT_TITLE_KEY = "csa_lineHeightTitle";
    private static final String LINE_HEIGHT_DOMAIN_LINK_KEY = "csa_lineHeightDomainLink";
    private static final String LINE_HEIGHT_DESC_KEY = "csa_lineHeightDescription";

    /**
     * Created once per view and reused by every loadBanner; later setter calls overwrite earlier
     * values, so each request carries only the latest query.
     */
    private DynamicHeightSearchAdRequest.Builder builder;
    /**
     * Only the newest ad view; the listener compares against it to drop stale loads.
     */
    private SearchAdView currentAdView;

    public AFSBannerView(Context context) {
        super(context);
        createAFSObjects();
    }

    public AFSBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        createAFSObjects();
    }

    public AFSBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createAFSObjects();
    }

    /**
     * Every constructor calls this, so builder is non-null before any loadBanner call.
     */
    private void createAFSObjects() {
        builder = new DynamicHeightSearchAdRequest.Builder();
    }

    /**
     * Called on every load, so the fixed style is sent with each request; colours are read from
     * resources through getContext at that moment.
     */
    private void configureBuilder() {

        builder.setChannel(ANDROID_CHANNEL);
        builder.setAdTest(false);
        builder.setNumber(NUMBER_OF_ADS_IN_AFS_BANNER);
        builder.setCssWidth(CSS_WIDTH);
        builder.setIsTitleBold(true);

        // Setting the font size
        builder.setFontSizeTitle(FONT_SIZE).setFontSizeDomainLink(FONT_SIZE).
                setFontSizeDescription(FONT_SIZE);

        // Setting the different title colors of TITRE, URL et DESCRIPTION
        final String titleColor = getColorHexString(R.color.northstarDark);
        final String urlAndDescriptionColor = getColorHexString(R.color.northstarGrey);
        builder.setColorTitleLink(titleColor).setColorDomainLink(urlAndDescriptionColor).
                setColorText(urlAndDescriptionColor);

        // Setting the line height
        final String lineHeightString = Integer.toString(LINE_HEIGHT);
        builder.setAdvancedOptionValue(LINE_HEIGHT_TITLE_KEY, lineHeightString).
                setAdvancedOptionValue(LINE_HEIGHT_DOMAIN_LINK_KEY,
                        lineHeightString).setAdvancedOptionValue(LINE_HEIGHT_DESC_KEY,
                lineHeightString);

        // Setting all the features to false
        builder.setDetailedAttribution(false).setIsTitleUnderlined(false).
                setIsSiteLinksEnabled(false).setIsSellerRatingsEnabled(false).
                setLongerHeadlines(false).setIsClickToCallEnabled(false).
                setIsLocationEnabled(false).setIsPlusOnesEnabled(false);
    }

    /**
     * ContextCompat returns an ARGB int, and the mask drops the alpha byte; %06x pads with zeros,
     * so 0xFF0000FF becomes "#0000ff" and 0xFF336699 becomes "#336699", in lowercase.
     */
    private String getColorHexString(int colorResource) {
        int colorInt = ContextCompat.getColor(getContext(), colorResource);
        return String.format("#%06x", colorInt & 0x00ffffff);
    }

    public void loadBanner(String queryWords) {

        // Runs before the new request, so the old banner disappears at once, even if the new load
        // later fails.
        clearView();
        configureBuilder();
        builder.setQuery(queryWords);

        final SearchAdView searchAdView;
        searchAdView = new SearchAdView(getContext());
        // Set before loading so that any earlier view's pending onAdLoaded fails the identity
        // check below.
        currentAdView = searchAdView;
        searchAdView.setAdUnitId(AFS_UNIT_ID);
        searchAdView.setAdSize(AdSize.SEARCH);
        searchAdView.loadAd(builder.build());

        searchAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Compares references: a stale SearchAdView from a superseded call is loaded but
                // never attached.
                if (searchAdView == currentAdView) {
                    attachView(searchAdView);
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // Only the error code is logged; nothing is attached and the view stays GONE from
                // clearView.
                Timber.d(Integer.toString(i));
            }
        });
    }

    private void clearView() {
        if (getChildCount() != 0) {
            removeAllViews();
        }
        // Clears any background and hides the view until attachView makes it VISIBLE again.
        setBackground(null);
        setVisibility(GONE);
    }

    private void attachView(View view) {
        LinearLayout bannerContainer = makeBanner(view);
        // The vertical margin comes from a dimension resource and applies to the banner container
        // inside the wrapper.
        LayoutParams bannerLayoutParams = BannerViewsUtils.makeLayoutParams(getResources().
                getDimensionPixelOffset(R.dimen.input_field_margin_vertical));

        LinearLayout wrapperContainer = BannerViewsUtils.makeVerticalLinearLayout(getContext());
        wrapperContainer.addView(bannerContainer, bannerLayoutParams);
        setOrientation(VERTICAL);
        addView(wrapperContainer);
        setVisibility(VISIBLE);
    }

    private LinearLayout makeBanner(View bannerView) {
        LinearLayout bannerContainer = BannerViewsUtils.makeVerticalLinearLayout(getContext());
        bannerContainer.addView(makeTitle());
        bannerContainer.setBackground(makeBackground());
        // Called before addView, because Android's addView throws if the child already has a
        // parent.
        BannerViewsUtils.removeParentView(bannerView);
        bannerContainer.addView(bannerView);
        return bannerContainer;
    }

    private TextView makeTitle() {
        // Inflated with a null root, so the layout's own root params are not applied; the cast
        // throws if that root is not a TextView.
        return (TextView) View.inflate(getContext(), R.layout.view_afs_title, null);
    }

    private Drawable makeBackground() {
        return getResources().getDrawable(R.drawable.afs_banner_background);
    }
}
