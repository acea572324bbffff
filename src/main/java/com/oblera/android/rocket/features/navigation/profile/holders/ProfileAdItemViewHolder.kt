/*
 * Binds one profile ad item onto the holder's view, which is cast to AdCard for every call. onBind
 * fills in the title and price, then runs three sections gated by houstonConfigs flags: the paid
 * highlight, the state label and the boost action button. Their strings and sizes come from the
 * view's resources. It then installs an image loader client that fades expired, rejected or
 * deleted ads, sets the thumbnail, and moves the card state from LOADING to NORMAL. Clicks on the
 * card and on the boost button go to the two constructor callbacks.
 */
package com.oblera.android.rocket.features.navigation.profile.holders

import android.graphics.Typeface
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.oblera.android.rocket.R
import com.oblera.android.rocket.base.BaseViewHolder
import com.oblera.android.rocket.features.navigation.profile.ProfileItem
import com.oblera.android.rocket.houston.HoustonConfigs
import com.oblera.android.rocket.northstarui.ImageLoader
import com.oblera.android.rocket.northstarui.components.adcard.AdCard
import com.oblera.android.rocket.northstarui.components.adcard.AdCardState
import com.oblera.android.rocket.northstarui.components.adcard.CardListener
import com.oblera.android.rocket.rest.model.ads.AdState
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.utils.glide.EmptyImageLoader
import com.oblera.android.rocket.yams.GlideRequests
import com.oblera.android.rocket.yams.YamsUtils

class ProfileAdItemViewHolder(view: View,
                              private val glideRequests: GlideRequests,
                              private val houstonConfigs: HoustonConfigs,
                              private val onAdItemClick: (Int, AdvertDetail) -> Unit,
                              private val onBoostButtonClick: (AdvertDetail) -> Unit) : BaseViewHolder<ProfileItem.AdContentItem>(view){

    /**
     * Each resource value is looked up once per holder, on first use, and reused on every later
     * bind.
     */
    private val expired by lazy { view.resources.getString(R.string.expired) }
    private val rejected by lazy { view.resources.getString(R.string.rejected) }
    private val deleted by lazy { view.resources.getString(R.string.deleted) }
    private val paid by lazy { view.resources.getString(R.string.paid) }
    private val sellFaster by lazy { view.resources.getString(R.string.sell_faster_button_ad) }
    private val adCardImageRadius by lazy { view.resources.getDimensionPixelSize(R.dimen.adcard_image_radius)}
    private val adCardImageAlpha by lazy { view.resources.getInteger(R.integer.adcard_image_alpha) }

    // Ads in these states get their image drawn with reduced alpha
    private val deactivatedAdStatus = arrayOf(AdState.EXPIRED, AdState.REJECTED, AdState.DELETED)

    override fun onBind(item: ProfileItem.AdContentItem) {
        (itemView as AdCard).setShortTitle(item.advertDetail.title)
        (itemView as AdCard).setPrice(item.advertDetail.getLocalizedPrice() ?: "")

        // isPaidAd is nullable, so null is treated like false and the card is not highlighted.
        if (houstonConfigs.appProfileHighlightPaidads && item.advertDetail.isPaidAd == true) {
            (itemView as AdCard).setHighlightText(paid)
            (itemView as AdCard).setHighlighted(true)
            (itemView as AdCard).setHighlightColor(R.color.paidHighlight)
        } else {
            (itemView as AdCard).setHighlighted(false)
        }

        // Every branch either shows and fills the label or hides it, so a recycled card never
        // keeps a label from an earlier item.
        if (houstonConfigs.appAdstateDisplayEnabled) {
            when (item.advertDetail.state) {
                AdState.EXPIRED -> {
                    (itemView as AdCard).showLabel()
                    (itemView as AdCard).setLabelBackgroundColor(R.color.expiredLabel)
                    (itemView as AdCard).setLabelText(expired)
                }
                AdState.REJECTED -> {
                    (itemView as AdCard).showLabel()
                    (itemView as AdCard).setLabelBackgroundColor(R.color.rejectedLabel)
                    (itemView as AdCard).setLabelText(rejected)
                }
                AdState.DELETED -> {
                    (itemView as AdCard).showLabel()
                    (itemView as AdCard).setLabelBackgroundColor(R.color.deletedLabel)
                    (itemView as AdCard).setLabelText(deleted)
                }
                else -> (itemView as AdCard).hideLabel()
            }
        } else {
            (itemView as AdCard).hideLabel()
        }

        // Only PUBLISHED ads get the styled "sell faster" button; any other state clears the
        // button text. When the flag is off, this block does not touch the button at all.
        if (houstonConfigs.appBumpsIsEnabled) {
            when (item.advertDetail.state) {
                AdState.PUBLISHED -> {
                    (itemView as AdCard).setActionButtonText(sellFaster)
                    ((itemView as AdCard).getActionButtonView() as Button).apply {
                        this.setBackgroundResource(R.drawable.button_bump)
                        this.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bump, 0, 0, 0)
                        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                        // Keeps the button's current typeface and only adds bold to it.
                        this.setTypeface(this.typeface, Typeface.BOLD)
                    }
                    (itemView as AdCard).setOnActionButtonClickListener(object : CardListener.OnActionButtonClickListener {
                        override fun onClick(view: View?) {
                            // Passes the item captured at this bind, so each rebind installs a new
                            // listener for the new item.
                            onBoostButtonClick(item.advertDetail)
                        }
                    })
                }
                else -> (itemView as AdCard).setActionButtonText(null)
            }
        }

        (itemView as AdCard).setImageLoader(object : ImageLoader.Client {
            override fun loadImage(view: ImageView, uri: Uri, size: Int, callback: ImageLoader.Callback) {
                // This check runs when AdCard asks for the image and reads the state of the item
                // bound here. For example, an EXPIRED ad is loaded with adCardImageAlpha applied,
                // while a PUBLISHED ad loads at full opacity.
                if (deactivatedAdStatus.any { item.advertDetail.state == it }) {
                    YamsUtils.INSTANCE.loadImageWithAlpha(glideRequests, uri.toString(), view, adCardImageRadius, adCardImageAlpha, EmptyImageLoader())
                } else {
                    YamsUtils.INSTANCE.loadImage(glideRequests, uri.toString(), view, adCardImageRadius, EmptyImageLoader())
                }
            }
        })
        (itemView as AdCard).setAdImage(Uri.parse(item.advertDetail.thumbnail ?: ""))
        (itemView as AdCard).setState(AdCardState.LOADING)
        (itemView as AdCard).setState(AdCardState.NORMAL)

        itemView.setOnClickListener {
            // adapterPosition is read at click time, not bind time, and the callback receives that
            // position plus one.
            onAdItemClick(adapterPosition + 1, item.advertDetail)
        }
    }
}
