/*
 * Binds a discovery row by moving the item's prebuilt AppNexus banner view into the recycled row
 * container.
 */
package com.oblera.android.rocket.features.navigation.discovery.holders

import android.view.View
import android.view.ViewGroup
import com.oblera.android.rocket.base.BaseViewHolder

class AppNexusBannerViewHolder(view: View) :
    BaseViewHolder<DiscoveryItem.BannerContentItem>(view) {

    override fun onBind(item: DiscoveryItem.BannerContentItem) =
        with(itemView as ViewGroup) {
            removeAllViews()
            (item.appNexusBannerView.parent as? ViewGroup)?.removeView(item.appNexusBannerView)
            addView(item.appNexusBannerView)
        }
}
