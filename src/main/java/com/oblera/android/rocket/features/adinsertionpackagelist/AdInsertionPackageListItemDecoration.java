/*
 * Sets each row's outer offsets from that row's own padding. Row 0 gets no bottom offset and row 1
 * no top offset, so these two sit flush against each other. Every other row is offset on all four
 * sides.
 */
package com.oblera.android.rocket.features.adinsertionpackagelist;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdInsertionPackageListItemDecoration extends RecyclerView.ItemDecoration {
  @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
      RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    // A view with no adapter position, such as one being removed, gets -1 here and so falls to the
    // default case.
    int position = parent.getChildAdapterPosition(view);
    switch (position) {
      case 0:
        outRect.set(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);
        break;
      case 1:
        outRect.set(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        break;
      default:
        outRect.set(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
            view.getPaddingBottom());
        break;
    }
  }
}
