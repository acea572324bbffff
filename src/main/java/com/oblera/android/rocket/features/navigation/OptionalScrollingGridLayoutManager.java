/*
 * A GridLayoutManager whose vertical scrolling can be switched off at runtime through a flag,
 * while layout and horizontal behaviour stay those of the base class.
 */
package com.oblera.android.rocket.features.navigation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager with an optional scrolling feature
 */
public class OptionalScrollingGridLayoutManager extends GridLayoutManager {

    /**
     * Starts true, so the manager scrolls like a plain GridLayoutManager until it is disabled.
     */
    public boolean mScrollEnabled = true;

    public OptionalScrollingGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public OptionalScrollingGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public OptionalScrollingGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Scrolls only when the flag is set and the base class also allows it. In a horizontal grid
     * the base returns false, so there the flag changes nothing.
     */
    @Override
    public boolean canScrollVertically() {
        //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
        return mScrollEnabled && super.canScrollVertically();
    }

    public void setScrollEnabled(boolean flag) {
        this.mScrollEnabled = flag;
    }
}
