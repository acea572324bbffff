/*
 * Holder for the loading row of the bump package list.
 */
package com.oblera.android.rocket.features.bumps.holders;

import android.view.View;
import android.widget.ProgressBar;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseViewHolder;

public final class ProgressViewHolder extends BaseViewHolder<BumpPackageAdapterItem.ProgressContentItem> {

    public ProgressViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Each bind sets the progress bar to indeterminate, so it animates without a known amount
     * whatever item is passed.
     */
    @Override public void onBind(BumpPackageAdapterItem.ProgressContentItem item) {
        ((ProgressBar) itemView.findViewById(R.id.progressbar)).setIndeterminate(true);
    }
}
