/*
 * Turns a list of DiscoveryItem values into RecyclerView rows, choosing a different view holder
 * and layout for each item subtype. getItemViewType maps each item's subtype to one of the
 * constants in the companion object, onCreateViewHolder maps that constant back to a new holder,
 * and onBindViewHolder passes the item at that position to the holder's onBind. So the two when
 * blocks and the constants must be kept in step. The click callbacks and GlideRequests given to
 * the constructor are only handed on to the holders that use them.
 */
package com.oblera.android.rocket.features.navigation.discovery

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ListAdapter

import com.oblera.android.rocket.R
import com.oblera.android.rocket.base.BaseViewHolder
import com.oblera.android.rocket.categories.Category
import com.oblera.android.rocket.features.navigation.discovery.holders.DiscoveryAdItemViewHolder
import com.oblera.android.rocket.features.navigation.discovery.holders.DiscoveryInfoViewHolder
import com.oblera.android.rocket.features.navigation.discovery.holders.DiscoveryItem
import com.oblera.android.rocket.features.navigation.discovery.holders.EmptyContentViewHolder
import com.oblera.android.rocket.features.navigation.discovery.holders.GalleryAdsViewHolder
import com.oblera.android.rocket.features.navigation.discovery.holders.InListBannerViewHolder
import com.oblera.android.rocket.features.navigation.discovery.holders.NativeBannerViewHolder
import com.oblera.android.rocket.features.navigation.discovery.holders.PopularCategoriesViewHolder
import com.oblera.android.rocket.features.navigation.discovery.holders.ProgressViewHolder
import com.oblera.android.rocket.features.navigation.discovery.holders.SearchBannerViewHolder
import com.oblera.android.rocket.features.navigation.discovery.holders.TopBannerViewHolder
import com.oblera.android.rocket.northstarui.ImageLoader
import com.oblera.android.rocket.northstarui.components.adcard.AdCard
import com.oblera.android.rocket.rest.model.GalleryAd
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.yams.GlideRequests
import com.oblera.android.rocket.yams.YamsUtils

/**
 * The list comes from ListAdapter, which compares submitted lists with AdsDiffUtil. Rows are only
 * updated through that mechanism; this class keeps no list of its own.
 */
