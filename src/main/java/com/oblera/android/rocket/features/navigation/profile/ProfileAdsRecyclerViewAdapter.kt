/*
 * Feeds a RecyclerView listing a profile's ads. Position 0 is always an add button that asks the
 * hosting screen to start post-listing, the ads follow shifted by ADD_BUTTON_OFFSET, and a
 * progress row trails them while loading is set. getItemViewType picks a type per position,
 * onCreateViewHolder builds an AdCard (normal or faded inactive) or inflates a layout, and
 * onBindViewHolder fills text, highlight, state label, image and click listeners. Callers change
 * content through setAds, addAds, removeAll and setLoading, each of which notifies the adapter;
 * houstonSDK flags decide at bind time whether paid highlighting and state labels appear.
 */
package com.oblera.android.rocket.features.navigation.profile

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import com.oblera.android.houstonsdk.HoustonSDK
import com.oblera.android.rocket.R
import com.oblera.android.rocket.categories.CategoriesAgent
import com.oblera.android.rocket.features.details.AdvertDetailActivity
import com.oblera.android.rocket.features.navigation.NavigationActivity
import com.oblera.android.rocket.features.navigation.NavigationContract
import com.oblera.android.rocket.northstarui.ImageLoader
import com.oblera.android.rocket.northstarui.components.adcard.AdCard
import com.oblera.android.rocket.rest.model.ads.AdState
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.rest.model.tracking.TrackingInfo
import com.oblera.android.rocket.utils.analytics.AnalyticUtils
import com.oblera.android.rocket.yams.GlideRequests
import com.oblera.android.rocket.yams.YamsUtils

/**
 * context is only read once at construction, for adCardImageRadius, but the lazy string and alpha
 * lookups capture it and keep it until each is first read.
 */
