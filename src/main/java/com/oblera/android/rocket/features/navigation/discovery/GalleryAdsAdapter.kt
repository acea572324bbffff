/*
 * Shows gallery ads as fixed-size GalleryAdCard views inside a list. The cards' width and height
 * come from dimension resources, with a red border and price background. The adapter diffs lists
 * with GalleryDiffUtil. Each bind fills in the card's title, price and image, and sets an image
 * loader that uses Glide with a placeholder, a center crop and rounded corners. It also passes the
 * bound ad to the click callback.
 */
package com.oblera.android.rocket.features.navigation.discovery

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.ListAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import com.oblera.android.rocket.R
import com.oblera.android.rocket.base.BaseViewHolder
import com.oblera.android.rocket.northstarui.ImageLoader
import com.oblera.android.rocket.northstarui.components.galleryadcard.GalleryAdCard
import com.oblera.android.rocket.rest.model.GalleryAd

class GalleryAdsAdapter(private val onGalleryAdClicked: (GalleryAd) -> Unit) : ListAdapter<GalleryAd, BaseViewHolder<GalleryAd>>(GalleryDiffUtil()) {

    override fun onBindViewHolder(holder: BaseViewHolder<GalleryAd>, position: Int) {
        holder.onBind(getItem(position))
    }

    /**
     * All cards use one view type, so every holder is built the same way. Colors are given as
     * android.R.color resource ids, not as resolved color ints.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GalleryAd> =
        GalleryAdCard.Builder(parent.context)
            .size(
                GalleryAdCard.CardSize(
                    parent.context.resources.getDimensionPixelSize(R.dimen.gallery_adcard_width),
                    parent.context.resources.getDimensionPixelSize(R.dimen.gallery_adcard_height)
                )
            )
            .borderColor(android.R.color.holo_red_light)
            .priceBackgroundColor(android.R.color.holo_red_light)
            .build()
            .run {
                GalleryAdViewHolder(this, onGalleryAdClicked)
            }

    class GalleryAdViewHolder(private val adCard: GalleryAdCard, private val onGalleryAdClicked: (GalleryAd) -> Unit) : BaseViewHolder<GalleryAd>(adCard) {
        /**
         * The card's text, image URI and loader are all reset on every bind, so a recycled card
         * shows no data from the ad it showed before.
         */
        override fun onBind(item: GalleryAd) {
            (itemView as GalleryAdCard).run {
                adCard.setAdTitle(item.title)
                adCard.setAdPrice(item.price)
                // The image URL is passed through Uri.parse without any check.
                adCard.setAdImageUri(Uri.parse(item.imageUrl))

                adCard.setAdImageLoader(object : ImageLoader.Client {
                    // Glide is started from the ImageView's context. defaultResourceId serves as
                    // the placeholder while the image loads. The radius is read again from
                    // resources on each load.
                    override fun loadImage(imageView: ImageView, imageUri: Uri, defaultResourceId: Int, callback: ImageLoader.Callback?) {
                        Glide.with(imageView.context)
                            .load(imageUri.toString())
                            .apply(RequestOptions()
                                .placeholder(defaultResourceId)
                                .transforms(CenterCrop(), RoundedCorners(adCard.context.resources.getDimensionPixelSize(R.dimen.gallery_image_radius))))
                            .into(imageView)
                    }
                })
            }

            // Setting the listener on every bind replaces the previous one. A recycled card
            // therefore reports the ad it currently shows, not an earlier one.
            itemView.setOnClickListener {
                onGalleryAdClicked(item)
            }
        }
    }
}
