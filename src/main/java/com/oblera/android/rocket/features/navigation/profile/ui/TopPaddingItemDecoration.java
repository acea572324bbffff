/*
 * Adds top spacing above the first row of a grid RecyclerView. The first row is taken to be the
 * first columns adapter positions.
 */
package com.oblera.android.rocket.features.navigation.profile.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TopPaddingItemDecoration extends RecyclerView.ItemDecoration {
    public final int columns;
    public final int padding;

    /**
     * Arguments come as padding first, then columns, the reverse of the field order. Padding is
     * applied as a raw pixel offset.
     */
    public TopPaddingItemDecoration(int padding, int columns) {
        this.padding = padding;
        this.columns = columns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null) {
            Intrinsics.checkParameterIsNotNull(outRect, "outRect");
            throw null;
        }
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        }
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            throw null;
        }
        if (state == null) {
            Intrinsics.checkParameterIsNotNull(state, "state");
            throw null;
        }
        // The base implementation zeroes outRect, so items outside the first row get no offsets at
        // all.
        super.getItemOffsets(outRect, view, parent, state);
        int columns = this.columns;
        // A view no longer tied to an adapter item reports NO_POSITION (-1), which the position >=
        // 0 test skips.
        int position = parent.getChildAdapterPosition(view);
        // Only items of the first row get the top padding
        if ((position >= 0 && columns > position)) {
            // Example with columns 3: positions 0, 1 and 2 get the padding on top, and position 3
            // starts the second row and gets nothing. The left, right and bottom offsets reuse the
            // view's own padding.
            outRect.set(
                    view.getPaddingLeft(),
                    this.padding,
                    view.getPaddingRight(),
                    view.getPaddingBottom()
            );
        }
    }
}
