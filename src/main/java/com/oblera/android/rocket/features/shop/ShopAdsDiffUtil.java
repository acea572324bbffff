/*
 * Tells RecyclerView's DiffUtil how to compare ShopItem entries, handling two kinds: the
 * ProgressContentItem singleton and an AdContentItem that wraps an AdvertDetail.
 */
package com.oblera.android.rocket.features.shop;

import androidx.recyclerview.widget.DiffUtil;

import com.oblera.android.rocket.features.shop.holders.ShopItem;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ShopAdsDiffUtil extends DiffUtil.ItemCallback<ShopItem> {

	@Override
	public boolean areContentsTheSame(ShopItem oldItem, ShopItem newItem) {
		// Content equality is plain equals for both kinds; any other ShopItem type ends in
		// NoWhenBranchMatchedException.
		if (Intrinsics.areEqual(oldItem, ShopItem.ProgressContentItem.INSTANCE)) {
			return oldItem.equals(newItem);
		} else if (oldItem instanceof ShopItem.AdContentItem) {
			return oldItem.equals(newItem);
		}
		throw new NoWhenBranchMatchedException();
	}

	@Override
	public boolean areItemsTheSame(ShopItem oldItem, ShopItem newItem) {
		// Items match only when both have the same concrete class; two progress rows always match,
		// and two AdContentItems match by advert uuid, so an edited advert with the same uuid
		// counts as the same item and areContentsTheSame then decides whether it rebinds.
		boolean condition = Intrinsics.areEqual(oldItem.getClass(), newItem.getClass());

		if (condition) {
			if (oldItem instanceof ShopItem.ProgressContentItem) {
				return true;
			} else if (oldItem instanceof ShopItem.AdContentItem) {
				// The class check above means newItem is also an AdContentItem, so this cast
				// succeeds.
				AdvertDetail oldAdvertDetail = ((ShopItem.AdContentItem) oldItem).getAdvertDetail();
				AdvertDetail newAdvertDetail = ((ShopItem.AdContentItem) newItem).getAdvertDetail();

				return Intrinsics.areEqual(oldAdvertDetail.getUuid(), newAdvertDetail.getUuid());
			}
			throw new NoWhenBranchMatchedException();
		}
		return false;
	}
}
