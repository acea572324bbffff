/*
 * Supplies ShopActivity's reply-time text and Shop from its launch Intent extras, and declares the
 * two fragment types it hosts under FragmentScope. The static methods forward to a single
 * Companion instance, which does the reading, and every lookup falls back to a default rather than
 * returning null.
 */
package com.oblera.android.rocket.features.shop;

import android.content.Intent;
import android.os.Bundle;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.shop.Shop;

public abstract class ShopActivityModule {

	public static final Companion Companion = new Companion();

	// Static entry points delegating to the companion instance.
	public static final String provideReplyTimeText(ShopActivity shopActivity) {
		return Companion.provideReplyTimeText(shopActivity);
	}

	public static final Shop provideShopId(ShopActivity shopActivity) {
		return Companion.provideShopId(shopActivity);
	}

	/**
	 * Fragment declarations; the ShopActivityModule_ShopInfoFragment and
	 * ShopActivityModule_ShopAdsFragment classes declare the matching subcomponents.
	 */
	@FragmentScope
	public abstract ShopInfoFragment shopInfoFragment();

	@FragmentScope
	public abstract ShopAdsFragment shopAdsFragment();

	public static final class Companion {

		/**
		 * Walks intent, extras and the "extra_reply_time" entry, returning an empty string as soon
		 * as any step is null.
		 */
		public final String provideReplyTimeText(ShopActivity shopActivity) {
			Intent intent = shopActivity.getIntent();
			if (intent != null) {
				Bundle bundle = intent.getExtras();
				if (bundle != null) {
					String text = bundle.getString("extra_reply_time");
					if (text != null) {
						return text;
					}
				}
			}
			return "";
		}

		/**
		 * Returns the parcelled Shop under "extra_shop"; with no intent, no extras or no such
		 * entry it returns a new default Shop, so callers cannot tell a missing shop from a
		 * default one.
		 */
		public final Shop provideShopId(ShopActivity shopActivity) {
			Intent intent = shopActivity.getIntent();
			if (intent != null) {
				Bundle bundle = intent.getExtras();
				if (bundle != null) {
					Shop shop = bundle.getParcelable("extra_shop");
					if (shop != null) {
						return shop;
					}
				}
			}
			return new Shop();
		}
	}
}
