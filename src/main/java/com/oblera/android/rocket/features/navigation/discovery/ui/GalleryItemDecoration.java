/*
 * Adds right-hand spacing between RecyclerView items so that neighbouring cards are separated, and
 * leaves the last item flush with the edge.
 */
package com.oblera.android.rocket.features.navigation.discovery.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblera.android.rocket.R;

/**
 * A basic decoration to have separation between the item
 */
public final class GalleryItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {

        // Compares the view's adapter position with the state's item count. For example, with 5
        // items positions 0 to 3 get the card margin and position 4 gets none.
        if (parent.getChildAdapterPosition(view) != state.getItemCount() - 1) {
            outRect.right =
                    parent.getResources().getDimensionPixelSize(R.dimen.ads_list_card_margin);
        } else {
            outRect.right = 0;
        }

    }
}
