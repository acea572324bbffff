/*
 * Gives every RecyclerView item the same gap on its left, right and bottom sides, and leaves the
 * top offset untouched.
 */
package com.oblera.android.rocket.features.navigation.discovery.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RocketItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap in pixels, fixed at construction and shared by all three sides.
     */
    public final int mSpace;

    public RocketItemDecoration(int mSpace) {
        this.mSpace = mSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = mSpace;
        outRect.right = mSpace;
        outRect.bottom = mSpace;
    }


}
