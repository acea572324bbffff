/*
 * Holder for the loading row. Each bind looks up the progress bar and sets it to indeterminate.
 */
package com.oblera.android.rocket.features.navigation.discovery.holders;

import android.view.View;
import android.widget.ProgressBar;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseViewHolder;

public final class ProgressViewHolder extends BaseViewHolder<DiscoveryItem.ProgressContentItem> {

  public ProgressViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void onBind(DiscoveryItem.ProgressContentItem item) {
    // The view is looked up on every bind, and the bound item itself is never read.
    ProgressBar progressbar = itemView.findViewById(R.id.progressbar);
    progressbar.setIndeterminate(true);
  }
}
