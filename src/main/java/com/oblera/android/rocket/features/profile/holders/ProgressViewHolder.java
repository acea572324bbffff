/*
 * Row holder for the profile list's loading item: it finds the progress bar in the inflated row
 * and, on every bind, switches it to indeterminate mode without reading the bound item.
 */
package com.oblera.android.rocket.features.profile.holders;

import android.view.View;
import android.widget.ProgressBar;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseViewHolder;

public final class ProgressViewHolder extends BaseViewHolder<PublicProfileItem.ProgressContentItem> {

	public final ProgressBar progressBar;

	public ProgressViewHolder(View itemView) {
		super(itemView);
		progressBar = itemView.findViewById(R.id.progressbar);
	}

	@Override
	public void onBind(PublicProfileItem.ProgressContentItem item) {
		progressBar.setIndeterminate(true);
	}
}
