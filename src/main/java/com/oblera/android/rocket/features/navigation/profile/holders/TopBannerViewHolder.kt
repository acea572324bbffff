/*
 * Moves the banner view held by the bound item into this holder's ViewGroup. First it clears the
 * container, then detaches the banner from any parent it still has, so the container ends up with
 * that single child.
 */
package com.oblera.android.rocket.features.navigation.profile.holders

import android.view.View
import android.view.ViewGroup

import com.oblera.android.rocket.base.BaseViewHolder
import com.oblera.android.rocket.features.navigation.profile.ProfileItem

class TopBannerViewHolder(itemView: View) : BaseViewHolder<ProfileItem.TopBannerContentItem>(itemView) {


    override fun onBind(item: ProfileItem.TopBannerContentItem) {
        (itemView as ViewGroup).apply {
            if (childCount > 0) {
                removeAllViews()
            }

            // Android throws if a view that already has a parent is added again, so the banner is
            // detached from its old parent first.
            val parent = item.bannerBannerView.view.parent
            (parent as? ViewGroup)?.removeView(item.bannerBannerView.view)
            addView(item.bannerBannerView.view)
        }
    }

}
