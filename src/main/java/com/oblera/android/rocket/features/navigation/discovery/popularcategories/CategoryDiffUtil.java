package com.oblera.android.rocket.features.navigation.discovery.popularcategories;

import androidx.recyclerview.widget.DiffUtil;

import com.oblera.android.rocket.categories.Category;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation to calculate the diff between a new list of Categories and
 * the old one present in the adapter at the moment
 */
public final class CategoryDiffUtil extends DiffUtil.ItemCallback<Category> {
    @Override
    public boolean areItemsTheSame(Category oldItem, Category newItem) {
        // Two entries are one item when their ids are equal; a null id matches only another null
        // id.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(Category oldItem, Category newItem) {
        // Contents compare the whole category, so a new name under the same id causes a rebind.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
