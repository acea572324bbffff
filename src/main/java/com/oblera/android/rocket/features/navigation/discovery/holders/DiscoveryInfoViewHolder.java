/*
 * Binds the header item that shows the ad count and the location with its radius, and forwards
 * clicks on the header to the callback given at construction.
 */
package com.oblera.android.rocket.features.navigation.discovery.holders;

import android.view.View;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseViewHolder;
import com.oblera.android.rocket.features.ui.DiscoveryInfoHeaderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DiscoveryInfoViewHolder extends BaseViewHolder<DiscoveryItem.DiscoveryInfoHeaderItem> {

  /**
   * Looked up once by id in the constructor and reused on every bind.
   */
  public final DiscoveryInfoHeaderView dihvLocationAndNumberOfAds;
  public final Function0<Unit> onDiscoveryInfoClick;

  public DiscoveryInfoViewHolder(View itemView, Function0<Unit> onDiscoveryInfoClick) {
    super(itemView);
    this.onDiscoveryInfoClick = onDiscoveryInfoClick;
    dihvLocationAndNumberOfAds = itemView.findViewById(R.id.dihvLocationAndNumberOfAds);
  }

  @Override
  public void onBind(DiscoveryItem.DiscoveryInfoHeaderItem item) {
    // The listener is set again on each bind, replacing the previous one. The callback receives no
    // item data.
    dihvLocationAndNumberOfAds.setOnClickListener(view -> onDiscoveryInfoClick.invoke());
    dihvLocationAndNumberOfAds.setNumberOfAds(item.getNumberOfAds());
    dihvLocationAndNumberOfAds.setLocationAndRadius(item.getAddress(), item.getRadius());
    // Uses GONE rather than INVISIBLE, so a hidden header takes no space in the list.
    dihvLocationAndNumberOfAds.setVisibility(item.isDiscoveryInfoVisible() ? View.VISIBLE : View.GONE);
  }
}
