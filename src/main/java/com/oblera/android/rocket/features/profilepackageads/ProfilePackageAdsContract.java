/*
 * Declares what the package ads view must offer: showing and hiding a loader, showing the ad list
 * or an empty state, showing package details, setting the link for the buy-more button, and
 * reporting an int error code.
 */
package com.oblera.android.rocket.features.profilepackageads;

import android.support.annotation.NonNull;

import com.oblera.android.rocket.rest.model.paidads.UserPackage;
import com.oblera.android.rocket.rest.model.paidads.UserPackageAd;

import java.util.List;

public interface ProfilePackageAdsContract {

    interface View {

        void showLoader();

        void hideLoader();

        void showAds(@NonNull List<UserPackageAd> userPackageAds);

        void showEmptyView();

        void showPackageInfo(@NonNull UserPackage userPackage);

        void updateBuyMorePackageBtnListener(String packageUrl);

        void onError(int error);

    }

}
