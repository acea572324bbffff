/*
 * Adapts the shared ads list adapter for the shop screen by keeping the avatar hidden on ad cards.
 */
package com.oblera.android.rocket.features.shop;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.oblera.android.rocket.features.navigation.discovery.AdsRecyclerViewAdapter;
import com.oblera.android.rocket.northstarui.components.adcard.AdCard;
import com.oblera.android.rocket.northstarui.components.adcard.CardListener;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

public class ShopAdsAdapter extends AdsRecyclerViewAdapter {
    ShopAdsAdapter(AnalyticUtils analyticUtils) {
        super(analyticUtils);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentItemViewHolder(ViewGroup parent, int viewType) {
        // Holders for other view types come back from the superclass unchanged.
        RecyclerView.ViewHolder holder = super.onCreateContentItemViewHolder(parent, viewType);
        // view type 1 is backed by an AdCard
        if (viewType == 1) {
            final AdCard adCard = (AdCard) holder.itemView;
            adCard.setAvatarVisible(false);
            // Both callbacks hide the avatar again, so it stays hidden after an image load
            // succeeds or fails, not only when the card is created.
            adCard.setOnImageLoadListener(new CardListener.OnImageLoadListener() {
                @Override
                public void onSuccess() {
                    adCard.setAvatarVisible(false);
                }

                @Override
                public void onError() {
                    adCard.setAvatarVisible(false);
                }
            });
        }
        return holder;
    }
}
