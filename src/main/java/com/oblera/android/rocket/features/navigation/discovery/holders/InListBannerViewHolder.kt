/*
 * Places the banner view carried by an in-list item inside this holder's row.
 */
package com.oblera.android.rocket.features.navigation.discovery.holders

import android.view.View
import android.view.ViewGroup

import com.oblera.android.rocket.base.BaseViewHolder

class InListBannerViewHolder(view: View) : BaseViewHolder<DiscoveryItem.InListBannerContentItem>(view) {

    override fun onBind(item: DiscoveryItem.InListBannerContentItem) {
        val layout = itemView as ViewGroup
        // Remove old views
        if (layout.childCount > 0) {
            layout.removeAllViews()
        }
        // Show new view
        val adView = item.bannerBannerView.view
        (adView.parent as? ViewGroup)?.removeView(item.bannerBannerView.view)
        layout.addView(item.bannerBannerView.view)
    }
}
