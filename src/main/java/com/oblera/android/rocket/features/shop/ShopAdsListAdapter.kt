/*
 * Renders a shop's ShopItem list with two row kinds, ad cards and a progress row, and diffs each
 * submitted list with ShopAdsDiffUtil. getItemViewType maps each item's subclass to a view type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder hands the item to that
 * holder's onBind. The onAdItemClick callback is passed to every ad holder. Ad images load through
 * the GlideRequests given to the constructor.
 */
package com.oblera.android.rocket.features.shop

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import com.oblera.android.rocket.R
import com.oblera.android.rocket.base.BaseViewHolder
import com.oblera.android.rocket.features.shop.holders.ProgressViewHolder
import com.oblera.android.rocket.features.shop.holders.ShopItem
import com.oblera.android.rocket.features.shop.holders.ShopItemViewHolder
import com.oblera.android.rocket.northstarui.ImageLoader
import com.oblera.android.rocket.northstarui.components.adcard.AdCard
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.yams.GlideRequests
import com.oblera.android.rocket.yams.YamsUtils

class ShopAdsListAdapter(
    private val glideRequests: GlideRequests,
    private val onAdItemClick: (Int, AdvertDetail) -> Unit
) : ListAdapter<ShopItem, BaseViewHolder<ShopItem>>(ShopAdsDiffUtil()) {

    companion object {

        /**
         * The fragment's span lookup checks for this value, so only ad rows get a single column.
         */
        const val ITEM_TYPE_DATA = 1
        const val ITEM_TYPE_PROGRESSBAR = 2
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ShopItem>, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ShopItem> {
        return when (viewType) {
            ITEM_TYPE_DATA -> {
                // The avatar layout's root is cast to ImageView, and the cast throws if that root
                // is any other view.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.avatar, parent, false)
                view as ImageView
                // Each ad card gets its own image loader, which draws rounded images through
                // YamsUtils using the shared GlideRequests.
                val cardImpl = AdCard.Builder(parent.context)
                        .setAvatarView(view)
                        .setImageLoader(object : ImageLoader.Client {
                            override fun loadImage(imageView: ImageView, uri: Uri, placeholderId: Int, callback: ImageLoader.Callback) {
                                // The corner radius is read from resources again on every image
                                // load.
                                val radius = parent.context.resources.getDimensionPixelSize(R.dimen.adcard_image_radius)
                                YamsUtils.INSTANCE.loadImage(glideRequests, uri.toString(), imageView, radius, callback)
                            }
                        })
                        .withDefaults()
                        .showBadge(false)
                        .load(false)
                        .build()
                // Unchecked cast: the holder is widened to BaseViewHolder<ShopItem> so both
                // branches return the same type.
                ShopItemViewHolder(cardImpl, onAdItemClick) as BaseViewHolder<ShopItem>
            }
            ITEM_TYPE_PROGRESSBAR -> {
                ProgressViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_adslist_progressbar_item, parent, false)
                ) as BaseViewHolder<ShopItem>
            }
            else -> throw ClassCastException("Wrong discovery item")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only AdContentItem and ProgressContentItem are allowed. Any other ShopItem subclass
        // throws ClassCastException here, before a holder is ever created.
        return when (getItem(position)) {
            is ShopItem.AdContentItem -> ITEM_TYPE_DATA
            is ShopItem.ProgressContentItem -> ITEM_TYPE_PROGRESSBAR
            else -> throw ClassCastException("Wrong discovery item")
        }
    }
}
