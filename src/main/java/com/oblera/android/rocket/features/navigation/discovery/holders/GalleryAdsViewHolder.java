/*
 * Binds the gallery row by handing the item's ads to a nested RecyclerView. The adapter is created
 * once per holder and forwards ad clicks to the given callback. The whole gallery block is hidden
 * when there are no ads or the item is not visible.
 */
package com.oblera.android.rocket.features.navigation.discovery.holders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseViewHolder;
import com.oblera.android.rocket.features.navigation.discovery.GalleryAdsAdapter;
import com.oblera.android.rocket.features.navigation.discovery.ui.GalleryItemDecoration;
import com.oblera.android.rocket.rest.model.GalleryAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GalleryAdsViewHolder extends BaseViewHolder<DiscoveryItem.GalleryItem> {

  public final RecyclerView rvGalleryAds;
  public final GalleryAdsAdapter galleryAdsAdapter;

  public GalleryAdsViewHolder(View itemView, final Function1<? super GalleryAd, Unit> onGalleryAdClicked) {
    super(itemView);
    rvGalleryAds = itemView.findViewById(R.id.rvGalleryAds);
    galleryAdsAdapter = new GalleryAdsAdapter(onGalleryAdClicked);
  }

  @Override
  public void onBind(DiscoveryItem.GalleryItem item) {
    // Clears the recycled view pool before each bind, dropping nested views kept from earlier
    // binds.
    rvGalleryAds.getRecycledViewPool().clear();
    galleryAdsAdapter.submitList(item.getGalleryAds());
    rvGalleryAds.setAdapter(galleryAdsAdapter);
    // Adds the decoration only when the list has none, so rebinding does not stack extra
    // decorations. The check counts any decoration, not just this one.
    if (rvGalleryAds.getItemDecorationCount() == 0) {
      rvGalleryAds.addItemDecoration(new GalleryItemDecoration());
    }

    // Looked up on each bind, unlike rvGalleryAds. With an empty ads list the block is GONE even
    // when isVisible() is true.
    LinearLayout llGalleryAds = itemView.findViewById(R.id.llGalleryAds);
    llGalleryAds.setVisibility(!item.getGalleryAds().isEmpty() && item.isVisible() ? View.VISIBLE : View.GONE);
  }
}
