/*
 * Binds a search banner item by moving its prebuilt ad view into this holder's container and
 * replacing any earlier content.
 */
package com.oblera.android.rocket.features.navigation.discovery.holders

import android.view.View
import android.view.ViewGroup

import com.oblera.android.rocket.base.BaseViewHolder

class SearchBannerViewHolder(view: View) : BaseViewHolder<DiscoveryItem.SearchBannerContentItem>(view) {
    override fun onBind(item: DiscoveryItem.SearchBannerContentItem) {

        with(itemView as ViewGroup) {
            // Clearing first keeps one banner per container, and the detach below keeps addView
            // from failing on a parented view.
            if (childCount > 0) {
                removeAllViews()
            }
            (item.searchBannerAdView.view.parent as? ViewGroup)?.removeView(item.searchBannerAdView.view)
            addView(item.searchBannerAdView.view)
        }
    }
}
