/*
 * Defines the view side of the paid packs profile screen: calls that show or hide the loader, the
 * packs area, the active and expired lists, the empty view and errors, plus setting the buy-more
 * button and opening a browser.
 */
package com.oblera.android.rocket.features.paidpacksprofile;

import com.oblera.android.rocket.rest.model.paidads.UserPackage;

import java.util.List;

public interface PaidPacksProfileContract {

    interface View {
        void showLoader();
        void hideLoader();
        void showPacksUI();
        void hidePacksView();
        void showActivePacks(List<UserPackage> activePacks);
        void hideActivePacks();
        void showExpiredPacks(List<UserPackage> expiredPacks);
        void hideExpiredPacks();
        void onError(int messageResId);
        void showEmptyView();
        /**
         * Takes a URL string, as openWebBrowser does; onError instead takes a string resource id,
         * not text.
         */
        void updateBuyMorePackageBtnListener(String url);
        void openWebBrowser(String url);
    }
}
