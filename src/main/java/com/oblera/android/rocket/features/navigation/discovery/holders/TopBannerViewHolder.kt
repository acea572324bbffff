/*
 * Binds a top banner item by moving its prebuilt banner view into this holder's container.
 */
package com.oblera.android.rocket.features.navigation.discovery.holders

import android.view.View
import android.view.ViewGroup

import com.oblera.android.rocket.base.BaseViewHolder

class TopBannerViewHolder(view: View) : BaseViewHolder<DiscoveryItem.TopBannerContentItem>(view) {
    override fun onBind(item: DiscoveryItem.TopBannerContentItem) {

        with(itemView as ViewGroup) {
            // Old children are removed so that rebinding never stacks banners, and the view then
            // leaves any former parent before it is added.
            if (childCount > 0) {
                removeAllViews()
            }
            (item.bannerBannerView.view.parent as? ViewGroup)?.removeView(item.bannerBannerView.view)
            addView(item.bannerBannerView.view)
        }
    }
}