class DiscoveryAdsListAdapter(
    private val glideRequests: GlideRequests,
    private val onPopularCategorySelectedClick: (Category) -> Unit,
    private val onPopularCategoryDeselectedClick: () -> Unit,
    private val onDiscoveryInfoClick: () -> Unit,
    private val onGalleryAdClicked: (GalleryAd) -> Unit,
    private val onAdItemClick: (adId: Int, ad: AdvertDetail) -> Unit
) : ListAdapter<DiscoveryItem, BaseViewHolder<DiscoveryItem>>(AdsDiffUtil()) {

    /**
     * Matches on the item's runtime subtype. Any DiscoveryItem subtype not listed here reaches
     * else and throws ClassCastException, so a new subtype needs a branch here and a matching one
     * in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) =
        when (getItem(position)) {
            is DiscoveryItem.AdContentItem -> ITEM_TYPE_AD
            is DiscoveryItem.ProgressContentItem -> ITEM_TYPE_PROGRESSBAR
            is DiscoveryItem.EmptyContentItem -> ITEM_TYPE_EMPTY_CONTENT
            is DiscoveryItem.GalleryItem -> ITEM_TYPE_GALLERY_AD
            is DiscoveryItem.TopBannerContentItem -> ITEM_TYPE_TOP_BANNER
            is DiscoveryItem.InListBannerContentItem -> ITEM_TYPE_BANNER
            is DiscoveryItem.SearchBannerContentItem -> ITEM_TYPE_SEARCH_BANNER
            is DiscoveryItem.NativeAdContentItem -> ITEM_TYPE_NATIVE_BANNER
            is DiscoveryItem.PopularCategoriesHeaderItem -> ITEM_TYPE_POPULAR_CATEGORIES
            is DiscoveryItem.DiscoveryInfoHeaderItem -> ITEM_TYPE_DISCOVERY_INFO
            else -> throw ClassCastException("Wrong discovery item")
        }

    /**
     * Binding is left entirely to the holder, which gets the item at the bound position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<DiscoveryItem>, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    /**
     * The when yields holders with different type arguments. The whole result is then cast to
     * BaseViewHolder<DiscoveryItem> so each one can be stored under the adapter's single holder
     * type. An unknown viewType throws, just as in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DiscoveryItem> =
        (when (viewType) {
            ITEM_TYPE_AD -> {
                // Inflated with attachToRoot false and then cast to ImageView, so the root of
                // R.layout.avatar must be an ImageView or this branch throws.
                val avatar = LayoutInflater.from(parent.context).inflate(R.layout.avatar, parent, false)
                AdCard.Builder(parent.context)
                    .setAvatarView(avatar as ImageView)
                    .setImageLoader(object : ImageLoader.Client {
                        override fun loadImage(imageView: ImageView, uri: Uri, defaultImg: Int, callback: ImageLoader.Callback) {
                            // The corner radius is read from resources on every loadImage call,
                            // not once per holder.
                            val cornerRadius = parent.context.resources.getDimensionPixelSize(R.dimen.adcard_image_radius)
                            YamsUtils.INSTANCE.loadImage(glideRequests, uri.toString(), imageView, cornerRadius, callback)
                        }
                    })
                    .withDefaults()
                    .showBadge(false)
                    .load(false)
                    .build()
                    .run {
                        // The built AdCard becomes the holder's view, and the holder gets
                        // glideRequests and onAdItemClick.
                        DiscoveryAdItemViewHolder(this, glideRequests, onAdItemClick)
                    }
            }
            ITEM_TYPE_PROGRESSBAR -> {
                ProgressViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_adslist_progressbar_item, parent, false)
                )
            }
            ITEM_TYPE_EMPTY_CONTENT -> {
                EmptyContentViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_ad_no_content, parent, false)
                )
            }
            ITEM_TYPE_GALLERY_AD -> {
                GalleryAdsViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_gallery_ads, parent, false),
                    onGalleryAdClicked
                )
            }
            ITEM_TYPE_TOP_BANNER -> {
                TopBannerViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_top_banner, parent, false)
                )
            }
            // Unlike the other branches, the inflated view is cast before the holder is built.
            ITEM_TYPE_BANNER -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_inlist_banner, parent, false)
                    .run {
                        // The root of R.layout.view_inlist_banner must be a CardView, otherwise
                        // this cast throws.
                        InListBannerViewHolder(this as CardView)
                    }
            }
            ITEM_TYPE_SEARCH_BANNER -> {
                SearchBannerViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_search_banner, parent, false)
                )
            }
            ITEM_TYPE_NATIVE_BANNER -> {
                NativeBannerViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_native_banner, parent, false)
                )
            }
            // The same select and deselect callbacks go to every popular-categories holder
            // created.
            ITEM_TYPE_POPULAR_CATEGORIES -> {
                PopularCategoriesViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_popular_categories_header, parent, false),
                    onPopularCategorySelectedClick,
                    onPopularCategoryDeselectedClick
                )
            }
            ITEM_TYPE_DISCOVERY_INFO -> {
                DiscoveryInfoViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_discovery_info_header_wrapper, parent, false),
                    onDiscoveryInfoClick
                )
            }
            else -> throw ClassCastException("Wrong discovery item")
        }) as BaseViewHolder<DiscoveryItem>

    /**
     * getItemViewType and onCreateViewHolder both use these values, so each one must stay
     * distinct.
     */
    companion object {
        const val ITEM_TYPE_AD = 1
        const val ITEM_TYPE_PROGRESSBAR = 2
        const val ITEM_TYPE_EMPTY_CONTENT = 3
        const val ITEM_TYPE_GALLERY_AD = 4
        const val ITEM_TYPE_BANNER = 5
        const val ITEM_TYPE_NATIVE_BANNER = 6
        const val ITEM_TYPE_SEARCH_BANNER = 7
        const val ITEM_TYPE_TOP_BANNER = 8
        // The values don't need to be consecutive. Only uniqueness matters to RecyclerView.
        const val ITEM_TYPE_POPULAR_CATEGORIES = 100
        const val ITEM_TYPE_DISCOVERY_INFO = 99
    }
}
