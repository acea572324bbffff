/*
 * Tells a RecyclerView DiffUtil which discovery list entries stand for the same row and whether a
 * row's contents changed, so list updates can be computed as moves, inserts and rebinds.
 * areItemsTheSame first requires the exact runtime class to match, then adds a key per kind: the
 * advert uuid for ad items, the gallery ad list for the gallery, full equality for banner items,
 * and nothing more for header, progress and empty items. areContentsTheSame uses equals for every
 * kind except the popular categories header, which also honours an update flag. Both methods throw
 * NoWhenBranchMatchedException for any DiscoveryItem subtype they do not test.
 */
package com.oblera.android.rocket.features.navigation.discovery;

import com.oblera.android.rocket.features.navigation.discovery.holders.DiscoveryItem;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class AdsDiffUtil extends DiffUtil.ItemCallback<DiscoveryItem> {

    /**
     * The new item is cast only after the class check passes, because && short-circuits. Example:
     * old and new AdContentItem both with uuid "a" count as the same row even if other fields
     * differ, so DiffUtil goes on to areContentsTheSame.
     */
    @Override public boolean areItemsTheSame(DiscoveryItem oldItem, DiscoveryItem newItem) {
        if (oldItem instanceof DiscoveryItem.DiscoveryInfoHeaderItem) {
            // Class equality alone decides, so any two items of this kind match and the row is
            // treated as one stable slot.
            return oldItem.getClass().equals(newItem.getClass());
        }
        if (oldItem instanceof DiscoveryItem.PopularCategoriesHeaderItem) {
            return oldItem.getClass().equals(newItem.getClass());
        }
        if (oldItem instanceof DiscoveryItem.ProgressContentItem) {
            return oldItem.getClass().equals(newItem.getClass());
        }
        if (oldItem instanceof DiscoveryItem.EmptyContentItem) {
            return oldItem.getClass().equals(newItem.getClass());
        }
        if (oldItem instanceof DiscoveryItem.AdContentItem) {
            return oldItem.getClass().equals(newItem.getClass()) && Intrinsics.areEqual(((DiscoveryItem.AdContentItem)oldItem).getAdvertDetail().getUuid(), ((DiscoveryItem.AdContentItem)newItem).getAdvertDetail().getUuid());
        }
        if (oldItem instanceof DiscoveryItem.InListBannerContentItem) {
            // Banner items need full equality, so a changed banner is diffed as a removal plus an
            // insertion rather than an in-place rebind.
            return oldItem.getClass().equals(newItem.getClass()) && Intrinsics.areEqual(oldItem, newItem);
        }
        if (oldItem instanceof DiscoveryItem.NativeAdContentItem) {
            return oldItem.getClass().equals(newItem.getClass()) && Intrinsics.areEqual(oldItem, newItem);
        }
        if (oldItem instanceof DiscoveryItem.SearchBannerContentItem) {
            return oldItem.getClass().equals(newItem.getClass()) && Intrinsics.areEqual(oldItem, newItem);
        }
        if (oldItem instanceof DiscoveryItem.GalleryItem) {
            // The gallery's identity is its list of gallery ads; a different list makes it a new
            // row.
            return oldItem.getClass().equals(newItem.getClass())
                    && Intrinsics.areEqual(((DiscoveryItem.GalleryItem) oldItem).getGalleryAds(), ((DiscoveryItem.GalleryItem) newItem).getGalleryAds());
        }
        if (oldItem instanceof DiscoveryItem.TopBannerContentItem) {
            return oldItem.getClass().equals(newItem.getClass()) && Intrinsics.areEqual(oldItem, newItem);
        }
        // Reached for any subtype not tested above, and also for a null oldItem, since instanceof
        // is false for null.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted, so both items share a
     * class and the casts below hold.
     */
    @Override public boolean areContentsTheSame(DiscoveryItem oldItem, DiscoveryItem newItem) {
        if (oldItem instanceof DiscoveryItem.DiscoveryInfoHeaderItem) {
            return oldItem.equals(newItem);
        }
        if (oldItem instanceof DiscoveryItem.PopularCategoriesHeaderItem) {
            // Contents match only when the category lists are equal and the new item is not
            // flagged for update; a true getNeedsUpdate forces a rebind even with identical lists.
            return Intrinsics.areEqual(((DiscoveryItem.PopularCategoriesHeaderItem) oldItem).getPopularCategoriesItems(),
                ((DiscoveryItem.PopularCategoriesHeaderItem) newItem).getPopularCategoriesItems())
                    && !((DiscoveryItem.PopularCategoriesHeaderItem) newItem).getNeedsUpdate();
        }
        if (oldItem instanceof DiscoveryItem.ProgressContentItem) {
            return oldItem.equals(newItem);
        }
        if (oldItem instanceof DiscoveryItem.EmptyContentItem) {
            return oldItem.equals(newItem);
        }
        if (oldItem instanceof DiscoveryItem.AdContentItem) {
            return oldItem.equals(newItem);
        }
        if (oldItem instanceof DiscoveryItem.InListBannerContentItem) {
            return oldItem.equals(newItem);
        }
        if (oldItem instanceof DiscoveryItem.NativeAdContentItem) {
            return oldItem.equals(newItem);
        }
        if (oldItem instanceof DiscoveryItem.SearchBannerContentItem) {
            return oldItem.equals(newItem);
        }
        if (oldItem instanceof DiscoveryItem.GalleryItem) {
            return oldItem.equals(newItem);
        }
        if (oldItem instanceof DiscoveryItem.TopBannerContentItem) {
            return oldItem.equals(newItem);
        }
        // Same fallback as in areItemsTheSame for unhandled subtypes or a null oldItem.
        throw new NoWhenBranchMatchedException();
    }
}
