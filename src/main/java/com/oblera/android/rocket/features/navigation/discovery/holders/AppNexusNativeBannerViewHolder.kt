/*
 * Binds a discovery row by moving the item's prebuilt native banner view into the recycled row
 * container, replacing older content.
 */
package com.oblera.android.rocket.features.navigation.discovery.holders

import android.view.View
import android.view.ViewGroup
import com.oblera.android.rocket.base.BaseViewHolder

class AppNexusNativeBannerViewHolder(view: View) :
    BaseViewHolder<DiscoveryItem.NativeBannerContentItem>(view) {

    override fun onBind(item: DiscoveryItem.NativeBannerContentItem) =
        with(itemView as ViewGroup) {
            removeAllViews()
            (item.appNexusNativeBannerView.parent as? ViewGroup)?.removeView(item.appNexusNativeBannerView)
            addView(item.appNexusNativeBannerView)
        }
}
