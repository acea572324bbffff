/*
 * Tells RecyclerView's DiffUtil how to match and compare items of the public profile's ad list,
 * which mixes ad entries with a progress placeholder.
 */
package com.oblera.android.rocket.features.profile;

import com.oblera.android.rocket.features.profile.holders.PublicProfileItem;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PublicProfileAdsDiffUtil extends DiffUtil.ItemCallback<PublicProfileItem> {

  @Override
  public boolean areItemsTheSame(PublicProfileItem oldItem, PublicProfileItem newItem) {
    // Items of different classes never match, so a progress row replacing an ad is treated as a
    // removal plus an insertion.
    if (!Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
      return false;
    }
    if (oldItem instanceof PublicProfileItem.ProgressContentItem) {
      return true;
    }
    // Ads match by advert uuid, so an ad whose details changed keeps its row and is then checked
    // by areContentsTheSame.
    if (oldItem instanceof PublicProfileItem.AdContentItem) {
      return Intrinsics.areEqual(
              ((PublicProfileItem.AdContentItem) oldItem).getAdvertDetail().getUuid(),
              ((PublicProfileItem.AdContentItem) newItem).getAdvertDetail().getUuid()
      );
    }
    // Reached for any PublicProfileItem subclass other than the two handled above.
    throw new NoWhenBranchMatchedException();
  }

  @Override
  public boolean areContentsTheSame(PublicProfileItem oldItem, PublicProfileItem newItem) {
    if (Intrinsics.areEqual(oldItem, PublicProfileItem.ProgressContentItem.INSTANCE)) {
      return Intrinsics.areEqual(oldItem, newItem);
    }
    if (oldItem instanceof PublicProfileItem.AdContentItem) {
      return Intrinsics.areEqual(oldItem, newItem);
    }
    throw new NoWhenBranchMatchedException();
  }
}
