/*
 * Binds one ad row of the shop list onto an AdCard. It sets the title and localized price, loads
 * the thumbnail, and keeps the avatar hidden. Clicks report a shifted position together with the
 * ad.
 */
package com.oblera.android.rocket.features.shop.holders

import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.oblera.android.rocket.R
import com.oblera.android.rocket.base.BaseViewHolder
import com.oblera.android.rocket.northstarui.components.adcard.AdCard
import com.oblera.android.rocket.northstarui.components.adcard.CardListener
import com.oblera.android.rocket.rest.model.ads.AdvertDetail

class ShopItemViewHolder(view: View, private val onAdItemClick: (Int, AdvertDetail) -> Unit) :
        BaseViewHolder<ShopItem.AdContentItem>(view) {

    val avatar: ImageView = view.findViewById(R.id.user_image)

    override fun onBind(item: ShopItem.AdContentItem) {
        // The item view must be an AdCard, or this cast throws a ClassCastException.
        val card = itemView as AdCard
        card.setShortTitle(item.advertDetail.title)
        card.setPrice(item.advertDetail.getLocalizedPrice().orEmpty())
        loadItemDataImage(item.advertDetail.thumbnail.orEmpty(), card)
        card.setAvatarVisible(false)
        // Both load outcomes hide the avatar again, so it stays hidden whatever the image result.
        card.setOnImageLoadListener(object : CardListener.OnImageLoadListener {
            override fun onError() {
                card.setAvatarVisible(false)
            }

            override fun onSuccess() {
                card.setAvatarVisible(false)
            }
        })

        itemView.setOnClickListener {
            // The reported position is offset by two; for example, the row at adapter position 0
            // reports 2.
            onAdItemClick(adapterPosition + 2, item.advertDetail)
        }
    }

    /**
     * Sets the image URI first, then shows the card, starts the load and reveals the image, in
     * that order.
     */
    private fun loadItemDataImage(imageUrl: String, card: AdCard) {
        card.setAdImage(Uri.parse(imageUrl))
        card.show()
        card.load()
        card.showAdImage()
    }
}
