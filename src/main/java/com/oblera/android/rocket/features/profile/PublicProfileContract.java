/*
 * Defines the view and presenter pair for the public profile screen: the presenter loads the
 * profile, pages ads, opens an ad and starts a user report, while the view shows loading states,
 * profile fields and errors and performs the navigation.
 */
package com.oblera.android.rocket.features.profile;

import com.oblera.android.rocket.base.BasePresenter;
import com.oblera.android.rocket.base.BaseView;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.tracking.TrackingInfo;

public interface PublicProfileContract {

    interface View extends BaseView {
        void initToolbar();
        void initUserProfileAvatar();
        void initAdsRV();
        void showInitialLoading();
        void hideInitialLoading();
        void showRefreshingAds();
        void hideRefreshingAds();
        /**
         * Takes a string resource id, not message text.
         */
        void showError(int messageResId);
        /**
         * Receives the clicked position and ad, plus TrackingInfo, for the detail screen.
         */
        void navigateToAdvertDetailActivity(int position, AdvertDetail advert, TrackingInfo trackingInfo);
        void showUserAvatar(String avatar, String userId);
        void showUserName(String userName);
        void showUserMemberSince(String memberSince);
        void showReplyText(String replyText);
        void setProfileLoaded();
        void goToReportUserScreen(String userName, String userId);
    }

    interface Presenter extends BasePresenter<View> {

        void loadProfile();
        void loadAds();
        void onAdItemClicked(int position, AdvertDetail adDetail);
        void loadMoreAds();
        void onReportUserMenuClick();

    }
}
