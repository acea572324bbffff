/*
 * Binds one advert into an AdCard row of the public profile list and forwards taps to a callback.
 * onBind fills in the title, price and thumbnail. It hides the card's avatar before the image
 * loads, and hides it again after the load succeeds or fails.
 */
package com.oblera.android.rocket.features.profile.holders

import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.oblera.android.rocket.R
import com.oblera.android.rocket.base.BaseViewHolder
import com.oblera.android.rocket.northstarui.components.adcard.AdCard
import com.oblera.android.rocket.northstarui.components.adcard.CardListener
import com.oblera.android.rocket.rest.model.ads.AdvertDetail

class PublicUserAdItemViewHolder(
    view: View,
    val onAdItemClick: (Int, AdvertDetail) -> Unit
) : BaseViewHolder<PublicProfileItem.AdContentItem>(view) {

    val avatar: ImageView = view.findViewById(R.id.user_image)

    private fun loadItemDataImage(adImage: String, card: AdCard) {
        card.setAdImage(Uri.parse(adImage))
        card.show()
        card.load()
        card.showAdImage()
    }

    override fun onBind(item: PublicProfileItem.AdContentItem) {
        // The holder's root view must be an AdCard; any other view makes this cast throw
        // ClassCastException.
        val adCard = itemView as AdCard
        adCard.setShortTitle(item.advertDetail.title)
        adCard.setPrice(item.advertDetail.getLocalizedPrice() ?: "")
        loadItemDataImage(item.advertDetail.thumbnail ?: "", adCard)
        adCard.setAvatarVisible(false)
        adCard.setOnImageLoadListener(object : CardListener.OnImageLoadListener {
            override fun onError() {
                adCard.setAvatarVisible(false)
            }

            override fun onSuccess() {
                adCard.setAvatarVisible(false)
            }
        })
        itemView.setOnClickListener {
            // Reports the adapter position shifted by two, along with the advert, so the row at
            // position 0 is passed as 2.
            onAdItemClick(adapterPosition + 2, item.advertDetail)
        }
    }
}
