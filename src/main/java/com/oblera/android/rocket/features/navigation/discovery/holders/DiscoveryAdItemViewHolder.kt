/*
 * Binds one advert entry of the discovery list onto an AdCard item view: its title, localized
 * price, shop highlight, thumbnail and the poster's avatar. Taps are routed to the supplied
 * callback together with the current adapter position. Whether the advert has a shop decides the
 * highlight text, the avatar size, its background shape and which loader is used.
 */
package com.oblera.android.rocket.features.navigation.discovery.holders

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.oblera.android.rocket.R
import com.oblera.android.rocket.base.BaseViewHolder
import com.oblera.android.rocket.northstarui.components.adcard.AdCard
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.yams.GlideRequests
import com.oblera.android.rocket.yams.YamsUtils

class DiscoveryAdItemViewHolder(view: View,
                                private val glideRequests: GlideRequests,
                                private val onAdItemClick: (Int, AdvertDetail) -> Unit) : BaseViewHolder<DiscoveryItem.AdContentItem>(view) {
    val avatar: ImageView = view.findViewById(R.id.user_image)

    /**
     * For shop adverts this returns the shop logo, or an empty string when there is none. For user
     * adverts it returns the avatar URL only when that URL starts with "http". Any other case
     * yields an empty string, which is passed on to the loaders as is.
     */
    private fun getAvatarUrl(detail: AdvertDetail): String {
        var avatarUrl = ""
        if (detail.shop != null) {
            detail.shop?.run {
                avatarUrl = logo ?: ""
            }
        } else if (detail.user != null && detail.user.avatar?.url?.startsWith("http") == true) {
            avatarUrl = detail.user.avatar.url
        }
        return avatarUrl
    }

    private fun loadItemDataAvatar(detail: AdvertDetail, avatar: ImageView) {
        val avatarUrl = getAvatarUrl(detail)

        val avatarSize: Int = if (detail.shop != null) {
            avatar.resources.getDimensionPixelSize(R.dimen.northstar_avatar_size_default)
        } else {
            avatar.resources.getDimensionPixelSize(R.dimen.northstar_avatar_size_small)
        }

        // The edited layout params are assigned back so the new width and height take effect; the
        // cast requires the avatar to sit directly in a ConstraintLayout.
        with(avatar.layoutParams as ConstraintLayout.LayoutParams) {
            width = avatarSize
            height = avatarSize

            avatar.layoutParams = this
        }

        if (detail.shop != null) {
            val cornerRadius: Int = avatar.resources.getDimensionPixelSize(R.dimen.adcard_image_radius)

            avatar.setBackgroundResource(R.drawable.rounded_corner_white_bg)

            YamsUtils.INSTANCE.loadAvatarWithRoundedCorner(glideRequests, avatarUrl, R.drawable.ic_shop_icon_placeholder, cornerRadius, avatar)
        } else {
            avatar.setBackgroundResource(R.drawable.circle_white_bg)

            YamsUtils.INSTANCE.loadAvatar(glideRequests, avatarUrl, avatar)
        }
    }

    private fun loadItemDataImage(imgUrl: String, adCard: AdCard) {
        with(adCard) {
            setAdImage(Uri.parse(imgUrl))
            show()
            load()
            showAdImage()
        }
    }

    override fun onBind(item: DiscoveryItem.AdContentItem) {
        // itemView is cast to AdCard, so this holder must be created with an AdCard as its root
        // view.
        with(itemView as AdCard) {
            setShortTitle(item.advertDetail.title)
            setPrice(item.advertDetail.getLocalizedPrice() ?: "")
            setHighlightText(if (item.advertDetail.shop != null) resources.getString(R.string.shop) else null)
            setHighlighted(item.advertDetail.shop != null)

            loadItemDataImage(item.advertDetail.thumbnail ?: "", this)
        }

        loadItemDataAvatar(item.advertDetail, avatar)

        // The listener is set again on each bind and reads adapterPosition only when clicked, so
        // the reported position follows later moves of the item.
        itemView.setOnClickListener {
            onAdItemClick.invoke(adapterPosition, item.advertDetail)
        }
    }
}
