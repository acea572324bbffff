/*
 * Declares the presenter and view halves of the shop adverts screen: the presenter exposes
 * loading, loading more and item-click entry points, and the view exposes loading indicators, list
 * setup, navigation to an advert's detail and error display.
 */
package com.oblera.android.rocket.features.shop;

import com.oblera.android.rocket.base.BasePresenter;
import com.oblera.android.rocket.base.BaseView;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.tracking.TrackingInfo;

public interface ShopAdsContract {

	interface Presenter extends BasePresenter<View> {

		void loadAds();

		void loadMoreAds();

		void onAdItemClicked(int itemPosition, AdvertDetail advertDetail);
	}

	interface View extends BaseView {

		void showInitialLoading();

		void hideInitialLoading();

		void showRefreshingAds();

		void hideRefreshingAds();

		void initAdsRV();

		void navigateToAdvertDetailActivity(int itemPosition, AdvertDetail advertDetail,
		                                    TrackingInfo trackingInfo);

		void showError(int errorMessage);
	}
}
