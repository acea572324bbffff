/*
 * Adapts a mixed list of package rows and status rows for a RecyclerView. getItemViewType maps
 * each item class to an int type, onCreateViewHolder turns that type back into a holder with its
 * layout and callback, and onBindViewHolder hands the item to the holder. ListAdapter diffs each
 * submitted list against the previous one with BumpPackageDiffCallback, so rows keep their
 * identity across updates.
 */
package com.oblera.android.rocket.features.bumps

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.oblera.android.rocket.R
import com.oblera.android.rocket.base.BaseViewHolder
import com.oblera.android.rocket.features.bumps.holders.BumpPackageAdapterItem
import com.oblera.android.rocket.features.bumps.holders.BumpPackageViewHolder
import com.oblera.android.rocket.features.bumps.holders.BuyMorePackagesViewHolder
import com.oblera.android.rocket.features.bumps.holders.EmptyViewHolder
import com.oblera.android.rocket.features.bumps.holders.ProgressViewHolder

/**
 * Bump package list: one row per package, plus the progress, empty and buy-more rows that the
 * presenter adds to the submitted list.
 */
class BumpPackageAdapter(
    private val bumpPackageClickListener: (BumpPackage) -> Unit,
    private val buyMorePackagesListener: () -> Unit
) : ListAdapter<BumpPackageAdapterItem, BaseViewHolder<BumpPackageAdapterItem>>(BumpPackageDiffCallback) {

    /**
     * The when has no else branch, so it must cover every item class. A new item class fails to
     * compile until it is given a type here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is BumpPackageAdapterItem.BumpPackageItem -> ITEM_TYPE_BUMP_PACKAGE
        is BumpPackageAdapterItem.ProgressContentItem -> ITEM_TYPE_PROGRESS_BAR
        is BumpPackageAdapterItem.EmptyContentItem -> ITEM_TYPE_EMPTY_CONTENT
        is BumpPackageAdapterItem.BuyMorePacksItem -> ITEM_TYPE_BUY_MORE_PACKS
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BumpPackageAdapterItem> {
        val inflater = LayoutInflater.from(parent.context)
        // Each view type gets its own layout, and only the package and buy-more holders get a
        // callback. Any other type throws; that only happens if this when and getItemViewType
        // disagree.
        val holder: BaseViewHolder<*> = when (viewType) {
            ITEM_TYPE_BUMP_PACKAGE -> BumpPackageViewHolder(
                inflater.inflate(R.layout.view_bump_package_item, parent, false), bumpPackageClickListener)
            ITEM_TYPE_PROGRESS_BAR -> ProgressViewHolder(
                inflater.inflate(R.layout.view_adslist_progressbar_item, parent, false))
            ITEM_TYPE_EMPTY_CONTENT -> EmptyViewHolder(
                inflater.inflate(R.layout.view_bump_package_empty_item, parent, false))
            ITEM_TYPE_BUY_MORE_PACKS -> BuyMorePackagesViewHolder(
                inflater.inflate(R.layout.view_bump_buy_more_item, parent, false), buyMorePackagesListener)
            else -> throw ClassCastException("Wrong bump item")
        }
        // The holders are built with different type arguments, so the result is cast to the common
        // item type. This works because each holder is only bound to items of the class that
        // produced its view type.
        return holder as BaseViewHolder<BumpPackageAdapterItem>
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BumpPackageAdapterItem>, position: Int) {
        // ListAdapter owns the current list, so getItem reads the item at this position from the
        // last diffed submission.
        holder.onBind(getItem(position))
    }

    private object BumpPackageDiffCallback : DiffUtil.ItemCallback<BumpPackageAdapterItem>() {
        /**
         * Package rows count as the same row when their packageId matches, even if other fields
         * differ. Every other row matches by class alone. For example, a progress row replacing a
         * progress row is the same row, while an empty row replacing it is a removal plus an
         * insertion.
         */
        override fun areItemsTheSame(oldItem: BumpPackageAdapterItem, newItem: BumpPackageAdapterItem): Boolean =
            if (oldItem is BumpPackageAdapterItem.BumpPackageItem && newItem is BumpPackageAdapterItem.BumpPackageItem) {
                oldItem.bumpPackage.packageId == newItem.bumpPackage.packageId
            } else {
                oldItem.javaClass == newItem.javaClass
            }

        /**
         * Uses the items' own equals. A package that keeps its id but changes content is rebound
         * in place rather than moved.
         */
        override fun areContentsTheSame(oldItem: BumpPackageAdapterItem, newItem: BumpPackageAdapterItem): Boolean =
            oldItem == newItem
    }

    /**
     * The four values only need to differ from one another, because they are the keys
     * getItemViewType and onCreateViewHolder agree on.
     */
    companion object {
        const val ITEM_TYPE_BUMP_PACKAGE = 1
        const val ITEM_TYPE_PROGRESS_BAR = 2
        const val ITEM_TYPE_EMPTY_CONTENT = 3
        const val ITEM_TYPE_BUY_MORE_PACKS = 4
    }
}
