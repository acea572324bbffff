/*
 * Binds ad insertion package ads into AdCard rows for a RecyclerView. Each ad's state decides its
 * view type: expired, rejected and deleted ads use the inactive type, which loads images with
 * reduced alpha, and all others load normally. Binding fills the title, a localized price, a state
 * label gated by a remote config flag, the image and a click callback that reports the ad id.
 * setAds swaps in a new list and refreshes every row.
 */
package com.oblera.android.rocket.features.adinsertionpackageadlist

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.rocket.R
import com.oblera.android.rocket.houston.HoustonConfigs
import com.oblera.android.rocket.northstarui.ImageLoader
import com.oblera.android.rocket.northstarui.components.adcard.AdCard
import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackageAdModel
import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackageAdState
import com.oblera.android.rocket.utils.PriceUtils
import com.oblera.android.rocket.yams.GlideRequests
import com.oblera.android.rocket.yams.YamsUtils
import com.oblera.domain.messaging.utils.isNotEmpty

class AdInsertionPackageAdListAdapter(
        var adModels: List<AdInsertionPackageAdModel>,
        val glideRequests: GlideRequests,
        val houstonConfigs: HoustonConfigs,
        context: Context,
        private val adClickListener: AdClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the states counted as deactivated; getItemViewType uses membership here to choose
     * the inactive card style.
     */
    private val deactivatedAdStatus = arrayOf(
            AdInsertionPackageAdState.EXPIRED,
            AdInsertionPackageAdState.REJECTED,
            AdInsertionPackageAdState.DELETED
    )

    /**
     * The label texts and alpha are lazy, so resources are read on first use; their lambdas
     * capture the constructor's context until then.
     */
    private val expired : String by lazy { context.getString(R.string.expired) }
    private val rejected : String by lazy { context.getString(R.string.rejected) }
    private val deleted : String by lazy {context.getString(R.string.deleted) }
    /**
     * Corner radius passed to both image loaders.
     */
    val adCardImageRadius = context.resources.getDimensionPixelSize(R.dimen.adcard_image_radius)
    private val adCardImageAlpha : Int by lazy { context.resources.getInteger(R.integer.adcard_image_alpha) }

    /**
     * Linear scan over the deactivated states; for example a REJECTED ad returns true and gets
     * ITEM_TYPE_AD_INACTIVE, while any other state returns false.
     */
    private fun isDeactivated(position: Int): Boolean {
        var result = false
        for (item in deactivatedAdStatus) {
            if (adModels[position].state == item) {
                result = true
                break
            }
        }
        return result
    }

    override fun getItemViewType(position: Int) = if (isDeactivated(position)) ITEM_TYPE_AD_INACTIVE else ITEM_TYPE_AD_ACTIVE

    private fun loadItemDataImage(model: AdInsertionPackageAdModel, adCard: AdCard) {
        // A blank thumbnail is replaced by an empty string before parsing, so whitespace-only
        // values never reach the loader.
        adCard.setAdImage(Uri.parse(if (model.thumbnail.isNotBlank()) model.thumbnail else ""))
        adCard.show()
        adCard.load()
        adCard.showAdImage()
    }

    override fun getItemCount() = adModels.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = adModels[position]
        val adCard = holder.itemView as AdCard

        if (model.title.isNotEmpty()) {
            adCard.setShortTitle(model.title)
        } else {
            // An empty title is set explicitly so a recycled card does not keep the previous ad's
            // title.
            adCard.setShortTitle("")
        }

        // A null price becomes "0" and a null currency an empty string; for example null and null
        // give getLocalizedPrice("0", "").
        adCard.setPrice(PriceUtils.getLocalizedPrice(model.price?.toString() ?: "0", model.currency ?: ""))

        // When the flag is off, or the state is none of the three, the label is hidden, which also
        // clears a label left on a recycled card.
        if (houstonConfigs.getAppAdstateDisplayEnabled()) {
            when (model.state) {
                AdInsertionPackageAdState.EXPIRED -> {
                    adCard.showLabel()
                    adCard.setLabelBackgroundColor(R.color.expiredLabel)
                    adCard.setLabelText(expired)
                }
                AdInsertionPackageAdState.REJECTED -> {
                    adCard.showLabel()
                    adCard.setLabelBackgroundColor(R.color.rejectedLabel)
                    adCard.setLabelText(rejected)
                }
                AdInsertionPackageAdState.DELETED -> {
                    adCard.showLabel()
                    adCard.setLabelBackgroundColor(R.color.deletedLabel)
                    adCard.setLabelText(deleted)
                }
                else -> adCard.hideLabel()
            }
        } else {
            adCard.hideLabel()
        }

        loadItemDataImage(model, adCard)

        // The listener captures this bind's model and is replaced on each rebind, so it reports
        // the ad currently shown.
        adCard.setOnClickListener {
            adClickListener.onAdClick(model.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inactive ads get their image drawn with reduced alpha
        return if (viewType != ITEM_TYPE_AD_ACTIVE) {
            val adCard = AdCard.Builder(parent.context)
                    .setImageLoader(object : ImageLoader.Client{
                        override fun loadImage(target: ImageView, imageUri: Uri, placeHolder: Int, callback: ImageLoader.Callback) {
                            YamsUtils.INSTANCE.loadImageWithAlpha(glideRequests
                                    , imageUri.toString()
                                    , target
                                    , adCardImageRadius
                                    , adCardImageAlpha
                                    , callback)
                        }
                    })
                    .withDefaults()
                    .showBadge(false)
                    .load(false)
                    .build()
            ItemViewHolder(adCard)
        } else {
            val adCard = AdCard.Builder(parent.context)
                    .setImageLoader(object : ImageLoader.Client{
                        override fun loadImage(target: ImageView, imageUri: Uri, placeHolder: Int, callback: ImageLoader.Callback) {
                            YamsUtils.INSTANCE.loadImage(glideRequests
                                    , imageUri.toString()
                                    , target
                                    , adCardImageRadius
                                    , callback)
                        }
                    })
                    .withDefaults()
                    .showBadge(false)
                    .load(false)
                    .build()
            ItemViewHolder(adCard)
        }
    }

    /**
     * Replaces the whole list and redraws every row, with no item-level diffing.
     */
    fun setAds(adModels: List<AdInsertionPackageAdModel>) {
        this.adModels = adModels
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface AdClickListener {
        fun onAdClick(id: String)
    }

    companion object {
        /**
         * These view type ids are returned by getItemViewType and compared in onCreateViewHolder.
         */
        private const val ITEM_TYPE_AD_ACTIVE = 1
        private const val ITEM_TYPE_AD_INACTIVE = 2
    }
}
