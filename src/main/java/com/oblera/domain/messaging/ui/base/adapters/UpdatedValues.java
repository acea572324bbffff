package com.oblera.domain.messaging.ui.base.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.util.List;

/**
 * Pairs a new item list with the diff computed for it.
 */
public final class UpdatedValues<ITEM_TYPE> {
    public final boolean hasDiffResult;
    public final DiffUtil.DiffResult diffResult;
    public final List<ITEM_TYPE> items;

    /**
     * The list is stored as given through an unchecked cast. hasDiffResult is fixed here from
     * whether diffResult is null.
     */
    public UpdatedValues(List<? extends ITEM_TYPE> items, DiffUtil.DiffResult diffResult) {
        this.items = (List<ITEM_TYPE>) items;
        this.diffResult = diffResult;
        hasDiffResult = MessagingExtensionsKt.isNotNull(this.diffResult);
    }

    public final DiffUtil.DiffResult getDiffResult() {
        return this.diffResult;
    }

    public final boolean getHasDiffResult() {
        return this.hasDiffResult;
    }

    public final List<ITEM_TYPE> getItems() {
        return this.items;
    }
}
