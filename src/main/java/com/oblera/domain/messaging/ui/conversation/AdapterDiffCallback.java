/*
 * Adapts two lists of Diff items to DiffUtil, so the difference between an old and a new list is
 * found by asking each pair of items whether they are the same entity and whether their content
 * changed. Both lists are kept as given and only read by position.
 */
package com.oblera.domain.messaging.ui.conversation;

import com.oblera.domain.messaging.ui.utils.Diff;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AdapterDiffCallback<T extends Diff<T>> extends DiffUtil.Callback {
    public final List<T> oldList;
    public final List<T> newList;

    public AdapterDiffCallback(List<? extends T> oldList, List<? extends T> newList) {
        Intrinsics.checkParameterIsNotNull(oldList, "oldList");
        Intrinsics.checkParameterIsNotNull(newList, "newList");

        // The unchecked casts only widen the declared element type; this class only reads from the
        // lists and never adds to them.
        this.oldList = (List<T>) oldList;
        this.newList = (List<T>) newList;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // This is the identity test that DiffUtil uses to detect moves, inserts and removals.
        // DiffUtil calls areContentsTheSame only for pairs where this returns true.
        return oldList.get(oldItemPosition).areItemsTheSame(newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).areContentsTheSame(newList.get(newItemPosition));
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }
}
