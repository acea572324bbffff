/*
 * Feeds a RecyclerView with PublicProfileItem values, showing ad cards and a loading row.
 * getItemViewType maps each item subtype to a view type constant. onCreateViewHolder builds the
 * matching holder for that constant, and onBindViewHolder hands the item to that holder's onBind.
 * Ad card images load through the supplied GlideRequests with rounded corners, and taps go to
 * onAdItemClick. ListAdapter works out list changes with PublicProfileAdsDiffUtil.
 */
package com.oblera.android.rocket.features.profile

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import com.oblera.android.rocket.R
import com.oblera.android.rocket.base.BaseViewHolder
import com.oblera.android.rocket.features.profile.holders.ProgressViewHolder
import com.oblera.android.rocket.features.profile.holders.PublicProfileItem
import com.oblera.android.rocket.features.profile.holders.PublicUserAdItemViewHolder
import com.oblera.android.rocket.northstarui.ImageLoader
import com.oblera.android.rocket.northstarui.components.adcard.AdCard
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.yams.GlideRequests
import com.oblera.android.rocket.yams.YamsUtils

class PublicProfileAdsAdapter(
    private val glideRequests: GlideRequests,
    private val onAdItemClick: (Int, AdvertDetail) -> Unit
) :
    ListAdapter<PublicProfileItem, BaseViewHolder<PublicProfileItem>>(PublicProfileAdsDiffUtil()) {

    companion object {
        const val ITEM_TYPE_DATA = 1
        const val ITEM_TYPE_PROGRESSBAR = 2
    }

    /**
     * Any subtype other than these two throws, so a new PublicProfileItem subtype needs a branch
     * here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is PublicProfileItem.AdContentItem -> ITEM_TYPE_DATA
        is PublicProfileItem.ProgressContentItem -> ITEM_TYPE_PROGRESSBAR
        else -> throw ClassCastException("Wrong discovery item")
    }

    override fun onBindViewHolder(holder: BaseViewHolder<PublicProfileItem>, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PublicProfileItem> = when (viewType) {
        ITEM_TYPE_DATA -> {
            // Inflated with attachToRoot false, so the view is not added to the parent and can be
            // given to the AdCard.
            val avatarView = LayoutInflater.from(parent.context).inflate(R.layout.avatar, parent, false) as ImageView
            val adCard = AdCard.Builder(parent.context)
                .setAvatarView(avatarView)
                .setImageLoader(object : ImageLoader.Client {
                    override fun loadImage(
                        imageView: ImageView,
                        url: Uri,
                        priority: Int,
                        callback: ImageLoader.Callback
                    ) {
                        // The radius is read in pixels from the dimension resource on every image
                        // load, before the request is handed to YamsUtils.
                        val radius = parent.context.resources.getDimensionPixelSize(R.dimen.adcard_image_radius)
                        YamsUtils.INSTANCE.loadImage(glideRequests, url.toString(), imageView, radius, callback)
                    }
                })
                .withDefaults()
                .showBadge(false).load(false)
                .build()

            // The unchecked cast gives both branches one return type. It holds because
            // getItemViewType only picks ITEM_TYPE_DATA for AdContentItem, so this holder is only
            // bound with ad items.
            PublicUserAdItemViewHolder(adCard, onAdItemClick) as BaseViewHolder<PublicProfileItem>
        }
        ITEM_TYPE_PROGRESSBAR -> ProgressViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_adslist_progressbar_item, parent, false)
        ) as BaseViewHolder<PublicProfileItem>
        else -> throw ClassCastException("Wrong discovery item")
    }
}
