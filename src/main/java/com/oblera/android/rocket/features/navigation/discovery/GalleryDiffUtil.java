/*
 * DiffUtil callback for lists of GalleryAd: two items count as the same entry when their ad ids
 * match, and as unchanged when the whole objects are equal.
 */
package com.oblera.android.rocket.features.navigation.discovery;

import androidx.recyclerview.widget.DiffUtil;

import com.oblera.android.rocket.rest.model.GalleryAd;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryDiffUtil extends DiffUtil.ItemCallback<GalleryAd> {

  @Override public boolean areItemsTheSame(GalleryAd oldItem,
      GalleryAd newItem) {
    // Checks for a null item before any field is read. checkParameterIsNotNull throws on null, so
    // the following throw is never reached.
    if (oldItem == null) {
      Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
      throw null;
    }
    if (newItem == null) {
      Intrinsics.checkParameterIsNotNull(newItem, "newItem");
      throw null;
    }
    // Compares the ids with a null-aware equals. An old and a new ad with the same id therefore
    // keep their position in the list and are not removed and re-added.
    return Intrinsics.areEqual(oldItem.getAdId(), newItem.getAdId());
  }

  @Override public boolean areContentsTheSame(GalleryAd oldItem,
      GalleryAd newItem) {
    if (oldItem == null) {
      Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
      throw null;
    }
    if (newItem == null) {
      Intrinsics.checkParameterIsNotNull(newItem, "newItem");
      throw null;
    }
    // Relies on GalleryAd's equals. Any difference it detects triggers a rebind of that row.
    return Intrinsics.areEqual(oldItem, newItem);
  }
}
