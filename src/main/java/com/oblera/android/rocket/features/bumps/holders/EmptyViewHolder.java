/*
 * Holder for the empty-list row; binding does nothing, so the inflated layout is shown unchanged.
 */
package com.oblera.android.rocket.features.bumps.holders;

import android.view.View;

import com.oblera.android.rocket.base.BaseViewHolder;

public final class EmptyViewHolder extends BaseViewHolder<BumpPackageAdapterItem.EmptyContentItem> {

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }

    @Override public void onBind(BumpPackageAdapterItem.EmptyContentItem item) {}
}
