/*
 * Shows a user's package ads in a RecyclerView as AdCard views, split into active and inactive
 * view types by ad state. Inactive ads (expired, rejected, deleted) get an image loader that also
 * applies an alpha value. When a remote flag is on, they also get a colored state label. Each bind
 * sets the title, localized price, label and image, and sends clicks to the listener with the ad's
 * id. setAds replaces the list and redraws every item.
 */
package com.oblera.android.rocket.features.profilepackageads

import android.content.Context
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.oblera.android.houstonsdk.HoustonSDK
import com.oblera.android.rocket.R
import com.oblera.android.rocket.northstarui.ImageLoader
import com.oblera.android.rocket.northstarui.components.adcard.AdCard
import com.oblera.android.rocket.rest.model.paidads.UserPackageAd
import com.oblera.android.rocket.rest.model.paidads.UserPackageAdState
import com.oblera.android.rocket.utils.PriceUtils
import com.oblera.android.rocket.yams.GlideRequests
import com.oblera.android.rocket.yams.YamsUtils
import com.oblera.domain.messaging.utils.isNotEmpty

class ProfilePackageAdsAdapter(
        private var ads: List<UserPackageAd>,
        private val glideRequests: GlideRequests,
        private val houstonSDK: HoustonSDK,
        context: Context,
        private val adClickListener: AdClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These states decide the view type in getItemViewType. The label colors in onBindViewHolder
     * come from a separate state check.
     */
    private val deactivatedAdStatus = arrayOf(UserPackageAdState.EXPIRED,
                                              UserPackageAdState.REJECTED,
                                              UserPackageAdState.DELETED)
    /**
     * These label strings are resolved only on first use, which happens only when the flag is on
     * and an ad is in that state.
     */
    private val expired by lazy { context.getString(R.string.expired) }
    private val rejected by lazy { context.getString(R.string.rejected) }
    private val deleted by lazy { context.getString(R.string.deleted) }
    /**
     * Read at construction time. Used as the corner radius by both image loaders.
     */
    private val adCardImageRadius = context.resources.getDimensionPixelSize(R.dimen.adcard_image_radius)
    /**
     * Read only the first time an inactive card loads an image.
     */
    private val adCardImageAlpha by lazy { context.resources.getInteger(R.integer.adcard_image_alpha) }

    companion object {
        const val ITEM_TYPE_AD_ACTIVE = 1
        const val ITEM_TYPE_AD_INACTIVE = 2
    }

    /**
     * Checks the ad's state against each deactivated state. For example, REJECTED matches, so the
     * item becomes ITEM_TYPE_AD_INACTIVE. The position must be within the ads list.
     */
    private fun isDeactivated(position: Int) = deactivatedAdStatus.any { ads[position].state == it }

    /**
     * Cards are built with load(false), so the image URI is set here first and loading is
     * triggered explicitly afterwards.
     */
    private fun loadItemDataImage(ad: UserPackageAd, card: AdCard) {

        // A blank thumbnail falls back to an empty URI
        card.setAdImage(Uri.parse(if (!ad.thumbnail.isBlank()) ad.thumbnail else ""))
        card.show()
        card.load()
        card.showAdImage()

    }

    override fun getItemCount() = ads.size

    override fun getItemViewType(position: Int): Int {
        return when {
            isDeactivated(position) -> ITEM_TYPE_AD_INACTIVE
            else -> ITEM_TYPE_AD_ACTIVE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val ad = ads[position]
        val card = holder.itemView as AdCard

        card.setShortTitle(ad.title.takeIf { it.isNotEmpty() } ?: "")
        // A null price is formatted as "0", and a null currency as an empty string.
        card.setPrice(PriceUtils.getLocalizedPrice((ad.price?.toString() ?: "0"), ad.currency ?: ""))

        // The flag defaults to false, so labels stay hidden unless it is enabled. Calling
        // hideLabel in both fallback paths also clears a label left on a recycled card.
        if (houstonSDK.get("app.adstate.display.enabled", false)) {
            when (ad.state) {
                UserPackageAdState.EXPIRED -> {
                    card.showLabel()
                    card.setLabelBackgroundColor(R.color.expiredLabel)
                    card.setLabelText(expired)
                }
                UserPackageAdState.REJECTED -> {
                    card.showLabel()
                    card.setLabelBackgroundColor(R.color.rejectedLabel)
                    card.setLabelText(rejected)
                }
                UserPackageAdState.DELETED -> {
                    card.showLabel()
                    card.setLabelBackgroundColor(R.color.deletedLabel)
                    card.setLabelText(deleted)
                }
                else -> card.hideLabel()
            }
        } else {
            card.hideLabel()
        }

        loadItemDataImage(ad, card)

        // Each bind replaces the card's previous listener, so a recycled card reports only the id
        // of the ad bound last.
        card.setOnClickListener {
            adClickListener.onAdClick(ad.id)
        }

    }

    /**
     * The two branches differ only in their image loader. Inactive cards pass adCardImageAlpha
     * through loadImageWithAlpha.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_AD_ACTIVE -> ItemViewHolder(AdCard.Builder(parent.context)
                .setImageLoader(object : ImageLoader.Client {
                    override fun loadImage(imageView: ImageView, uri: Uri, position: Int, callback: ImageLoader.Callback) {
                        YamsUtils.INSTANCE.loadImage(glideRequests, uri.toString(), imageView, adCardImageRadius, callback)
                    }
                })
                .withDefaults()
                .showBadge(false)
                .load(false)
                .build())
            else -> ItemViewHolder(AdCard.Builder(parent.context)
                .setImageLoader(object : ImageLoader.Client {
                    override fun loadImage(imageView: ImageView, uri: Uri, position: Int, callback: ImageLoader.Callback) {
                        YamsUtils.INSTANCE.loadImageWithAlpha(glideRequests, uri.toString(), imageView, adCardImageRadius,adCardImageAlpha, callback)
                    }
                })
                .withDefaults()
                .showBadge(false)
                .load(false)
                .build())
        }
    }

    /**
     * Updates the list of ads and refreshes all items.
     */
    fun setAds(ads: List<UserPackageAd>) {
        this.ads = ads
        // Rebinds every item and recomputes view types, because the new list is not compared with
        // the old one.
        notifyDataSetChanged()
    }

    private inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Called with the id of the clicked ad.
     */
    interface AdClickListener {
        fun onAdClick(id: String)
    }
}
