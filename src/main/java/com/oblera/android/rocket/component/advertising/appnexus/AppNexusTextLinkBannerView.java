/*
 * Shows AppNexus native ads as text-link rows inside a LinearLayout. Construction builds a hidden
 * wrapper holding an inner vertical container that starts with an inflated section title, and
 * loadBanner sends a native ad request with this view as its listener. When the SDK reports a
 * loaded ad, onAdLoaded builds an icon-and-title row, appends it under the title, reveals both
 * containers and registers tracking for the new response. A failed request is only logged, so the
 * section stays hidden if no ad has loaded.
 */
package com.oblera.android.rocket.component.advertising.appnexus;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appnexus.opensdk.NativeAdEventListener;
import com.appnexus.opensdk.NativeAdRequest;
import com.appnexus.opensdk.NativeAdRequestListener;
import com.appnexus.opensdk.NativeAdResponse;
import com.appnexus.opensdk.NativeAdSDK;
import com.appnexus.opensdk.ResultCode;
import com.oblera.android.rocket.component.advertising.BannerViewsUtils;
import com.oblera.android.rocket.component.advertising.R;
import com.oblera.android.rocket.component.advertising.core.BannerParams;
import com.oblera.android.rocket.component.advertising.core.CustomKeywordsMapMaker;
import com.oblera.android.rocket.component.advertising.core.InventoryCodeMaker;
import com.oblera.android.rocket.component.advertising.core.TextLinkBannerView;

import java.util.Map;

import timber.log.Timber;

public class AppNexusTextLinkBannerView extends LinearLayout implements NativeAdRequestListener, TextLinkBannerView {

    /**
     * Sent as the member id, together with the inventory code, in every native ad request this
     * view builds.
     */
    private static final int MEMBER_ID = 3296;

    /**
     * Outer wrapper added as this view's child at construction; it stays GONE until the first ad
     * row is attached, which also hides the section title until then.
     */
    private LinearLayout textLinksContainerWithMargins;
    /**
     * Inner vertical container inside the wrapper; its first child is the section title and each
     * loaded ad row is appended after it.
     */
    private LinearLayout textLinksContainer;

