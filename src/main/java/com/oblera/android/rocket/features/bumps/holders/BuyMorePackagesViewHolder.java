/*
 * Shows the buy-more row of the bump package list and forwards taps on its button to a no-argument
 * callback; the holder reads nothing from the bound item.
 */
package com.oblera.android.rocket.features.bumps.holders;

import android.view.View;
import android.widget.Button;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BuyMorePackagesViewHolder extends BaseViewHolder<BumpPackageAdapterItem.BuyMorePacksItem> {

    public final Function0<Unit> onBuyMorePackagesClick;

    public BuyMorePackagesViewHolder(View itemView, Function0<Unit> onBuyMorePackagesClick) {
        super(itemView);
        this.onBuyMorePackagesClick = onBuyMorePackagesClick;
    }

    /**
     * The listener is attached to the button rather than the whole row, and it is replaced on each
     * bind.
     */
    @Override public void onBind(BumpPackageAdapterItem.BuyMorePacksItem item) {
        ((Button) itemView.findViewById(R.id.btnBuyMorePacks)).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBuyMorePackagesClick.invoke();
            }
        });
    }
}
