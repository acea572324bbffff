/*
 * Holder for the empty-content row. Binding does nothing, so the row shows only what its layout
 * contains.
 */
package com.oblera.android.rocket.features.navigation.discovery.holders;

import android.view.View;

import com.oblera.android.rocket.base.BaseViewHolder;

public final class EmptyContentViewHolder extends BaseViewHolder<DiscoveryItem.EmptyContentItem> {

  public EmptyContentViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void onBind(DiscoveryItem.EmptyContentItem item) {
  }
}