class ProfileAdsRecyclerViewAdapter(
    context: Context,
    private val analyticUtils: AnalyticUtils,
    private val glideRequests: GlideRequests,
    private val categoriesAgent: CategoriesAgent,
    private val houstonSDK: HoustonSDK
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, getItemCount adds one trailing progress row after the ads.
     */
    private var loading: Boolean = false
    /**
     * Backing list; an ad at index i sits at adapter position i + ADD_BUTTON_OFFSET.
     */
    private val ads = mutableListOf<AdvertDetail>()
    private var accessProfileEnabled: Boolean = true

    /**
     * An ad in any of these states gets ITEM_TYPE_AD_INACTIVE; the same three states are the ones
     * given a label in onBindViewHolder.
     */
    private val deactivatedAdStatus = arrayOf(AdState.EXPIRED, AdState.REJECTED, AdState.DELETED)
    private val expired: String by lazy { context.getString(R.string.expired) }
    private val rejected: String by lazy { context.getString(R.string.rejected) }
    private val deleted: String by lazy { context.getString(R.string.deleted) }
    private val paid: String by lazy { context.getString(R.string.paid) }

    private val adCardImageRadius = context.resources.getDimensionPixelSize(R.dimen.adcard_image_radius)
    /**
     * Used only by the image loader of inactive cards, to fade their images.
     */
    private val adCardImageAlpha: Int by lazy { context.resources.getInteger(R.integer.adcard_image_alpha) }

    /**
     * position is the index into ads, not the adapter position, and displayPosition is one-based:
     * ads[0] is reported as 1 both to analytics and to the detail screen.
     */
    private fun adClickListener(ad: AdvertDetail, position: Int) = View.OnClickListener { view ->
        val displayPosition = position + 1
        analyticUtils.sendSearchEngagementEvent(ad, null, displayPosition, null, categoriesAgent)
        // AdvertDetailActivity.start yields the intent that the next block launches; a missing
        // price is passed on as an empty string.
        view.context
            .let { context ->
                AdvertDetailActivity.start(context, ad.uuid, accessProfileEnabled, false, displayPosition, "",
                    TrackingInfo(), ad.title, ad.localizedPrice ?: "")
            }
            .let {
                // Only a NavigationActivity starts the detail screen for a result, under its request
                // code; any other context starts it plainly.
                when (view.context) {
                    is NavigationActivity -> (view.context as Activity).startActivityForResult(it, NavigationActivity.RequestCodes.ACTIVITY_DETAILS_CODE)
                    else -> view.context.startActivity(it)
                }

            }
        // The slide transition is applied after the launch, for any Activity context.
        if (view.context is Activity) {
            (view.context as Activity).overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)
        }
    }

    /**
     * index must lie within ads; getItemViewType checks that bound before calling this, relying on
     * && short-circuiting.
     */
    private fun isDeactivated(index: Int): Boolean {
        return deactivatedAdStatus.any { ads[index].state == it }
    }

    /**
     * Cards are built with load(false), so loading begins only here, after the image URI is set
     * and the card is shown.
     */
    private fun loadItemDataImage(advertDetail: AdvertDetail, adCard: AdCard) {
        adCard.setAdImage(Uri.parse(advertDetail.thumbnail ?: ""))
        adCard.show()
        adCard.load()
        adCard.showAdImage()
    }

    /**
     * Contexts that do not implement NavigationContract.View ignore the tap.
     */
    private fun startPostListing(context: Context) {
        if (context is NavigationContract.View) {
            context.startPostListing(false)
        }
    }

    fun addAds(newAds: List<AdvertDetail>) {
        val currentCount = ads.size
        ads.addAll(newAds)
        // New rows go after the existing ads and ahead of any progress row: with 3 ads and 2 new,
        // positions 4 and 5 are notified as inserted.
        notifyItemRangeInserted(currentCount + ADD_BUTTON_OFFSET, newAds.size)
    }

    override fun getItemCount(): Int {
        // For example, 3 ads while loading gives 3 + 1 + 1 = 5 rows.
        return ads.size + ADD_BUTTON_OFFSET.plus(if (loading) 1 else 0)
    }

    /**
     * With 3 ads: position 0 is the add button, 1 to 3 are ads (inactive or not by state), and 4
     * is the progress row, which exists only while loading.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> ITEM_TYPE_ADD_BUTTON
            position < ads.size.plus(ADD_BUTTON_OFFSET) && isDeactivated(position.minus(ADD_BUTTON_OFFSET)) -> ITEM_TYPE_AD_INACTIVE
            position < ads.size.plus(ADD_BUTTON_OFFSET) -> ITEM_TYPE_AD
            else -> ITEM_TYPE_PROGRESSBAR
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                ads[position - ADD_BUTTON_OFFSET].let { advertDetail ->
                    holder.itemView.let { it as AdCard }.let { adCard ->
                        adCard.setShortTitle(advertDetail.title)
                        advertDetail.localizedPrice?.let { adCard.setPrice(it) }
                        // The flag defaults to false; isPaidAd may be null, and comparing it to
                        // true treats null as not paid.
                        if (houstonSDK.get("app.profile.highlight.paidads", false) && advertDetail.isPaidAd() == true) {
                            adCard.setHighlightText(paid)
                            adCard.setHighlighted(true)
                            adCard.setHighlightColor(R.color.paidHighlight)
                        } else {
                            // Holders are recycled, so the highlight must be cleared explicitly or
                            // a previous paid ad's highlight would remain.
                            adCard.setHighlighted(false)
                        }
                        // A label is shown only with this flag on and a state of EXPIRED, REJECTED
                        // or DELETED; every other path hides it, again so a recycled card drops an
                        // old label.
                        if (houstonSDK.get("app.adstate.display.enabled", false)) {
                            when {
                                AdState.EXPIRED == advertDetail.state -> {
                                    adCard.showLabel()
                                    adCard.setLabelBackgroundColor(R.color.expiredLabel)
                                    adCard.setLabelText(expired)
                                }
                                AdState.REJECTED == advertDetail.state -> {
                                    adCard.showLabel()
                                    adCard.setLabelBackgroundColor(R.color.rejectedLabel)
                                    adCard.setLabelText(rejected)
                                }
                                AdState.DELETED == advertDetail.state -> {
                                    adCard.showLabel()
                                    adCard.setLabelBackgroundColor(R.color.deletedLabel)
                                    adCard.setLabelText(deleted)
                                }
                                else -> {
                                    adCard.hideLabel()
                                }
                            }
                        } else {
                            adCard.hideLabel()
                        }
                        loadItemDataImage(advertDetail, adCard)
                    }
                    // The listener is replaced on every bind so it refers to the ad now shown; it
                    // reads accessProfileEnabled only when clicked, so later
                    // setAccessProfileEnable calls affect cards already bound.
                    holder.itemView.setOnClickListener(adClickListener(advertDetail, position - ADD_BUTTON_OFFSET))
                }
            }
            is ProgressViewHolder -> {
                holder.let {
                    it.progressBar.isIndeterminate = true
                    // Tinting is applied only below Lollipop, and only when the bar has an
                    // indeterminate drawable.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        if (it.progressBar.indeterminateDrawable != null) {
                            it.progressBar.indeterminateDrawable
                                .setColorFilter(
                                    ContextCompat.getColor(holder.itemView.context, R.color.colorPrimary),
                                    PorterDuff.Mode.SRC_IN)
                        }
                    }
                }
            }
            is AddItemViewHolder -> {
                holder.itemView.setOnClickListener { view -> startPostListing(view.context) }
            }
        }
    }

    /**
     * Both ad types build an AdCard; they differ only in the inactive image loader applying
     * adCardImageAlpha and in showing the badge. Any unmatched type falls through to the progress
     * row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            ITEM_TYPE_AD -> {
                val adCard = AdCard.Builder(parent.context)
                    .setImageLoader(object : ImageLoader.Client {
                        override fun loadImage(view: ImageView, uri: Uri, resId: Int, callback: ImageLoader.Callback) {
                            YamsUtils.loadImage(glideRequests, uri.toString(), view, adCardImageRadius, callback)
                        }
                    })
                    .withDefaults()
                    .showBadge(false)
                    .load(false)
                    .build()

                viewHolder = ItemViewHolder(adCard)
            }
            ITEM_TYPE_AD_INACTIVE -> {
                val adCard = AdCard.Builder(parent.context)
                    .setImageLoader(object : ImageLoader.Client {
                        override fun loadImage(view: ImageView, uri: Uri, resId: Int, callback: ImageLoader.Callback) {
                            YamsUtils.loadImageWithAlpha(glideRequests, uri.toString(), view, adCardImageRadius, adCardImageAlpha, callback)
                        }
                    })
                    .withDefaults()
                    .showBadge(true)
                    .load(false)
                    .build()

                viewHolder = ItemViewHolder(adCard)
            }
            ITEM_TYPE_ADD_BUTTON -> {
                viewHolder = AddItemViewHolder(LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.view_profile_ads_list_add_item, parent, false))
            }
            else -> {
                viewHolder = ProgressViewHolder(LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.view_adslist_progressbar_item, parent, false))
            }
        }

        return viewHolder
    }

    /**
     * Clears ads only; the add button stays, and the progress row stays if loading is still set.
     */
    fun removeAll() {
        ads.clear()
        notifyDataSetChanged()
    }

    /**
     * Read by click listeners at click time, not at bind time.
     */
    fun setAccessProfileEnable(accessProfileEnabled: Boolean) {
        this.accessProfileEnabled = accessProfileEnabled
    }

    /**
     * Replaces the whole list and redraws every row, unlike addAds, which notifies only the
     * inserted range.
     */
    fun setAds(newAds: List<AdvertDetail>) {
        ads.clear()
        ads.addAll(newAds)
        notifyDataSetChanged()
    }

    /**
     * Notifies the whole data set rather than inserting or removing the single progress row.
     */
    fun setLoading(loading: Boolean) {
        this.loading = loading
        notifyDataSetChanged()
    }

    private class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val progressBar: ProgressBar = itemView.findViewById(R.id.progressbar)
    }

    private class AddItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The four view-type values are distinct; ADD_BUTTON_OFFSET is the number of rows ahead of the
     * first ad.
     */
    companion object {
        const val ITEM_TYPE_AD = 0b001
        const val ITEM_TYPE_AD_INACTIVE = 0b010
        const val ITEM_TYPE_PROGRESSBAR = 0b011
        const val ITEM_TYPE_ADD_BUTTON = 0b100
        private const val ADD_BUTTON_OFFSET = 0b01
    }

}
