/*
 * Declares the two halves of the ad-details screen's view and presenter pair. View lists what a
 * presenter can tell the screen to do: open other screens and intents, show or hide controls,
 * banners, carousels and dialogs, and push ad data into the layout. Presenter lists the calls the
 * screen makes back, mostly one per user action, plus loadAd and the map-ready and location
 * callbacks. Presenter extends BasePresenter with this View as its type argument, which ties the
 * pair together at compile time.
 */
package com.oblera.android.rocket.features.details;

import android.graphics.Point;

import com.oblera.android.rocket.base.BasePresenter;
import com.oblera.android.rocket.base.BaseView;
import com.oblera.android.rocket.component.advertising.core.AdParams;
import com.oblera.android.rocket.location.LocationCoordinates;
import com.oblera.android.rocket.northstarui.components.carousel.AdListingItemInterface;
import com.oblera.android.rocket.rest.model.ads.AdState;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.ads.LocationWithPolygon;
import com.oblera.android.rocket.rest.model.ads.SimilarAd;
import com.oblera.android.rocket.rest.model.ads.User;
import com.oblera.android.rocket.shop.Shop;
import com.oblera.domain.messaging.model.CreateConversationData;

import java.util.List;

public interface AdvertDetailsContract {

  /**
   * Implemented by the screen. Every method returns void, so the results of user choices reach the
   * presenter only through the Presenter callbacks below.
   */
  interface View extends BaseView {

    void startAdDetailActivity(String adId);

    void startPhoneIntent(String phone);

    void openPromoteAdUrl(String url);

    void showDeleteAdSurveyDialog();

    void startEditAdActivity(AdvertDetail advertDetail);

    void shareAd(String subject, String body);

    void showChatToolbar();

    void hideChatToolbar();

    void showManageActionsSheet(AdState currentState);

    void updatePrice(String price);

    void updateTitle(String title);

    /**
     * Takes the dimensions as an android.graphics.Point, the same type
     * AdvertDetailsPresenter_Factory supplies to the presenter as its detail image dimensions.
     */
    void initImagePager(Point detailImagDimensions);

    void showAdStatus(AdState state);

    void startUserProfileActivity(User user, String adTitle);

    void showSafetyDisclaimer();

    void hideSafetyDisclaimer();

    void hideCTAView();

    void initCTA();

    void showCTAView();

    void showReplyText(String timeToReply);

    /**
     * Starts the conversation screen.
     *
     * @param createConversationData the data needed to create the conversation.
     */
    void startConversationActivity(CreateConversationData createConversationData,
        String companyLogoUrl, boolean sendMessageAlone);

    void showReportAdButton();

    void hideReportAdButton();

    void showManageAdButton();

    void hideManageAdButton();

    void initPreviewMap(LocationWithPolygon location);

    void showAdvertDetail(AdvertDetail advertDetail);

    void updateAdvertDataBottomBar(AdvertDetail advertDetail);

    void showAdDeleted();

    void showAdDeleteError();

    void showReportAd(String adTitle, String adUrl);

    void updatePreviewMapWithLocation(LocationWithPolygon location);

    void showLocation();

    void hideLocation();

    /**
     * Receives the Throwable itself rather than a message, so the view, not the presenter, decides
     * how the failure is shown.
     */
    void loadAdFailed(Throwable throwable);

    void showContentBanner(AdParams adParams);

    void showBoxBanner(AdParams adParams);

    void hideAdvertisingBanners();

    void initToolbar();

    void showSimilarCarouselAds(List<SimilarAd> similarAds);

    void hideSimilarCarouselAds();

    /**
     * The shop and its ad list arrive together in one call; hideShopCarouselAds is the counterpart
     * and takes no arguments.
     */
    void showShopCarouselAds(Shop shop, List<CarouselShopAdDetails> adDetails);

    void hideShopCarouselAds();

    void showActionButtonsForSeller();

    void hideActionButtonsForSeller();

    void initBtnChat();

    void initBtnPhone();

    void showBtnChat();

    void hideBtnChat();

    void initBtnBump();

    void initBtnManage();

    void hideBtnBump();

    /**
     * The public modifier has no effect, because interface methods are implicitly public, like the
     * other methods here.
     */
    public void showBtnBump();

    void initUserImage();

    void showBumpsGetStartedDialog();

    void showBumpsCategoryAvailableDialog(AdvertDetail advertDetail);

    void showBumpConfirmedDialog(AdvertDetail advertDetail);

    void showBumpsCategoryNotAvailableDialog(AdvertDetail advertDetail);

    void showBumpErrorDialog(AdvertDetail advertDetail);

    void startShopActivity(Shop shop, String adTitle);
  }

  /**
   * Extends BasePresenter with this contract's View as its type argument, so the presenter is
   * typed against this View.
   */
  interface Presenter extends BasePresenter<View> {

    void loadAd();

    void onGoogleMapReady();

    void onPhoneButtonClicked();

    void onUserImageClicked();

    void onShareClicked();

    /**
     * Unlike the other handlers, this one takes the ad id explicitly, so the caller chooses which
     * ad is deleted.
     */
    void deleteAd(String adId);

    void onReportButtonClicked();

    void onDeleteAdClicked();

    void onDismissManageActions();

    void onChatButtonClicked();

    void onCurrentLocationRetrieved(LocationCoordinates currentLocation);

    void onAdEditClicked();

    void onCTAClicked();

    /**
     * Gets the tapped carousel item together with its index in the list that was shown.
     */
    void onSimilarAdClicked(AdListingItemInterface adListingItemInterface, int adIndex);

    void onManageButtonClicked();

    void onShopAdClicked(AdListingItemInterface adListingItemInterface, int adIndex);

    void onPhoneNumberInDescriptionClicked(String phoneNumber);

    void onBumpButtonClicked();

    /**
     * Kept separate from onBumpButtonClicked: that one reacts to the bump button, and this one to
     * the button that consumes a bump.
     */
    void onBumpConsumeButtonClicked();

    void onReportRequestSucess();
  }
}
