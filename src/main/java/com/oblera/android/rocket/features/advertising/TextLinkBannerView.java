/*
 * Builds a vertical block of native text-link ads: the constructors set up a hidden container tree
 * and the two AppNexus helpers, loadBanner sends a NativeAdRequest, and onAdLoaded turns each
 * response into an icon-and-title row. The view is its own request listener, so results come back
 * through onAdLoaded or onAdFailed. The tree is this view, then textLinksContainerWithMargins,
 * then textLinksContainer holding the section title and the ad rows. Both containers stay GONE
 * until attachView adds the first row, so an empty block takes no space.
 */
package com.oblera.android.rocket.features.advertising;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appnexus.opensdk.NativeAdEventListener;
import com.appnexus.opensdk.NativeAdRequest;
import com.appnexus.opensdk.NativeAdRequestListener;
import com.appnexus.opensdk.NativeAdResponse;
import com.appnexus.opensdk.NativeAdSDK;
import com.appnexus.opensdk.ResultCode;
import com.oblera.android.rocket.Constants;
import com.oblera.android.rocket.R;

import timber.log.Timber;

import java.util.Map;

public class TextLinkBannerView extends LinearLayout implements
    NativeAdRequestListener {

  private AppNexusInventoryCodeMaker appNexusInventoryCodeMaker;
  private AppNexusCustomKeywordsMapMaker appNexusCustomKeywordsMapMaker;

  /**
   * Passed with the inventory code on every NativeAdRequest this view creates.
   */
  private static final int MEMBER_ID = 3296;

  private LinearLayout textLinksContainer;
  private LinearLayout textLinksContainerWithMargins;

  public TextLinkBannerView(Context context) {
    super(context);
    createAppNexusObjects();
  }

  public TextLinkBannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    createAppNexusObjects();
  }

  public TextLinkBannerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    createAppNexusObjects();
  }

  /**
   * Shared by all three constructors so each path ends with the same container tree and helpers;
   * createContainerForVariousTextLinks must run before any ad is attached because it fills both
   * container fields.
   */
  private void createAppNexusObjects() {
    clearView();
    createContainerForVariousTextLinks();
    appNexusInventoryCodeMaker = new AppNexusInventoryCodeMaker(
        Constants.advertisingHoustonCountryCodeForAppNexus,
        Constants.advertisingHoustonSiteNameForAppNexus,
        Constants.advertisingHoustonMasterCategoriesForAppNexus);
    appNexusCustomKeywordsMapMaker = new AppNexusCustomKeywordsMapMaker(
        Constants.advertisingHoustonCountryCodeForAppNexus,
        Constants.advertisingHoustonSiteNameForAppNexus
    );
  }

  /**
   * When the inventory maker returns null, no request is sent and the view stays as it is;
   * otherwise custom keywords are copied one entry at a time onto the request before loadAd.
   */
  public void loadBanner(AppNexusBannerParams params) {
    String iCode = appNexusInventoryCodeMaker.makeInventoryCode(params);
    if (iCode != null) {
      NativeAdRequest loader = new NativeAdRequest(getContext(), iCode, MEMBER_ID);
      Map<String, String> customKeywordsMap = appNexusCustomKeywordsMapMaker.makeCustomKeywordsMap(params);
      if (BannerViewsUtils.isMapValid(customKeywordsMap)) {
        for (Map.Entry<String, String> entry : customKeywordsMap.entrySet()) {
          loader.addCustomKeywords(entry.getKey(), entry.getValue());
        }
      }
      // Registering this view as listener routes the outcome to onAdLoaded or onAdFailed below.
      loader.setListener(this);
      loader.shouldLoadIcon(true);
      loader.shouldLoadImage(true);
      loader.loadAd();
    }
  }

  @Override
  public void onAdLoaded(NativeAdResponse adResponse) {
    // Drops any tracking left on this view from an earlier response, so registerTracking at the
    // end binds it to the newest ad only.
    NativeAdSDK.unRegisterTracking(this);

    ImageView iconImage = new ImageView(getContext());
    iconImage.setImageBitmap(adResponse.getIcon());

    TextView titleText = new TextView(getContext());
    titleText.setText(adResponse.getTitle());
    titleText.setEllipsize(TextUtils.TruncateAt.END);
    titleText.setMaxLines(1);

    LinearLayout iconContainer = createTextLinkIconContainer(iconImage);
    LinearLayout titleContainer = createTextLinkTitleContainer(titleText);
    LinearLayout textLinkBannerContainer = createTextLinkBannerContainer();

    textLinkBannerContainer.addView(iconContainer);
    textLinkBannerContainer.addView(titleContainer);

    // Each loaded ad adds one more row; nothing here removes earlier rows.
    attachView(textLinkBannerContainer);

    // Both callbacks are empty, so clicks are left to the SDK's own tracking set up by
    // registerTracking.
    NativeAdEventListener adEventListener = new NativeAdEventListener() {
      @Override
      public void onAdWasClicked() {
      }

      @Override
      public void onAdWillLeaveApplication() {
      }
    };

    NativeAdSDK.registerTracking(adResponse, this, adEventListener);
  }

  @Override
  public void onAdFailed(ResultCode resultCode) {
    Timber.e(resultCode.toString());
  }

  /**
   * If there is no view to douse, it means it has already been doused.
   */
  private void clearView() {
    // A freshly constructed layout has no children, so the first call from createAppNexusObjects
    // skips this branch, which matters because the container fields are still null at that moment.
    if (getChildCount() != 0) {
      removeAllViews();
      textLinksContainerWithMargins.setVisibility(View.GONE);
      textLinksContainer.setVisibility(View.GONE);
    }
  }

  /**
   * Adds the view to the text links container and makes the containers visible.
   * @param view the view to attach.
   */
  private void attachView(View view) {
    textLinksContainer.addView(view);
    // Visibility changes only when the outer container is not already visible, so after the first
    // row later calls just append.
    if (textLinksContainerWithMargins.getVisibility() != View.VISIBLE) {
      textLinksContainerWithMargins.setVisibility(View.VISIBLE);
      textLinksContainer.setVisibility(View.VISIBLE);
    }
  }

  private void createContainerForVariousTextLinks() {
    textLinksContainerWithMargins = makeContainerForTextLinksWithVerticalMargins();
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Starts hidden so the section title does not show before any ad has loaded.
    textLinksContainerWithMargins.setVisibility(View.GONE);
    // This container holds the section title and the container for the various text links.
    addView(textLinksContainerWithMargins, layoutParams);
  }

  /**
   * Also assigns textLinksContainer as a side effect; the returned outer layout wraps it with
   * vertical margins from input_field_margin_vertical.
   */
  private LinearLayout makeContainerForTextLinksWithVerticalMargins() {
    int verticalMargin = getResources().getDimensionPixelOffset(R.dimen.input_field_margin_vertical);

    textLinksContainer = BannerViewsUtils.makeVerticalLinearLayout(getContext());

    TextView sectionTitle = makeSectionTitle();
    LinearLayout.LayoutParams sectionTitleLayoutParams = makeLayoutParamsSectionTitle();
    // The section title is the first child, so ad rows added later by attachView appear below it.
    textLinksContainer.addView(sectionTitle, sectionTitleLayoutParams);

    LinearLayout.LayoutParams linearLayoutParams = BannerViewsUtils.makeLayoutParams(verticalMargin);
    LinearLayout outerTextLinksContainer = BannerViewsUtils.makeVerticalLinearLayout(getContext());
    outerTextLinksContainer.setOrientation(LinearLayout.VERTICAL);
    outerTextLinksContainer.addView(textLinksContainer, linearLayoutParams);

    return outerTextLinksContainer;
  }

  private TextView makeSectionTitle(){
    return (TextView) View.inflate(getContext(), R.layout.view_textlink_section_title, null);
  }

  private LinearLayout.LayoutParams makeLayoutParamsSectionTitle(){
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    int marginSides = getResources()
        .getDimensionPixelOffset(R.dimen.detail_product_textlink_banner_view_margin_side);
    int marginBottom = getResources()
        .getDimensionPixelOffset(R.dimen.detail_product_textlink_banner_section_title_bottom_margin);
    layoutParams.setMargins(marginSides, 0, marginSides, marginBottom);
    return layoutParams;
  }

  /**
   * With width 0 and weight 1 here against weight 4 for the title, the row's width left after
   * margins is split one fifth to the icon and four fifths to the title, regardless of the icon's
   * bitmap size.
   */
  private LinearLayout createTextLinkIconContainer(ImageView imageView) {
    LinearLayout container = new LinearLayout(getContext());
    // The fixed height caps the icon area, while the title container uses WRAP_CONTENT.
    int height = getResources().getDimensionPixelOffset(R.dimen.detail_product_textlink_banner_view_height_limit);
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        0, height
    );
    int padding = getResources().getDimensionPixelOffset(R.dimen.detail_product_textlink_banner_view_padding);
    layoutParams.setMargins(padding, 0, padding, 0);
    layoutParams.weight = 1;
    container.setLayoutParams(layoutParams);
    container.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
    container.setVerticalGravity(Gravity.CENTER_VERTICAL);
    container.addView(imageView);
    return container;
  }

  private LinearLayout createTextLinkTitleContainer(TextView textView) {
    LinearLayout container = new LinearLayout(getContext());
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        0, ViewGroup.LayoutParams.WRAP_CONTENT
    );
    int padding = getResources().getDimensionPixelOffset(R.dimen.detail_product_textlink_banner_view_padding);
    layoutParams.setMargins(padding, 0, padding, 0);
    layoutParams.weight = 4;
    container.setLayoutParams(layoutParams);
    container.setVerticalGravity(Gravity.CENTER_VERTICAL);
    container.addView(textView);
    return container;
  }

  /**
   * Created with the default horizontal orientation, so the icon and title containers added in
   * onAdLoaded sit side by side.
   */
  private LinearLayout createTextLinkBannerContainer() {
    LinearLayout container = new LinearLayout(getContext());
    int marginSides = getResources().getDimensionPixelOffset(R.dimen.detail_product_textlink_banner_view_margin_side);
    int marginVertical = getResources().getDimensionPixelOffset(R.dimen.detail_product_textlink_banner_view_margin_vertical);
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
    );
    layoutParams.setMargins(marginSides, marginVertical, marginSides, marginVertical);
    container.setLayoutParams(layoutParams);
    container.setVerticalGravity(Gravity.CENTER_VERTICAL);
    return container;
  }
}
