/*
 * Pairs a list with the DiffUtil result that turns the previous list into it, for
 * UpdatableAdapter.syncList. Each update call compares the held list with a new one. It returns a
 * new instance that holds the new list together with either a diff or, when the lists match
 * position by position, no diff.
 */
package com.oblera.domain.messaging.ui.base.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.oblera.domain.messaging.ui.utils.Diff;

import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.util.Collections;
import java.util.List;

public final class UpdatedValues<ITEM_TYPE> {
    public final boolean hasDiffResult;
    public final DiffUtil.DiffResult diffResult;
    public final List<ITEM_TYPE> items;

    public UpdatedValues(List<? extends ITEM_TYPE> items, DiffUtil.DiffResult diffResult) {
        // Unchecked cast. The list is stored as given, not copied, so later changes to it show
        // through getItems.
        this.items = (List<ITEM_TYPE>) items;
        this.diffResult = diffResult;
        // Derived once from diffResult; false tells syncList there is nothing to dispatch.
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

    /**
     * The values that follow these once the list becomes newItems: the diff from the current items
     * to the new ones, or no diff when nothing changed. Items that implement Diff decide identity
     * and content themselves; the others compare with equals.
     */
    public final UpdatedValues<ITEM_TYPE> update(final List<? extends ITEM_TYPE> newItems) {
        // A null held list counts as empty, so a non-empty first list comes out as all insertions.
        final List<ITEM_TYPE> oldItems = this.items != null ? this.items : Collections.<ITEM_TYPE>emptyList();
        DiffUtil.DiffResult result = null;
        // This quick check skips DiffUtil's work when the lists match element by element. The
        // result then carries no diff, and syncList does nothing.
        if (!sameContents(oldItems, newItems)) {
            // calculateDiff with this overload also detects moves and runs on the calling thread,
            // so large lists cost time there.
            result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override public int getOldListSize() {
                    return oldItems.size();
                }

                @Override public int getNewListSize() {
                    return newItems.size();
                }

                @Override public boolean areItemsTheSame(int oldPosition, int newPosition) {
                    return itemsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
                }

                @Override public boolean areContentsTheSame(int oldPosition, int newPosition) {
                    return contentsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
                }
            });
        }
        return new UpdatedValues<ITEM_TYPE>(newItems, result);
    }

    private static <T> boolean sameContents(List<? extends T> oldItems, List<? extends T> newItems) {
        // Different sizes always count as changed: [a, b] against [a, b, c] goes straight to
        // DiffUtil.
        if (oldItems.size() != newItems.size()) {
            return false;
        }
        for (int i = 0; i < oldItems.size(); i++) {
            // Identity and content must both match at every index, so a reorder such as [a, b] to
            // [b, a] fails here.
            if (!itemsTheSame(oldItems.get(i), newItems.get(i)) || !contentsTheSame(oldItems.get(i), newItems.get(i))) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static boolean itemsTheSame(Object oldItem, Object newItem) {
        // A Diff item decides with its own method, called on the old item with the new one as
        // argument. Other items fall back to equals, and null only matches null.
        if (oldItem instanceof Diff) {
            return ((Diff<Object>) oldItem).areItemsTheSame(newItem);
        }
        return oldItem == null ? newItem == null : oldItem.equals(newItem);
    }

    @SuppressWarnings("unchecked")
    private static boolean contentsTheSame(Object oldItem, Object newItem) {
        // Content uses the same dispatch. For plain items, identity and content are both equals,
        // so an item found the same is never reported as changed.
        if (oldItem instanceof Diff) {
            return ((Diff<Object>) oldItem).areContentsTheSame(newItem);
        }
        return oldItem == null ? newItem == null : oldItem.equals(newItem);
    }
}
