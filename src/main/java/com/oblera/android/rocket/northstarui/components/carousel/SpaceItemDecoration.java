/*
 * Adds left spacing between the items of a RecyclerView.
 */
package com.oblera.android.rocket.northstarui.components.carousel;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblera.android.rocket.northstarui.R;

import org.jetbrains.annotations.NotNull;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, @NotNull RecyclerView parent, RecyclerView.State state) {
        // Every item after the first gets a left inset of the default padding; the first item, and
        // a view with no adapter position (-1), get none.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = (int) view.getResources().getDimension(R.dimen.northstar_padding_default);
        }
    }
}
