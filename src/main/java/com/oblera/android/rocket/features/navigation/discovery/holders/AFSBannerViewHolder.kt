/*
 * Binds a discovery row by placing the item's prebuilt AFS banner view into the recycled row
 * container.
 */
package com.oblera.android.rocket.features.navigation.discovery.holders

import android.view.View
import android.view.ViewGroup
import com.oblera.android.rocket.base.BaseViewHolder

class AFSBannerViewHolder(view: View) :
    BaseViewHolder<DiscoveryItem.SearchBannerContentItem>(view) {

    override fun onBind(item: DiscoveryItem.SearchBannerContentItem) =
        with(itemView as ViewGroup) {
            removeAllViews()
            (item.afsBannerView.parent as? ViewGroup)?.removeView(item.afsBannerView)
            addView(item.afsBannerView)
        }
}