    public AppNexusTextLinkBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each constructor builds the containers immediately, so they exist before loadBanner can
        // lead to onAdLoaded and attachView.
        createAppNexusObjects();
    }

    public AppNexusTextLinkBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        createAppNexusObjects();
    }

    public AppNexusTextLinkBannerView(Context context) {
        super(context);
        createAppNexusObjects();
    }

    /**
     * Appends a row and, on the first row only, switches both containers from GONE to VISIBLE;
     * later rows skip this because the wrapper is already visible.
     */
    private void attachView(View view) {
        textLinksContainer.addView(view);
        if (textLinksContainerWithMargins.getVisibility() != VISIBLE) {
            textLinksContainerWithMargins.setVisibility(VISIBLE);
            textLinksContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * Reads both container fields, so they must already be set whenever this view has children.
     * The call during construction changes nothing, because a new view has no children yet.
     */
    private void clearView() {
        if (getChildCount() != 0) {
            removeAllViews();
            textLinksContainerWithMargins.setVisibility(GONE);
            textLinksContainer.setVisibility(GONE);
        }
    }

    private void createAppNexusObjects() {
        clearView();
        createContainerForVariousTextLinks();
    }

    private void createContainerForVariousTextLinks() {
        textLinksContainerWithMargins = makeContainerForTextLinksWithVerticalMargins();
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textLinksContainerWithMargins.setVisibility(GONE);
        addView(textLinksContainerWithMargins, params);
    }

    /**
     * Row for one ad: full width, with side and vertical margins from resources and children
     * centered vertically; onAdLoaded adds the icon first, then the title.
     */
    private LinearLayout createTextLinkBannerContainer() {
        LinearLayout container = new LinearLayout(getContext());
        int sideMargin = getResources()
                .getDimensionPixelOffset(R.dimen.detail_product_textlink_banner_view_margin_side);
        int verticalMargin = getResources()
                .getDimensionPixelOffset(R.dimen.detail_product_textlink_banner_view_margin_vertical);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin);
        container.setLayoutParams(params);
        container.setVerticalGravity(Gravity.CENTER_VERTICAL);
        return container;
    }

    /**
     * Width 0 with weight 1 beside the title's weight 4 gives the icon one fifth of the row width
     * left after margins, at a fixed height limit.
     */
    private LinearLayout createTextLinkIconContainer(ImageView icon) {
        LinearLayout container = new LinearLayout(getContext());
        int height = getResources().getDimensionPixelOffset(R.dimen.detail_product_textlink_banner_view_height_limit);
        LayoutParams params = new LayoutParams(0, height);
        int padding = getResources().getDimensionPixelOffset(R.dimen.detail_product_textlink_banner_view_padding);
        params.setMargins(padding, 0, padding, 0);
        params.weight = 1;
        container.setLayoutParams(params);
        container.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        container.setVerticalGravity(Gravity.CENTER_VERTICAL);
        container.addView(icon);
        return container;
    }

    /**
     * Width 0 with weight 4 gives the title four fifths of the remaining row width, while its
     * height wraps the single line.
     */
    private LinearLayout createTextLinkTitleContainer(TextView title) {
        LinearLayout container = new LinearLayout(getContext());
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        int padding = getResources().getDimensionPixelOffset(R.dimen.detail_product_textlink_banner_view_padding);
        params.setMargins(padding, 0, padding, 0);
        params.weight = 4;
        container.setLayoutParams(params);
        container.setVerticalGravity(Gravity.CENTER_VERTICAL);
        container.addView(title);
        return container;
    }

    /**
     * Sets the textLinksContainer field as a side effect and returns the wrapper that holds it, so
     * the two containers are always created together.
     */
    private LinearLayout makeContainerForTextLinksWithVerticalMargins() {
        textLinksContainer = BannerViewsUtils.makeVerticalLinearLayout(getContext());
        TextView sectionTitle = makeSectionTitle();
        LayoutParams sectionTitleParams = makeLayoutParamsSectionTitle();
        textLinksContainer.addView(sectionTitle, sectionTitleParams);
        LayoutParams containerParams = BannerViewsUtils.
                makeLayoutParams(getResources().getDimensionPixelOffset(R.dimen.input_field_margin_vertical));
        LinearLayout container = BannerViewsUtils.makeVerticalLinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.addView(textLinksContainer, containerParams);
        return container;
    }

    private LayoutParams makeLayoutParamsSectionTitle() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int horizontalMargin = getResources()
                .getDimensionPixelOffset(R.dimen.detail_product_textlink_banner_view_margin_side);
        int bottomMargin = getResources()
                .getDimensionPixelOffset(R.dimen.detail_product_textlink_banner_section_title_bottom_margin);
        params.setMargins(horizontalMargin, 0, horizontalMargin, bottomMargin);
        return params;
    }


    private TextView makeSectionTitle() {
        // Inflated without a parent, so the layout params it gets come from
        // makeLayoutParamsSectionTitle when it is added; the cast requires the layout's root view
        // to be a TextView.
        return (TextView) inflate(getContext(), R.layout.view_textlink_section_title, null);
    }

    @Override
    public void loadBanner(BannerParams bannerParams, InventoryCodeMaker inventoryCodeMaker,
                           CustomKeywordsMapMaker customKeywordsMapMaker) {
        String inventoryCode = inventoryCodeMaker.getInventoryCode(bannerParams);
        // With a null inventory code no request is sent and no callback follows, so the view stays
        // unchanged.
        if (inventoryCode != null) {
            NativeAdRequest adRequest = new NativeAdRequest(getContext(), inventoryCode, MEMBER_ID);
            Map<String, String> customKeywordsMap = customKeywordsMapMaker.getCustomKeywords(bannerParams);
            // A null or empty map skips the loop, and each entry is added as its own keyword with
            // its value.
            if (customKeywordsMap != null && !customKeywordsMap.isEmpty()) {
                for (Map.Entry<String, String> entry : customKeywordsMap.entrySet()) {
                    //noinspection ConstantConditions
                    adRequest.addCustomKeywords(entry.getKey(), entry.getValue());
                }
            }
            adRequest.setListener(this);
            // Asks the SDK to fetch both the icon and the main image, although only the icon is
            // shown by onAdLoaded.
            adRequest.shouldLoadIcon(true);
            adRequest.shouldLoadImage(true);
            adRequest.loadAd();
        }
    }

    @Override
    public void onAdFailed(ResultCode resultCode) {
        // Nothing else happens on failure: no row is added and visibility stays as it was.
        Timber.e(resultCode.toString());
    }

    @Override
    public void onAdLoaded(NativeAdResponse nativeAdResponse) {
        // Clears tracking left by an earlier response on this view, so the registration at the end
        // ties the view to the newest response.
        NativeAdSDK.unRegisterTracking(this);
        ImageView icon = new ImageView(getContext());
        icon.setImageBitmap(nativeAdResponse.getIcon());
        TextView title = new TextView(getContext());
        title.setText(nativeAdResponse.getTitle());
        // Keeps the title to one line and ends it with an ellipsis when it is too long for its
        // share of the row.
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setMaxLines(1);
        LinearLayout iconContainer = createTextLinkIconContainer(icon);
        LinearLayout titleContainer = createTextLinkTitleContainer(title);
        LinearLayout textLinkView = createTextLinkBannerContainer();
        textLinkView.addView(iconContainer);
        textLinkView.addView(titleContainer);
        attachView(textLinkView);
        NativeAdEventListener listener = new EmptyNativeAdEventListener();
        // Registered only after the row is attached, with a listener that ignores click and
        // leave-application events.
        NativeAdSDK.registerTracking(nativeAdResponse, this, listener);
    }
}
