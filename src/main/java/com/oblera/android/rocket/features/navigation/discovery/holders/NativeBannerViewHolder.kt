/*
 * Binds a native ad item by moving its prebuilt banner view into this holder's container.
 */
package com.oblera.android.rocket.features.navigation.discovery.holders

import android.view.View
import android.view.ViewGroup

import com.oblera.android.rocket.base.BaseViewHolder

class NativeBannerViewHolder(view: View) : BaseViewHolder<DiscoveryItem.NativeAdContentItem>(view) {

    override fun onBind(item: DiscoveryItem.NativeAdContentItem) {


        with(itemView as ViewGroup) {
            if (childCount > 0) {
                removeAllViews()
            }
            (item.nativeBannerView.view.parent as? ViewGroup)?.removeView(item.nativeBannerView.view)

            // The view is detached first because addView throws if the view still has a parent,
            // such as a holder it was bound to earlier.
            addView(item.nativeBannerView.view)
        }
    }
}
