/*
 * Vertical container that pairs a paging view with a row of numbered step markers, both inflated
 * from one layout. Setting an adapter gives the pager its pages and tells the indicator how many
 * markers to draw. After that, back and next move one page at a time. Every page selection,
 * whether from those calls or a swipe, is passed to the indicator so it can mark progress.
 * setPagerAdapter must come before next, which reads the adapter's count.
 */
package com.oblera.android.rocket.northstarui.components.stepper;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.oblera.android.rocket.northstarui.R;
import com.oblera.android.rocket.northstarui.components.stepper.indicator.StepperIndicator;
import com.oblera.android.rocket.northstarui.components.stepper.pager.NonSwipeableViewPager;

public final class Stepper extends LinearLayout {

    public static final class Index {

        /**
         * Child positions in the inflated layout; the casts in init depend on the pager being
         * first and the indicator second.
         */
        public static final int VIEW_PAGER = 0;
        public static final int STEPPER_INDICATOR = 1;

    }

    public NonSwipeableViewPager mPager;
    public StepperIndicator mStepperIndicator;

    public PagerAdapter mPagerAdapter;

    public Stepper(Context context) {
        this(context, null);
    }

    public Stepper(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        setOrientation(VERTICAL);

        setLayoutTransition(new LayoutTransition());

        LayoutInflater.from(getContext()).inflate(R.layout.layout_stepper, this, true);

        mPager = (NonSwipeableViewPager) getChildAt(Index.VIEW_PAGER);
        // Swiping stays on, so pages can also change without back or next.
        mPager.setSwipeEnabled(true);
        mStepperIndicator = (StepperIndicator) getChildAt(Index.STEPPER_INDICATOR);

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only selection is forwarded; the indicator compares this position with the last
                // one it saw to decide whether to enable or disable a marker.
                mStepperIndicator.onStepChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void back() {
        final int currentItem = mPager.getCurrentItem();

        if (currentItem == 0) return;

        mPager.setCurrentItem(currentItem - 1);
    }

    public void next() {
        final int currentItem = mPager.getCurrentItem();

        // Stops at the last page: with 3 pages, currentItem 2 equals 3 - 1 and returns.
        if (currentItem == mPagerAdapter.getCount() - 1) return;

        mPager.setCurrentItem(currentItem + 1);
    }

    public void setPagerAdapter(PagerAdapter pagerAdapter) {
        // Gives the pager and the indicator the same adapter count, so pages and markers match.
        mPagerAdapter = pagerAdapter;
        updateStepper();
    }

    private void updateStepper() {
        mPager.setAdapter(mPagerAdapter);
        mStepperIndicator.setStepsNum(mPagerAdapter.getCount());
    }

}
