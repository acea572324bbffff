/*
 * Defines the calls a presenter can make on the package ad list screen: showing or hiding a
 * loader, showing the package's details, its ads or an empty state, reporting an error code, and
 * setting up the buy-more button with a phone number.
 */
package com.oblera.android.rocket.features.adinsertionpackageadlist;

import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackage;
import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackageAdModel;

import java.util.List;

/**
 * Contract class between Presenter and view.
 */
public interface AdInsertionPackageAdListContract {

    interface View {

        void showLoader();

        void hideLoader();

        void showAds(List<AdInsertionPackageAdModel> adList);

        void onError(int errorMessage);

        void showPackageInfo(AdInsertionPackage adInsertionPackage);

        void showEmptyView();

        void updateBuyMorePackageBtnListener(String phone);
    }
}
