/*
 * Gives every RecyclerView item left and right offsets of half the configured gap, so two
 * neighbouring items end up one full gap apart.
 */
package com.oblera.domain.messaging.ui.integration;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class IntegrationActionItemDecoration extends RecyclerView.ItemDecoration {
    private int halfSpaceLeftRight;

    public IntegrationActionItemDecoration(int spaceBetweenItems) {
        // Integer division rounds odd gaps down: a gap of 9 gives 4 per side, so neighbours sit 8
        // apart.
        this.halfSpaceLeftRight = spaceBetweenItems / 2;
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = this.halfSpaceLeftRight;
        outRect.left = this.halfSpaceLeftRight;
    }
}
