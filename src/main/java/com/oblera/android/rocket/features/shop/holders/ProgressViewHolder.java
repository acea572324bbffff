/*
 * Holds the progress bar of a shop list row and, on each bind, sets it to indeterminate mode
 * without reading the bound item.
 */
package com.oblera.android.rocket.features.shop.holders;

import android.view.View;
import android.widget.ProgressBar;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseViewHolder;

public final class ProgressViewHolder extends BaseViewHolder<ShopItem.ProgressContentItem> {
  public final ProgressBar progressBar;

  public ProgressViewHolder(View itemView) {
    super(itemView);

    progressBar = itemView.findViewById(R.id.progressbar);
  }

  @Override public void onBind(ShopItem.ProgressContentItem item) {
    progressBar.setIndeterminate(true);
  }
}
