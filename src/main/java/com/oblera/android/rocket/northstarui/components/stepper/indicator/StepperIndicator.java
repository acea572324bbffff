/*
 * Horizontal row of numbered step markers that shows progress by enabling markers. setStepsNum
 * inflates one marker per step, labelled from 1, and enables the first. On each later page change,
 * moving forward enables the marker at the new position, while moving back disables the marker
 * just after it.
 */
package com.oblera.android.rocket.northstarui.components.stepper.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblera.android.rocket.northstarui.R;

public class StepperIndicator extends LinearLayout {

    public int mStepsNum;
    /**
     * Starts at -1 so the first change, even to position 0, counts as a forward move.
     */
    public int lastSelectedItem = -1;

    public StepperIndicator(Context context) {
        this(context, null);
    }

    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        int defaultPadding = (int) getResources().getDimension(R.dimen.margin_normal);
        setPadding(
                defaultPadding,
                defaultPadding,
                defaultPadding,
                defaultPadding
        );

    }

    private void updateSteps() {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        TextView step;
        for (int i = 1; i <= mStepsNum; i++) {
            step = (TextView) inflater.inflate(R.layout.view_step, this, false);
            step.setText(String.valueOf(i));
            addView(step);
        }

        // With zero steps there is no child 0, and this call throws a NullPointerException.
        getChildAt(0).setEnabled(true);
    }

    private void back(int currentItem) {
        // Going back from position 2 to 1 disables marker index 2, the page just left.
        getChildAt(currentItem + 1).setEnabled(false);
    }

    private void next(int currentItem) {
        getChildAt(currentItem).setEnabled(true);
    }

    public void onStepChanged(int currentItem) {
        if (currentItem > lastSelectedItem) {
            next(currentItem);
        } else {
            back(currentItem);
        }

        lastSelectedItem = currentItem;
    }

    public void setStepsNum(int stepsNum) {
        mStepsNum = stepsNum;
        updateSteps();
    }

}
