/*
 * Spaces input action items horizontally. Every item gets the given gap on its right, and the item
 * at adapter position 0 also gets one on its left, so a row of three items with space 8 has four
 * 8-wide gaps.
 */
package com.oblera.domain.messaging.ui.conversation;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class InputActionItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public InputActionItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        outRect.right = space;

        // getChildAdapterPosition returns NO_POSITION (-1) for a view that is being removed, so
        // such a view gets no left gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = space;
        }
    }
}
