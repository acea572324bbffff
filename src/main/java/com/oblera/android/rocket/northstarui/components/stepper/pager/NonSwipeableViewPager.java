/*
 * Turns a ViewPager's touch handling on or off with one flag, checked before either touch callback
 * reaches the pager's own logic.
 */
package com.oblera.android.rocket.northstarui.components.stepper.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off, so pages change only through setCurrentItem.
 * Swiping is off until setSwipeEnabled(true).
 */
public class NonSwipeableViewPager extends ViewPager {

    public boolean swipeEnabled;

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With swiping off, super is never called, so the pager neither intercepts gestures nor
        // starts a drag, and touches go on to the child pages.
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here also leaves touches that reach the pager itself unconsumed.
        return swipeEnabled && super.onTouchEvent(event);
    }
}
