/*
 * Drives drag-to-reorder in the carousel. A long press starts a drag, only image holders may move
 * left or right, and swiping is off. Each move is checked against the image count and then passed
 * to AdapterCallback.onItemMove, which performs the swap.
 */
package com.oblera.android.rocket.northstarui.components.imagecarousel;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;

public final class ItemTouchHelperCallback extends ItemTouchHelper.SimpleCallback {
    public AdapterCallback callback;

    public ItemTouchHelperCallback(AdapterCallback callback) {
        // getMovementFlags supersedes these default flags and narrows dragging to image holders.
        super(ItemTouchHelper.START | ItemTouchHelper.END, 0);
        this.callback = callback;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        // The add slot and empty slots report no drag flags, so they cannot be picked up.
        if (viewHolder instanceof ImageCarouselAdapter.ImageViewHolder) {
            dragFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        } else {
            dragFlags = 0;
        }
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Do nothing.
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {

        if (viewHolder != null && target != null) {
            // Refuses the move when the dragged holder sits beyond position getMaxPosition, the
            // image count.
            if (viewHolder.getAdapterPosition() > callback.getMaxPosition()) {
                return false;
            }
            callback.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }
}
