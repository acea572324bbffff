package com.oblera.android.rocket.features.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping between pages can be switched off.
 */
public class OptionalScrollingViewPager extends ViewPager {
  public boolean mScrollingEnabled = true;

  public OptionalScrollingViewPager(Context context) {
    super(context);
  }

  public OptionalScrollingViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * When disabled, the pager never takes touches away from its children, so a swipe over page
   * content does not start paging. onTouchEvent likewise ignores touches while disabled.
   */
  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (mScrollingEnabled) {
      return super.onInterceptTouchEvent(ev);
    } else {
      return false;
    }
  }

  @Override public boolean onTouchEvent(MotionEvent ev) {
    if (mScrollingEnabled) {
      return super.onTouchEvent(ev);
    } else {
      return false;
    }
  }

  public void setScrollingEnabled(boolean enable) {
    mScrollingEnabled = enable;
  }
}
