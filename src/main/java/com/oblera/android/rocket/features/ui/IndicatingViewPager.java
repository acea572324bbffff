/*
 * Paging view with a row of dot indicators: a FrameLayout that inflates an
 * OptionalScrollingViewPager plus a dots LinearLayout. It forwards adapter, current item,
 * listener, layout and scrolling calls to the pager. The page count is not read from the adapter:
 * callers pass it to updateIndicator, which builds the dots. A page listener added at construction
 * then marks the dot of each newly selected page. mDotsCount and mDots are the state those two
 * share, and dots exist only for two or more pages.
 */
package com.oblera.android.rocket.features.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.oblera.android.rocket.R;

import androidx.viewpager.widget.PagerAdapter;
import androidx.core.content.ContextCompat;

public class IndicatingViewPager extends FrameLayout {

  public OptionalScrollingViewPager mViewPager;
  public LinearLayout mDotsLayout;
  public ImageView[] mDots;
  public int mDotsCount;

  public IndicatingViewPager(Context context) {
    super(context);
    initViewPager(context);
  }

  public IndicatingViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViewPager(context);
  }

  public IndicatingViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViewPager(context);
  }

  public IndicatingViewPager(Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initViewPager(context);
  }

  private void initViewPager(Context context) {
    // Inflating with this as root attaches the layout and returns this view, so rootView is the
    // wrapper itself.
    View rootView = LayoutInflater.from(context).inflate(R.layout.view_indicating_view_pager, this);
    mViewPager = (OptionalScrollingViewPager) rootView.findViewById(R.id.pager);
    mDotsLayout = (LinearLayout) rootView.findViewById(R.id.indicator_layout);


    // This listener is registered first; listeners passed to addOnPageChangeListener are added
    // alongside it, not in its place.
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {

      }

      @Override public void onPageSelected(int position) {
        // update indicator
        if (mDotsCount > 1) {
          for (int i = 0; i < mDotsCount; i++) {
            if (i == position) {
              setIndicatorSelected(mDots[i], true);
            } else {
              setIndicatorSelected(mDots[i], false);
            }
          }
        }
      }

      @Override public void onPageScrollStateChanged(int state) {
      }
    });
  }


  private void setIndicatorSelected(ImageView imageView, boolean isSelected) {
    if (isSelected) {
      imageView.setImageDrawable(
          ContextCompat.getDrawable(getContext(), R.drawable.white_circle_fixed_size));
    } else {
      imageView.setImageDrawable(
          ContextCompat.getDrawable(getContext(), R.drawable.white_50_circle_fixed_size));
    }
  }

  public void addOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
    mViewPager.addOnPageChangeListener(onPageChangeListener);
  }

  public PagerAdapter getAdapter() {
    return mViewPager.getAdapter();
  }

  public void setAdapter(PagerAdapter adapter) {
    mViewPager.setAdapter(adapter);
  }

  public void setIndicatorVisible(boolean visible) {
    mDotsLayout.setVisibility(visible ? VISIBLE : GONE);
  }

  /**
   * Rebuilds the row from scratch on each call and marks dot 0 selected whatever the current page
   * is; a count of 0 or 1 just empties the row.
   */
  public void updateIndicator(int numberOfIndicator) {
    this.mDotsCount = numberOfIndicator;
    mDotsLayout.removeAllViews();
    if (mDotsCount > 1) { // check if need to show indicators
      mDots = new ImageView[mDotsCount];

      int indicatorDotHorizontalMargin =
          getResources().getDimensionPixelSize(R.dimen.detail_product_dot_margin_horizontal);

      for (int i = 0; i < mDotsCount; i++) {
        mDots[i] = new ImageView(getContext());
        setIndicatorSelected(mDots[i], i == 0);
        mDotsLayout.addView(mDots[i]);
        // Read after addView, which gives the dot LinearLayout params that can then be adjusted in
        // place.
        LinearLayout.LayoutParams layoutParams =
            (LinearLayout.LayoutParams) mDots[i].getLayoutParams();
        layoutParams.leftMargin = indicatorDotHorizontalMargin;
        layoutParams.rightMargin = indicatorDotHorizontalMargin;
      }
    }
  }

  /**
   * Layout parameters set on or read from this view belong to the inner pager, not to the frame.
   */
  @Override public void setLayoutParams(ViewGroup.LayoutParams params) {
    mViewPager.setLayoutParams(params);
  }

  @Override public ViewGroup.LayoutParams getLayoutParams() {
    return mViewPager.getLayoutParams();
  }

  public int getCurrentItem() {
    return mViewPager.getCurrentItem();
  }

  public void setCurrentItem(int position) {
    mViewPager.setCurrentItem(position);
  }

  /**
   * Only swipe touches are blocked; setCurrentItem still changes pages while scrolling is
   * disabled.
   */
  public void enableScrolling(boolean enable) {
    mViewPager.setScrollingEnabled(enable);
  }
}
