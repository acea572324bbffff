/*
 * Reads the shop id, user id and shop name from a ShopAdsFragment's arguments Bundle, returning an
 * empty string whenever the arguments are absent or a key is missing.
 */
package com.oblera.android.rocket.features.shop;

import android.os.Bundle;

public final class ShopAdsModule {

	public final String provideShopId(ShopAdsFragment shopAdsFragment) {
		Bundle bundle = shopAdsFragment.getArguments();
		if (bundle != null) {
			// For example, arguments holding only "user_id" give "" here, and a fragment with no
			// arguments at all also gives "".
			String shopId = bundle.getString("shop_id", "");
			if (shopId != null) {
				return shopId;
			}
		}
		return "";
	}

	public final String provideUserId(ShopAdsFragment shopAdsFragment) {
		Bundle bundle = shopAdsFragment.getArguments();
		if (bundle != null) {
			String userId = bundle.getString("user_id", "");
			if (userId != null) {
				return userId;
			}
		}
		return "";
	}

	public final String provideshopName(ShopAdsFragment shopAdsFragment) {
		Bundle bundle = shopAdsFragment.getArguments();
		if (bundle != null) {
			String shopName = bundle.getString("shop_name", "");
			if (shopName != null) {
				return shopName;
			}
		}
		return "";
	}
}
