/*
 * Pairs the profile screen's View with its Presenter. The presenter calls View methods to show the
 * profile, the avatar, the top banner or the bump dialogs, or to move to another screen. The View
 * passes taps and edits to Presenter methods.
 */
package com.oblera.android.rocket.features.navigation.profile;

import com.oblera.android.rocket.base.BasePresenter;
import com.oblera.android.rocket.base.BaseView;
import com.oblera.android.rocket.component.advertising.core.AdParams;
import com.oblera.android.rocket.component.advertising.core.BannerAdView;
import com.oblera.android.rocket.profile.model.Profile;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;

public interface ProfileContract {

  interface View extends BaseView {

    void showUserAvatar(String bigUrl, String thumbnail);

    void showUserProfile(Profile profile);

    void setRocketPreferencesVisibility(boolean isVisible);

    void navigateToMyPacksScreen();

    void navigateToPaidPackages();

    void navigateToAdInsertion();

    /**
     * Takes the same position and ad pair as Presenter.onAdClicked, so a click can be passed on
     * without changing its arguments.
     */
    void navigateToAdDetail(int position, AdvertDetail advertDetail);

    void openProfileEdit();

    void showUpdateAvatarError();

    void showBumpErrorDialog(AdvertDetail advertDetail);

    void showBumpConfirmedDialog(AdvertDetail advertDetail);

    void showBumpsGetStartedDialog();

    void showBumpsCategoryAvailableDialog(AdvertDetail advertDetail);

    void showBumpsCategoryNotAvailableDialog(AdvertDetail advertDetail);

    void onUserProfileLoadingError(int errorMessage);

    void initRecyclerView();

    void hideRefreshingAds();

    void showTopBanner();

    void onError(int message);
  }

  /**
   * BasePresenter's type parameter binds this presenter to ProfileContract.View rather than to any
   * BaseView.
   */
  interface Presenter extends BasePresenter<ProfileContract.View> {

    void addTopBannerView(BannerAdView bannerAdView);

    AdParams createTopAdParams();

    void onEditButtonClicked();

    void onSeeMyPacksButtonClicked();

    void onAddAdClicked();

    /**
     * The signature matches the adapter's two-argument onAdItemClick callback, which takes an
     * Integer position and an AdvertDetail.
     */
    void onAdClicked(int position, AdvertDetail advertDetail);

    void onBumpAdClicked(AdvertDetail advertDetail);

    void onBumpConsumeButtonClicked(AdvertDetail advertDetail);
  }
}
